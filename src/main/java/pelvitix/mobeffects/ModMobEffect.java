/*
 * Registers every mod effect through one DeferredRegister under the witcherworld namespace, and
 * each supplier builds its effect only when the register runs. The entries come in three kinds.
 * The first is plain WitcherEffect markers or attribute modifiers. The second is the behaviour
 * classes CalmEffect, DamageOverTimeEffect and HealEffect. The third is five IntensifyEffect
 * boosts, each tied to one sign's intensity attribute and a fixed modifier UUID.
 */
package pelvitix.mobeffects;

import pelvitix.ModAttributes;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's effects: the signs' marks on their targets, bleeding and poison, the swallow potion's
 * healing and the places of power's sign boosts.
 */
public class ModMobEffect {
    /**
     * The RegistryObject fields below hold no effect until this register has run their suppliers.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "witcherworld");

    /**
     * Stunned: the target cannot move while it lasts.
     */
    public static final RegistryObject<MobEffect> AARD = EFFECTS.register("aard",
            () -> new WitcherEffect(MobEffectCategory.HARMFUL, 0x9ad3f5).m_19472_(Attributes.f_22279_, "6a3e61b6-0f60-4a3e-8a83-0f6b8f3b6d1a", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    /**
     * Same class as AXII_SMART; the false puppet flag clears every target and freezes the mob
     * through m_21557_.
     */
    public static final RegistryObject<MobEffect> AXII = EFFECTS.register("axii", () -> new CalmEffect(false));
    public static final RegistryObject<MobEffect> AXII_SMART = EFFECTS.register("axii_smart", () -> new CalmEffect(true));
    /**
     * Bleed and poison differ only by color. Their damage interval is 20 >> min(amplifier, 4)
     * ticks: 20 at amplifier 0, and 5 at amplifier 2.
     */
    public static final RegistryObject<MobEffect> BLEED = EFFECTS.register("bleed", () -> new DamageOverTimeEffect(0x8a0303));
    public static final RegistryObject<MobEffect> POISON = EFFECTS.register("poison", () -> new DamageOverTimeEffect(0x4e9331));
    /**
     * The shield: PlayerEvents absorbs the next hit on its bearer and removes it.
     */
    public static final RegistryObject<MobEffect> QUEN = EFFECTS.register("quen", () -> new WitcherEffect(MobEffectCategory.BENEFICIAL, 0xf5c542));
    /**
     * Heals 1 every 40 >> min(amplifier, 5) ticks: every 40 at amplifier 0, and every 20 at
     * amplifier 1.
     */
    public static final RegistryObject<MobEffect> SWALLOW = EFFECTS.register("swallow", () -> new HealEffect());
    /**
     * Held in the glyph: what stands in it slows down; specters are held fast.
     */
    public static final RegistryObject<MobEffect> YRDEN = EFFECTS.register("yrden",
            () -> new WitcherEffect(MobEffectCategory.HARMFUL, 0xb05cf5).m_19472_(Attributes.f_22279_, "0c1c8cb4-6f1f-4cc2-9d1b-5d2b1c7e4a11", -0.25D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    /**
     * MULTIPLY_TOTAL -1.0 multiplies f_22279_ by 0 at amplifier 0, while YRDEN's -0.25 leaves 0.75
     * of it.
     */
    public static final RegistryObject<MobEffect> YRDEN_SPECTERS = EFFECTS.register("yrden_specters",
            () -> new WitcherEffect(MobEffectCategory.HARMFUL, 0x7a2cc4).m_19472_(Attributes.f_22279_, "4f2a9a0e-3b5e-4d7c-9a61-2f4c8e9b7d22", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    /**
     * Each intensify entry passes its attribute holder unresolved, with its own UUID, so its
     * modifier can be removed again without touching another sign's boost.
     */
    public static final RegistryObject<MobEffect> AARD_INTENSIFY = EFFECTS.register("aard_intensify",
            () -> new IntensifyEffect(ModAttributes.AARD_SIGN_INTENSITY, "2b8e5f0c-91a4-4c53-8f2e-6d1b7a9c3e01"));
    public static final RegistryObject<MobEffect> AXII_INTENSIFY = EFFECTS.register("axii_intensify",
            () -> new IntensifyEffect(ModAttributes.AXII_SIGN_INTENSITY, "5d3c7e1a-24b6-4f89-a0c2-8e4f6b1d9a02"));
    public static final RegistryObject<MobEffect> IGNI_INTENSIFY = EFFECTS.register("igni_intensify",
            () -> new IntensifyEffect(ModAttributes.IGNI_SIGN_INTENSITY, "7a1f3b9d-5c2e-4e6a-b8d4-1c9e2f7a5b03"));
    public static final RegistryObject<MobEffect> QUEN_INTENSIFY = EFFECTS.register("quen_intensify",
            () -> new IntensifyEffect(ModAttributes.QUEN_SIGN_INTENSITY, "9c4e2a7f-3d1b-4a5c-8e6f-2b7d9c1e4f04"));
    public static final RegistryObject<MobEffect> YRDEN_INTENSIFY = EFFECTS.register("yrden_intensify",
            () -> new IntensifyEffect(ModAttributes.YRDEN_SIGN_INTENSITY, "1e6b8d2c-7f4a-4b9e-a3c5-5d8f1a2b6c05"));
}
