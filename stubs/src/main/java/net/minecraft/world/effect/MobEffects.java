// Stand-in for Minecraft's MobEffects: only the constants this mod reads.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 13458603); // REGENERATION
    public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 5149489); // POISON
    public static final MobEffect f_19615_ = new MobEffect(MobEffectCategory.HARMFUL, 3484199); // WITHER
    public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 9740385); // GLOWING
}
