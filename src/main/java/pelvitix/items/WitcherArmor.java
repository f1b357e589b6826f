/*
 * Armor item whose stacks hold inserted glyph stacks as a list of compound tags under "Glyphs" in
 * their own tag. It turns those glyphs, plus a fixed map of attribute modifiers, into the
 * modifiers the piece grants in its own slot. Glyphs enter through a secondary click with a glyph
 * stack on the cursor, which goes through add and its capacity check against maxGlyphs; the
 * tooltip shows the same list read back by getContents. Players may equip a piece only when their
 * level capability reaches reqLvl or the stack's own "itemLevel". The static helpers let set
 * subclasses test for a full set and color set-bonus lines.
 */
package pelvitix.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;
import pelvitix.items.runestones.GlyphsTooltip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class WitcherArmor extends ArmorItem {

    /**
     * Capacity of the "Glyphs" list; add refuses further glyphs once this many are stored.
     */
    private final int maxGlyphs;
    /**
     * Player level needed in canEquip, unless the stack's "itemLevel" tag allows equipping
     * instead.
     */
    private final int reqLvl;
    /**
     * Extra modifiers keyed by attribute registry name, added in getAttributeModifiers whenever
     * the piece is queried for its own slot.
     */
    private final Map<ResourceLocation, AttributeModifier> attributes;

    public static final UUID HELMET_ATTACK_DAMAGE_UUID = UUID.fromString("89288e06-417b-461f-8266-952a9fc6e742");
    public static final UUID CHEST_ATTACK_DAMAGE_UUID = UUID.fromString("7877a011-8126-4a8f-bab9-c464e7a5d1bd");
    public static final UUID LEG_ATTACK_DAMAGE_UUID = UUID.fromString("dd64233b-e2bd-4e44-b1d6-d7cc7dfa3a36");
    public static final UUID BOOTS_ATTACK_DAMAGE_UUID = UUID.fromString("93cae661-1882-49cc-9cfa-ac2f7d19433f");

    public static final UUID HELMET_DODGE_UUID = UUID.fromString("945b8c3e-ad79-45af-9f77-6a405f495774");
    public static final UUID CHEST_DODGE_UUID = UUID.fromString("15e32b13-e40b-43ae-bb18-f47538bd2a2d");
    public static final UUID LEG_DODGE_UUID = UUID.fromString("ae7debde-a223-4480-b31a-d183dbb19c7e");
    public static final UUID BOOTS_DODGE_UUID = UUID.fromString("72fd059d-ebb3-409b-8cb7-8873a30b63c7");

    public static final UUID HELMET_SIGN_INTENSITY_UUID = UUID.fromString("171afabf-e082-4e6a-a474-4a3ae6d5d741");
    public static final UUID CHEST_SIGN_INTENSITY_UUID = UUID.fromString("b3d558ad-84f4-4896-bb08-a06d96b72bbe");
    public static final UUID LEG_SIGN_INTENSITY_UUID = UUID.fromString("428b6216-3dd1-4731-ac97-5fe0a2a4cb00");
    public static final UUID BOOTS_SIGN_INTENSITY_UUID = UUID.fromString("e93c7f6b-e137-400b-8f1b-d13a39c4836c");

    public static final UUID HELMET_HEALTH_UUID = UUID.fromString("8bc2b524-42f7-4c93-a4a2-1c8ecc3ffe37");
    public static final UUID CHEST_HEALTH_UUID = UUID.fromString("0552e477-84fe-4754-8295-19833948c6fb");
    public static final UUID LEG_HEALTH_UUID = UUID.fromString("8f6d0ce0-0410-4255-a8f2-f17d4a941c22");
    public static final UUID BOOTS_HEALTH_UUID = UUID.fromString("d126b6dc-6c7b-48aa-8c06-ecff0bab4c0d");

    public static final UUID HELMET_MONSTER_EXP_UUID = UUID.fromString("1db08ca4-b0de-11ed-afa1-0242ac120002");
    public static final UUID CHEST_MONSTER_EXP_UUID = UUID.fromString("1db091f4-b0de-11ed-afa1-0242ac120002");
    public static final UUID LEG_MONSTER_EXP_UUID = UUID.fromString("1db093e8-b0de-11ed-afa1-0242ac120002");
    public static final UUID BOOTS_MONSTER_EXP_UUID = UUID.fromString("1db0979e-b0de-11ed-afa1-0242ac120002");
    public static final UUID HELMET_HUMAN_EXP_UUID = UUID.fromString("1db0994c-b0de-11ed-afa1-0242ac120002");
    public static final UUID CHEST_HUMAN_EXP_UUID = UUID.fromString("1db09a96-b0de-11ed-afa1-0242ac120002");
    public static final UUID LEG_HUMAN_EXP_UUID = UUID.fromString("1db09c26-b0de-11ed-afa1-0242ac120002");
    public static final UUID BOOTS_HUMAN_EXP_UUID = UUID.fromString("1db09e38-b0de-11ed-afa1-0242ac120002");

    public static final UUID HELMET_MONSTER_RESISTANCE_UUID = UUID.fromString("0aeff128-b0e7-11ed-afa1-0242ac120002");
    public static final UUID CHEST_MONSTER_RESISTANCE_UUID = UUID.fromString("0aeff4de-b0e7-11ed-afa1-0242ac120002");
    public static final UUID LEG_MONSTER_RESISTANCE_UUID = UUID.fromString("0aeff646-b0e7-11ed-afa1-0242ac120002");
    public static final UUID BOOTS_MONSTER_RESISTANCE_UUID = UUID.fromString("0aeffccc-b0e7-11ed-afa1-0242ac120002");
    public static final UUID HELMET_ELEMENTA_RESISTANCE_UUID = UUID.fromString("0aeffed4-b0e7-11ed-afa1-0242ac120002");
    public static final UUID CHEST_ELEMENTA_RESISTANCE_UUID = UUID.fromString("0af0006e-b0e7-11ed-afa1-0242ac120002");
    public static final UUID LEG_ELEMENTA_RESISTANCE_UUID = UUID.fromString("0af0019a-b0e7-11ed-afa1-0242ac120002");
    public static final UUID BOOTS_ELEMENTA_RESISTANCE_UUID = UUID.fromString("0af002c6-b0e7-11ed-afa1-0242ac120002");

    public WitcherArmor(ArmorMaterial pMaterial, EquipmentSlot pSlot, Properties pProperties, int reqlvl, int maxGlyphs, Map<ResourceLocation, AttributeModifier> atts) {
        super(pMaterial, pSlot, pProperties);
        this.maxGlyphs = maxGlyphs;
        this.attributes = atts;
        this.reqLvl = reqlvl;
    }

    /**
     * Builds a piece with no extra modifiers and reqLvl 0, so any player whose level capability
     * reports 0 or more passes the level check.
     */
    public WitcherArmor(ArmorMaterial pMaterial, EquipmentSlot pSlot, Properties pProperties, int maxGlyphs) {
        super(pMaterial, pSlot, pProperties);
        this.maxGlyphs = maxGlyphs;
        this.attributes = Collections.emptyMap();
        this.reqLvl = 0;
    }

    public int getMaxGlyphs() {
        return maxGlyphs;
    }

    public int getReqLvl() {
        return reqLvl;
    }

    public boolean isDamageable(ItemStack pStack) {
        return super.isDamageable(pStack);
    }

    /**
     * Everything is gated on the slot the stack belongs in, so querying any other slot gives an
     * empty multimap. The result combines the base armor modifiers, one modifier per stored glyph
     * and the fixed attribute map.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        if (LivingEntity.m_147233_(stack) == slot) {
            builder.putAll(super.getAttributeModifiers(slot, stack));

            // Reading the glyphs can write an empty "Glyphs" list into a stack that has a tag but
            // no such list, so this query may change the stack's tag.
            List<ItemStack> glyphs = getContents(stack).toList();
            if (!glyphs.isEmpty() && slot == this.m_40402_()) {
                for (ItemStack stack1 : glyphs) {
                    if (stack1.m_41720_() instanceof GlyphItem) {
                        // Name, amount and operation come from the glyph's template modifier, but
                        // the UUID is the one add stored on that glyph, so two identical glyphs
                        // yield two separate modifiers instead of sharing one.
                        builder.put(WitcherGlyphs.getGlyphAttribute(stack1), new AttributeModifier(stack1.m_41783_().m_128342_("glyphUUID"), WitcherGlyphs.getGlyphAttributeMod(stack1).m_22214_(), WitcherGlyphs.getGlyphAttributeMod(stack1).m_22218_(), WitcherGlyphs.getGlyphAttributeMod(stack1).m_22217_()));
                    }
                }
            }
        }
        // The four slot branches do the same thing, so each map entry is added once when the
        // queried slot is both the stack's own slot and one of the four armor slots.
        if (!attributes.isEmpty()) {
            for (Map.Entry<ResourceLocation, AttributeModifier> entry : attributes.entrySet()) {
                if (LivingEntity.m_147233_(stack) == slot) {
                    if (slot == EquipmentSlot.HEAD) {
                        builder.put(ForgeRegistries.ATTRIBUTES.getValue(entry.getKey()), entry.getValue());

                    }
                    if (slot == EquipmentSlot.CHEST) {
                        builder.put(ForgeRegistries.ATTRIBUTES.getValue(entry.getKey()), entry.getValue());

                    }
                    if (slot == EquipmentSlot.LEGS) {
                        builder.put(ForgeRegistries.ATTRIBUTES.getValue(entry.getKey()), entry.getValue());

                    }
                    if (slot == EquipmentSlot.FEET) {
                        builder.put(ForgeRegistries.ATTRIBUTES.getValue(entry.getKey()), entry.getValue());

                    }
                }
            }
        }

        return builder.build();
    }

    /**
     * A stack with no tag reads as holding no glyphs and is left without a tag. Otherwise the list
     * is read as compound tags (type 10), and each entry is turned back into an ItemStack.
     */
    private static Stream<ItemStack> getContents(ItemStack p_150701_) {
        CompoundTag compoundtag = p_150701_.m_41783_();
        if (compoundtag == null) {
            return Stream.empty();
        } else {
            if (!compoundtag.m_128441_("Glyphs")) {
                compoundtag.m_128365_("Glyphs", new ListTag());
            }
            ListTag listtag = compoundtag.m_128437_("Glyphs", 10);
            return listtag.stream().map(CompoundTag.class::cast).map(ItemStack::m_41712_);
        }
    }

    private static int add(ItemStack p_150673_, ItemStack p_150674_) {
        // The count comes from getContents, which treats an untagged stack as empty. With
        // maxGlyphs 2 and two stored glyphs the check fails and 0 is returned, leaving both stacks
        // as they were.
        if (WitcherArmor.getContents(p_150673_).toList().size() < ((WitcherArmor)p_150673_.m_41720_()).getMaxGlyphs()) {
            CompoundTag compoundtag = p_150673_.m_41784_();
            // The list is put back into the tag so that a newly created empty list is stored
            // before the glyph is added to it.
            ListTag listtag = compoundtag.m_128437_("Glyphs", 10);
            compoundtag.m_128365_("Glyphs", listtag);

            // Id, level and a fresh random UUID are written onto the cursor stack itself, so the
            // saved copy carries them. Any glyphs left on the cursor keep the same UUID until the
            // next insert overwrites it.
            p_150674_.m_41784_().m_128359_("glyphId", ((GlyphItem)p_150674_.m_41720_()).getGlyph().glyph);
            p_150674_.m_41784_().m_128405_("glyphLevel", ((GlyphItem)p_150674_.m_41720_()).getGlyph().level);
            p_150674_.m_41784_().m_128362_("glyphUUID", UUID.randomUUID());

            // A copy is saved with count 1, so each list entry is exactly one glyph.
            ItemStack glyph = p_150674_.m_41777_();
            glyph.m_41764_(1);
            CompoundTag compoundtag1 = new CompoundTag();
            glyph.m_41739_(compoundtag1);
            // Inserting at index 0 keeps the newest glyph first in the list and in the tooltip.
            listtag.add(0, compoundtag1);

            // The return value is how many glyphs were consumed, which the click handler subtracts
            // from the cursor stack.
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Non-players defer to the base check. Players need a level capability, and without one
     * equipping is refused.
     */
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) {
        if (entity instanceof Player player) {
            IEntityLevel lvl = EntityLevelCapability.getLevel(player).orElse(null);
            if (lvl != null) {
                if (reqLvl <= lvl.getLevel()) {
                    return super.canEquip(stack, armorType, entity);
                }
                // Below reqLvl, a stack's "itemLevel" value can still permit equipping: with
                // reqLvl 20, player level 15 and itemLevel 10 the base check decides, while
                // without that key the method returns false.
                if (stack.m_41784_().m_128441_("itemLevel")) {
                    if (stack.m_41784_().m_128451_("itemLevel") <= lvl.getLevel()) {
                        return super.canEquip(stack, armorType, entity);
                    } else return false;
                }
            }
            return false;
        } else
            return super.canEquip(stack, armorType, entity);
    }

    public boolean m_142305_(ItemStack p_150699_, ItemStack p_150700_, Slot p_150701_, ClickAction p_150702_, Player p_150703_, SlotAccess p_150704_) {
        // Only a secondary click on a slot that passes m_150651_ for this player is handled. It
        // reports the click as handled even when the cursor holds no glyph or the armor is full.
        if (p_150702_ == ClickAction.SECONDARY && p_150701_.m_150651_(p_150703_)) {
            if(!p_150700_.m_41619_() && p_150700_.m_41720_()  instanceof GlyphItem) {
                int i = add(p_150699_, p_150700_);
                if (i > 0) {
                    p_150700_.m_41774_(i);
                }
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * A tooltip component is always returned, even with no glyphs, built from the stored glyph
     * stacks and the armor stack itself. Reading the glyphs may add an empty "Glyphs" list, as
     * getContents does.
     */
    public Optional<TooltipComponent> m_142422_(ItemStack p_150671_) {
        NonNullList<ItemStack> nonNullList = NonNullList.m_122779_();
        WitcherArmor.getContents(p_150671_).forEach(nonNullList::add);
        return Optional.of(new GlyphsTooltip(nonNullList, p_150671_));
    }

    /**
     * True when all four armor slots hold pieces of the given school set.
     */
    protected static boolean isFullSet(LivingEntity entity, Class<? extends WitcherArmor> set) {
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            // The check uses isInstance, so subclasses of the set class also count, and an empty
            // slot fails it.
            if (!set.isInstance(entity.m_6844_(slot).m_41720_())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The set bonus lines under "<key>" and "<key>.description": green while the player wears the
     * full set, gray otherwise.
     */
    protected static List<Component> setBonusLines(Player player, Class<? extends WitcherArmor> set, String key) {
        // The full-set check runs against the player's current equipment each time the lines are
        // built, so the color follows what is worn right now.
        ChatFormatting color = isFullSet(player, set) ? ChatFormatting.GREEN : ChatFormatting.GRAY;
        List<Component> lines = new ArrayList<>();
        lines.add(Component.m_237115_(key).m_130940_(color));
        lines.add(Component.m_237115_(key + ".description").m_130940_(color));
        return lines;
    }
}
