/*
 * A hostile mob that fights at range with a crossbow and up close otherwise, with its texture
 * taken from a BanditVariant. The variant is stored in synched data through a custom serializer,
 * picked at random in m_6518_, and saved and loaded by its id under the "variant" key. m_6518_
 * also calls m_213945_, which may put Items.f_42717_ in the main hand. BanditMeleeAttack refuses
 * to start while the held item is a CrossbowItem, which leaves RangedCrossbowAttackGoal to act.
 */
package pelvitix.entities.mobs.bandits;

import pelvitix.ModDataSerializers;

import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RangedCrossbowAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class BanditEntity extends Monster implements RangedAttackMob, CrossbowAttackMob {

    public BanditEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    private static final EntityDataAccessor<Boolean> IS_CHARGING_CROSSBOW = SynchedEntityData.m_135353_(BanditEntity.class, EntityDataSerializers.f_135035_);
    /**
     * BanditVariant values are carried by ModDataSerializers.BANDIT_TYPE_SERIALIZER. The default
     * set in m_8097_ is BANDIT_1, which stands until m_6518_ or loaded data replaces it.
     */
    private static final EntityDataAccessor<BanditVariant> DATA_VARIANT_ID = SynchedEntityData.m_135353_(BanditEntity.class, ModDataSerializers.BANDIT_TYPE_SERIALIZER);

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_CHARGING_CROSSBOW, false);
        this.f_19804_.m_135372_(DATA_VARIANT_ID, BanditVariant.BANDIT_1);
    }

    public void m_7380_(CompoundTag tag) {
        // Writes the variant's id string. m_7378_ reads the same key and maps it back with
        // getTypeById, so both methods must agree on "variant".
        tag.m_128359_("variant", this.getVariant().id);
        super.m_7380_(tag);

    }

    public void m_7378_(CompoundTag tag) {
        this.setBanditVariant(BanditVariant.getTypeById(tag.m_128461_("variant")));
        super.m_7378_(tag);
    }


    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        addBehaviourGoals();
    }

    protected void addBehaviourGoals() {

        // Both attack goals are registered, melee with 2 and crossbow with 3, each at speed 1.2.
        // Which one can run depends on the held item, through BanditMeleeAttack.m_8036_.
        this.f_21345_.m_25352_(2, new BanditMeleeAttack(this, 1.2D, false));
        this.f_21345_.m_25352_(3, new RangedCrossbowAttackGoal<>(this, 1.2D, 8.0F));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    public static AttributeSupplier.Builder registerAttributes(){
        // Uses the same base builder and attributes as the aracha, but with 80, 8 and 6 where it
        // has 15, 3 and 3.
        return Mob.m_21552_().m_22268_(Attributes.f_22277_, 35f).m_22268_(Attributes.f_22276_,80f).m_22268_(Attributes.f_22279_, 0.24f).m_22268_(Attributes.f_22281_, 8f).m_22268_(Attributes.f_22284_, 6f);
    }

    @Override
    protected void m_213945_(RandomSource pRandom, DifficultyInstance pDifficulty) {
        super.m_213945_(pRandom, pDifficulty);
        // After the parent's equipment step, Items.f_42717_ goes into the main hand when m_188501_
        // gives at most 0.5.
        if(pRandom.m_188501_()<=0.5){
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
        }

    }
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, SpawnGroupData spawnGroupData, CompoundTag compoundTag) {
        // Equipment is settled before the variant is drawn. The variant comes from a fresh
        // java.util.Random rather than the entity's own f_19796_, and both happen before the
        // parent m_6518_ runs.
        this.m_213945_(this.f_19796_, difficultyInstance);
        this.setBanditVariant(BanditVariant.getRandom(new Random()));
        return super.m_6518_(levelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }


    @Override
    public void m_6504_(LivingEntity entity, float v) {
        // Both crossbow hooks hand off to the CrossbowAttackMob helpers with the same 1.6F value.
        this.m_32336_(this, 1.6F);

    }

    public void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float angle) {
        this.m_32322_(this, target, projectile, angle, 1.6F);
    }

    @Override
    public void m_6136_(boolean charging) {
        // Stores the charging flag in synched data; m_8097_ starts it as false.
        this.f_19804_.m_135381_(IS_CHARGING_CROSSBOW, charging);
    }

    @Override
    public void m_5847_() {
        this.f_20891_ = 0;
    }

    /**
     * Differs from MeleeAttackGoal only in its start check; f_25540_ keeps the mob passed in so
     * that check can read its held item.
     */
    public class BanditMeleeAttack extends MeleeAttackGoal{
        protected final PathfinderMob f_25540_;

        public BanditMeleeAttack(PathfinderMob pathfinder, double speed, boolean useLongMemory) {

                super(pathfinder, speed, useLongMemory);
                this.f_25540_ = pathfinder;

        }
        public boolean m_8036_() {
            // Only the start is gated by the held item. m_8045_ defers to MeleeAttackGoal, so a
            // melee attack that is already running is not stopped by this check.
            return this.f_25540_.m_21205_().m_41720_() instanceof CrossbowItem ? false : super.m_8036_();
        }

        public boolean m_8045_() {
            return super.m_8045_();
        }
    }

    public ResourceLocation getResourceLocation() {
        // The texture comes straight from the current variant, so a change to the synched variant
        // changes what this returns.
        return this.getVariant().getTexture();
    }
    public BanditVariant getVariant()
    {
        return this.f_19804_.m_135370_(DATA_VARIANT_ID);
    }

    public void setBanditVariant(BanditVariant variant) {
        this.f_19804_.m_135381_(DATA_VARIANT_ID, variant);
    }
}
