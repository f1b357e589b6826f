// Stand-in for Minecraft's BlockItem: places its block against the clicked face.
package net.minecraft.world.item;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    public Block m_40614_() { return block; } // getBlock
    // useOn: the block goes into the clicked position if it is air, else beside it, when it can survive there
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = level.m_8055_(context.m_8083_()).m_60795_() ? context.m_8083_() : context.m_8083_().m_121945_(context.m_43719_());
        BlockPlaceContext place = new BlockPlaceContext(context, pos);
        BlockState state = block.m_5573_(place);
        if (state == null || !level.m_8055_(pos).m_60795_() || !state.m_60710_(level, pos)) return InteractionResult.FAIL;
        level.m_7731_(pos, state, 3);
        block.m_6402_(level, pos, state, context.m_43723_(), context.m_43722_());
        if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_) context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
