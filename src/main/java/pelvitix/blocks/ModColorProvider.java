/*
 * Client-only mod-bus listener that registers a biome-based block color for WATER_CARPET and
 * leaves item colors unregistered.
 */
package pelvitix.blocks;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "witcherworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModColorProvider {

    @SubscribeEvent
    public static void blockColorHandlerEvent(RegisterColorHandlersEvent.Block event)
    {
        event.register((state, world, pos, tintIndex) -> {
            // Without a world or pos there is no biome to read, so -1 is returned; tintIndex is
            // ignored, so every tinted layer gets the same color.
            if (world != null && pos != null) {
                return BiomeColors.m_108811_(world, pos);
            } else {
                return -1;
            }
        }, ModBlocks.WATER_CARPET.get());

    }

    @SubscribeEvent
    public static void itemColorHandlerEvent(RegisterColorHandlersEvent.Item event)
    {

    }

}
