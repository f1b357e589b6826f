/*
 * A hostile mob that keeps two synched integers, STATE and ATTACK_TICKS, and drives its GeckoLib
 * animations from them. ArachaMeleeAttack writes 5 into ATTACK_TICKS on each hit. m_8119_ counts
 * it down and resets STATE when it reaches 0, and predicate1 plays the looping "attack" animation
 * only while it is above 0. A second controller picks idle or walk from movement alone, so the two
 * animations live in separate controllers. The goal setup puts the custom melee goal ahead of
 * strolling and targets players, villagers and iron golems.
 */
package pelvitix.entities.mobs.aracha;

import pelvitix.entities.mobs.Specter;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class ArachaEntity extends Monster implements IAnimatable, IAnimationTickable, Specter {


    public static final EntityDataAccessor<Integer> STATE = SynchedEntityData.m_135353_(ArachaEntity.class, EntityDataSerializers.f_135028_);
    /**
     * ATTACK_TICKS is a countdown rather than a timestamp: -1 means idle, any positive value means
     * an attack animation is showing, and each hit sets it to 5.
     */
    public static final EntityDataAccessor<Integer> ATTACK_TICKS = SynchedEntityData.m_135353_(ArachaEntity.class, EntityDataSerializers.f_135028_);



    public ArachaEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // The same -1.0F value is applied to lava and to both fire path types.
        this.m_21441_(BlockPathTypes.LAVA, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, -1.0F);
        this.m_21441_(BlockPathTypes.DAMAGE_FIRE, -1.0F);
    }
    public int getState(){
        return this.f_19804_.m_135370_(STATE);
    }

    /**
     * The only value written in these files is 0.
     */
    public void setState(int state) {
        this.f_19804_.m_135381_(STATE, state);
    }
    /**
     * Despite the method name, this returns the ATTACK_TICKS countdown; predicate1 reads the same
     * slot directly.
     */
    public int getAttackingState(){
        return this.f_19804_.m_135370_(ATTACK_TICKS);
    }

    public void setAttackingState(int time) {
        this.f_19804_.m_135381_(ATTACK_TICKS, time);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, 0);
        // Starting at -1 keeps the countdown in m_8119_ idle and keeps predicate1 on STOP until
        // the first hit.
        this.f_19804_.m_135372_(ATTACK_TICKS, -1);
    }

    @Override
    public void m_8119_() {
        // It only decrements from 0 or above, so the idle value -1 stays put. Tracing a hit that
        // set 5: successive calls give 4, 3, 2, 1, 0. On the call that reaches 0, STATE is reset,
        // and the next call moves the value to -1, where it rests.
        if(this.getAttackingState()>=0) {
            this.setAttackingState(this.getAttackingState() - 1);
        }
        if(this.getAttackingState() == 0){
            this.setState(0);
        }
        super.m_8119_();

    }


    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // addBehaviourGoals is a separate protected method, so a subclass can replace the fight
        // and target goals while keeping the two look goals registered here with 8.
        addBehaviourGoals();
    }
    protected void addBehaviourGoals() {
        this.f_21345_.m_25352_(2, new ArachaMeleeAttack(this));
        this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1.0D));
        // Target goals go to f_21346_, a different selector from the f_21345_ one that holds the
        // melee and stroll goals; players get 2, villagers and iron golems get 3.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));

    }

    public static AttributeSupplier.Builder registerAttributes(){
        return Mob.m_21552_().m_22268_(Attributes.f_22277_, 35f).m_22268_(Attributes.f_22276_,15f).m_22268_(Attributes.f_22279_, 0.24f).m_22268_(Attributes.f_22281_, 3f).m_22268_(Attributes.f_22284_, 3f);
    }

    /**
     * Built once per entity with this as owner, and handed back by getFactory.
     */
    AnimationFactory manager = new AnimationFactory(this);

    @Override
    public void registerControllers(AnimationData data) {
        // Two controllers run side by side, both with a transition length of 1. "controller"
        // follows movement through predicate, and "controller1" shows the attack through
        // predicate1.
        data.addAnimationController(new AnimationController(this, "controller",
                1, this::predicate));
        data.addAnimationController(new AnimationController(this, "controller1",
                1, this::predicate1));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // The choice rests purely on isMoving: standing still loops "idle", and any movement loops
        // "walk" at 1.05 speed.
        if(!event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", true));
            return PlayState.CONTINUE;
        }
        if(event.isMoving()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", true));
            event.getController().setAnimationSpeed(1.05d);
            return PlayState.CONTINUE;
        }
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // Loops "attack" while ATTACK_TICKS is above 0 and the three other checks on this entity
        // pass. Otherwise it returns STOP, which halts only this controller and leaves
        // "controller" running. With 5 set on a hit, this lasts until m_8119_ has counted the
        // value down to 0.
        if(this.f_19804_.m_135370_(ATTACK_TICKS)>0 && !this.f_20890_ && !(this.m_21223_() < 0.01)  && !this.m_21224_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }



    @Override
    public AnimationFactory getFactory() {
        return this.manager;
    }

    @Override
    public int tickTimer() {
        return this.f_19797_;
    }
}
