// Stand-in for Forge's EntityRenderersEvent: registration of entity/block entity renderers and layer definitions.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new HashMap<>();
        public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new HashMap<>();
        /**
         * Forge hands the provider to the game's renderer registry, while this stub only stores it
         * in the public map.
         */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { entityRenderers.put(type, provider); }
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { blockEntityRenderers.put(type, provider); }
    }
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
        /**
         * Forge passes the supplier on to its client hooks, while this stub only stores it in the
         * public map.
         */
        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> supplier) { layers.put(location, supplier); }
        // host side: the layer definitions, built
        public Map<ModelLayerLocation, LayerDefinition> bake() {
            Map<ModelLayerLocation, LayerDefinition> out = new HashMap<>();
            layers.forEach((location, supplier) -> out.put(location, supplier.get()));
            return out;
        }
    }
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<String, PlayerRenderer> skins;
        private final EntityRendererProvider.Context context;
        public AddLayers(Map<String, PlayerRenderer> skins, EntityRendererProvider.Context context) { this.skins = skins; this.context = context; }
        public Set<String> getSkins() { return skins.keySet(); }
        public PlayerRenderer getSkin(String skin) { return skins.get(skin); }
        public EntityRendererProvider.Context getContext() { return context; }
    }
}
