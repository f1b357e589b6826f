/*
 * Hooks client-side rendering into the mod event bus: one handler pairs each entity type from
 * ModEntities with a renderer factory, and the other registers the model layer that the Yrden
 * renderer bakes its model from. Both handlers are static methods that Forge calls when the
 * matching EntityRenderersEvent fires. The handlers read ModEntities' registry objects with get(),
 * so entity registration must be complete before these events run.
 */
package pelvitix.entities;

import pelvitix.entities.mobs.RenderBanshee;
import pelvitix.entities.mobs.bandits.RenderBandit;
import pelvitix.entities.mobs.drowned.RenderDrowned;
import pelvitix.entities.mobs.aracha.RenderAracha;
import pelvitix.entities.projectiles.RenderAard;
import pelvitix.entities.projectiles.RenderIgni;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class EntityRenderHandler {
    /**
     * The modid matches the "witcherworld" namespace used in ModEntities. Dist.CLIENT keeps this
     * subscriber from loading on a dedicated server, where the client renderer classes it
     * references are absent.
     */
    @Mod.EventBusSubscriber(modid = "witcherworld", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public class ModRenderers
    {
        @SubscribeEvent
        public static void register(EntityRenderersEvent.RegisterRenderers event)
        {
            // Each lambda receives the renderer context later, when the game builds renderers.
            // RenderYrden's constructor is protected, and it can be called here only because both
            // classes sit in the same package.
            event.registerEntityRenderer(ModEntities.IGNI.get(), (manager) -> new RenderIgni(manager));
            event.registerEntityRenderer(ModEntities.AARD.get(), (manager) -> new RenderAard(manager));
            event.registerEntityRenderer(ModEntities.YRDEN.get(), (manager) -> new RenderYrden(manager));
            // Both bomb types use the stock thrown-item renderer instead of a custom model, so
            // they need no layer registration.
            event.registerEntityRenderer(ModEntities.DANCING_STAR.get(), ThrownItemRenderer::new);
            event.registerEntityRenderer(ModEntities.DEVILS_PUFFBALL.get(), ThrownItemRenderer::new);

            event.registerEntityRenderer(ModEntities.BANSHEE.get(), (manager) -> new RenderBanshee(manager));
            // Every bandit gets a renderer built with the second argument fixed to false.
            event.registerEntityRenderer(ModEntities.BANDIT.get(), (manager) -> new RenderBandit(manager, false));
            event.registerEntityRenderer(ModEntities.DROWNED.get(), (manager) -> new RenderDrowned(manager));
            event.registerEntityRenderer(ModEntities.ARACHA.get(), (manager) -> new RenderAracha(manager));
        }

        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // RenderYrden bakes its model from the context using this same LAYER_LOCATION, so that
            // lookup depends on this registration.
            event.registerLayerDefinition(YrdenModel.LAYER_LOCATION, YrdenModel::createBodyLayer);
        }
    }
}
