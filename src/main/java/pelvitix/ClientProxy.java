package pelvitix;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

/**
 * The proxy of the client: its player is the client's own.
 */
public class ClientProxy extends ServerProxy {
    @Override
    public Player getPlayer() {
        return Minecraft.getInstance().f_91074_;
    }
}
