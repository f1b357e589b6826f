// Stand-in for Minecraft's HayBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class HayBlock extends Block {
    public HayBlock(Properties properties) { super(properties); }
}
