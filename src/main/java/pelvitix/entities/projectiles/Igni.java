/*
 * Drives a short-lived, player-owned fire sign projectile. Each tick it copies the owner's yaw
 * once and discards itself if the owner is missing or not a player. On the server it then sprays a
 * line of particles across its heading. It hurts every living entity in its bounding box apart
 * from the owner and those PlayerEvents.areNotPremade rejects, and may set them alight through the
 * owner's Pyromaniac ability. It moves by 0.2 of its velocity per tick and is discarded once its
 * tick count reaches waitTime plus duration, 8 by default.
 */
package pelvitix.entities.projectiles;

import pelvitix.ModAttributes;
import pelvitix.PlayerEvents;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.particles.ModParticles;
import pelvitix.skills.signs.igni.Pyromaniac;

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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Igni extends Projectile {
    /**
     * Synced integer defaulting to 280, read and written through getLifeTicks and setLifeTicks.
     */
    private static final EntityDataAccessor<Integer> LIFE_TICKS = SynchedEntityData.m_135353_(Igni.class, EntityDataSerializers.f_135028_);

    /**
     * Together with waitTime this sets the lifetime: with both at 4 the projectile ends at tick
     * count 8. Only duration is saved and loaded in NBT.
     */
    private int duration = 4;
    private int waitTime = 4;

    public Igni(EntityType<? extends Projectile> pEntityType, Level pLevel) {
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

    protected void m_7378_(CompoundTag pCompound) {
        this.duration = pCompound.m_128451_("Duration");
    }


    protected void m_7380_(CompoundTag pCompound) {
         pCompound.m_128405_("Duration", duration);
    }

    public Packet<?> m_5654_() {

        return new ClientboundAddEntityPacket(this);
    }


    /**
     * Becomes true on the first tick with an owner, so the heading is copied from the owner only
     * once.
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
        // Also makes every cast to Player below valid.
        if (this.m_37282_() == null || !(this.m_37282_() instanceof Player))  {
            this.m_146870_();
            return;
        }

        if (!this.f_19853_.f_46443_) {
                // i is unused, so 7 identical passes of 7 particles give 49 per tick along the
                // wobbling line across the heading, at 0, ±0.5, ±1 and ±1.5 blocks.
                for(int i = 1; i < 8; ++i) {
                    float part = this.m_146908_()*0.017453292F + Mth.m_14089_((float)this.f_19797_ * 0.6662F) * 0.25F;
                    float xx = Mth.m_14089_(part);
                    float zz = Mth.m_14031_(part);

                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.IGNI_PARTICLE.get(), this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 1, 0.15D, 0.0D, 0.15D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.IGNI_PARTICLE.get(), this.m_20185_() + (double)xx * 0.5D, this.m_20186_() + 0.5D, this.m_20189_() + (double)zz * 0.5D, 1, 0.15D, 0.0D, 0.15D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.IGNI_PARTICLE.get(), this.m_20185_() - (double)xx * 0.5D, this.m_20186_() + 0.5D, this.m_20189_() - (double)zz * 0.5D, 1, 0.15D, 0.0D, 0.15D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.IGNI_PARTICLE.get(), this.m_20185_() + (double)xx * 1.0D, this.m_20186_() + 0.5D, this.m_20189_() + (double)zz * 1.0D, 1, 0.15D, 0.0D, 0.15D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.IGNI_PARTICLE.get(), this.m_20185_() - (double)xx * 1.0D, this.m_20186_() + 0.5D, this.m_20189_() - (double)zz * 1.0D, 1, 0.15D, 0.0D, 0.15D, 0.0D);

                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.IGNI_PARTICLE.get(), this.m_20185_() + (double)xx * 1.5D, this.m_20186_() + 0.5D, this.m_20189_() + (double)zz * 1.5D, 1, 0.05D, 0.0D, 0.05D, 0.0D);
                    ((ServerLevel)this.f_19853_).m_8767_(ModParticles.IGNI_PARTICLE.get(), this.m_20185_() - (double)xx * 1.5D, this.m_20186_() + 0.5D, this.m_20189_() - (double)zz * 1.5D, 1, 0.05D, 0.0D, 0.05D, 0.0D);
                }

            List<LivingEntity> ent = this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_());
            for (LivingEntity en : ent) {
                if (en != this.m_37282_() && PlayerEvents.areNotPremade((Player) this.m_37282_(), en)) {
                    // The owner's abilities capability. When it is absent or lacks Pyromaniac, no
                    // fire chance is rolled.
                    IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility((Player) this.m_37282_()).orElse(null);
                    if (abs != null && !abs.getAbility(Pyromaniac.INSTANCE).isEmpty()) {
                        // The chance comes from Pyromaniac.getProbPerLevel for the ability's
                        // level; on success the target is set on fire for 7 seconds.
                        if (PlayerEvents.probably(Pyromaniac.getProbPerLevel(abs.getAbility(Pyromaniac.INSTANCE).get().level)))
                        en.m_20254_(7);
                    }

                    // Example: SIGN_INTENSITY 20 and IGNI_SIGN_INTENSITY 30 give 8 + 1.6 + 2.4 =
                    // 12, and newdmg adds 8 for 20. With both attributes at 0 the hit is 16. The
                    // damage is credited to the owner as a player attack.
                    float boostedDmg = 8f + (float) (((Player) this.m_37282_()).m_21051_(ModAttributes.SIGN_INTENSITY.get()).m_22135_() * 8.0 / 100);
                    boostedDmg += (float) (8f * ((Player) this.m_37282_()).m_21051_(ModAttributes.IGNI_SIGN_INTENSITY.get()).m_22135_() / 100);
                    float newdmg = 8f + boostedDmg;
                    en.m_6469_(DamageSource.m_19344_((Player) this.m_37282_()), newdmg);
                    en.getPersistentData().m_128362_("LastAttacker", this.m_37282_().m_20148_());
                }
            }
        }
        // Hit scan filtered by m_5603_; a result other than a miss reaches m_6532_ unless the
        // Forge impact event cancels it.
        HitResult hitresult = ProjectileUtil.m_37294_(this, (target) -> {
            return this.m_5603_(target);
        });
        if (hitresult.m_6662_() != HitResult.Type.MISS && !net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, hitresult))
        {
            this.m_6532_(hitresult);

        }


        // Ends at waitTime + duration ticks; until then the position advances by 0.2 of the
        // velocity before the base tick.
        if (this.f_19797_ >= this.waitTime+this.duration) {
            this.m_146870_();
        } else {
            Vec3 vec3 = this.m_20184_();
            this.m_6034_(this.m_20185_() + vec3.f_82479_ * (double) 0.2f, this.m_20186_() + vec3.f_82480_ * (double) 0.2f, this.m_20189_() + vec3.f_82481_  * (double) 0.2f);
            super.m_8119_();
        }
    }
}
