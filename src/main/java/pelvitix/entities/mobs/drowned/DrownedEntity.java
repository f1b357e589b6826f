/*
 * Sets up a hostile mob's goals and attributes and adds a spawn check. Attack sits at priority 2,
 * strolling at 6 and looking around at 8, and players are preferred over villagers as targets.
 * checkDrownerSpawnRules puts a block test in front of the standard monster spawn check.
 */
package pelvitix.entities.mobs.drowned;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * The drowner: a necrophage of riverbanks and swamps that hunts players and villagers.
 */
public class DrownedEntity extends Monster {

    public DrownedEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // True means the player target needs line of sight; villagers are targeted without it.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
    }

    public static AttributeSupplier.Builder registerAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22277_, 35f).m_22268_(Attributes.f_22276_, 30f).m_22268_(Attributes.f_22279_, 0.25f).m_22268_(Attributes.f_22281_, 5f).m_22268_(Attributes.f_22284_, 2f);
    }

    /**
     * Drowners spawn like monsters, in the dark, and only at the water's edge: beside or on top of
     * water.
     */
    public static boolean checkDrownerSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        boolean nearWater = false;
        // The spawn position itself and five positions taken from it are tested, six in all.
        for (BlockPos near : new BlockPos[]{pos, pos.m_7495_(), pos.m_122012_(), pos.m_122019_(), pos.m_122024_(), pos.m_122029_()}) {
            // The or-assignment keeps the flag true once any position matches, so one matching
            // block among the six is enough. The loop still checks the rest.
            nearWater |= level.m_8055_(near).m_60713_(Blocks.f_49990_);
        }
        // The monster check runs only when the block test passed, because && stops at false. For
        // example, a position with no matching block among the six returns false without calling
        // it.
        return nearWater && Monster.m_219013_(type, level, spawnType, pos, random);
    }
}
