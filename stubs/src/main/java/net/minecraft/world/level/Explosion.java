// Stand-in for Minecraft's Explosion: only what this mod calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    // getSeenPercent: no block ray casts in the stand-in, so the entity is always fully exposed
    public static float m_46064_(Vec3 center, Entity entity) { return 1.0F; }
}
