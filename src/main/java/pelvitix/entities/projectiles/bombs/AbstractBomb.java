/*
 * Base for thrown bombs that can come to rest against a block and drop off again later. The
 * block-hit handler records the struck block state, pins the bomb just short of the hit point and
 * sets inGround. The per-tick method also sets inGround when the bomb's position lies inside the
 * collision shape of its own block. If the block there no longer matches the recorded state and
 * the m_45772_ check on a small box around the bomb passes, startFalling clears the flag and slows
 * the bomb. Both fields go through the save and load methods, so a reloaded bomb keeps this state.
 */
package pelvitix.entities.projectiles.bombs;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AbstractBomb extends ThrowableItemProjectile {
    /**
     * Block state struck at the most recent block hit, or restored from saved data; it stays null
     * before either happens. Each tick compares it by reference with the block at the bomb's
     * position.
     */
    @Nullable
    private BlockState lastState;
    /**
     * Set by a block hit or by the position being inside a collision box, and cleared only in
     * startFalling.
     */
    protected boolean inGround;

    public AbstractBomb(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    protected AbstractBomb(EntityType<? extends ThrowableItemProjectile> entityType, double x, double y, double z, Level level) {
        this(entityType, level);
        this.m_6034_(x, y, z);
    }

    protected AbstractBomb(EntityType<? extends ThrowableItemProjectile> entityType, LivingEntity shooter, Level level) {
        // Spawns at the shooter's x and z, with y at the shooter's m_20188_() value minus 0.1,
        // then records the shooter through m_5602_.
        this(entityType, shooter.m_20185_(), shooter.m_20188_() - (double) 0.1F, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    protected void m_8060_(BlockHitResult hitResult) {
        // Read before the super call, so it holds the block as it was at impact.
        this.lastState = this.f_19853_.m_8055_(hitResult.m_82425_());
        super.m_8060_(hitResult);
        // Motion becomes the full offset to the hit point, and the bomb is then pulled back 0.05
        // along it. For example, at (9, 65, 5) with a hit at (10, 64, 5), the offset is (1, -1, 0)
        // and the bomb moves to about (8.965, 65.035, 5).
        Vec3 vec3 = hitResult.m_82450_().m_82492_(this.m_20185_(), this.m_20186_(), this.m_20189_());
        this.m_20256_(vec3);
        Vec3 vec31 = vec3.m_82541_().m_82490_((double) 0.05F);
        this.m_20343_(this.m_20185_() - vec31.f_82479_, this.m_20186_() - vec31.f_82480_, this.m_20189_() - vec31.f_82481_);
        this.inGround = true;
    }

    public void m_7380_(CompoundTag compound) {
        if (this.lastState != null) {
            compound.m_128365_("inBlockState", NbtUtils.m_129202_(this.lastState));
        }

        compound.m_128379_("inGround", this.inGround);

        super.m_7380_(compound);
    }

    public void m_7378_(CompoundTag compound) {
        // 10 is the NBT compound tag id, so a missing or differently typed entry leaves lastState
        // as it was.
        if (compound.m_128425_("inBlockState", 10)) {
            this.lastState = NbtUtils.m_129241_(compound.m_128469_("inBlockState"));
        }
        // An absent key reads as false, so older saves load as not in ground.
        inGround = compound.m_128471_("inGround");

        super.m_7378_(compound);
    }

    /**
     * Returns null; the bomb subclasses shown do not override it.
     */
    protected Item m_7881_() {
        return null;
    }

    private boolean shouldFall() {
        // The box has zero size at the bomb's position and is grown by 0.06 on every side, giving
        // a cube 0.12 wide.
        return this.inGround && this.f_19853_.m_45772_((new AABB(this.m_20182_(), this.m_20182_())).m_82400_(0.06D));
    }

    private void startFalling() {
        this.inGround = false;
        Vec3 vec3 = this.m_20184_();
        // Each velocity component is multiplied by its own f_19796_.m_188501_() value times 0.2,
        // so the drop starts much slower than the flight.
        this.m_20256_(vec3.m_82542_(this.f_19796_.m_188501_() * 0.2F, this.f_19796_.m_188501_() * 0.2F, this.f_19796_.m_188501_() * 0.2F));
    }

    public void m_8119_() {
        super.m_8119_();
        Vec3 vec3 = this.m_20184_();
        // Runs only while both stored angles are still zero: it derives them from the velocity,
        // converting radians to degrees. For example, velocity (1, 0, 1) gives atan2(1, 1) = 45
        // degrees.
        if (this.f_19860_ == 0.0F && this.f_19859_ == 0.0F) {
            double d0 = vec3.m_165924_();
            this.m_146922_((float) (Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * (double) (180F / (float) Math.PI)));
            this.m_146926_((float) (Mth.m_14136_(vec3.f_82480_, d0) * (double) (180F / (float) Math.PI)));
            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();
        }

        BlockPos blockpos = this.m_20183_();
        BlockState blockstate = this.f_19853_.m_8055_(blockpos);
        // Air and blocks with an empty collision shape skip the containment test.
        if (!blockstate.m_60795_()) {
            VoxelShape voxelshape = blockstate.m_60812_(this.f_19853_, blockpos);
            if (!voxelshape.m_83281_()) {
                Vec3 vec31 = this.m_20182_();

                for (AABB aabb : voxelshape.m_83299_()) {
                    // Shape boxes are block-local, so each is moved to blockpos before testing
                    // whether it contains the bomb's position.
                    if (aabb.m_82338_(blockpos).m_82390_(vec31)) {
                        this.inGround = true;
                        break;
                    }
                }
            }
        }

        // A reference comparison: any block at the bomb's position other than the recorded one
        // counts as changed, including when lastState is null.
        if (this.inGround && this.lastState != blockstate && this.shouldFall()) {
            this.startFalling();
        }
    }

}
