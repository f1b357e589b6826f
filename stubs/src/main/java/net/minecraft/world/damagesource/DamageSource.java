// Stand-in for Minecraft's DamageSource: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public static final DamageSource f_19319_ = new DamageSource("magic"); // MAGIC
    public final String msgId;
    public DamageSource(String msgId) {
        this.msgId = msgId;
    }
    public static DamageSource m_19344_(Player player) { // playerAttack
        return new EntityDamageSource("player", player);
    }
    public static DamageSource m_19346_(net.minecraft.world.entity.projectile.AbstractArrow arrow, Entity owner) { // arrow
        return new IndirectEntityDamageSource("arrow", arrow, owner);
    }
    public static DamageSource m_19370_(LivingEntity mob) { // mobAttack
        return new EntityDamageSource("mob", mob);
    }
    public Entity m_7640_() { // getDirectEntity: the entity that hit, the projectile for a shot
        return m_7639_();
    }
    public Entity m_7639_() { // getEntity: the one credited with the hit
        return null;
    }
}
