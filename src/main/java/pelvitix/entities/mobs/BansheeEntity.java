/*
 * Sets up a hostile mob's goals and base attributes. Movement and look goals go in one selector
 * and the two target goals in the other. registerAttributes returns a builder with five attribute
 * values set on top of the defaults from Mob.
 */
package pelvitix.entities.mobs;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * A wailing specter that hunts players and villagers at night.
 */
public class BansheeEntity extends Monster implements Specter {

    public BansheeEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // When goals compete the lower number wins, so melee attack at 2 outranks strolling at 7
        // and looking at 8. The two look goals share 8.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Players at priority 2 are preferred over villagers at 3. The true flag means the player
        // target needs line of sight, while villagers are picked without it.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
    }

    public static AttributeSupplier.Builder registerAttributes() {
        return Mob.m_21552_().m_22268_(Attributes.f_22277_, 35f).m_22268_(Attributes.f_22276_, 60f).m_22268_(Attributes.f_22279_, 0.28f).m_22268_(Attributes.f_22281_, 7f).m_22268_(Attributes.f_22284_, 2f);
    }
}
