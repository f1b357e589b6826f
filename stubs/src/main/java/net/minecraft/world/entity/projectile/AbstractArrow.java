// Stand-in for Minecraft's AbstractArrow: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }
    public void m_36781_(double damage) { // setBaseDamage
        this.baseDamage = damage;
    }
    public double m_36789_() { // getBaseDamage
        return baseDamage;
    }
    // tick: hits (Forge's impact event first), then flight with drag and gravity
    @Override
    public void m_8119_() {
        super.m_8119_();
        HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS && !net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, hit)) m_6532_(hit);
        if (m_213877_()) return;
        Vec3 v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        m_20256_(v.m_82490_(0.99D).m_82520_(0.0D, -0.05D, 0.0D));
    }
    // onHitEntity: speed times base damage, credited to the owner
    @Override
    protected void m_5790_(EntityHitResult result) {
        float damage = (float) Math.ceil(m_20184_().m_82553_() * baseDamage);
        result.m_82443_().m_6469_(net.minecraft.world.damagesource.DamageSource.m_19346_(this, m_37282_() == null ? this : m_37282_()), damage);
        m_146870_();
    }
    // onHitBlock: the arrow stops
    @Override
    protected void m_8060_(BlockHitResult result) {
        m_20256_(new Vec3(0.0D, 0.0D, 0.0D));
        m_146870_();
    }
}
