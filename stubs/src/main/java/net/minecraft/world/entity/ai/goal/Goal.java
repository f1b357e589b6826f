// Stand-in for Minecraft's Goal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);
    public boolean m_8036_() { return false; } // canUse
    public boolean m_8045_() { return this.m_8036_(); } // canContinueToUse
    public void m_8056_() {} // start
    public void m_8041_() {} // stop
    public void m_8037_() {} // tick
    public void m_7021_(EnumSet<Flag> flags) { this.flags.clear(); this.flags.addAll(flags); } // setFlags
    public enum Flag { MOVE, LOOK, TARGET }
}
