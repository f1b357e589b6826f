/*
 * Rewrites the attribute modifiers of every ArmorItem. getAttributeModifiers keeps the base
 * modifiers, adds a per-slot dodge chance read from the stack's own tag, and adds a movement
 * penalty chosen by an "armorWeight" tag. That weight is first derived from the vanilla material,
 * then replaced by any entry in ArmorStatsJsonReader.registeredArmorStats keyed by the item's
 * registry name, and finally defaults to "medium". The method also writes "dodgeChance",
 * "armorWeight" and "Unbreakable" into the stack's tag, so a stack gets tagged as soon as its
 * modifiers are queried.
 */
package pelvitix.mixin;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.ModAttributes;
import pelvitix.json.ArmorStatsJsonReader;

import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Wearable;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ArmorItem.class)
public abstract class ArmorItemMixin extends Item implements Wearable {

    /**
     * Needed only so the class compiles as a subclass of Item.
     */
    public ArmorItemMixin(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Fixed per-slot UUIDs keep each piece's modifier distinct, so a helmet and boots each
     * contribute instead of one replacing the other. The same piece re-equipped maps to the same
     * modifier.
     */
    private static final UUID HELMET_DODGE_CHANCE_UUID = UUID.fromString("56b3997f-b1ff-43b3-ac51-c455d71b116a");
    private static final UUID CHEST_DODGE_CHANCE_UUID = UUID.fromString("651a33ac-8032-4fe9-851c-c027beb8f5d6");
    private static final UUID LEG_DODGE_CHANCE_UUID = UUID.fromString("3e46aacc-80d9-438c-8c92-5c76e488566c");
    private static final UUID BOOTS_DODGE_CHANCE_UUID = UUID.fromString("b260cdbc-0c4d-4b24-bf19-d3b86d163cf7");

    private static final UUID HELMET_LIGHT_UUID = UUID.fromString("92b76058-977e-4dfc-beb2-0d0123ac1ea1");
    private static final UUID CHEST_LIGHT_UUID = UUID.fromString("22a25c42-f5f0-48eb-b332-14f734bb2791");
    private static final UUID LEG_LIGHT_UUID = UUID.fromString("b58ac537-abcc-4e0a-b049-2ca986930d51");
    private static final UUID BOOTS_LIGHT_UUID = UUID.fromString("52023344-a5a8-4f22-b641-bb17ec4cedac");

    /**
     * Medium and heavy sets use their own per-slot UUIDs, so weight penalties stack across the
     * four pieces separately from the dodge modifiers.
     */
    private static final UUID HELMET_MEDIUM_UUID = UUID.fromString("b5d0cd11-a30a-4dbf-803c-28021889cf07");
    private static final UUID CHEST_MEDIUM_UUID = UUID.fromString("88665e99-8dfc-4266-8574-ca755233fced");
    private static final UUID LEG_MEDIUM_UUID = UUID.fromString("877e0ba8-d421-43a4-bd7d-47e05b871a19");
    private static final UUID BOOTS_MEDIUM_UUID = UUID.fromString("5679c830-d892-4efb-9078-71b8f2112c19");

    private static final UUID HELMET_HEAVY_UUID = UUID.fromString("99ac5746-08f9-40a5-9f7a-a8de34b03354");
    private static final UUID CHEST_HEAVY_UUID = UUID.fromString("cb0032d1-af27-42a6-9b17-29a8835ead25");
    private static final UUID LEG_HEAVY_UUID = UUID.fromString("d1f40518-1462-4ce3-a537-51a619c0cd6d");
    private static final UUID BOOTS_HEAVY_UUID = UUID.fromString("5eb9e54e-85c2-4742-a706-3af7abe213f2");

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot pEquipmentSlot, ItemStack pStack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // A missing "dodgeChance" is seeded with 0.0 before any read, so an untagged stack yields
        // a zero dodge modifier rather than no entry.
        if (!pStack.m_41784_().m_128441_("dodgeChance")) {
            pStack.m_41784_().m_128347_("dodgeChance", 0.0);
        }
        // Modifiers are produced only for the slot m_147233_ assigns to this stack. For any other
        // slot the builder stays empty, and the result is an empty multimap, base modifiers
        // included.
        if (LivingEntity.m_147233_(pStack) == pEquipmentSlot) {
            builder.putAll(super.getAttributeModifiers(pEquipmentSlot, pStack));
            // The tag's number is added as-is, so a stack tagged 0.05 adds 0.05 to DODGE_CHANCE
            // while worn.
            if (pEquipmentSlot == EquipmentSlot.HEAD) {
                builder.put(ModAttributes.DODGE_CHANCE.get(), new AttributeModifier(HELMET_DODGE_CHANCE_UUID, "Armor modifier",
                        pStack.m_41784_().m_128459_("dodgeChance"), AttributeModifier.Operation.ADDITION));
            } else if (pEquipmentSlot == EquipmentSlot.CHEST) {
                builder.put(ModAttributes.DODGE_CHANCE.get(), new AttributeModifier(CHEST_DODGE_CHANCE_UUID, "Armor modifier",
                        pStack.m_41784_().m_128459_("dodgeChance"), AttributeModifier.Operation.ADDITION));
            } else if (pEquipmentSlot == EquipmentSlot.LEGS) {
                builder.put(ModAttributes.DODGE_CHANCE.get(), new AttributeModifier(LEG_DODGE_CHANCE_UUID, "Armor modifier",
                        pStack.m_41784_().m_128459_("dodgeChance"), AttributeModifier.Operation.ADDITION));
            } else if (pEquipmentSlot == EquipmentSlot.FEET) {
                builder.put(ModAttributes.DODGE_CHANCE.get(), new AttributeModifier(BOOTS_DODGE_CHANCE_UUID, "Armor modifier",
                        pStack.m_41784_().m_128459_("dodgeChance"), AttributeModifier.Operation.ADDITION));
            }
            // Leather and chain are light, iron is medium, and gold, diamond and netherite are
            // heavy. Each of these materials also gets "Unbreakable" set to true; other materials
            // leave the tag untouched here.
            if (((ArmorItem) pStack.m_41720_()).m_40401_() == ArmorMaterials.LEATHER) {
                pStack.m_41784_().m_128359_("armorWeight", "light");
                pStack.m_41784_().m_128379_("Unbreakable", true);
            } else if (((ArmorItem) pStack.m_41720_()).m_40401_() == ArmorMaterials.CHAIN) {
                pStack.m_41784_().m_128359_("armorWeight", "light");
                pStack.m_41784_().m_128379_("Unbreakable", true);
            } else if (((ArmorItem) pStack.m_41720_()).m_40401_() == ArmorMaterials.IRON) {
                pStack.m_41784_().m_128359_("armorWeight", "medium");
                pStack.m_41784_().m_128379_("Unbreakable", true);
            } else if (((ArmorItem) pStack.m_41720_()).m_40401_() == ArmorMaterials.GOLD) {
                pStack.m_41784_().m_128359_("armorWeight", "heavy");
                pStack.m_41784_().m_128379_("Unbreakable", true);
            } else if (((ArmorItem) pStack.m_41720_()).m_40401_() == ArmorMaterials.DIAMOND) {
                pStack.m_41784_().m_128359_("armorWeight", "heavy");
                pStack.m_41784_().m_128379_("Unbreakable", true);
            } else if (((ArmorItem) pStack.m_41720_()).m_40401_() == ArmorMaterials.NETHERITE) {
                pStack.m_41784_().m_128359_("armorWeight", "heavy");
                pStack.m_41784_().m_128379_("Unbreakable", true);
            }
            // A JSON entry for the item's registry path overrides the material-based weight, and
            // it also covers armor that the material checks above don't match.
            if (ArmorStatsJsonReader.registeredArmorStats
                    .containsKey(Registry.f_122827_.m_7981_(pStack.m_41720_()).m_135815_())) {
                pStack.m_41784_().m_128359_("armorWeight",
                        ArmorStatsJsonReader.registeredArmorStats.get(
                                Registry.f_122827_.m_7981_(pStack.m_41720_()).m_135815_()).armorWeight);
            }
            // Anything still without a weight, such as armor of another material with no JSON
            // entry, is treated as medium.
            if (!pStack.m_41784_().m_128441_("armorWeight")) {
                pStack.m_41784_().m_128359_("armorWeight", "medium");
            }
            if (pStack.m_41784_().m_128441_("armorWeight")) {
                // Weight strings are compared exactly, so "light" or any unrecognised value adds
                // no movement modifier.
                if (pStack.m_41784_().m_128461_("armorWeight").equals("medium")) {
                    if (pEquipmentSlot == EquipmentSlot.HEAD) {
                        // Each medium piece adds -0.0025 to f_22279_, so a full medium set totals
                        // -0.01.
                        builder.put(Attributes.f_22279_, new AttributeModifier(HELMET_MEDIUM_UUID, "Armor modifier",
                                -0.0025d, AttributeModifier.Operation.ADDITION));
                    } else if (pEquipmentSlot == EquipmentSlot.CHEST) {
                        builder.put(Attributes.f_22279_, new AttributeModifier(CHEST_MEDIUM_UUID, "Armor modifier",
                                -0.0025d, AttributeModifier.Operation.ADDITION));
                    } else if (pEquipmentSlot == EquipmentSlot.LEGS) {
                        builder.put(Attributes.f_22279_, new AttributeModifier(LEG_MEDIUM_UUID, "Armor modifier",
                                -0.0025d, AttributeModifier.Operation.ADDITION));
                    } else if (pEquipmentSlot == EquipmentSlot.FEET) {
                        builder.put(Attributes.f_22279_, new AttributeModifier(BOOTS_MEDIUM_UUID, "Armor modifier",
                                -0.0025d, AttributeModifier.Operation.ADDITION));
                    }
                } else if (pStack.m_41784_().m_128461_("armorWeight").equals("heavy")) {
                    // Each heavy piece adds -0.00455, so four heavy pieces total -0.0182. A mixed
                    // set sums per piece: two heavy and two medium give -0.0141.
                    if (pEquipmentSlot == EquipmentSlot.HEAD) {
                        builder.put(Attributes.f_22279_, new AttributeModifier(HELMET_HEAVY_UUID, "Armor modifier",
                                -0.00455d, AttributeModifier.Operation.ADDITION));
                    } else if (pEquipmentSlot == EquipmentSlot.CHEST) {
                        builder.put(Attributes.f_22279_, new AttributeModifier(CHEST_HEAVY_UUID, "Armor modifier",
                                -0.00455d, AttributeModifier.Operation.ADDITION));
                    } else if (pEquipmentSlot == EquipmentSlot.LEGS) {
                        builder.put(Attributes.f_22279_, new AttributeModifier(LEG_HEAVY_UUID, "Armor modifier",
                                -0.00455d, AttributeModifier.Operation.ADDITION));
                    } else if (pEquipmentSlot == EquipmentSlot.FEET) {
                        builder.put(Attributes.f_22279_, new AttributeModifier(BOOTS_HEAVY_UUID, "Armor modifier",
                                -0.00455d, AttributeModifier.Operation.ADDITION));
                    }
                }
            }
        }
        return builder.build();
    }
}
