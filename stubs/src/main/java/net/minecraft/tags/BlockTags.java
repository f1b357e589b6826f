// Stand-in for Minecraft's BlockTags: only the tags this mod reads.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    private static final ResourceKey<Registry<Block>> BLOCK = ResourceKey.m_135788_(new ResourceLocation("block"));
    public static final TagKey<Block> f_144274_ = TagKey.m_203882_(BLOCK, new ResourceLocation("dirt"));
    public static final TagKey<Block> f_13061_ = TagKey.m_203882_(BLOCK, new ResourceLocation("base_stone_overworld"));
    public static final TagKey<Block> f_13090_ = TagKey.m_203882_(BLOCK, new ResourceLocation("planks"));
    public static final TagKey<Block> f_13091_ = TagKey.m_203882_(BLOCK, new ResourceLocation("stone_bricks"));
}
