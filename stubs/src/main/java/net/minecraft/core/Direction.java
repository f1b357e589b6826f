// Stand-in for Minecraft's Direction: only what this mod calls.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
    private final int x, y, z;
    Direction(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int m_122429_() { return x; } // getStepX
    public int m_122430_() { return y; } // getStepY
    public int m_122431_() { return z; } // getStepZ
    public Direction m_122424_() { return values()[ordinal() ^ 1]; } // getOpposite
    public Direction m_122427_() { // getClockWise: a quarter turn clockwise seen from above
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }
    // getNearest: the direction closest to the vector
    public static Direction m_122366_(double dx, double dy, double dz) {
        Direction best = NORTH;
        double most = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = d.x * dx + d.y * dy + d.z * dz;
            if (dot > most) { most = dot; best = d; }
        }
        return best;
    }
}
