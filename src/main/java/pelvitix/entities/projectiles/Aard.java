/*
 * Drives a short-lived, player-owned sign projectile that sweeps the area around its path. Each
 * tick it copies the owner's yaw once. It discards itself when the owner is absent or not a
 * player. On the server it then sprays a line of particles across its heading. Living entities in
 * its bounding box, other than the owner and those PlayerEvents.areNotPremade rejects, are handled
 * by kind: airborne flyers are slammed down, vexes are ignored, and the rest are pushed and may be
 * hurt or given the AARD effect. Its lifetime is waitTime plus duration ticks, tuned by setRange
 * and setDefault and saved with damage in NBT.
 */
package pelvitix.entities.projectiles;

import pelvitix.ModAttributes;
import pelvitix.PlayerEvents;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.particles.ModParticles;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.FlyingAnimal;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Aard extends Projectile {
    /**
     * Synced integer registered on the entity's data, starting at 280 in m_8097_ and read or
     * written through getLifeTicks and setLifeTicks.
     */
    private static final EntityDataAccessor<Integer> LIFE_TICKS = SynchedEntityData.m_135353_(Aard.class, EntityDataSerializers.f_135028_);

    /**
     * Base value that setDefault restores to both duration and waitTime.
     */
    private int defaultDuration = 3;
    /**
     * duration and waitTime are summed for the lifetime: with both at 3 the projectile is
     * discarded once its tick count reaches 6.
     */
    private int duration = 3;
    private int waitTime = 3;
    /**
     * Base damage; at zero or below, hits only push and apply effects. The tick scales it by the
     * owner's sign-intensity attributes.
     */
    public int damage = 0;

    public Aard(EntityType<? extends Projectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    protected void m_8097_() {
        this.m_20088_().m_135372_(LIFE_TICKS, 280);
    }

    public int getLifeTicks() {
        return this.m_20088_().m_135370_(LIFE_TICKS);
    }

    public void setLifeTicks(int pAge) {
        this.m_20088_().m_135381_(LIFE_TICKS, pAge);
    }

    /**
     * Reads back the three values m_7380_ writes under the same keys; an absent key reads as 0.
     */
    protected void m_7378_(CompoundTag pCompound) {
        this.duration = pCompound.m_128451_("Duration");
        this.waitTime = pCompound.m_128451_("waitTime");
        this.damage = pCompound.m_128451_("Damage");
    }


    protected void m_7380_(CompoundTag pCompound) {
         pCompound.m_128405_("Duration", duration);
         pCompound.m_128405_("waitTime", waitTime);
         pCompound.m_128405_("Damage", damage);

    }

    public Packet<?> m_5654_() {

        return new ClientboundAddEntityPacket(this);
    }

    /**
     * Adds sign_intensity minus one to both counters, so intensity 1 leaves them unchanged and
     * intensity 3 turns 3 and 3 into 5 and 5, a lifetime of 10 ticks. Each call adds to the
     * current values, and setDefault undoes it.
     */
    public void setRange(int sign_intensity) {

        this.duration = this.duration + sign_intensity -1;
        this.waitTime = this.waitTime + sign_intensity -1;
    }
    /**
     * Resets both counters to defaultDuration and clears damage, so a following setRange starts
     * again from 3 and 3.
     */
    public void setDefault() {
        this.duration = this.defaultDuration;
        this.waitTime = this.defaultDuration;
        this.damage = 0;
    }

    protected void m_5790_(EntityHitResult pResult) {
        if (!pResult.m_82443_().f_19853_.f_46443_ && pResult.m_82443_() instanceof LivingEntity living) {

        }
    }


    /**
     * Set on the first tick that finds an owner, so the owner's yaw is taken only once and the
     * heading then stays fixed.
     */
    boolean ownerYawCopied = false;

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_8119_() {
        if (!ownerYawCopied) {
            if (this.m_37282_() != null) {
                this.m_146922_(this.m_37282_().m_146908_());
                ownerYawCopied = true;
            }

        }
        // Runs after the yaw copy and before any other work, and it guarantees the owner is a
        // Player for every cast to Player below.
        if (this.m_37282_() == null || !(this.m_37282_() instanceof Player))  {
            this.m_146870_();
            return;
        }

        if (!this.f_19853_.f_46443_) {
            // The body never uses i, so the 17 passes give 7 particles each, 119 per tick, at the
            // same spots spread only by the 0.15 and 0.05 offsets.
            for(int i = 1; i < 18; ++i) {
                // Angle in radians: the yaw in degrees times π/180, wobbled by up to 0.25 either
                // way as cos(tickCount * 0.6662) swings. xx and zz form the unit vector along it,
                // and particles sit at 0, ±0.5, ±1 and ±1.5 blocks along that line.
                float part = this.m_146908_()*0.017453292F + Mth.m_14089_((float)this.f_19797_ * 0.6662F) * 0.25F;
                float xx = Mth.m_14089_(part);
                float zz = Mth.m_14031_(part);

                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.AARD_PARTICLE.get(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 1, 0.15D, 0.0D, 0.15D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.AARD_PARTICLE.get(), this.m_20185_() + (double)xx * 0.5D, this.m_20186_() + 0.5D, this.m_20189_() + (double)zz * 0.5D, 1, 0.15D, 0.0D, 0.15D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.AARD_PARTICLE.get(), this.m_20185_() - (double)xx * 0.5D, this.m_20186_() + 0.5D, this.m_20189_() - (double)zz * 0.5D, 1, 0.15D, 0.0D, 0.15D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.AARD_PARTICLE.get(), this.m_20185_() + (double)xx * 1.0D, this.m_20186_() + 0.5D, this.m_20189_() + (double)zz * 1.0D, 1, 0.15D, 0.0D, 0.15D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.AARD_PARTICLE.get(), this.m_20185_() - (double)xx * 1.0D, this.m_20186_() + 0.5D, this.m_20189_() - (double)zz * 1.0D, 1, 0.15D, 0.0D, 0.15D, 0.0D);

                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.AARD_PARTICLE.get(), this.m_20185_() + (double)xx * 1.5D, this.m_20186_() + 0.5D, this.m_20189_() + (double)zz * 1.5D, 1, 0.05D, 0.0D, 0.05D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.AARD_PARTICLE.get(), this.m_20185_() - (double)xx * 1.5D, this.m_20186_() + 0.5D, this.m_20189_() - (double)zz * 1.5D, 1, 0.05D, 0.0D, 0.05D, 0.0D);
            }
        }

        // Gathered on both sides, but the push, damage and effects below only happen when not on
        // the client.
        List<LivingEntity> ent = this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_());
        for (LivingEntity en : ent) {
            if (en != this.m_37282_() && PlayerEvents.areNotPremade((Player) this.m_37282_(),en)) {
                // Example: an attribute value of 0.4 gives weight 0.6. A value of 1.0 or more
                // gives 0, which zeroes horizontalPush, so the entity is skipped entirely, with no damage
                // or effect.
                double weight = Math.max(0.0D, 1.0D - en.m_21133_(Attributes.f_22278_));
                // Horizontal direction of travel, normalised and scaled to 2.4 times weight: a
                // weight of 0.6 gives a push of length 1.44. With no horizontal motion the length
                // is zero and the entity is skipped.
                Vec3 horizontalPush = this.m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(2.4D * weight);
                if (horizontalPush.m_82556_() > 0.0D && !this.f_19853_.f_46443_) {
                    // Flying entities are affected only while off the ground. Instead of being
                    // thrown, they are pushed down by 10 and get the AARD effect for 80 ticks at
                    // amplifier 1.
                    if (en instanceof FlyingAnimal || en instanceof FlyingMob || en instanceof Allay) {
                        if (!en.m_20096_()) {
                            if (this.damage > 0) {

                                // Example: damage 10, SIGN_INTENSITY 20 and AARD_SIGN_INTENSITY 30
                                // add 2 and 3, so 15 is dealt.
                                float boostedDmg = (float)(((Player) this.m_37282_()).m_21051_(ModAttributes.SIGN_INTENSITY.get()).m_22135_() * this.damage / 100);
                                boostedDmg += (float)(((Player) this.m_37282_()).m_21051_(ModAttributes.AARD_SIGN_INTENSITY.get()).m_22135_() * this.damage / 100);
                                float newdmg = this.damage + boostedDmg;

                               en.m_6469_(DamageSource.f_19319_, newdmg);
                                // Stores the owner's UUID on the victim's persistent data under
                                // LastAttacker.
                                en.getPersistentData().m_128362_("LastAttacker", this.m_37282_().m_20148_());
                            }
                            en.m_5997_(0.0D, -10.0D, 0.0D);
                            en.m_7292_(new MobEffectInstance(ModMobEffect.AARD.get(), 80, 1, false, false, true));

                        }
                    }

                    else if  (en instanceof Vex) {
                       // Vexes are left unaffected
                    }
                    else {
                        // One chance in eight, when nextInt(8) returns 0, to apply the AARD effect
                        // for 45 ticks.
                        if (this.f_19853_.f_46441_.m_188503_(8) == 0) {
                            en.m_7292_(new MobEffectInstance(ModMobEffect.AARD.get(), 45, 1, false, false, true));
                        }

                        if (this.damage > 0) {
                            float boostedDmg = (float)(((Player) this.m_37282_()).m_21051_(ModAttributes.SIGN_INTENSITY.get()).m_22135_() * this.damage / 100);
                            boostedDmg += (float)(((Player) this.m_37282_()).m_21051_(ModAttributes.AARD_SIGN_INTENSITY.get()).m_22135_() * this.damage / 100);
                            float newdmg = this.damage + boostedDmg;
                            en.m_6469_(DamageSource.f_19319_, newdmg);
                            en.getPersistentData().m_128362_("LastAttacker", this.m_37282_().m_20148_());
                        }


                        // Example: SIGN_INTENSITY 20 gives 0.1 + 0.02 = 0.12, and
                        // AARD_SIGN_INTENSITY 30 adds 0.03 for 0.15. newpush adds another 0.1,
                        // making an upward push of 0.25 applied with the horizontal push.
                        float boostedPush = (float) (0.1 + (((Player) this.m_37282_()).m_21051_(ModAttributes.SIGN_INTENSITY.get()).m_22135_() * 0.1 / 100));
                        boostedPush += (float) (((Player) this.m_37282_()).m_21051_(ModAttributes.AARD_SIGN_INTENSITY.get()).m_22135_() * 0.1 / 100);
                        float newpush = (float) (0.1 + boostedPush);

                        en.m_5997_(horizontalPush.f_82479_, newpush, horizontalPush.f_82481_);
                    }
                }
            }
        }
        // Looks for a block or entity hit along this tick's motion, filtered by m_5603_. The hit
        // reaches m_6532_ only when the Forge impact event does not cancel it.
        HitResult hitresult = ProjectileUtil.m_37294_(this, (target) -> {
            return this.m_5603_(target);
        });
        if (hitresult.m_6662_() != HitResult.Type.MISS && !net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, hitresult))
        {
            this.m_6532_(hitresult);

        }


        // Lifetime check against tickCount: the projectile is discarded at waitTime + duration,
        // and until then it moves by 0.3 of its velocity before the base tick runs.
        if (this.f_19797_ >= this.waitTime+this.duration) {
            this.m_146870_();
        } else {
            Vec3 vec3 = this.m_20184_();
            this.m_6034_(this.m_20185_() + vec3.f_82479_ * (double) 0.3f, this.m_20186_() + vec3.f_82480_ * (double) 0.3f, this.m_20189_() + vec3.f_82481_  * (double) 0.3f);
            super.m_8119_();
        }
    }
}
