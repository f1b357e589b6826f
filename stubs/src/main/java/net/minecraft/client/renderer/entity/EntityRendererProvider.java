// Stand-in for Minecraft's EntityRendererProvider: makes a renderer from a context.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);
    class Context {
        private final EntityRenderDispatcher dispatcher;
        private final ItemInHandRenderer itemInHandRenderer;
        private final Map<ModelLayerLocation, LayerDefinition> layers;
        public Context(EntityRenderDispatcher dispatcher, ItemInHandRenderer itemInHandRenderer, Map<ModelLayerLocation, LayerDefinition> layers) {
            this.dispatcher = dispatcher; this.itemInHandRenderer = itemInHandRenderer; this.layers = layers;
        }
        public EntityRenderDispatcher getEntityRenderDispatcher() { return dispatcher; }
        public ItemInHandRenderer m_234598_() { return itemInHandRenderer; } // getItemInHandRenderer
        /**
         * Minecraft's context throws here for a layer with no definition.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) { // bakeLayer (layers without a definition bake empty)
            LayerDefinition def = layers.get(layer);
            return def == null ? new ModelPart() : def.bakeRoot();
        }
    }
}
