// Stand-in for Minecraft's LocalPlayer: only what this mod calls.
package net.minecraft.client.player;

import net.minecraft.world.level.Level;

public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(Level level) {
        super(level);
    }
}
