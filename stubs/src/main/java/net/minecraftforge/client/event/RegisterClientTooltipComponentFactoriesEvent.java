// Stand-in for Forge's RegisterClientTooltipComponentFactoriesEvent: the map tooltip class -> client factory.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraftforge.eventbus.api.Event;

public class RegisterClientTooltipComponentFactoriesEvent extends Event {
    public final Map<Class<? extends TooltipComponent>, Function<?, ? extends ClientTooltipComponent>> factories = new HashMap<>();
    public <T extends TooltipComponent> void register(Class<T> type, Function<? super T, ? extends ClientTooltipComponent> factory) { factories.put(type, factory); }
}
