/*
 * Declares the ability types the mod adds to its own ability registry, and creates that registry
 * when Forge fires NewRegistryEvent. Each field is a RegistryObject whose supplier builds a fresh
 * instance of an AbilityType subclass, and only when the deferred register delivers its entries.
 * For that to happen, ABILITY_TYPES must be registered on the mod event bus, and the getters
 * resolve only afterwards. The class annotation subscribes the static handler to the mod bus, not
 * the game bus.
 */
package pelvitix.skills;

import pelvitix.skills.alchemy.oils.Fixative;
import pelvitix.skills.alchemy.oils.PoisonedBlades;
import pelvitix.skills.combat.CripplingStrikes;
import pelvitix.skills.combat.MuscleMemory;
import pelvitix.skills.combat.PreciseBlows;
import pelvitix.skills.general.BearSchoolTechniques;
import pelvitix.skills.general.CatSchoolTechniques;
import pelvitix.skills.general.Gourmet;
import pelvitix.skills.general.GriffinSchoolTechniques;
import pelvitix.skills.general.InCombatsFires;
import pelvitix.skills.general.SteadyShot;
import pelvitix.skills.general.SurvivalInstinct;
import pelvitix.skills.signs.aard.AardIntensity;
import pelvitix.skills.signs.aard.FarReachingAard;
import pelvitix.skills.signs.aard.ShockWave;
import pelvitix.skills.signs.axii.AxiiIntensity;
import pelvitix.skills.signs.axii.Puppet;
import pelvitix.skills.signs.igni.IgniIntensity;
import pelvitix.skills.signs.igni.Pyromaniac;
import pelvitix.skills.signs.quen.ExplodingShield;
import pelvitix.skills.signs.quen.QuenDischarge;
import pelvitix.skills.signs.quen.QuenIntensity;
import pelvitix.skills.signs.yrden.MagicTrap;
import pelvitix.skills.signs.yrden.SuperchargedGlyphs;
import pelvitix.skills.signs.yrden.YrdenIntensity;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.NewRegistryEvent;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "witcherworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModAbilities {

    /**
     * Targets the registry keyed by ModAbilitiesRegistry.Keys.ABILITY_TYPES, so each id below
     * becomes a name such as "witcherworld:gourmet" inside "witcherworld:abilities".
     */
    public static final DeferredRegister<AbilityType> ABILITY_TYPES = DeferredRegister.create(ModAbilitiesRegistry.Keys.ABILITY_TYPES,
            "witcherworld");

    /**
     * General abilities. The id strings, not the field names, are the registry names that get
     * stored and looked up, so "GOURMER" is still registered as "gourmet". Renaming a field is
     * harmless, but changing an id string breaks references to the old name.
     */
    public static final RegistryObject<AbilityType> GOURMER = ABILITY_TYPES.register("gourmet", () -> new Gourmet());
    /**
     * The id here has a single underscore even though the field name has two.
     */
    public static final RegistryObject<AbilityType> SURVIVAL__INSTINCT = ABILITY_TYPES.register("survival_instinct", () -> new SurvivalInstinct());
    public static final RegistryObject<AbilityType> STEADY_SHOT = ABILITY_TYPES.register("steady_shot", () -> new SteadyShot());
    public static final RegistryObject<AbilityType> CAT_SCHOOL_TECHNIQUES = ABILITY_TYPES.register("cat_school_techniques", () -> new CatSchoolTechniques());
    public static final RegistryObject<AbilityType> BEAR_SCHOOL_TECHNIQUES = ABILITY_TYPES.register("bear_school_techniques", () -> new BearSchoolTechniques());
    public static final RegistryObject<AbilityType> GRIFFIN_SCHOOL_TECHNIQUES = ABILITY_TYPES.register("griffin_school_techniques", () -> new GriffinSchoolTechniques());
    public static final RegistryObject<AbilityType> IN_COMBATS_FIRES = ABILITY_TYPES.register("in_combats_fires", () -> new InCombatsFires());


    /**
     * Combat abilities, created from the combat package classes.
     */
    public static final RegistryObject<AbilityType> MUSCLE_MEMORY = ABILITY_TYPES.register("muscle_memory", () -> new MuscleMemory());
    public static final RegistryObject<AbilityType> PRECISE_BLOWS = ABILITY_TYPES.register("precise_blows", () -> new PreciseBlows());
    public static final RegistryObject<AbilityType> CRIPPLING_STRIKES = ABILITY_TYPES.register("crippling_strikes", () -> new CripplingStrikes());

    /**
     * Aard sign abilities. The field FARREACHINGAARD registers under the separated id
     * "far_reaching_aard".
     */
    public static final RegistryObject<AbilityType> FARREACHINGAARD = ABILITY_TYPES.register("far_reaching_aard", () -> new FarReachingAard());
    public static final RegistryObject<AbilityType> AARD_INTENSITY = ABILITY_TYPES.register("aard_intensity", () -> new AardIntensity());
    public static final RegistryObject<AbilityType> SHOCKWAVE = ABILITY_TYPES.register("shock_wave", () -> new ShockWave());

    /**
     * Igni sign abilities.
     */
    public static final RegistryObject<AbilityType> PYROMANIAC = ABILITY_TYPES.register("pyromaniac", () -> new Pyromaniac());
    public static final RegistryObject<AbilityType> IGNI_INTENSITY = ABILITY_TYPES.register("igni_intensity", () -> new IgniIntensity());

    /**
     * Yrden sign abilities. SUPERCHRGED_GLYPHS registers under the correctly spelled id
     * "supercharged_glyphs".
     */
    public static final RegistryObject<AbilityType> MAGIC_TRAP = ABILITY_TYPES.register("magic_trap", () -> new MagicTrap());
    public static final RegistryObject<AbilityType> YRDEN_INTENSITY = ABILITY_TYPES.register("yrden_intensity", () -> new YrdenIntensity());
    public static final RegistryObject<AbilityType> SUPERCHRGED_GLYPHS = ABILITY_TYPES.register("supercharged_glyphs", () -> new SuperchargedGlyphs());

    /**
     * Quen sign abilities.
     */
    public static final RegistryObject<AbilityType> EXPLODING_SHIELD = ABILITY_TYPES.register("exploding_shield", () -> new ExplodingShield());
    public static final RegistryObject<AbilityType> QUEN_INTENSITY = ABILITY_TYPES.register("quen_intensity", () -> new QuenIntensity());
    public static final RegistryObject<AbilityType> QUEN_DISCHARGE = ABILITY_TYPES.register("quen_discharge", () -> new QuenDischarge());

    /**
     * Axii sign abilities.
     */
    public static final RegistryObject<AbilityType> PUPPET = ABILITY_TYPES.register("puppet", () -> new Puppet());
    public static final RegistryObject<AbilityType> AXII_INTENSITY = ABILITY_TYPES.register("axii_intensity", () -> new AxiiIntensity());

    /**
     * Alchemy oil abilities. POISONED_BLASES registers as "poisoned_blades".
     */
    public static final RegistryObject<AbilityType> POISONED_BLASES = ABILITY_TYPES.register("poisoned_blades", () -> new PoisonedBlades());
    public static final RegistryObject<AbilityType> FIXATIVE = ABILITY_TYPES.register("fixative", () -> new Fixative());



    /**
     * Forge fires NewRegistryEvent before it delivers registry entries, so creating the registry
     * here lets the entries above find a target registry.
     */
    @SubscribeEvent
    public static void onRegisterBuilders(NewRegistryEvent event) {
        // A fresh builder from ModAbilitiesRegistry carries the name, id limit and default key of
        // the ability registry.
        event.create(ModAbilitiesRegistry.getAbilitiesTypeRegistryBuilder());
    }

}
