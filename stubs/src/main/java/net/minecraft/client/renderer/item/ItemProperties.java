// Stand-in for Minecraft's ItemProperties: per item, the map property id -> function.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    public static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();
    public static void register(Item item, ResourceLocation id, ClampedItemPropertyFunction function) { PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(id, function); }
}
