/*
 * Defines armor materials as enum constants that the game queries per equipment slot for
 * durability, protection, toughness, knockback resistance, enchantability, equip sound and repair
 * ingredient. Three constants take their per-piece numbers from
 * ArmorStatsJsonReader.registeredArmorStats when the enum is first initialized, so that table must
 * already hold every key they name. The other three use fixed numbers. Per-slot values live in
 * four-entry arrays ordered boots, leggings, chestplate, helmet and are read by the slot's index,
 * while the repair ingredient is built only on first request.
 */
package pelvitix.items;

import pelvitix.json.ArmorStatsJsonReader;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public enum ModArmorMaterials implements ArmorMaterial
{
    /**
     * Each stats lookup uses a "<material>_<piece>" key. Durability takes MaxUses and protection
     * takes Armor from the four pieces, while toughness and knockback resistance come from the
     * chestplate entry alone, so those two fields in the other pieces' entries are ignored here.
     */
    DARK_IRON("dark_iron", new int[]{ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_boots").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_leggings").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_chestplate").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_helmet").MaxUses}, new int[]{ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_boots").Armor, ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_leggings").Armor, ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_chestplate").Armor, ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_helmet").Armor}, 9, SoundEvents.f_11677_, ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_chestplate").ArmorToughness, ArmorStatsJsonReader.registeredArmorStats.get("dark_iron_chestplate").KnockbackResistance, () -> {
        // The lambda runs only when the repair ingredient is first requested, not when the
        // constant is built, so the ingot registry object need only be ready by then.
        return Ingredient.m_43929_(new ItemLike[]{ModItems.DARKIRONINGOT.get()});
    }),
    DIMERITIUM("dimeritium", new int[]{ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_boots").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_leggings").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_chestplate").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_helmet").MaxUses}, new int[]{ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_boots").Armor, ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_leggings").Armor, ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_chestplate").Armor, ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_helmet").Armor}, 9, SoundEvents.f_11677_, ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_chestplate").ArmorToughness, ArmorStatsJsonReader.registeredArmorStats.get("dimeritium_chestplate").KnockbackResistance, () -> {
        return Ingredient.m_43929_(new ItemLike[]{ModItems.DIMERITIUMINGOT.get()});
    }),
    METEORITE_SILVER("meteorite_silver", new int[]{ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_boots").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_leggings").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_chestplate").MaxUses, ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_helmet").MaxUses}, new int[]{ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_boots").Armor, ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_leggings").Armor, ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_chestplate").Armor, ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_helmet").Armor}, 9, SoundEvents.f_11677_, ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_chestplate").ArmorToughness, ArmorStatsJsonReader.registeredArmorStats.get("meteorite_silver_chestplate").KnockbackResistance, () -> {
        return Ingredient.m_43929_(new ItemLike[]{ModItems.METEORITESILVERINGOT.get()});
    }),
    /**
     * Fixed stats in the same boots-to-helmet order: 9999 uses per piece and protection 8, 9, 10,
     * 7, so the chestplate gives 10 and the helmet 7; repair uses the meteorite silver ingot.
     */
    LIGHT("light_armor", new int[]{9999, 9999, 9999, 9999}, new int[]{8, 9, 10, 7}, 9, SoundEvents.f_11677_, 1.0F, 0.0F, () -> {
        return Ingredient.m_43929_(new ItemLike[]{ModItems.METEORITESILVERINGOT.get()});
    }),
    MEDIUM("medium_armor", new int[]{9999, 9999, 9999, 9999}, new int[]{9, 10, 11, 8}, 9, SoundEvents.f_11677_, 3.0F, 0.0F, () -> {
        return Ingredient.m_43929_(new ItemLike[]{ModItems.METEORITESILVERINGOT.get()});
    }),
    /**
     * Same layout as LIGHT and MEDIUM, with protection one higher per slot than MEDIUM and
     * toughness 5.0 instead of 3.0.
     */
    HEAVY("heavy_armor", new int[]{9999, 9999, 9999, 9999}, new int[]{10, 11, 12, 9}, 9, SoundEvents.f_11677_, 5.0F, 0.0F, () -> {
        return Ingredient.m_43929_(new ItemLike[]{ModItems.METEORITESILVERINGOT.get()});
    });
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
    private final String name;
    private final int[] durability;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    /**
     * Arrays are kept as passed rather than copied. Each needs four entries because the getters
     * index them by slot.
     */
    private ModArmorMaterials(String materialName, int[] durability, int[] slotProtections, int enchantmentValue, SoundEvent sound, float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = materialName;
        this.durability = durability;
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // Wrapping the supplier defers it until m_6230_ first asks, after which the built
        // ingredient is reused.
        this.repairIngredient = new LazyLoadedValue(repairIngredient);
    }

    public int m_7366_(EquipmentSlot slot) {
        // The slot's index picks the array entry, so only slots whose index is 0 to 3 are valid
        // here; any other index falls outside the four-entry array.
        return this.durability[slot.m_20749_()];
    }

    public int m_7365_(EquipmentSlot slot) {
        return this.slotProtections[slot.m_20749_()];
    }

    public int m_6646_() {
        return this.enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return this.sound;
    }

    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    public String m_6082_() {
        return this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }
}
