package pelvitix.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.example.ExampleHost;
import pelvitix.items.armor.cat_school.FelineArmor;
import pelvitix.items.armor.cat_school.ModArmor;
import pelvitix.items.swords.ModSwords;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class WitcherItemsTest {
    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("witcherworld", path));
    }

    private static void secondaryClick(ExampleHost host, ItemStack target, ItemStack carried) {
        target.m_41720_().m_142305_(target, carried, new Slot(null, 0, 0, 0), ClickAction.SECONDARY, host.player, null);
    }

    @Test
    void anOilCountsDownAndHurtsOnlyItsKind() throws Exception {
        ExampleHost host = ExampleHost.start();
        ItemStack sword = new ItemStack(ModSwords.BEAR_SILVER_SWORD.get());
        ItemStack oil = new ItemStack(item("necrophage_oil"));
        secondaryClick(host, sword, oil);
        assertTrue(oil.m_41619_());
        assertEquals(20, sword.m_41783_().m_128451_("oilUses"));
        float bonus = WitcherOils.getOilDamage(sword, new ResourceLocation("minecraft:zombie"), host.player);
        assertEquals(((net.minecraft.world.item.SwordItem) sword.m_41720_()).m_43299_() * 0.2F, bonus, 0.001F);
        assertEquals(0.0F, WitcherOils.getOilDamage(sword, new ResourceLocation("minecraft:skeleton"), host.player));
        WitcherOils.removeUse(sword);
        assertEquals(19, sword.m_41783_().m_128451_("oilUses"));
        assertEquals(7.0F, WitcherOils.getOilId(sword));
    }

    @Test
    void socketedRuneAndGlyphAddTheirModifiers() throws Exception {
        ExampleHost host = ExampleHost.start();
        ItemStack sword = new ItemStack(ModSwords.BEAR_STEEL_SWORD.get());
        secondaryClick(host, sword, new ItemStack(item("perun_runestone")));
        assertTrue(sword.m_41638_(EquipmentSlot.MAINHAND).get(Attributes.f_22283_).stream()
                .anyMatch(modifier -> modifier.m_22214_().equals("Rune modifier") && modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL));
        ItemStack chestplate = new ItemStack(ModArmor.FELINE_CHESTPLATE.get());
        secondaryClick(host, chestplate, new ItemStack(item("binding_glyph")));
        assertTrue(chestplate.m_41638_(EquipmentSlot.CHEST).get(Attributes.f_22284_).stream()
                .anyMatch(modifier -> modifier.m_22214_().equals("Glyph modifier") && modifier.m_22218_() == 0.05D));
    }

    @Test
    void aFullSchoolSetIsReported() throws Exception {
        ExampleHost host = ExampleHost.start();
        host.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModArmor.FELINE_HELMET.get()));
        host.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModArmor.FELINE_CHESTPLATE.get()));
        host.player.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModArmor.FELINE_LEGGINGS.get()));
        host.player.m_8061_(EquipmentSlot.FEET, new ItemStack(ModArmor.FELINE_BOOTS.get()));
        assertTrue(FelineArmor.AllSetEquipped(host.player));
        host.player.m_8061_(EquipmentSlot.FEET, new ItemStack(ModArmor.WOLF_BOOTS.get()));
        assertFalse(FelineArmor.AllSetEquipped(host.player));
        host.player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
    }
}
