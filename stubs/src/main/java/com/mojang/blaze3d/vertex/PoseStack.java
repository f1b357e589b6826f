// Stand-in for Mojang's PoseStack: a stack of poses; transforms do nothing.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();
    public PoseStack() { poses.add(new Pose()); }
    public void m_85836_() { poses.addLast(new Pose()); } // pushPose
    public void m_85849_() { poses.removeLast(); } // popPose
    public Pose m_85850_() { return poses.getLast(); } // last
    public void m_85837_(double x, double y, double z) {} // translate
    public void m_85841_(float x, float y, float z) {} // scale
    public void m_85845_(Quaternion q) {} // mulPose
    public static final class Pose {
        private final Matrix4f pose = new Matrix4f();
        public Matrix4f m_85861_() { return pose; } // pose
    }
}
