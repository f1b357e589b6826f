/*
 * Declares fourteen custom entity attributes in a Forge DeferredRegister under the witcherworld
 * namespace. Each entry is a RangedAttribute built inside a supplier, so the object is only
 * created when the register fires, and from then on the matching RegistryObject returns it through
 * get(). The chance and resistance attributes run from 0 to 100, and the intensity and experience
 * ones from 0 to 9999. All of them default to 0.
 */
package pelvitix;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModAttributes {
    /**
     * Nothing in this register reaches the game until ATTRIBUTES is attached to the mod event bus,
     * and calling get() on any field below before that fails. Registry names take the form
     * witcherworld:critical_chance and so on, and the translation keys follow the
     * attribute.witcherworld prefix.
     */
    public static final DeferredRegister<net.minecraft.world.entity.ai.attributes.Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "witcherworld");

    /**
     * The constructor arguments are the translation key, the default, the minimum and the maximum.
     * RangedAttribute clamps any value outside 0..100, so a computed 130 is read back as 100. The
     * chained m_22084_(true) returns the attribute itself, which is what the supplier must hand
     * back as an Attribute.
     */
    public static final RegistryObject<Attribute> CRITICAL_CHANCE = ATTRIBUTES.register("critical_chance",
            () -> (new RangedAttribute("attribute.witcherworld.critical_chance",0.0D, 0.0D, 100.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> DODGE_CHANCE = ATTRIBUTES.register("dodge_chance",
            () -> (new RangedAttribute("attribute.witcherworld.dodge_chance",0.0D, 0.0D, 100.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> BLEED_CHANCE = ATTRIBUTES.register("bleed_chance",
            () -> (new RangedAttribute("attribute.witcherworld.bleed_chance",0.0D, 0.0D, 100.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> POISON_CHANCE = ATTRIBUTES.register("poison_chance",
            () -> (new RangedAttribute("attribute.witcherworld.poison_chance",0.0D, 0.0D, 100.0D)).m_22084_(true));
    /**
     * The 9999 ceiling on sign intensities is a clamp, not a scale: an intensity of 12000 is read
     * as 9999, while 250 stays 250. The five sign-specific entries below use the same bounds as
     * this general one.
     */
    public static final RegistryObject<Attribute> SIGN_INTENSITY = ATTRIBUTES.register("sign_intensity",
            () -> (new RangedAttribute("attribute.witcherworld.sign_intensity",0.0D, 0.0D, 9999.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> IGNI_SIGN_INTENSITY = ATTRIBUTES.register("igni_sign_intensity",
            () -> (new RangedAttribute("attribute.witcherworld.igni_sign_intensity",0.0D, 0.0D, 9999.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> AARD_SIGN_INTENSITY = ATTRIBUTES.register("aard_sign_intensity",
            () -> (new RangedAttribute("attribute.witcherworld.aard_sign_intensity",0.0D, 0.0D, 9999.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> QUEN_SIGN_INTENSITY = ATTRIBUTES.register("quen_sign_intensity",
            () -> (new RangedAttribute("attribute.witcherworld.quen_sign_intensity",0.0D, 0.0D, 9999.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> YRDEN_SIGN_INTENSITY = ATTRIBUTES.register("yrden_sign_intensity",
            () -> (new RangedAttribute("attribute.witcherworld.yrden_sign_intensity",0.0D, 0.0D, 9999.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> AXII_SIGN_INTENSITY = ATTRIBUTES.register("axii_sign_intensity",
            () -> (new RangedAttribute("attribute.witcherworld.axii_sign_intensity",0.0D, 0.0D, 9999.0D)).m_22084_(true));
    /**
     * Both resistances share the 0..100 bounds of the chance attributes, so any stacking that
     * pushes past 100 is cut back to 100.
     */
    public static final RegistryObject<Attribute> MONSTER_RESISTANCE = ATTRIBUTES.register("monster_resistance",
            () -> (new RangedAttribute("attribute.witcherworld.monster_resistance",0.0D, 0.0D, 100.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> ELEMENTA_RESISTANCE = ATTRIBUTES.register("elementa_resistance",
            () -> (new RangedAttribute("attribute.witcherworld.elementa_resistance",0.0D, 0.0D, 100.0D)).m_22084_(true));
    /**
     * The experience attributes start at 0 and cannot go below it, and they are capped at 9999
     * like the intensities.
     */
    public static final RegistryObject<Attribute> MONSTER_EXPERIENCE = ATTRIBUTES.register("monster_experience",
            () -> (new RangedAttribute("attribute.witcherworld.monster_experience",0.0D, 0.0D, 9999.0D)).m_22084_(true));
    public static final RegistryObject<Attribute> HUMAN_EXPERIENCE = ATTRIBUTES.register("human_experience",
            () -> (new RangedAttribute("attribute.witcherworld.human_experience",0.0D, 0.0D, 9999.0D)).m_22084_(true));

}
