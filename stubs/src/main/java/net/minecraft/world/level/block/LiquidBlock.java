// Stand-in for Minecraft's LiquidBlock: only what this mod calls.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
    public LiquidBlock(Properties properties) { super(properties); }
}
