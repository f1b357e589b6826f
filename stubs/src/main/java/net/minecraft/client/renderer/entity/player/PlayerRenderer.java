// Stand-in for Minecraft's PlayerRenderer: the player model and its render layers; draws nothing.
package net.minecraft.client.renderer.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerRenderer extends EntityRenderer<AbstractClientPlayer> implements RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final PlayerModel<AbstractClientPlayer> model;
    public final List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> layers = new ArrayList<>();
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        // Minecraft's constructor also adds the armor, held-item, cape, elytra and other player
        // layers; this one leaves the layer list empty.
        super(context);
        this.model = new PlayerModel<>(context.m_174023_(slim ? ModelLayers.f_171166_ : ModelLayers.f_171162_), slim);
    }
    public PlayerModel<AbstractClientPlayer> getModel() { return model; }
    public boolean m_115326_(RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> layer) { return layers.add(layer); } // addLayer
    public ResourceLocation m_5478_(AbstractClientPlayer player) { return player.m_108560_(); }
}
