/*
 * A chase-and-strike goal for ArachaEntity that runs in repeating cycles. m_8056_ opens a cycle
 * with a fresh time limit, direction and starting angle. m_8037_ then steers the mob around a
 * circle about the target through getBlockNearTarget, sweeping one full turn as pursuitTime climbs
 * to maxPursuitTime, and afterwards heads straight in. Whenever the mob is within reach and
 * m_142582_ passes, it hits, sets ATTACK_TICKS to 5 and calls m_8056_ to begin a new circle.
 */
package pelvitix.entities.mobs.aracha;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class ArachaMeleeAttack extends Goal{

    private final ArachaEntity aracha;
    /**
     * Counts m_8037_ calls in the current cycle; it is incremented only while below
     * maxPursuitTime, so it stops there.
     */
    private int pursuitTime = 0;
    private int maxPursuitTime = 0;
    /**
     * Recomputed on every orbit step; null means no acceptable spot was found.
     */
    private BlockPos pursuitPos = null;
    private boolean clockwise = false;
    /**
     * The starting angle in whole degrees, added to the sweep in getBlockNearTarget.
     */
    private int startingOrbit = 0;

    public ArachaMeleeAttack(ArachaEntity aracha) {

        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
        this.aracha = aracha;
    }

    /**
     * Starts only once a target exists, so other goals can run while the mob is idle. m_8045_
     * keeps it running only while a target exists.
     */
    public boolean m_8036_() {
        return this.aracha.m_5448_() != null;
    }


    public boolean m_8045_() {
        return this.aracha.m_5448_() != null;
    }



    public void m_8056_() {
        this.pursuitPos = null;
        this.pursuitTime = 0;
        // The cycle length is 60 plus m_188503_(45) from the mob's random source; a draw of 20,
        // for example, gives 80 orbit steps.
        this.maxPursuitTime = 60  + this.aracha.m_217043_().m_188503_(45);
        this.clockwise = this.aracha.m_217043_().m_188499_();
        this.startingOrbit = this.aracha.m_217043_().m_188503_(360);
    }



    public void m_8037_() {
        LivingEntity target = this.aracha.m_5448_();
        boolean shouldMelee = false;

        if (target != null && target.m_6084_()) {

            if (pursuitTime < maxPursuitTime) {
                pursuitTime++;
                pursuitPos=getBlockNearTarget(target);
                // The extra speed grows as the gap shrinks below 4. With m_20270_ at 1.5 it is 0.2
                // × 2.5 = 0.5, giving a speed of 1.5; at 4 or more it adds nothing.
                float extraSpeed = 0.2f * Math.max(4F - aracha.m_20270_(target), 0);

                if (pursuitPos != null) {
                    aracha.m_21573_().m_26519_(pursuitPos.m_123341_(), pursuitPos.m_123342_(), pursuitPos.m_123343_(), 1.0F + extraSpeed);
                }
                else {
                    // When getBlockNearTarget found no acceptable spot, the mob heads for the
                    // target itself.
                    aracha.m_21573_().m_5624_(target, 1.0F + extraSpeed);

                }

            }

            else if (pursuitTime == maxPursuitTime) {
                // Once the orbit is done, the mob runs in at 1.5 while m_20270_ exceeds 2. Closer
                // than that it issues no new move and leaves the hit to the reach check below.
                aracha.m_21391_(target, 180.0F, 10.0F);
                if(aracha.m_20270_(target)>2) {
                    aracha.m_21573_().m_5624_(target, 1.5D);
                }
                else{
                    shouldMelee = true;
                }

            }
            else {
                aracha.m_21573_().m_5624_(target, 1.5D);
            }


            // Reach is the sum of both widths plus 0.7, so widths of 1.4 and 0.6 give 2.7. This
            // check runs in every phase, so a target that comes close during the orbit is struck
            // too. The damage is the f_22281_ attribute value, which registerAttributes sets to 3.
            if (aracha.m_20270_(target) <= aracha.m_20205_() + target.m_20205_() + 0.7F && aracha.m_142582_(target)) {
                this.aracha.setAttackingState(5);
                target.m_6469_(DamageSource.m_19370_(this.aracha), (float)this.aracha.m_21133_(Attributes.f_22281_));
                this.m_8056_();
            }
            if(!shouldMelee && aracha.m_20270_(target) <= aracha.m_20205_() + target.m_20205_() + 0.7F && aracha.m_142582_(target) && pursuitTime == maxPursuitTime) {
                if (aracha.m_7327_(target)) {
                    this.aracha.setAttackingState(5);
                }
                this.m_8056_();
            }
        }
    }


    // Picks a standable spot on a circle around the target, advancing along the orbit as pursuit goes on.
    public BlockPos getBlockNearTarget (LivingEntity target) {
        // The radius is 9 plus m_188503_(9) plus the target's width. It is drawn anew on every
        // call, so the circle's size changes from step to step.
        float radius = 9 + this.aracha.m_217043_().m_188503_(9) + target.m_20205_();
        // The angle sweeps one full turn per cycle: starting at 90 with pursuitTime 30 of 60 gives
        // 90 + 180 = 270 degrees. Multiplying by 0.017453292 turns degrees into radians, and
        // clockwise flips the sign.
        int angle = (int) (startingOrbit + (360f * ((float)pursuitTime / (float)maxPursuitTime)));

        float theta = 0.017453292F * (clockwise ? -angle : angle);

        double extraX = radius * (Mth.m_14031_((float) (Math.PI + theta)));
        double extraZ = radius * (Mth.m_14089_(theta));
        BlockPos circlePos = new BlockPos(target.m_20185_() + extraX, target.m_20188_(), target.m_20189_() + extraZ);
        // The spot first climbs while its block fails m_60795_, up to the m_151558_ limit. It then
        // drops while the block beneath fails m_60634_, down to y 1.
        while (!aracha.f_19853_.m_8055_(circlePos).m_60795_() && circlePos.m_123342_() < aracha.f_19853_.m_151558_()) {

            circlePos = circlePos.m_7494_();
        }
        while (!aracha.f_19853_.m_8055_(circlePos.m_7495_()).m_60634_(aracha.f_19853_, circlePos.m_7495_(), aracha) && circlePos.m_123342_() > 1) {

            circlePos = circlePos.m_7495_();
        }
        // A spot is kept only if m_21692_ rates it above -1.0F; otherwise the null return sends
        // m_8037_ to the direct chase.
        if (aracha.m_21692_(circlePos) > -1.0F) {
            return circlePos;
        }
        return null;
    }



    public void m_8041_() {

    }
}
