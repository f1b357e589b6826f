/*
 * Poison bomb that acts on its first block hit and then removes itself. It spawns server-side
 * particles and gives every living entity in a cube reaching 3 blocks each way a poison effect
 * lasting 200 ticks at amplifier 1. When an owner exists, it stores the owner's UUID as
 * "LastAttacker" on each target. An owner with a non-empty InCombatsFires ability is not poisoned
 * by its own bomb. It inherits in-ground handling and saving from AbstractBomb.
 */
package pelvitix.entities.projectiles.bombs;

import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.entities.ModEntities;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.skills.general.InCombatsFires;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

public class DevilsPuffballBomb extends AbstractBomb {

    public DevilsPuffballBomb(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public DevilsPuffballBomb(Level pLevel, LivingEntity pLivingEntity) {
        super(ModEntities.DEVILS_PUFFBALL.get(), pLivingEntity, pLevel);
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        BlockPos blockPos = blockHitResult.m_82425_();
        // Only the particle call is server-only; the entity search and effect application below
        // run on both sides.
        if (!f_19853_.f_46443_){
            ((ServerLevel) f_19853_).m_8767_(ParticleTypes.f_123813_,blockPos.m_123341_(),blockPos.m_123342_() + 0.5,blockPos.m_123343_(),30 ,1.2,0.5,1.2,1.0f);
        }
        double radius = 3.0;
        // Získání entit v kostce poloměru radius od středu bomby
        List<LivingEntity> affectedEntities = this.f_19853_.m_45976_(LivingEntity.class, new AABB(this.m_20185_() - radius, this.m_20186_() - radius, this.m_20189_() - radius,
                this.m_20185_() + radius, this.m_20186_() + radius, this.m_20189_() + radius));

        for (LivingEntity living : affectedEntities) {
            // Unlike the fire bomb, a missing owner skips the exemption check and the UUID record,
            // but poisoning still happens.
            if (living instanceof Player && this.m_37282_() != null) {
                IPlayerAbilities playerAbilities =  PlayerAbilitiesCapabilities.getAbility((Player) this.m_37282_()).orElse(null);
                if (playerAbilities != null){

                    if (!playerAbilities.getAbility(InCombatsFires.INSTANCE).isEmpty() && living == this.m_37282_()) {
                        continue;
                    }
                }
            }
            // Amplifier 1 is the second level of the effect; the three flags are passed as false,
            // true, true.
            living.m_7292_(new MobEffectInstance(ModMobEffect.POISON.get(),200, 1,false,true,true));
            if (this.m_37282_() != null)
                living.getPersistentData().m_128362_("LastAttacker",this.m_37282_().m_20148_());
        }
        f_19853_.m_5594_(null,blockPos,SoundEvents.f_11913_, SoundSource.NEUTRAL,2.0f,1.0F);
        super.m_8060_(blockHitResult);
        // Removed right after the hit, so each bomb poisons only once.
        m_146870_();
    }

}
