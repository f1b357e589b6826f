// Stand-in for Minecraft's NbtUtils: only what this mod calls.
package net.minecraft.nbt;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class NbtUtils {
    /**
     * Unlike Minecraft, block properties are dropped: only the name is kept, and reads give
     * default states.
     */
    public static CompoundTag m_129202_(BlockState state) { // writeBlockState (block id only)
        CompoundTag tag = new CompoundTag();
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        tag.m_128359_("Name", id == null ? "minecraft:air" : id.toString());
        return tag;
    }
    public static BlockState m_129241_(CompoundTag tag) { // readBlockState
        if (!tag.m_128425_("Name", 8)) return Blocks.f_50016_.m_49966_();
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128461_("Name")));
        return (block == null ? Blocks.f_50016_ : block).m_49966_();
    }
}
