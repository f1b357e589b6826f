// Stand-in for Minecraft's Rotation: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;
    // rotate: vertical directions are unchanged
    public Direction m_55954_(Direction d) {
        if (d == Direction.UP || d == Direction.DOWN) return d;
        for (int i = 0; i < ordinal(); i++) d = d.m_122427_();
        return d;
    }
    // getRandom
    public static Rotation m_221990_(RandomSource random) { return values()[random.m_188503_(values().length)]; }
}
