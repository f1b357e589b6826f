/*
 * Draws the spawner's display entity inside the block, scaled so its larger dimension fits a fixed
 * size, with the transform bracketed around the draw.
 */
package pelvitix.blocks;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.entity.Entity;

/**
 * Draws the witcher spawner's mob, scaled down, inside the cage.
 */
public class WitcherSpawnerRender implements BlockEntityRenderer<WitcherSpawnerBlockEntity> {
    private final BlockEntityRendererProvider.Context context;

    public WitcherSpawnerRender(BlockEntityRendererProvider.Context context) {
        this.context = context;
    }

    @Override
    public void m_6922_(WitcherSpawnerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        Entity entity = blockEntity.getSpawner().m_151315_(blockEntity.m_58904_());
        // With no display entity, nothing is drawn.
        if (entity != null) {
            // The larger of width and height is scaled to 0.53125, so a mob 2.0 tall and 0.6 wide
            // gets 0.53125 / 2.0 = 0.265625.
            float scale = 0.53125F / Math.max(entity.m_20205_(), entity.m_20206_());
            poseStack.m_85836_();
            poseStack.m_85837_(0.5D, 0.4D, 0.5D);
            poseStack.m_85841_(scale, scale, scale);
            context.m_173586_().m_114384_(entity, 0.0D, 0.0D, 0.0D, 0.0F, partialTick, poseStack, buffer, light);
            poseStack.m_85849_();
        }
    }
}
