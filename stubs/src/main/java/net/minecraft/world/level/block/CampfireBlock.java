// Stand-in for Minecraft's CampfireBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class CampfireBlock extends Block {
    public CampfireBlock(Properties properties) { super(properties); }
}
