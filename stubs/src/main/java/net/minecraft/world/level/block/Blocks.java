// Stand-in for Minecraft's Blocks: only the constants this mod reads.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_60939_(Material.f_76296_).m_60910_()); // AIR
    public static final Block f_49990_ = new LiquidBlock(Properties.m_60939_(Material.f_76296_).m_60910_()); // WATER
    public static final Block f_49991_ = new LiquidBlock(Properties.m_60939_(Material.f_76296_).m_60910_()); // LAVA
    public static final Block f_50440_ = new Block(Properties.m_60939_(Material.f_76315_)); // GRASS_BLOCK
    public static final Block f_50623_ = new Block(Properties.m_60939_(Material.f_76279_)); // GRINDSTONE
    public static final Block f_50652_ = new Block(Properties.m_60939_(Material.f_76278_)); // COBBLESTONE
    public static final Block f_50683_ = new CampfireBlock(Properties.m_60939_(Material.f_76320_)); // CAMPFIRE
    public static final Block f_50069_ = new Block(Properties.m_60939_(Material.f_76278_)); // STONE
    public static final Block f_50493_ = new Block(Properties.m_60939_(Material.f_76315_)); // DIRT
    public static final Block f_50093_ = new Block(Properties.m_60939_(Material.f_76315_)); // FARMLAND
    static {
        // Tag membership is fixed in code here for these three blocks, whereas the game fills
        // block tags from data-pack tag files when data loads.
        f_50440_.tags.add(net.minecraft.tags.BlockTags.f_144274_);
        f_50493_.tags.add(net.minecraft.tags.BlockTags.f_144274_);
        f_50069_.tags.add(net.minecraft.tags.BlockTags.f_13061_);
    }
}
