// Stand-in for Mojang's Quaternion: a rotation about an axis.
package com.mojang.math;

public class Quaternion {
    public final float i, j, k, r;
    public Quaternion(float i, float j, float k, float r) { this.i = i; this.j = j; this.k = k; this.r = r; }
    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        float half = (degrees ? (float) Math.toRadians(angle) : angle) / 2.0F;
        float s = (float) Math.sin(half);
        this.i = axis.x * s; this.j = axis.y * s; this.k = axis.z * s; this.r = (float) Math.cos(half);
    }
}
