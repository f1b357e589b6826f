/*
 * Renderer for Aard that draws no model of its own and returns null as its texture; the entity
 * shows only through the particles it spawns.
 */
package pelvitix.entities.projectiles;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RenderAard extends EntityRenderer<Aard> {
    public RenderAard(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public ResourceLocation m_5478_(Aard pEntity) {
        return null;
    }

}
