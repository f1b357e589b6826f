// Stand-in for Minecraft's BlockState: only what this mod calls (a block and its property values).
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    // getBlock
    public Block m_60734_() { return block; }
    // is
    public boolean m_60713_(Block b) { return block == b; }
    // is (tag)
    public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag) || net.minecraft.tags.BlockTags.fromData(tag.location()).contains(net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(block)); }
    // requiresCorrectToolForDrops
    public boolean m_60834_() { return block.f_60439_.requiresCorrectTool; }
    // isAir
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    // getValue
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        Comparable<?> v = values.get(p);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + block);
        return (T) v;
    }
    // setValue
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V value) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot set property " + p + " as it does not exist in " + block);
        // Each setValue builds a fresh state, while the game hands back the one shared instance
        // for each value combination, so code comparing states with == sees equal states as
        // different here.
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(p, value);
        return new BlockState(block, Collections.unmodifiableMap(copy));
    }
    // updateShape
    public BlockState m_60728_(net.minecraft.core.Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) { return block.m_7417_(this, direction, neighbour, level, pos, neighbourPos); }
    // canSurvive
    public boolean m_60710_(LevelReader level, BlockPos pos) { return block.m_7898_(this, level, pos); }
    // getCollisionShape
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return block.m_5939_(this, level, pos, null); }
    // isCollisionShapeFullBlock
    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        List<AABB> boxes = m_60812_(level, pos).m_83299_();
        // A single box that covers the unit cube and reaches past it counts as full here, while
        // the game needs the shape to be exactly the unit cube.
        if (boxes.size() != 1) return false;
        AABB b = boxes.get(0);
        return b.f_82288_ <= 0 && b.f_82289_ <= 0 && b.f_82290_ <= 0 && b.f_82291_ >= 1 && b.f_82292_ >= 1 && b.f_82293_ >= 1;
    }
    // entityCanStandOn: a full collision block carries the entity
    public boolean m_60634_(BlockGetter level, BlockPos pos, Entity entity) { return m_60838_(level, pos); }
    // Forge's rotate(LevelAccessor, BlockPos, Rotation)
    public BlockState rotate(LevelAccessor level, BlockPos pos, Rotation rotation) { return block.m_6843_(this, rotation); }
    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return 31 * System.identityHashCode(block) + values.hashCode(); }
}
