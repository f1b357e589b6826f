// Stand-in for Minecraft's CapeLayer: the player cape layer; draws nothing.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;

public class CapeLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Accepts any player-model parent by unchecked cast; Minecraft's constructor needs the exact
     * parent type.
     */
    @SuppressWarnings("unchecked")
    public CapeLayer(RenderLayerParent<?, ? extends PlayerModel<?>> renderer) { super((RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>) (RenderLayerParent<?, ?>) renderer); }
    public void m_6494_(PoseStack pose, MultiBufferSource buffer, int light, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {}
}
