// Stand-in for Forge's CriticalHitEvent: listeners decide through the event result.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
public class CriticalHitEvent extends PlayerEvent {
    public CriticalHitEvent(Player player) { super(player); }
}
