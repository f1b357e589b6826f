// Stand-in for Minecraft's ProtectionEnchantment: only what this mod calls; no enchantments exist here.
package net.minecraft.world.item.enchantment;
import net.minecraft.world.entity.LivingEntity;
public class ProtectionEnchantment {
    public static double m_45135_(LivingEntity entity, double knockback) { return knockback; } // getExplosionKnockbackAfterDampener: no blast protection to dampen it
}
