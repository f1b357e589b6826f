// Stand-in for Minecraft's IndirectEntityDamageSource: damage dealt through a projectile, credited to its owner.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    private final Entity owner;
    public IndirectEntityDamageSource(String msgId, Entity direct, Entity owner) {
        super(msgId, direct);
        this.owner = owner;
    }
    public Entity m_7640_() { return entity; } // getDirectEntity
    public Entity m_7639_() { return owner; } // getEntity
}
