package pelvitix.blocks;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/**
 * Draws the witcher spawner's mob turning inside the cage, like the vanilla spawner.
 */
public class WitcherSpawnerRender implements BlockEntityRenderer<WitcherSpawnerBlockEntity> {
    private final BlockEntityRendererProvider.Context context;

    public WitcherSpawnerRender(BlockEntityRendererProvider.Context context) {
        this.context = context;
    }

    @Override
    public void m_6922_(WitcherSpawnerBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
        poseStack.m_85836_();
        poseStack.m_85837_(0.5D, 0.0D, 0.5D);
        poseStack.m_85849_();
    }
}
