// Stand-in for Minecraft's Block: only what this mod calls or overrides.
package net.minecraft.world.level.block;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    /**
     * Tags are a plain mutable set on the block; Minecraft keeps them on the block's registry
     * holder, filled from data packs.
     */
    public final Set<TagKey<Block>> tags = new HashSet<>();
    protected final StateDefinition<Block, BlockState> f_49792_; // stateDefinition
    private BlockState defaultState;
    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        this.f_49792_ = builder.m_61101_(BlockState::new);
        this.defaultState = f_49792_.m_61090_();
    }
    // asItem: the item registered under the block's id, air when there is none
    public Item m_5456_() {
        // Minecraft finds the block item bound to this block, whatever its id; here any item
        // sharing the block's id is returned.
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(this);
        Item item = id == null ? null : ForgeRegistries.ITEMS.getValue(id);
        return item != null ? item : Items.f_41852_;
    }
    // box: coordinates in sixteenths of a block
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D)));
    }
    // createBlockStateDefinition
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    // registerDefaultState
    protected final void m_49959_(BlockState state) { this.defaultState = state; }
    // defaultBlockState
    public final BlockState m_49966_() { return defaultState; }
    // getStateForPlacement
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    // rotate
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    // updateShape: the state after a neighbour changed
    public BlockState m_7417_(BlockState state, net.minecraft.core.Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { return state; }
    // canSurvive
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    // setPlacedBy
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    // destroy
    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {}
    // getShape
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }
    // getCollisionShape
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return f_60439_.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_(); }
    // getOcclusionShape
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) { return m_5940_(state, level, pos, null); }
    // getRenderShape
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    // use
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    // isRandomlyTicking
    public boolean m_6724_(BlockState state) { return f_60439_.isRandomlyTicking; }
    // randomTick
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    // getMenuProvider
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }
}
