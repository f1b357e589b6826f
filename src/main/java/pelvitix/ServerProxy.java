package pelvitix;

import net.minecraft.world.entity.player.Player;

/**
 * The proxy of a dedicated server, which has no player of its own.
 */
public class ServerProxy {
    public Player getPlayer() {
        return null;
    }
}
