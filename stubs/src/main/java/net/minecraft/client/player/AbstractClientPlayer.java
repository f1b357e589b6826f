// Stand-in for Minecraft's AbstractClientPlayer: only what this mod calls.
package net.minecraft.client.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends Player {
    public ResourceLocation skinTexture;
    public ResourceLocation cloakTexture;
    protected AbstractClientPlayer(Level level) {
        super(level);
    }
    /**
     * Null if unset, whereas Minecraft's falls back to a default skin.
     */
    public ResourceLocation m_108560_() { // getSkinTextureLocation
        return skinTexture;
    }
    public ResourceLocation m_108561_() { // getCloakTextureLocation
        return cloakTexture;
    }
}
