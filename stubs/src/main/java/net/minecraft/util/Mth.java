// Stand-in for Minecraft's Mth: only the helpers this mod calls.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float a) { return (float) Math.sin(a); } // sin
    public static float m_14089_(float a) { return (float) Math.cos(a); } // cos
    public static float m_14116_(float v) { return (float) Math.sqrt(v); } // sqrt
    public static double m_14136_(double y, double x) { return Math.atan2(y, x); } // atan2
    public static int m_14167_(float v) { return (int) Math.ceil(v); } // ceil
}
