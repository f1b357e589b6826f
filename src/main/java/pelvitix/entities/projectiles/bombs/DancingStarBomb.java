/*
 * Fire bomb that acts on its first block hit and then removes itself. On the server it spawns
 * particles, breaks every MONSTER_NEST block inside a cube reaching 3 blocks each way, and hits
 * each living entity in the same cube. Each entity takes damage equal to twice the owner's
 * f_22281_ attribute value, gets m_20254_(15), and is pushed away from the bomb. Players who
 * receive the push are also sent an explode packet. The sound, the super hit handling and removal
 * then happen on both sides. With no m_37282_() owner, the bomb is removed on tick or hit without
 * any effect.
 */
package pelvitix.entities.projectiles.bombs;

import pelvitix.blocks.ModBlocks;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.entities.ModEntities;
import pelvitix.particles.ModParticles;
import pelvitix.skills.general.InCombatsFires;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ClientboundExplodePacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.enchantment.ProtectionEnchantment;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class DancingStarBomb extends AbstractBomb {

    public DancingStarBomb(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public DancingStarBomb(Level pLevel, LivingEntity pLivingEntity) {
        super(ModEntities.DANCING_STAR.get(), pLivingEntity, pLevel);
    }

    @Override
    public void m_8119_() {
        // Called before super.m_8119_() so an ownerless bomb is marked for removal before any
        // ground logic runs.
        if (this.m_37282_() == null) {
            m_146870_();
        }
        super.m_8119_();
    }

    @Override
    protected void m_8060_(BlockHitResult blockHitResult) {
        if (this.m_37282_() == null) {
            m_146870_();
            return;
        }
        BlockPos blockPos = blockHitResult.m_82425_();
        // The particle calls cast to ServerLevel, so the whole effect block is kept to the server
        // side.
        if (!f_19853_.f_46443_){
            ((ServerLevel) f_19853_).m_8767_(ModParticles.FIRE_EXPLOOSION_PARTICLE.get(),blockPos.m_123341_(),blockPos.m_123342_() + 0.5,blockPos.m_123343_(),30 ,1.2,0.5,1.2,1.0f);
            ((ServerLevel) f_19853_).m_8767_(ParticleTypes.f_123756_,blockPos.m_123341_(),blockPos.m_123342_() + 0.5,blockPos.m_123343_(),50 ,1.2,0.5,1.2,1.0f);
            // A cube, not a sphere: an entity 3 blocks away on every axis, about 5.2 in a straight
            // line, is still affected.
            double radius = 3.0;
            // Získání entit a poloh bloků v kostce poloměru radius od středu bomby
            List<LivingEntity> affectedEntities = this.f_19853_.m_45976_(LivingEntity.class, new AABB(this.m_20185_() - radius, this.m_20186_() - radius, this.m_20189_() - radius,
                    this.m_20185_() + radius, this.m_20186_() + radius, this.m_20189_() + radius));

            Stream<BlockPos> nearbyBlocks = BlockPos.m_121921_(new AABB(this.m_20185_() - radius, this.m_20186_() - radius, this.m_20189_() - radius, this.m_20185_() + radius, this.m_20186_() + radius, this.m_20189_() + radius));

            // The stream reuses one mutable position, so it is walked directly instead of being collected
            Iterator<BlockPos> iterator = nearbyBlocks.iterator();
            while (iterator.hasNext()) {
                BlockPos blockPose = iterator.next();
                if (f_19853_.m_8055_(blockPose).m_60713_(ModBlocks.MONSTER_NEST.get())) {
                    // Passing false breaks the nest without the drop flag set.
                    f_19853_.m_46961_(blockPose,false);
                }
            }

            for (LivingEntity entity : affectedEntities) {
                if (entity instanceof Player) {
                    // The owner's abilities decide the exemption: an owner with a non-empty
                    // InCombatsFires entry skips only itself, and other players are still hit.
                    IPlayerAbilities playerAbilities =  PlayerAbilitiesCapabilities.getAbility((Player) this.m_37282_()).orElse(null);
                    if (playerAbilities != null){

                        if (!playerAbilities.getAbility(InCombatsFires.INSTANCE).isEmpty() && entity == this.m_37282_()) {
                            continue;
                        }
                    }
                }
                if (this.m_37282_() == null){
                    m_146870_();
                }
                // Stores the owner's UUID under "LastAttacker" in the target's persistent data
                // before the damage is applied.
                entity.getPersistentData().m_128362_("LastAttacker",this.m_37282_().m_20148_());
                entity.m_6469_(DamageSource.f_19319_, (float)((LivingEntity) this.m_37282_()).m_21051_(Attributes.f_22281_).m_22135_() * 2.0f);
                entity.m_20254_(15);
                Vec3 explosionPos = new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_());

                // Смещение позиции игрока относительно эпицентра взрыва
                double dx = entity.m_20185_() - this.m_20185_();
                // The vertical offset is taken from the entity's m_20188_() height, while x and z
                // use its base position.
                double dy = entity.m_20188_() - this.m_20186_();
                double dz = entity.m_20189_() - this.m_20189_();
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                // An entity exactly at the bomb's position has zero distance; it is still damaged
                // and set alight but gets no push, which avoids dividing by zero.
                if (distance != 0.0) {
                    dx = dx / distance;
                    dy = dy / distance;
                    dz = dz / distance;

                    // Exposure scales the push. For dx=3, dy=0, dz=4 the distance is 5 and the
                    // direction is (0.6, 0, 0.8). With exposure 0.5, strength is 0.5, and the
                    // ProtectionEnchantment call may reduce that before it is added to the motion.
                    double exposure = Explosion.m_46064_(explosionPos, entity);
                    double strength = 1 * exposure;
                    double knockback = ProtectionEnchantment.m_45135_(entity, strength);

                    // Добавление силы отталкивания
                    entity.m_20256_(entity.m_20184_().m_82520_(dx * knockback, dy * knockback, dz * knockback));

                    if (entity instanceof Player) {
                        Player player = (Player)entity;
                        // The packet is sent only to players that pass both the m_5833_() check
                        // and the m_7500_()/f_35935_ check.
                        if (!player.m_5833_() && (!player.m_7500_() || !((Player) entity).m_150110_().f_35935_)) {
                            if (player instanceof ServerPlayer) {
                                ServerPlayer serverPlayer = (ServerPlayer) player;
                                // The packet has zero power and no blocks. It carries the push
                                // vector scaled by the unreduced strength.
                                serverPlayer.f_8906_.m_9829_(new ClientboundExplodePacket(explosionPos.f_82479_, explosionPos.f_82480_, explosionPos.f_82481_, 0F, new ArrayList<>(), new Vec3(dx * strength, dy * strength, dz * strength)));
                            }
                        }
                    }
                }
            }
        }
        // Plays on both sides with no excluded player, even when the effect block was skipped.
        f_19853_.m_5594_(null,blockPos,SoundEvents.f_11913_, SoundSource.NEUTRAL,2.0f,1.0F);
        super.m_8060_(blockHitResult);
        // Removed after a single hit, so the effect never repeats.
        m_146870_();
    }

}
