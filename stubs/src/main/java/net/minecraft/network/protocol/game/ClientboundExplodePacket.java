// Stand-in for Minecraft's ClientboundExplodePacket: only what this mod calls.
package net.minecraft.network.protocol.game;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.phys.Vec3;

public class ClientboundExplodePacket implements Packet<Object> {
    private final double x, y, z;
    private final float power;
    private final List<BlockPos> toBlow;
    private final Vec3 knockback;
    public ClientboundExplodePacket(double x, double y, double z, float power, List<BlockPos> toBlow, Vec3 knockback) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.power = power;
        this.toBlow = new ArrayList<>(toBlow);
        // Kept as given, null included; Minecraft stores three float components, zero for null.
        this.knockback = knockback;
    }
}
