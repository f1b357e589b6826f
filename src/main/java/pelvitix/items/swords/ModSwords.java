/*
 * Builds the registry holders for forty swords: twenty silver and twenty steel, across four school
 * prefixes with five tiers each. Every public constant is filled during static initialization by
 * one of two private helpers. Each helper queues a supplier on the shared ITEMS deferred register
 * and returns the RegistryObject that later resolves to the built item. The suppliers run only
 * when the item registry is populated, so the sword objects and the weapon stats lookup inside
 * them are created then, not when this class loads. Each constant passes an id, a reqlvl value, a
 * glyphCount and an immutable map of attribute modifiers keyed by attribute location.
 */
package pelvitix.items.swords;

import pelvitix.WitcherWorld;
import pelvitix.items.WitcherSwordTier;
import pelvitix.json.WeaponsStatsJsonReader;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Loading this class runs all forty register calls below in textual order. That has to happen
 * before the item registry event, because a deferred register refuses new entries once its
 * registry event has fired, and holders returned here resolve only after that event.
 */
public class ModSwords {
    /**
     * Static fields initialize top to bottom, so this register must stay above every constant;
     * placed below them, the helpers would call register on a still-null field during class
     * initialization. Queued entries are created only once the register is attached to the mod
     * event bus and the item registry event fires.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "witcherworld");

    // Attack speed comes from the weapon stats loaded for this id
    private static RegistryObject<Item> registerSilverSword(String id, int reqlvl, int glyphCount, Map<ResourceLocation, AttributeModifier> atts){
        // The lambda is a supplier, so the SilverSword and its stats lookup are evaluated at
        // registry time, not here, and stats for id must already be loaded by then. The same id is
        // the registry path under the witcherworld namespace, the key into the stats table and the
        // argument to WitcherSwordTier, so all three must agree. Registering one id twice in this
        // register is rejected. reqlvl, glyphCount and atts pass through unchanged beside the
        // fixed 0, WitcherWorld.tab and Rarity.EPIC.
        return ITEMS.register(id, ()->new SilverSword(new WitcherSwordTier(id, null), 0, WeaponsStatsJsonReader.registeredWeaponStats.get(id).AtcSpd, new Item.Properties().m_41491_(WitcherWorld.tab).m_41497_(Rarity.EPIC), reqlvl, glyphCount, atts));
    }
    /**
     * Map.of builds an immutable map and throws on a duplicate key or a null key or value, so a
     * repeated attribute location fails while the class initializes. With ADDITION, the 5.0 on
     * critical_chance is summed into the attribute before multiplying modifiers: an attribute with
     * base 10 and only this modifier would read 15.
     */
    public static final RegistryObject<Item> BEAR_SILVER_SWORD = registerSilverSword(
            "bear_silver_sword",
            20,
            1,
            Map.of(
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Enhanced bear silver raises reqlvl from 20 to 26 and glyphCount from 1 to 2 while keeping
     * the same two modifiers. The matching bear steel ids repeat the 20 and 26 literals, so a tier
     * change has to be made in both places.
     */
    public static final RegistryObject<Item> BEAR_SILVER_SWORD_ENHANCED = registerSilverSword(
            "bear_silver_sword_enhanced",
            26,
            2,
            Map.of(
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * From superior onward, glyphCount stays at 3 in every school, silver and steel alike, and
     * only reqlvl keeps rising, here to 34.
     */
    public static final RegistryObject<Item> BEAR_SILVER_SWORD_SUPERIOR = registerSilverSword(
            "bear_silver_sword_superior",
            34,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Mastercrafted bear silver still carries only critical_chance 5.0 and monster_experience
     * 20.0. Its reqlvl of 41 matches the cat and wolf mastercrafted entries, while griffin uses
     * 35.
     */
    public static final RegistryObject<Item> BEAR_SILVER_SWORD_MASTERCRAFTED = registerSilverSword(
            "bear_silver_sword_mastercrafted",
            41,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Grandmaster sits at reqlvl 58, as do cat and wolf grandmaster, while griffin grandmaster
     * uses 46. Every silver map in this file includes monster_experience 20.0 under the same
     * MAIN_HAND_MONSTER_EXP_UUID constant.
     */
    public static final RegistryObject<Item> BEAR_SILVER_SWORD_GRANDMASTER = registerSilverSword(
            "bear_silver_sword_grandmaster",
            58,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * The three entries each use a different UUID constant, so no two modifiers in one map share
     * an identity. Map.of iteration order is unspecified, so code walking atts cannot rely on the
     * order written here.
     */
    public static final RegistryObject<Item> CAT_SILVER_SWORD = registerSilverSword(
            "cat_silver_sword",
            17,
            1,
            Map.of(
                    new ResourceLocation("witcherworld:aard_sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_AARD_UUID, "Witcher Modifier", 12.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Compared with the base cat sword, aard_sign_intensity goes from 12.0 to 14.0 and
     * bleed_chance from 5.0 to 10.0, while reqlvl rises from 17 to 23.
     */
    public static final RegistryObject<Item> CAT_SILVER_SWORD_ENHANCED = registerSilverSword(
            "cat_silver_sword_enhanced",
            23,
            2,
            Map.of(
                    new ResourceLocation("witcherworld:aard_sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_AARD_UUID, "Witcher Modifier", 14.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Superior adds a fourth entry, critical_chance 5.0, and leaves aard and bleed at 14.0 and
     * 10.0. Its gain over enhanced is therefore the new key, a third glyph and the reqlvl jump
     * from 23 to 34.
     */
    public static final RegistryObject<Item> CAT_SILVER_SWORD_SUPERIOR = registerSilverSword(
            "cat_silver_sword_superior",
            34,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:aard_sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_AARD_UUID, "Witcher Modifier", 14.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Mastercrafted moves aard_sign_intensity to 15.0, critical_chance to 10.0 and bleed_chance to
     * 15.0. With ADDITION, each amount is summed with any other additive modifiers on the same
     * attribute.
     */
    public static final RegistryObject<Item> CAT_SILVER_SWORD_MASTERCRAFTED = registerSilverSword(
            "cat_silver_sword_mastercrafted",
            41,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:aard_sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_AARD_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Grandmaster repeats the mastercrafted amounts exactly, so within cat silver the top two
     * tiers differ only in reqlvl, 41 against 58.
     */
    public static final RegistryObject<Item> CAT_SILVER_SWORD_GRANDMASTER = registerSilverSword(
            "cat_silver_sword_grandmaster",
            58,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:aard_sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_AARD_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Griffin uses the general sign_intensity key with MAIN_HAND_SIGN_UUID rather than the aard
     * pair. It starts at 11, the lowest reqlvl in this file.
     */
    public static final RegistryObject<Item> GRIFFIN_SILVER_SWORD = registerSilverSword(
            "griffin_silver_sword",
            11,
            1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * sign_intensity steps by 5.0 per griffin tier up to mastercrafted: 5.0, 10.0, 15.0, 20.0.
     * Only grandmaster breaks the pattern with 21.0.
     */
    public static final RegistryObject<Item> GRIFFIN_SILVER_SWORD_ENHANCED = registerSilverSword(
            "griffin_silver_sword_enhanced",
            18,
            2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Superior griffin sits at reqlvl 26, the same value as enhanced bear, and reaches glyphCount
     * 3 with still only two map entries.
     */
    public static final RegistryObject<Item> GRIFFIN_SILVER_SWORD_SUPERIOR = registerSilverSword(
            "griffin_silver_sword_superior",
            26,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Mastercrafted is the first griffin silver map with critical_chance, which brings it to three
     * entries, and sign_intensity becomes 20.0.
     */
    public static final RegistryObject<Item> GRIFFIN_SILVER_SWORD_MASTERCRAFTED = registerSilverSword(
            "griffin_silver_sword_mastercrafted",
            35,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Grandmaster adds only 1.0 sign_intensity over mastercrafted, 21.0 against 20.0, and keeps
     * critical_chance at 5.0. Its reqlvl of 46 is 11 above mastercrafted.
     */
    public static final RegistryObject<Item> GRIFFIN_SILVER_SWORD_GRANDMASTER = registerSilverSword(
            "griffin_silver_sword_grandmaster",
            46,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 21.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Wolf pairs sign_intensity and bleed_chance, both at 5.0, on top of monster_experience. Its
     * reqlvl ladder is 14, 21, 34, 41, 58.
     */
    public static final RegistryObject<Item> WOLF_SILVER_SWORD = registerSilverSword(
            "wolf_silver_sword",
            14,
            1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Enhanced raises both shared amounts by only 1.0, to 6.0, against steps of 5.0 in the griffin
     * and cat enhanced swords.
     */
    public static final RegistryObject<Item> WOLF_SILVER_SWORD_ENHANCED = registerSilverSword(
            "wolf_silver_sword_enhanced",
            21,
            2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 6.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 6.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Superior adds critical_chance 5.0 and lifts sign and bleed to 7.0, giving four entries, each
     * under its own UUID constant.
     */
    public static final RegistryObject<Item> WOLF_SILVER_SWORD_SUPERIOR = registerSilverSword(
            "wolf_silver_sword_superior",
            34,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 7.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 7.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Mastercrafted sets sign_intensity, critical_chance and bleed_chance all to 10.0, which
     * raises critical_chance by 5.0 over superior.
     */
    public static final RegistryObject<Item> WOLF_SILVER_SWORD_MASTERCRAFTED = registerSilverSword(
            "wolf_silver_sword_mastercrafted",
            41,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Grandmaster sets the same three to 11.0. An attribute with base 0 and only this additive
     * modifier would read 11.0.
     */
    public static final RegistryObject<Item> WOLF_SILVER_SWORD_GRANDMASTER = registerSilverSword(
            "wolf_silver_sword_grandmaster",
            58,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 11.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 11.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 11.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:monster_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_MONSTER_EXP_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION)

            )
    );







    // Attack speed comes from the weapon stats loaded for this id
    private static RegistryObject<Item> registerSteelSword(String id, int reqlvl, int glyphCount, Map<ResourceLocation, AttributeModifier> atts){
        // Unlike the silver helper, this supplier builds a SteelSword; everything else is handled
        // the same way. Both helpers share ITEMS, so a silver id and a steel id must never be the
        // same. The stats lookup inside the lambda again runs only when the registry event invokes
        // the supplier.
        return ITEMS.register(id, ()->new SteelSword(new WitcherSwordTier(id, null), 0, WeaponsStatsJsonReader.registeredWeaponStats.get(id).AtcSpd, new Item.Properties().m_41491_(WitcherWorld.tab).m_41497_(Rarity.EPIC), reqlvl, glyphCount, atts));
    }
    /**
     * Steel maps replace monster_experience with human_experience under MAIN_HAND_HUMAN_EXP_UUID,
     * at 5.0 instead of 20.0. Every steel map in this file contains that entry, and the base bear
     * steel sword carries nothing else.
     */
    public static final RegistryObject<Item> BEAR_STEEL_SWORD = registerSteelSword(
            "bear_steel_sword",
            20,
            1,
            Map.of(
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Enhanced bear steel changes only reqlvl and glyphCount from the base entry, to 26 and 2. Its
     * map is the same single human_experience modifier.
     */
    public static final RegistryObject<Item> BEAR_STEEL_SWORD_ENHANCED = registerSteelSword(
            "bear_steel_sword_enhanced",
            26,
            2,
            Map.of(
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Superior bear steel moves to reqlvl 34 and glyphCount 3, and its map is still the lone
     * human_experience entry.
     */
    public static final RegistryObject<Item> BEAR_STEEL_SWORD_SUPERIOR = registerSteelSword(
            "bear_steel_sword_superior",
            34,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Mastercrafted differs from superior only in reqlvl, 41 instead of 34, with an identical
     * single-entry map.
     */
    public static final RegistryObject<Item> BEAR_STEEL_SWORD_MASTERCRAFTED = registerSteelSword(
            "bear_steel_sword_mastercrafted",
            41,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Grandmaster is the first bear steel entry with a second key, critical_chance 5.0. Bear steel
     * gains this stat only at its top tier, while bear silver has it from the base tier.
     */
    public static final RegistryObject<Item> BEAR_STEEL_SWORD_GRANDMASTER = registerSteelSword(
            "bear_steel_sword_grandmaster",
            58,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Cat steel starts with bleed_chance 5.0 but, unlike cat silver, has no aard_sign_intensity
     * entry at this tier.
     */
    public static final RegistryObject<Item> CAT_STEEL_SWORD = registerSteelSword(
            "cat_steel_sword",
            17,
            1,
            Map.of(
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Enhanced doubles bleed_chance to 10.0, the same amount as the enhanced cat silver sword, at
     * reqlvl 23.
     */
    public static final RegistryObject<Item> CAT_STEEL_SWORD_ENHANCED = registerSteelSword(
            "cat_steel_sword_enhanced",
            23,
            2,
            Map.of(
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Superior adds critical_chance 5.0 and keeps bleed_chance at 10.0, for three entries.
     */
    public static final RegistryObject<Item> CAT_STEEL_SWORD_SUPERIOR = registerSteelSword(
            "cat_steel_sword_superior",
            34,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Mastercrafted raises critical_chance to 10.0 and bleed_chance to 15.0, the same amounts as
     * the mastercrafted cat silver sword.
     */
    public static final RegistryObject<Item> CAT_STEEL_SWORD_MASTERCRAFTED = registerSteelSword(
            "cat_steel_sword_mastercrafted",
            41,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Grandmaster is the only steel entry with aard_sign_intensity, 15.0 under
     * MAIN_HAND_AARD_UUID, and that brings its map to four entries.
     */
    public static final RegistryObject<Item> CAT_STEEL_SWORD_GRANDMASTER = registerSteelSword(
            "cat_steel_sword_grandmaster",
            58,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:aard_sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_AARD_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Griffin steel follows the griffin silver sign_intensity ladder of 5.0, 10.0, 15.0, 20.0,
     * 21.0 and uses its reqlvl values, with human_experience in place of monster_experience.
     */
    public static final RegistryObject<Item> GRIFFIN_STEEL_SWORD = registerSteelSword(
            "griffin_steel_sword",
            11,
            1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Enhanced griffin steel has sign_intensity 10.0 at reqlvl 18 and glyphCount 2.
     */
    public static final RegistryObject<Item> GRIFFIN_STEEL_SWORD_ENHANCED = registerSteelSword(
            "griffin_steel_sword_enhanced",
            18,
            2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Superior reaches glyphCount 3 at reqlvl 26, earlier than the bear, cat and wolf superior
     * entries, which all sit at 34.
     */
    public static final RegistryObject<Item> GRIFFIN_STEEL_SWORD_SUPERIOR = registerSteelSword(
            "griffin_steel_sword_superior",
            26,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 15.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Mastercrafted adds critical_chance 5.0 beside sign_intensity 20.0, for three entries.
     */
    public static final RegistryObject<Item> GRIFFIN_STEEL_SWORD_MASTERCRAFTED = registerSteelSword(
            "griffin_steel_sword_mastercrafted",
            35,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 20.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Grandmaster keeps critical_chance at 5.0 and moves sign_intensity to 21.0, at reqlvl 46.
     */
    public static final RegistryObject<Item> GRIFFIN_STEEL_SWORD_GRANDMASTER = registerSteelSword(
            "griffin_steel_sword_grandmaster",
            46,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 21.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Wolf steel starts like wolf silver, with sign_intensity and bleed_chance at 5.0 each, plus
     * the steel human_experience entry.
     */
    public static final RegistryObject<Item> WOLF_STEEL_SWORD = registerSteelSword(
            "wolf_steel_sword",
            14,
            1,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Enhanced wolf steel sets both shared amounts to 6.0 at reqlvl 21 and glyphCount 2.
     */
    public static final RegistryObject<Item> WOLF_STEEL_SWORD_ENHANCED = registerSteelSword(
            "wolf_steel_sword_enhanced",
            21,
            2,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 6.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 6.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Superior adds critical_chance 5.0 and sets sign and bleed to 7.0. That makes four entries,
     * well under the ten key-value pairs a single Map.of call accepts.
     */
    public static final RegistryObject<Item> WOLF_STEEL_SWORD_SUPERIOR = registerSteelSword(
            "wolf_steel_sword_superior",
            34,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 7.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 7.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Mastercrafted wolf steel puts sign_intensity, critical_chance and bleed_chance all at 10.0,
     * at reqlvl 41.
     */
    public static final RegistryObject<Item> WOLF_STEEL_SWORD_MASTERCRAFTED = registerSteelSword(
            "wolf_steel_sword_mastercrafted",
            41,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 10.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
    /**
     * Grandmaster puts the three at 11.0 with reqlvl 58. It is the last registration queued when
     * this class initializes, so its holder is the last entry added to ITEMS.
     */
    public static final RegistryObject<Item> WOLF_STEEL_SWORD_GRANDMASTER = registerSteelSword(
            "wolf_steel_sword_grandmaster",
            58,
            3,
            Map.of(
                    new ResourceLocation("witcherworld:sign_intensity"), new AttributeModifier(WitcherSword.MAIN_HAND_SIGN_UUID, "Witcher Modifier", 11.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:critical_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_CRIT_UUID, "Witcher Modifier", 11.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:bleed_chance"), new AttributeModifier(WitcherSword.MAIN_HAND_BLEED_UUID, "Witcher Modifier", 11.0, AttributeModifier.Operation.ADDITION),
                    new ResourceLocation("witcherworld:human_experience"), new AttributeModifier(WitcherSword.MAIN_HAND_HUMAN_EXP_UUID, "Witcher Modifier", 5.0, AttributeModifier.Operation.ADDITION)

            )
    );
}
