// Stand-in for Minecraft's BiomeColors: no biomes, so the default water colour.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class BiomeColors {
    public static int m_108811_(BlockGetter level, BlockPos pos) { return 4159204; } // getAverageWaterColor
}
