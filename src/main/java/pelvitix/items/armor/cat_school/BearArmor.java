/*
 * Adds no state of its own to WitcherArmor: the constructor passes every argument through, and
 * both static helpers hand BearArmor.class to the shared checks. As a result, only pieces of this
 * class count toward the set.
 */
package pelvitix.items.armor.cat_school;

import pelvitix.items.WitcherArmor;

import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Bear school set: worn whole, it strengthens Quen's discharge (PlayerEvents).
 */
public class BearArmor extends WitcherArmor {
    public BearArmor(ArmorMaterial material, EquipmentSlot slot, Properties properties, int reqlvl, int maxGlyphs, Map<ResourceLocation, AttributeModifier> atts) {
        super(material, slot, properties, reqlvl, maxGlyphs, atts);
    }

    /**
     * Delegates the whole-set test to isFullSet, keyed on this class.
     */
    public static boolean AllSetEquipped(LivingEntity entity) {
        return isFullSet(entity, BearArmor.class);
    }

    /**
     * Tooltip lines built by setBonusLines from the bear set's translation key.
     */
    public static List<Component> getBonusToolTip(Player player) {
        return setBonusLines(player, BearArmor.class, "witcherworld.set_bonus.bear");
    }
}
