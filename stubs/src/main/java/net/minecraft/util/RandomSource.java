// Stand-in for Minecraft's RandomSource, backed by java.util.Random: only what this mod calls.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;
    private RandomSource(Random random) { this.random = random; }
    public static RandomSource m_216327_() { return new RandomSource(new Random()); } // create
    public boolean m_188499_() { return random.nextBoolean(); } // nextBoolean
    public float m_188501_() { return random.nextFloat(); } // nextFloat
    public int m_188503_(int bound) { return random.nextInt(bound); } // nextInt
    public int m_216339_(int origin, int bound) { // nextInt(origin, bound): the bound excluded
        if (origin >= bound) throw new IllegalArgumentException("bound - origin is non positive");
        return origin + random.nextInt(bound - origin);
    }
}
