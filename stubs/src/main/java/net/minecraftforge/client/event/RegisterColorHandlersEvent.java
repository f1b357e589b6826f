// Stand-in for Forge's RegisterColorHandlersEvent: block colour handlers by block.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.color.block.BlockColor;
import net.minecraftforge.eventbus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class Block extends RegisterColorHandlersEvent {
        public final Map<net.minecraft.world.level.block.Block, BlockColor> colors = new HashMap<>();
        public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { for (net.minecraft.world.level.block.Block b : blocks) colors.put(b, color); }
    }
    /**
     * Forge's Item event has a register method for item colours; this stub's Item event has none.
     */
    public static class Item extends RegisterColorHandlersEvent {
    }
}
