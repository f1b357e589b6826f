/*
 * Declares the mod's armour items as static fields and registers each one with a shared deferred
 * item register while the class initialises: four sets of twenty pieces (five tiers times head,
 * chest, legs and feet) plus five extra pieces. Each field passes an id, a slot, a texture layer
 * name, two integers and an immutable attribute-modifier map to one of five private helpers. Each
 * helper registers a supplier, so the item object is only built later, when the registry runs that
 * supplier. The built item gets an anonymous armour material, whose armour value is looked up by
 * id in ArmorStatsJsonReader's map on every call with 1 as the fallback, and a texture path chosen
 * by slot. The register field has to stay above every field that uses it, because static
 * initializers run in source order.
 */
package pelvitix.items.armor.cat_school;

import pelvitix.WitcherWorld;
import pelvitix.items.ModArmorMaterials;
import pelvitix.items.WitcherArmor;
import pelvitix.json.ArmorStatsJsonReader;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import static pelvitix.items.WitcherArmor.*;

/**
 * Forge subscribes this class's static event methods to the mod event bus for the "witcherworld"
 * mod id, which is the same id string the register below is created with.
 */
@Mod.EventBusSubscriber(modid = "witcherworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModArmor {
    /**
     * Shared register that every field below adds an entry to through the helpers; each entry's
     * supplier runs only once the register has been attached to an event bus and registration
     * fires. It must be declared first: each later static initializer calls ITEMS.register, and if
     * this field sat below them it would still be null at those calls and class loading would
     * fail.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "witcherworld");

    /**
     * Argument order for every helper call: registry id, material constant, slot, texture layer
     * prefix, then reqlvl (17) and glyphCount (0), which go to the armour constructor unchanged,
     * then the modifier map. Map.of rejects a null key or value and a repeated key by throwing,
     * and here that happens while the class initialises, so a copy-pasted line that repeats a key
     * stops class loading. The 0.05f literal is widened to double for the modifier, which gives
     * 0.05000000074505806 rather than exactly 0.05.
     */
    public static final RegistryObject<Item> FELINE_HELMET = registerFelineArmor("feline_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD, "feline_armor_layer", 17,0,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(HELMET_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.05f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 1, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Same three keys as the helmet, but with glyphCount 1 and the largest additive amounts of the
     * base feline set: 5 monster_resistance and 20 elementa_resistance. Across all four base
     * feline pieces the additions come to 1+5+3+2 = 11 and 5+20+10+5 = 40.
     */
    public static final RegistryObject<Item> FELINE_CHESTPLATE = registerFelineArmor("feline_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST, "feline_armor_layer", 17,1,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(CHEST_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.05f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(CHEST_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 20, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The LEG_ constants are named separately from the HELMET_, CHEST_ and BOOTS_ ones, so each
     * slot's modifiers use their own UUID constant. The tier, not the slot, decides reqlvl: all
     * four base feline pieces pass 17.
     */
    public static final RegistryObject<Item> FELINE_LEGGINGS = registerFelineArmor("feline_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS, "feline_armor_layer", 17,0,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.05f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Boots close the base feline set with 2 monster_resistance and 5 elementa_resistance.
     * MULTIPLY_TOTAL multiplies the final attribute value by (1 + amount) for each modifier, so
     * four 0.05 attack_damage modifiers together would scale the value by 1.05^4 ≈ 1.2155 rather
     * than by 1.20.
     */
    public static final RegistryObject<Item> FELINE_BOOTS = registerFelineArmor("feline_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET, "feline_armor_layer", 17,0,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.05f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(BOOTS_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The enhanced tier reuses the exact UUID constants of the base helmet
     * (HELMET_ATTACK_DAMAGE_UUID and so on), so base and enhanced helmets carry modifiers with the
     * same identities; only the amounts change (0.06 attack, 2 monster_resistance). reqlvl rises
     * to 23.
     */
    public static final RegistryObject<Item> ENHANCED_FELINE_HELMET = registerFelineArmor("enhanced_feline_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD, "feline_armor_layer", 23,0,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(HELMET_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.06f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * glyphCount 2 here against 0 on the enhanced helmet and boots and 1 on the leggings; the
     * chest also carries the largest attack multiplier of the tier, 0.1 against 0.06 elsewhere.
     * Enhanced feline additions sum to 2+8+4+3 = 17 monster_resistance and 5+30+10+5 = 50
     * elementa_resistance.
     */
    public static final RegistryObject<Item> ENHANCED_FELINE_CHESTPLATE = registerFelineArmor("enhanced_feline_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST, "feline_armor_layer", 23,2,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(CHEST_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.1f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 8, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(CHEST_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 30, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings keep the base tier's elementa_resistance of 10 and raise monster_resistance from 3
     * to 4; everything else follows the enhanced pattern.
     */
    public static final RegistryObject<Item> ENHANCED_FELINE_LEGGINGS = registerFelineArmor("enhanced_feline_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS, "feline_armor_layer", 23,1,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.06f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * With this piece, the four enhanced attack multipliers give 1.06 × 1.1 × 1.06 × 1.06 ≈ 1.3101
     * under MULTIPLY_TOTAL, since each modifier multiplies the running total separately.
     */
    public static final RegistryObject<Item> ENHANCED_FELINE_BOOTS = registerFelineArmor("enhanced_feline_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET, "feline_armor_layer", 23,0,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.06f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(BOOTS_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The superior tier starts at reqlvl 34, and every piece of this tier now has at least one
     * glyph (1, 3, 2, 1 across helmet, chest, legs, boots). Helmet elementa_resistance stays at 5,
     * the same as in the base and enhanced helmets.
     */
    public static final RegistryObject<Item> SUPERIOR_FELINE_HELMET = registerFelineArmor("superior_feline_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD, "feline_armor_layer", 34,1,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(HELMET_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.08f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The superior chest carries 0.15 attack, 11 monster_resistance and 35 elementa_resistance.
     * Tier totals: 3+11+5+4 = 23 monster_resistance and 5+35+15+5 = 60 elementa_resistance.
     */
    public static final RegistryObject<Item> SUPERIOR_FELINE_CHESTPLATE = registerFelineArmor("superior_feline_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST, "feline_armor_layer", 34,3,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(CHEST_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.15f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 11, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(CHEST_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 35, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Same keys and UUID constants as every other feline leggings entry; amounts 0.08, 5 and 15.
     */
    public static final RegistryObject<Item> SUPERIOR_FELINE_LEGGINGS = registerFelineArmor("superior_feline_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS, "feline_armor_layer", 34,2,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.08f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 15, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Superior attack multipliers combine to 1.08 × 1.15 × 1.08 × 1.08 ≈ 1.4487 if all four pieces
     * contribute.
     */
    public static final RegistryObject<Item> SUPERIOR_FELINE_BOOTS = registerFelineArmor("superior_feline_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET, "feline_armor_layer", 34,1,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.08f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(BOOTS_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The mastercrafted tier uses reqlvl 41. The 0.1f literal widens to 0.10000000149011612 as a
     * double, so the modifier amount differs from 0.1 in its last digits.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_FELINE_HELMET = registerFelineArmor("mastercrafted_feline_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD, "feline_armor_layer", 41,1,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(HELMET_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.1f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The largest chest values in the set so far: 0.2 attack, 15 monster_resistance, 45
     * elementa_resistance, with 3 glyphs. Mastercrafted totals are 4+15+6+5 = 30
     * monster_resistance and 5+45+15+5 = 70 elementa_resistance.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_FELINE_CHESTPLATE = registerFelineArmor("mastercrafted_feline_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST, "feline_armor_layer", 41,3,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(CHEST_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.2f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 15, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(CHEST_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 45, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings keep elementa_resistance at 15, as in the superior tier, while monster_resistance
     * rises to 6.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_FELINE_LEGGINGS = registerFelineArmor("mastercrafted_feline_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS, "feline_armor_layer", 41,2,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.1f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 15, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Four mastercrafted attack multipliers give 1.1 × 1.2 × 1.1 × 1.1 = 1.5972 in total.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_FELINE_BOOTS = registerFelineArmor("mastercrafted_feline_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET, "feline_armor_layer", 41,1,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.1f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(BOOTS_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The grandmaster tier uses reqlvl 58 and the first helmet elementa_resistance above 5 in this
     * set (6); glyphCount is 2 on every grandmaster feline piece except the chest.
     */
    public static final RegistryObject<Item> GRANDMASTER_FELINE_HELMET = registerFelineArmor("grandmaster_feline_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD, "feline_armor_layer", 58,2,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(HELMET_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.11f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Grandmaster chest: 0.22 attack, 17 monster_resistance, 46 elementa_resistance, 3 glyphs.
     * Tier totals: 5+17+7+6 = 35 and 6+46+16+6 = 74.
     */
    public static final RegistryObject<Item> GRANDMASTER_FELINE_CHESTPLATE = registerFelineArmor("grandmaster_feline_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST, "feline_armor_layer", 58,3,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(CHEST_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.22f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 17, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(CHEST_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 46, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Amounts 0.11, 7 and 16; all four grandmaster feline pieces share the 0.11 multiplier except
     * the chest.
     */
    public static final RegistryObject<Item> GRANDMASTER_FELINE_LEGGINGS = registerFelineArmor("grandmaster_feline_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS, "feline_armor_layer", 58,2,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.11f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 7, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 16, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Grandmaster attack multipliers combine to 1.11 × 1.22 × 1.11 × 1.11 ≈ 1.6685 under
     * MULTIPLY_TOTAL.
     */
    public static final RegistryObject<Item> GRANDMASTER_FELINE_BOOTS = registerFelineArmor("grandmaster_feline_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET, "feline_armor_layer", 58,2,
            Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.11f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(BOOTS_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Registers one feline piece and returns the registry handle at once; the FelineArmor object
     * is built only when the register runs the supplier. Example: ("feline_helmet", ..., HEAD,
     * "feline_armor_layer", 17, 0, map) registers under "feline_helmet" and later yields
     * FelineArmor(material, HEAD, properties, 17, 0, map) with the texture override below. Calling
     * get() on the handle before registration has run throws, so callers must wait until
     * registration is done. The griffin, wolf, bear and witcher helpers repeat this body, so a
     * change to the material or texture logic has to be made in all five.
     */
    private static RegistryObject<Item> registerFelineArmor(String id, ModArmorMaterials material, EquipmentSlot slot, String layer, int reqlvl, int glyphCount, Map<ResourceLocation, AttributeModifier> atts) {
        // The lambda captures id and layer, which is allowed because they are effectively final
        // parameters. Every time the supplier runs it builds a fresh anonymous material, so no two
        // items share a material instance. The properties chain passes WitcherWorld.armortab to
        // m_41491_ and Rarity.EPIC to m_41497_.
        return ITEMS.register(id, () -> new FelineArmor(new ArmorMaterial() {
                    // Ignores its slot argument and returns a constant.
                    @Override
                    public int m_7366_(EquipmentSlot slot) {
                        // Zero for every slot.
                        return 0;
                    }

                    // Returns the armour value for this item's id. The slot argument is ignored,
                    // so all four slots would get the same number, but each item has its own id
                    // anyway.
                    @Override
                    public int m_7365_(EquipmentSlot slot) {
                        // The map is read each time this method is called, not when the entry is
                        // registered. So the result follows whatever the map holds at that moment;
                        // before the map is filled, the fallback applies.
                        if (ArmorStatsJsonReader.registeredArmorStats.containsKey(id)) {
                            // Example: if the map holds "feline_helmet" with Armor 4, this returns
                            // 4. The precondition is that a present key maps to a non-null stats
                            // object, otherwise reading the Armor field throws.
                            return ArmorStatsJsonReader.registeredArmorStats.get(id).Armor;
                        } else {
                            // Fallback for an id absent from the map, giving every such piece the
                            // value 1.
                            return 1;
                        }
                    }

                    // Constant, with no per-slot or per-id variation.
                    @Override
                    public int m_6646_() {
                        // Zero on every call.
                        return 0;
                    }

                    // Supplies no sound object.
                    @Override
                    public SoundEvent m_7344_() {
                        // Returns null regardless of state.
                        return null;
                    }

                    // Supplies no ingredient object.
                    @Override
                    public Ingredient m_6230_() {
                        // Returns null regardless of state.
                        return null;
                    }

                    // Gives the material a per-item name instead of a shared set name.
                    @Override
                    public String m_6082_() {
                        // Returns the registry id, e.g. "superior_feline_boots", so each of the
                        // twenty feline pieces has a material name of its own.
                        return id;
                    }

                    // Float-valued constant property of the material.
                    @Override
                    public float m_6651_() {
                        // Zero for every item built by this helper.
                        return 0;
                    }

                    // Second float-valued constant property.
                    @Override
                    public float m_6649_() {
                        // Zero for every item built by this helper.
                        return 0;
                    }
                }, slot, new Item.Properties().m_41491_(WitcherWorld.armortab).m_41497_(Rarity.EPIC),
                reqlvl, glyphCount, atts) {
            // Chooses the texture from the slot argument passed at call time. That argument hides
            // the helper's own slot parameter, so the registered slot plays no part here.
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                // Joins the namespace path, layer prefix, a suffix and ".png": legs get "_2" and
                // every other slot "_1". Example: layer "feline_armor_layer" with LEGS gives
                // "witcherworld:textures/models/armor/feline_armor_layer_2.png", and HEAD, CHEST
                // or FEET give "..._1.png". The type argument is not consulted.
                return "witcherworld:textures/models/armor/" + layer + "_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
            }
        });
    }

    /**
     * The griffin set swaps attack_damage for an additive sign_intensity modifier in every piece.
     * The base tier uses reqlvl 11 and a helmet with all three keys.
     */
    public static final RegistryObject<Item> GRIFFIN_HELMET = ModArmor.registerGriffinArmor("griffin_helmet", ModArmorMaterials.MEDIUM, EquipmentSlot.HEAD, "griffin_armor_layer",11, 0,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The griffin chest map has only two keys, sign_intensity and monster_resistance, and no
     * elementa_resistance entry. glyphCount is 1.
     */
    public static final RegistryObject<Item> GRIFFIN_CHESTPLATE = ModArmor.registerGriffinArmor("griffin_chestplate", ModArmorMaterials.MEDIUM, EquipmentSlot.CHEST, "griffin_armor_layer", 11,1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(CHEST_SIGN_INTENSITY_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 15, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings hold the set's largest elementa_resistance (17) in this tier. Base griffin totals:
     * sign_intensity 5×4 = 20, monster_resistance 2+15+7+2 = 26, elementa_resistance 5+17 = 22
     * from the helmet and leggings only.
     */
    public static final RegistryObject<Item> GRIFFIN_LEGGINGS = ModArmor.registerGriffinArmor("griffin_leggings", ModArmorMaterials.MEDIUM, EquipmentSlot.LEGS, "griffin_armor_layer", 11,0,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 7, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 17, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Like the griffin chest, griffin boots carry only sign_intensity and monster_resistance.
     */
    public static final RegistryObject<Item> GRIFFIN_BOOTS = ModArmor.registerGriffinArmor("griffin_boots", ModArmorMaterials.MEDIUM, EquipmentSlot.FEET, "griffin_armor_layer", 11,0,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(BOOTS_SIGN_INTENSITY_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The enhanced griffin tier uses reqlvl 18 and the same HELMET_ UUID constants as the base
     * griffin helmet and every other helmet in the file.
     */
    public static final RegistryObject<Item> ENHANCED_GRIFFIN_HELMET = ModArmor.registerGriffinArmor("enhanced_griffin_helmet", ModArmorMaterials.MEDIUM, EquipmentSlot.HEAD, "griffin_armor_layer", 18,0,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The chest doubles sign_intensity to 10 relative to the other enhanced pieces, with 20
     * monster_resistance and 2 glyphs.
     */
    public static final RegistryObject<Item> ENHANCED_GRIFFIN_CHESTPLATE = ModArmor.registerGriffinArmor("enhanced_griffin_chestplate", ModArmorMaterials.MEDIUM, EquipmentSlot.CHEST, "griffin_armor_layer", 18,2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(CHEST_SIGN_INTENSITY_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 20, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Enhanced totals: sign_intensity 6+10+6+6 = 28, monster_resistance 3+20+7+3 = 33,
     * elementa_resistance 6+19 = 25.
     */
    public static final RegistryObject<Item> ENHANCED_GRIFFIN_LEGGINGS = ModArmor.registerGriffinArmor("enhanced_griffin_leggings", ModArmorMaterials.MEDIUM, EquipmentSlot.LEGS, "griffin_armor_layer", 18,1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 7, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 19, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Two keys only, as in every griffin boots entry.
     */
    public static final RegistryObject<Item> ENHANCED_GRIFFIN_BOOTS = ModArmor.registerGriffinArmor("enhanced_griffin_boots", ModArmorMaterials.MEDIUM, EquipmentSlot.FEET, "griffin_armor_layer", 18,0,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(BOOTS_SIGN_INTENSITY_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The superior griffin tier uses reqlvl 26, and every piece of this tier has at least one
     * glyph.
     */
    public static final RegistryObject<Item> SUPERIOR_GRIFFIN_HELMET = ModArmor.registerGriffinArmor("superior_griffin_helmet", ModArmorMaterials.MEDIUM, EquipmentSlot.HEAD, "griffin_armor_layer", 26,1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 8, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 8, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The superior chest's sign_intensity stays at 10 and monster_resistance at 20, the same as
     * the enhanced chest; only glyphCount (3) and reqlvl change.
     */
    public static final RegistryObject<Item> SUPERIOR_GRIFFIN_CHESTPLATE = ModArmor.registerGriffinArmor("superior_griffin_chestplate", ModArmorMaterials.MEDIUM, EquipmentSlot.CHEST, "griffin_armor_layer", 26,3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(CHEST_SIGN_INTENSITY_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 20, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Superior totals: sign_intensity 8+10+8+8 = 34, monster_resistance 4+20+10+4 = 38,
     * elementa_resistance 8+23 = 31.
     */
    public static final RegistryObject<Item> SUPERIOR_GRIFFIN_LEGGINGS = ModArmor.registerGriffinArmor("superior_griffin_leggings", ModArmorMaterials.MEDIUM, EquipmentSlot.LEGS, "griffin_armor_layer", 26,2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 8, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 23, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Boots keep the two-key shape, with 8 sign_intensity and 4 monster_resistance.
     */
    public static final RegistryObject<Item> SUPERIOR_GRIFFIN_BOOTS = ModArmor.registerGriffinArmor("superior_griffin_boots", ModArmorMaterials.MEDIUM, EquipmentSlot.FEET, "griffin_armor_layer", 26,1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(BOOTS_SIGN_INTENSITY_UUID, "Witcher Modifier", 8, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The mastercrafted griffin tier uses reqlvl 35, which differs from the 41 used by the other
     * sets' mastercrafted tier.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_GRIFFIN_HELMET = ModArmor.registerGriffinArmor("mastercrafted_griffin_helmet", ModArmorMaterials.MEDIUM, EquipmentSlot.HEAD, "griffin_armor_layer", 35,1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The chest's sign_intensity doubles to 20 and monster_resistance rises to 30.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_GRIFFIN_CHESTPLATE = ModArmor.registerGriffinArmor("mastercrafted_griffin_chestplate", ModArmorMaterials.MEDIUM, EquipmentSlot.CHEST, "griffin_armor_layer", 35,3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(CHEST_SIGN_INTENSITY_UUID, "Witcher Modifier", 20, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 30, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Mastercrafted totals: sign_intensity 10+20+10+10 = 50, monster_resistance 5+30+10+5 = 50,
     * elementa_resistance 10+30 = 40.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_GRIFFIN_LEGGINGS = ModArmor.registerGriffinArmor("mastercrafted_griffin_leggings", ModArmorMaterials.MEDIUM, EquipmentSlot.LEGS, "griffin_armor_layer", 35,2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 30, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Two keys: 10 sign_intensity and 5 monster_resistance.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_GRIFFIN_BOOTS = ModArmor.registerGriffinArmor("mastercrafted_griffin_boots", ModArmorMaterials.MEDIUM, EquipmentSlot.FEET, "griffin_armor_layer", 35,1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(BOOTS_SIGN_INTENSITY_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The grandmaster griffin tier uses reqlvl 46; glyphCount is 2 on helmet, leggings and boots
     * and 3 on the chest.
     */
    public static final RegistryObject<Item> GRANDMASTER_GRIFFIN_HELMET = ModArmor.registerGriffinArmor("grandmaster_griffin_helmet", ModArmorMaterials.MEDIUM, EquipmentSlot.HEAD, "griffin_armor_layer", 46,2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 11, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 12, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Chest: 22 sign_intensity and 31 monster_resistance, still without an elementa_resistance
     * entry.
     */
    public static final RegistryObject<Item> GRANDMASTER_GRIFFIN_CHESTPLATE = ModArmor.registerGriffinArmor("grandmaster_griffin_chestplate", ModArmorMaterials.MEDIUM, EquipmentSlot.CHEST, "griffin_armor_layer", 46,3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(CHEST_SIGN_INTENSITY_UUID, "Witcher Modifier", 22, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 31, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Grandmaster totals: sign_intensity 11+22+11+11 = 55, monster_resistance 6+31+11+6 = 54,
     * elementa_resistance 12+33 = 45.
     */
    public static final RegistryObject<Item> GRANDMASTER_GRIFFIN_LEGGINGS = ModArmor.registerGriffinArmor("grandmaster_griffin_leggings", ModArmorMaterials.MEDIUM, EquipmentSlot.LEGS, "griffin_armor_layer", 46,2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 11, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 11, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 33, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Final griffin entry: 11 sign_intensity, 6 monster_resistance.
     */
    public static final RegistryObject<Item> GRANDMASTER_GRIFFIN_BOOTS = ModArmor.registerGriffinArmor("grandmaster_griffin_boots", ModArmorMaterials.MEDIUM, EquipmentSlot.FEET, "griffin_armor_layer", 46,2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(BOOTS_SIGN_INTENSITY_UUID, "Witcher Modifier", 11, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Same flow as the feline helper, but the supplier builds GriffinArmor. Every griffin field
     * above passes "griffin_armor_layer", so all twenty pieces resolve to the same two texture
     * files.
     */
    private static RegistryObject<Item> registerGriffinArmor(String id, ModArmorMaterials material, EquipmentSlot slot, String layer, int reqlvl, int glyphCount, Map<ResourceLocation, AttributeModifier> atts) {
        // Runs at registration time, not class-init time; builds the anonymous material and a
        // GriffinArmor subclass that overrides only the texture lookup. Properties pass armortab
        // and Rarity.EPIC, as in the feline helper.
        return ITEMS.register(id, () -> new GriffinArmor(new ArmorMaterial() {
                    // Takes a slot but does not use it.
                    @Override
                    public int m_7366_(EquipmentSlot slot) {
                        // Constant zero.
                        return 0;
                    }

                    // Armour value looked up by id, independent of the slot argument.
                    @Override
                    public int m_7365_(EquipmentSlot slot) {
                        // Uses the same map as the other helpers, keyed by the registry id passed
                        // to this helper.
                        if (ArmorStatsJsonReader.registeredArmorStats.containsKey(id)) {
                            // For example "grandmaster_griffin_chestplate" returns the Armor field
                            // stored under that exact string; a key present with a null value
                            // would throw here.
                            return ArmorStatsJsonReader.registeredArmorStats.get(id).Armor;
                        } else {
                            // An id the map does not hold gets 1.
                            return 1;
                        }
                    }

                    // Constant integer property.
                    @Override
                    public int m_6646_() {
                        // Zero.
                        return 0;
                    }

                    // No sound object supplied.
                    @Override
                    public SoundEvent m_7344_() {
                        // Null on every call.
                        return null;
                    }

                    // No ingredient object supplied.
                    @Override
                    public Ingredient m_6230_() {
                        // Null on every call.
                        return null;
                    }

                    // Name tied to the item id.
                    @Override
                    public String m_6082_() {
                        // Returns the id, so "griffin_helmet" and "enhanced_griffin_helmet" get
                        // different material names.
                        return id;
                    }

                    // Constant float property.
                    @Override
                    public float m_6651_() {
                        // Zero.
                        return 0;
                    }

                    // Constant float property.
                    @Override
                    public float m_6649_() {
                        // Zero.
                        return 0;
                    }
                }, slot, new Item.Properties().m_41491_(WitcherWorld.armortab).m_41497_(Rarity.EPIC),
                reqlvl, glyphCount, atts) {
            // Uses the runtime slot argument, which hides the helper's slot parameter.
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                // LEGS gives "griffin_armor_layer_2.png"; HEAD, CHEST and FEET give
                // "griffin_armor_layer_1.png" under "witcherworld:textures/models/armor/".
                return "witcherworld:textures/models/armor/" + layer + "_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
            }
        });
    }

    /**
     * The wolf set mixes keys per slot: helmets carry sign_intensity and both resistances, and
     * leggings carry all four keys. The base wolf helmet uses reqlvl 14 and no attack_damage
     * entry.
     */
    public static final RegistryObject<Item> WOLF_HELMET = ModArmor.registerWolvenArmor("wolf_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD,
            "wolf_armor_layer", 14, 0, Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Every wolf chest map has one key only, monster_resistance; here 15 with 1 glyph.
     */
    public static final RegistryObject<Item> WOLF_CHESTPLATE = ModArmor.registerWolvenArmor("wolf_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST,
            "wolf_armor_layer", 14, 1, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 15, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The only base wolf piece with all four keys. Base wolf totals: sign_intensity 5+5 = 10,
     * monster_resistance 2+15+7+2 = 26, elementa_resistance 2+17 = 19.
     */
    public static final RegistryObject<Item> WOLF_LEGGINGS = ModArmor.registerWolvenArmor("wolf_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS,
            "wolf_armor_layer", 14, 0, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.05f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 7, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 17, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Attack multiplier plus monster_resistance. With the leggings, two 0.05 MULTIPLY_TOTAL
     * modifiers give 1.05 × 1.05 = 1.1025 rather than 1.10.
     */
    public static final RegistryObject<Item> WOLF_BOOTS = ModArmor.registerWolvenArmor("wolf_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET,
            "wolf_armor_layer", 14, 0, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.05f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * From this tier on, wolf helmets carry an attack_damage multiplier only here, in the enhanced
     * tier; the superior, mastercrafted and grandmaster wolf helmets have none. reqlvl is 21.
     */
    public static final RegistryObject<Item> ENHANCED_WOLF_HELMET = ModArmor.registerWolvenArmor("enhanced_wolf_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD,
            "wolf_armor_layer", 21, 0, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(HELMET_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.06f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Single-key chest with 20 monster_resistance and 2 glyphs.
     */
    public static final RegistryObject<Item> ENHANCED_WOLF_CHESTPLATE = ModArmor.registerWolvenArmor("enhanced_wolf_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST,
            "wolf_armor_layer", 21, 2, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 20, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Enhanced totals: sign_intensity 6+6 = 12, monster_resistance 3+20+7+3 = 33,
     * elementa_resistance 6+19 = 25.
     */
    public static final RegistryObject<Item> ENHANCED_WOLF_LEGGINGS = ModArmor.registerWolvenArmor("enhanced_wolf_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS,
            "wolf_armor_layer", 21, 1, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.06f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 7, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 19, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * With the helmet and leggings, three 0.06 multipliers give 1.06^3 ≈ 1.1910.
     */
    public static final RegistryObject<Item> ENHANCED_WOLF_BOOTS = ModArmor.registerWolvenArmor("enhanced_wolf_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET,
            "wolf_armor_layer", 21, 0, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.06f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The keys are written in a different order from other helmets, but Map.of keeps no insertion
     * order, so source order has no effect. This helmet has monster_resistance 8 and
     * sign_intensity 4, with reqlvl 34.
     */
    public static final RegistryObject<Item> SUPERIOR_WOLF_HELMET = ModArmor.registerWolvenArmor("superior_wolf_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD,
            "wolf_armor_layer", 34, 1, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 8, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 8, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Single-key chest: 25 monster_resistance and 3 glyphs.
     */
    public static final RegistryObject<Item> SUPERIOR_WOLF_CHESTPLATE = ModArmor.registerWolvenArmor("superior_wolf_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST,
            "wolf_armor_layer", 34, 3, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 25, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Superior totals: sign_intensity 4+8 = 12, monster_resistance 8+25+10+4 = 47,
     * elementa_resistance 8+23 = 31.
     */
    public static final RegistryObject<Item> SUPERIOR_WOLF_LEGGINGS = ModArmor.registerWolvenArmor("superior_wolf_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS,
            "wolf_armor_layer", 34, 2, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.08f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 8, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 23, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Two 0.08 multipliers (legs and boots) give 1.08² = 1.1664.
     */
    public static final RegistryObject<Item> SUPERIOR_WOLF_BOOTS = ModArmor.registerWolvenArmor("superior_wolf_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET,
            "wolf_armor_layer", 34, 1, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.08f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The mastercrafted wolf helmet uses reqlvl 41 and 1 glyph, with no attack entry.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_WOLF_HELMET = ModArmor.registerWolvenArmor("mastercrafted_wolf_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD,
            "wolf_armor_layer", 41, 1, Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Single-key chest: 30 monster_resistance.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_WOLF_CHESTPLATE = ModArmor.registerWolvenArmor("mastercrafted_wolf_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST,
            "wolf_armor_layer", 41, 3, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 30, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Mastercrafted totals: sign_intensity 10+10 = 20, monster_resistance 5+30+10+5 = 50,
     * elementa_resistance 10+30 = 40.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_WOLF_LEGGINGS = ModArmor.registerWolvenArmor("mastercrafted_wolf_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS,
            "wolf_armor_layer", 41, 2, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.1f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 30, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Legs and boots at 0.1 each give 1.1² = 1.21 under MULTIPLY_TOTAL.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_WOLF_BOOTS = ModArmor.registerWolvenArmor("mastercrafted_wolf_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET,
            "wolf_armor_layer", 41, 1, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.1f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The grandmaster wolf helmet uses reqlvl 58 and 2 glyphs.
     */
    public static final RegistryObject<Item> GRANDMASTER_WOLF_HELMET = ModArmor.registerWolvenArmor("grandmaster_wolf_helmet", ModArmorMaterials.LIGHT, EquipmentSlot.HEAD,
            "wolf_armor_layer", 58, 2, Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(HELMET_SIGN_INTENSITY_UUID, "Witcher Modifier", 11, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 12, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Single-key chest: 31 monster_resistance and 3 glyphs.
     */
    public static final RegistryObject<Item> GRANDMASTER_WOLF_CHESTPLATE = ModArmor.registerWolvenArmor("grandmaster_wolf_chestplate", ModArmorMaterials.LIGHT, EquipmentSlot.CHEST,
            "wolf_armor_layer", 58, 3, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 31, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Grandmaster totals: sign_intensity 11+11 = 22, monster_resistance 6+31+11+6 = 54,
     * elementa_resistance 12+33 = 45.
     */
    public static final RegistryObject<Item> GRANDMASTER_WOLF_LEGGINGS = ModArmor.registerWolvenArmor("grandmaster_wolf_leggings", ModArmorMaterials.LIGHT, EquipmentSlot.LEGS,
            "wolf_armor_layer", 58, 2, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(LEG_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.11f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(LEG_SIGN_INTENSITY_UUID, "Witcher Modifier", 11, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 11, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 33, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Legs and boots at 0.11 combine to 1.11² = 1.2321.
     */
    public static final RegistryObject<Item> GRANDMASTER_WOLF_BOOTS = ModArmor.registerWolvenArmor("grandmaster_wolf_boots", ModArmorMaterials.LIGHT, EquipmentSlot.FEET,
            "wolf_armor_layer", 58, 2, Map.of(
                    new ResourceLocation("minecraft:generic.attack_damage"), new AttributeModifier(BOOTS_ATTACK_DAMAGE_UUID, "Witcher Modifier", 0.11f, AttributeModifier.Operation.MULTIPLY_TOTAL),
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Same registration flow as the other helpers, but the supplier builds WolfArmor, and the
     * texture layer comes from the wolf fields ("wolf_armor_layer").
     */
    private static RegistryObject<Item> registerWolvenArmor(String id, ModArmorMaterials material, EquipmentSlot slot, String layer, int reqlvl, int glyphCount, Map<ResourceLocation, AttributeModifier> atts) {
        // Deferred construction: the material and WolfArmor subclass are made when the register
        // invokes this supplier. The properties carry armortab and Rarity.EPIC.
        return ITEMS.register(id, () -> new WolfArmor(new ArmorMaterial() {
                    // Slot argument unused.
                    @Override
                    public int m_7366_(EquipmentSlot slot) {
                        // Constant zero.
                        return 0;
                    }

                    // Armour value per id, not per slot.
                    @Override
                    public int m_7365_(EquipmentSlot slot) {
                        // Same map and keying rule as the other helpers; the map is consulted on
                        // each call.
                        if (ArmorStatsJsonReader.registeredArmorStats.containsKey(id)) {
                            // Returns the stored Armor for ids such as "wolf_boots"; a present key
                            // must map to a non-null stats object.
                            return ArmorStatsJsonReader.registeredArmorStats.get(id).Armor;
                        } else {
                            // Missing id: 1.
                            return 1;
                        }
                    }

                    // Constant integer property.
                    @Override
                    public int m_6646_() {
                        // Zero.
                        return 0;
                    }

                    // No sound object supplied.
                    @Override
                    public SoundEvent m_7344_() {
                        // Null on every call.
                        return null;
                    }

                    // No ingredient object supplied.
                    @Override
                    public Ingredient m_6230_() {
                        // Null on every call.
                        return null;
                    }

                    // Per-item material name.
                    @Override
                    public String m_6082_() {
                        // The registry id, e.g. "mastercrafted_wolf_chestplate".
                        return id;
                    }

                    // Constant float property.
                    @Override
                    public float m_6651_() {
                        // Zero.
                        return 0;
                    }

                    // Constant float property.
                    @Override
                    public float m_6649_() {
                        // Zero.
                        return 0;
                    }
                }, slot, new Item.Properties().m_41491_(WitcherWorld.armortab).m_41497_(Rarity.EPIC),
                reqlvl, glyphCount, atts) {
            // The runtime slot argument decides the file, not the registered slot.
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                // LEGS gives "wolf_armor_layer_2.png", and any other slot
                // "wolf_armor_layer_1.png".
                return "witcherworld:textures/models/armor/" + layer + "_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
            }
        });
    }

    /**
     * The bear set carries only resistance modifiers: no attack_damage and no sign_intensity in
     * any of its twenty maps. The base tier uses reqlvl 20.
     */
    public static final RegistryObject<Item> BEAR_HELMET = ModArmor.registerBearArmor("bear_helmet", ModArmorMaterials.HEAVY, EquipmentSlot.HEAD,
            "bear_armor_layer", 20, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Single-key chest: 20 monster_resistance, 1 glyph.
     */
    public static final RegistryObject<Item> BEAR_CHESTPLATE = ModArmor.registerBearArmor("bear_chestplate", ModArmorMaterials.HEAVY, EquipmentSlot.CHEST,
            "bear_armor_layer", 20, 1, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 20, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings carry both resistances: 10 monster_resistance and 5 elementa_resistance.
     */
    public static final RegistryObject<Item> BEAR_LEGGINGS = ModArmor.registerBearArmor("bear_leggings", ModArmorMaterials.HEAVY, EquipmentSlot.LEGS,
            "bear_armor_layer", 20, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Single-key boots: 2 monster_resistance. Base bear totals: monster_resistance 2+20+10+2 = 34,
     * elementa_resistance 2+5 = 7.
     */
    public static final RegistryObject<Item> BEAR_BOOTS = ModArmor.registerBearArmor("bear_boots", ModArmorMaterials.HEAVY, EquipmentSlot.FEET,
            "bear_armor_layer", 20, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The enhanced bear tier uses reqlvl 26; the helmet gives 3 of each resistance.
     */
    public static final RegistryObject<Item> ENHANCED_BEAR_HELMET = ModArmor.registerBearArmor("enhanced_bear_helmet", ModArmorMaterials.HEAVY, EquipmentSlot.HEAD,
            "bear_armor_layer", 26, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Chest: 30 monster_resistance and 2 glyphs.
     */
    public static final RegistryObject<Item> ENHANCED_BEAR_CHESTPLATE = ModArmor.registerBearArmor("enhanced_bear_chestplate", ModArmorMaterials.HEAVY, EquipmentSlot.CHEST,
            "bear_armor_layer", 26, 2, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 30, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings: 10 of each resistance and 1 glyph.
     */
    public static final RegistryObject<Item> ENHANCED_BEAR_LEGGINGS = ModArmor.registerBearArmor("enhanced_bear_leggings", ModArmorMaterials.HEAVY, EquipmentSlot.LEGS,
            "bear_armor_layer", 26, 1, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 10, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Enhanced totals: monster_resistance 3+30+10+3 = 46, elementa_resistance 3+10 = 13.
     */
    public static final RegistryObject<Item> ENHANCED_BEAR_BOOTS = ModArmor.registerBearArmor("enhanced_bear_boots", ModArmorMaterials.HEAVY, EquipmentSlot.FEET,
            "bear_armor_layer", 26, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 3, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The superior bear tier uses reqlvl 34, with 4 of each resistance on the helmet.
     */
    public static final RegistryObject<Item> SUPERIOR_BEAR_HELMET = ModArmor.registerBearArmor("superior_bear_helmet", ModArmorMaterials.HEAVY, EquipmentSlot.HEAD,
            "bear_armor_layer", 34, 1, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Chest: 35 monster_resistance and 3 glyphs.
     */
    public static final RegistryObject<Item> SUPERIOR_BEAR_CHESTPLATE = ModArmor.registerBearArmor("superior_bear_chestplate", ModArmorMaterials.HEAVY, EquipmentSlot.CHEST,
            "bear_armor_layer", 34, 3, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 35, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings: 15 of each resistance.
     */
    public static final RegistryObject<Item> SUPERIOR_BEAR_LEGGINGS = ModArmor.registerBearArmor("superior_bear_leggings", ModArmorMaterials.HEAVY, EquipmentSlot.LEGS,
            "bear_armor_layer", 34, 2, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 15, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 15, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Superior totals: monster_resistance 4+35+15+4 = 58, elementa_resistance 4+15 = 19.
     */
    public static final RegistryObject<Item> SUPERIOR_BEAR_BOOTS = ModArmor.registerBearArmor("superior_bear_boots", ModArmorMaterials.HEAVY, EquipmentSlot.FEET,
            "bear_armor_layer", 34, 1, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 4, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The mastercrafted bear tier uses reqlvl 41, with 5 of each resistance on the helmet.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_BEAR_HELMET = ModArmor.registerBearArmor("mastercrafted_bear_helmet", ModArmorMaterials.HEAVY, EquipmentSlot.HEAD,
            "bear_armor_layer", 41, 1, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Chest: 45 monster_resistance.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_BEAR_CHESTPLATE = ModArmor.registerBearArmor("mastercrafted_bear_chestplate", ModArmorMaterials.HEAVY, EquipmentSlot.CHEST,
            "bear_armor_layer", 41, 3, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 45, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings: 15 monster_resistance and 20 elementa_resistance.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_BEAR_LEGGINGS = ModArmor.registerBearArmor("mastercrafted_bear_leggings", ModArmorMaterials.HEAVY, EquipmentSlot.LEGS,
            "bear_armor_layer", 41, 2, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 15, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 20, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Mastercrafted totals: monster_resistance 5+45+15+5 = 70, elementa_resistance 5+20 = 25.
     */
    public static final RegistryObject<Item> MASTERCRAFTED_BEAR_BOOTS = ModArmor.registerBearArmor("mastercrafted_bear_boots", ModArmorMaterials.HEAVY, EquipmentSlot.FEET,
            "bear_armor_layer", 41, 1, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 5, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The grandmaster bear tier uses reqlvl 58 and 2 glyphs on the helmet.
     */
    public static final RegistryObject<Item> GRANDMASTER_BEAR_HELMET = ModArmor.registerBearArmor("grandmaster_bear_helmet", ModArmorMaterials.HEAVY, EquipmentSlot.HEAD,
            "bear_armor_layer", 58, 2, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(HELMET_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Chest: 46 monster_resistance and 3 glyphs.
     */
    public static final RegistryObject<Item> GRANDMASTER_BEAR_CHESTPLATE = ModArmor.registerBearArmor("grandmaster_bear_chestplate", ModArmorMaterials.HEAVY, EquipmentSlot.CHEST,
            "bear_armor_layer", 58, 3, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 46, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings: 16 monster_resistance and 25 elementa_resistance.
     */
    public static final RegistryObject<Item> GRANDMASTER_BEAR_LEGGINGS = ModArmor.registerBearArmor("grandmaster_bear_leggings", ModArmorMaterials.HEAVY, EquipmentSlot.LEGS,
            "bear_armor_layer", 58, 2, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 16, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:elementa_resistance"), new AttributeModifier(LEG_ELEMENTA_RESISTANCE_UUID, "Witcher Modifier", 25, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Grandmaster totals: monster_resistance 6+46+16+6 = 74, elementa_resistance 6+25 = 31.
     */
    public static final RegistryObject<Item> GRANDMASTER_BEAR_BOOTS = ModArmor.registerBearArmor("grandmaster_bear_boots", ModArmorMaterials.HEAVY, EquipmentSlot.FEET,
            "bear_armor_layer", 58, 2, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 6, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Same registration flow, but the supplier builds BearArmor, and each bear field passes
     * "bear_armor_layer" as the texture prefix.
     */
    private static RegistryObject<Item> registerBearArmor(String id, ModArmorMaterials material, EquipmentSlot slot, String layer, int reqlvl, int glyphCount, Map<ResourceLocation, AttributeModifier> atts) {
        // Runs when the register invokes the supplier. It creates a new material per item, and its
        // properties use armortab and Rarity.EPIC.
        return ITEMS.register(id, () -> new BearArmor(new ArmorMaterial() {
                    // Slot argument unused.
                    @Override
                    public int m_7366_(EquipmentSlot slot) {
                        // Constant zero.
                        return 0;
                    }

                    // Armour value keyed by id only.
                    @Override
                    public int m_7365_(EquipmentSlot slot) {
                        // Consults the shared stats map on each call.
                        if (ArmorStatsJsonReader.registeredArmorStats.containsKey(id)) {
                            // Returns the Armor field stored for ids such as "bear_chestplate"; a
                            // present key must map to a non-null stats object.
                            return ArmorStatsJsonReader.registeredArmorStats.get(id).Armor;
                        } else {
                            // Missing id: 1.
                            return 1;
                        }
                    }

                    // Constant integer property.
                    @Override
                    public int m_6646_() {
                        // Zero.
                        return 0;
                    }

                    // No sound object supplied.
                    @Override
                    public SoundEvent m_7344_() {
                        // Null on every call.
                        return null;
                    }

                    // No ingredient object supplied.
                    @Override
                    public Ingredient m_6230_() {
                        // Null on every call.
                        return null;
                    }

                    // Per-item material name.
                    @Override
                    public String m_6082_() {
                        // The registry id, e.g. "grandmaster_bear_boots".
                        return id;
                    }

                    // Constant float property.
                    @Override
                    public float m_6651_() {
                        // Zero.
                        return 0;
                    }

                    // Constant float property.
                    @Override
                    public float m_6649_() {
                        // Zero.
                        return 0;
                    }
                }, slot, new Item.Properties().m_41491_(WitcherWorld.armortab).m_41497_(Rarity.EPIC),
                reqlvl, glyphCount, atts) {
            // The runtime slot argument picks the file.
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                // LEGS gives "bear_armor_layer_2.png", and every other slot
                // "bear_armor_layer_1.png".
                return "witcherworld:textures/models/armor/" + layer + "_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
            }
        });
    }


    /**
     * A lone chest piece with the highest reqlvl in the file (85), 3 glyphs and a single 52
     * monster_resistance modifier. Its texture prefix is "zireael_armor_layer".
     */
    public static final RegistryObject<Item> ZIREAEL_CHESTPLATE = ModArmor.registerWitcherArmor("zireael_chestplate", ModArmorMaterials.HEAVY, EquipmentSlot.CHEST,
            "zireael_armor_layer", 85, 3, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 52, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The dark iron set uses reqlvl 5 and 0 glyphs on every piece. Each map holds one
     * monster_resistance modifier.
     */
    public static final RegistryObject<Item> DARKIRONHELMET = ModArmor.registerWitcherArmor("dark_iron_helmet", ModArmorMaterials.HEAVY, EquipmentSlot.HEAD,
            "dark_iron_armor_layer", 5, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(HELMET_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 1, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * The chest gives 2 monster_resistance, and the other three pieces give 1 each, for a set
     * total of 1+2+1+1 = 5.
     */
    public static final RegistryObject<Item> DARKIRONCHESTPLATE = ModArmor.registerWitcherArmor("dark_iron_chestplate", ModArmorMaterials.HEAVY, EquipmentSlot.CHEST,
            "dark_iron_armor_layer", 5, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(CHEST_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 2, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Leggings resolve to "dark_iron_armor_layer_2.png" through the texture rule in the helper.
     */
    public static final RegistryObject<Item> DARKIRONLEGGINGS = ModArmor.registerWitcherArmor("dark_iron_leggings", ModArmorMaterials.HEAVY, EquipmentSlot.LEGS,
            "dark_iron_armor_layer", 5, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(LEG_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 1, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Last entry; boots give 1 monster_resistance and use the "_1" texture.
     */
    public static final RegistryObject<Item> DARKIRONBOOTS = ModArmor.registerWitcherArmor("dark_iron_boots", ModArmorMaterials.HEAVY, EquipmentSlot.FEET,
            "dark_iron_armor_layer", 5, 0, Map.of(
                    new ResourceLocation("witcherworld:monster_resistance"), new AttributeModifier(BOOTS_MONSTER_RESISTANCE_UUID, "Witcher Modifier", 1, AttributeModifier.Operation.ADDITION)
            ));

    /**
     * Same registration flow, but it builds the base WitcherArmor type rather than a school
     * subclass. It is used by the zireael and dark iron fields.
     */
    private static RegistryObject<Item> registerWitcherArmor(String id, ModArmorMaterials material, EquipmentSlot slot, String layer, int reqlvl, int glyphCount, Map<ResourceLocation, AttributeModifier> atts) {
        // Deferred, per-item construction, as in the other helpers. The one difference is the
        // Rarity.UNCOMMON passed in the properties, where the four school helpers pass EPIC.
        return ITEMS.register(id, () -> new WitcherArmor(new ArmorMaterial() {
                    // Slot argument unused.
                    @Override
                    public int m_7366_(EquipmentSlot slot) {
                        // Constant zero.
                        return 0;
                    }

                    // Armour value keyed by id only.
                    @Override
                    public int m_7365_(EquipmentSlot slot) {
                        // Looks up "zireael_chestplate" or "dark_iron_*" ids in the same stats
                        // map, on each call.
                        if (ArmorStatsJsonReader.registeredArmorStats.containsKey(id)) {
                            // Returns the stored Armor field; a present key must map to a non-null
                            // stats object.
                            return ArmorStatsJsonReader.registeredArmorStats.get(id).Armor;
                        } else {
                            // Missing id: 1.
                            return 1;
                        }
                    }

                    // Constant integer property.
                    @Override
                    public int m_6646_() {
                        // Zero.
                        return 0;
                    }

                    // No sound object supplied.
                    @Override
                    public SoundEvent m_7344_() {
                        // Null on every call.
                        return null;
                    }

                    // No ingredient object supplied.
                    @Override
                    public Ingredient m_6230_() {
                        // Null on every call.
                        return null;
                    }

                    // Per-item material name.
                    @Override
                    public String m_6082_() {
                        // The registry id, e.g. "dark_iron_helmet".
                        return id;
                    }

                    // Constant float property.
                    @Override
                    public float m_6651_() {
                        // Zero.
                        return 0;
                    }

                    // Constant float property.
                    @Override
                    public float m_6649_() {
                        // Zero.
                        return 0;
                    }
                }, slot, new Item.Properties().m_41491_(WitcherWorld.armortab).m_41497_(Rarity.UNCOMMON),
                reqlvl, glyphCount, atts) {
            // Texture chosen from the runtime slot argument.
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                // For "zireael_armor_layer", a CHEST call gives
                // "witcherworld:textures/models/armor/zireael_armor_layer_1.png"; LEGS calls on
                // dark iron give "dark_iron_armor_layer_2.png".
                return "witcherworld:textures/models/armor/" + layer + "_" + (slot == EquipmentSlot.LEGS ? "2" : "1") + ".png";
            }
        });
    }
}
