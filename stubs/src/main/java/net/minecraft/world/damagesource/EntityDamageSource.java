// Stand-in for Minecraft's EntityDamageSource: only what this mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class EntityDamageSource extends DamageSource {
    protected final Entity entity;
    public EntityDamageSource(String msgId, Entity entity) {
        super(msgId);
        this.entity = entity;
    }
    public Entity m_7639_() { // getEntity
        return entity;
    }
}
