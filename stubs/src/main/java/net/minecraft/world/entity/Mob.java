// Stand-in for Minecraft's Mob: only what this mod calls.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Goal selectors are ticked straight from tick, target selector first, on each server tick while
 * the mob is alive and its AI is on.
 */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
    protected final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
    private final PathNavigation navigation = new PathNavigation(this);
    private final Map<BlockPathTypes, Float> pathfindingMalus = new HashMap<>();
    private LivingEntity target;
    private boolean noAi;
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) this.m_8099_();
    }
    // createMobAttributes
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D);
    }
    protected void m_8099_() {} // registerGoals
    // tick: the living tick, then the server runs the mob's target and goal selectors
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_19853_ != null && !f_19853_.f_46443_ && m_6084_() && !m_21525_()) {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
        }
    }
    public LivingEntity m_5448_() { return target; } // getTarget
    public void m_6710_(LivingEntity target) { this.target = target; } // setTarget
    public PathNavigation m_21573_() { return navigation; } // getNavigation
    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); } // setPathfindingMalus
    public void m_21557_(boolean noAi) { this.noAi = noAi; } // setNoAi
    public boolean m_21525_() { return noAi; } // isNoAi
    // lookAt
    public void m_21391_(Entity entity, float maxYRot, float maxXRot) {
        // This snaps the mob to face the entity and ignores maxYRot and maxXRot, whereas Minecraft
        // turns it by at most those angles per call.
        double dx = entity.m_20185_() - this.m_20185_(), dz = entity.m_20189_() - this.m_20189_();
        double dy = entity.m_20188_() - this.m_20188_();
        this.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        this.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
    // doHurtTarget
    public boolean m_7327_(Entity entity) {
        return entity.m_6469_(DamageSource.m_19370_(this), (float) this.m_21133_(Attributes.f_22281_));
    }
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {} // populateDefaultEquipmentSlots
    // finalizeSpawn
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
        return data;
    }
}
