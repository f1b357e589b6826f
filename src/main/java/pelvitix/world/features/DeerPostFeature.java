/*
 * A world-generation feature that places a two-block post. The placement hook pulls the level,
 * position and random source out of the context and hands them to makePost, whose true or false
 * result becomes the placement result.
 */
package pelvitix.world.features;

import com.mojang.serialization.Codec;

import pelvitix.blocks.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class DeerPostFeature extends Feature<NoneFeatureConfiguration> {

        public DeerPostFeature(Codec<NoneFeatureConfiguration> codec) {
            super(codec);
        }

        public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
            WorldGenLevel world = context.m_159774_();
            BlockPos pos = context.m_159777_();
            RandomSource rand = context.m_225041_();

            return makePost(world, rand, pos);
        }
        // Places the post and its top component only where both blocks are air
        private boolean makePost(WorldGenLevel world, RandomSource rand, BlockPos pos) {
            // Both the target position and the one from pos.m_7494_() are checked before either is
            // written, so a half-built post is never left when only one spot is free.
            if (!world.m_8055_(pos).m_60713_(Blocks.f_50016_) || !world.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_50016_))
            { return false;
            } else {
                // Each of the two writes draws its own Rotation from rand, so the post and its
                // component can face different ways. Both rotate around pos.
                world.m_7731_(pos, ModBlocks.DEER_POST.get().m_49966_().rotate(world, pos, Rotation.m_221990_(rand)), 3);
                world.m_7731_(pos.m_7494_(), ModBlocks.DEER_POST_COMPONENT.get().m_49966_().rotate(world, pos, Rotation.m_221990_(rand)), 3);
                return true;
            }
        }
    }
