// Stand-in for Minecraft's BlockEntityRendererProvider: makes a renderer from a context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);
    /**
     * Holds only the entity dispatcher, whereas Minecraft's also supplies models and font.
     */
    class Context {
        private final net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderer;
        public Context(net.minecraft.client.renderer.entity.EntityRenderDispatcher entityRenderer) { this.entityRenderer = entityRenderer; }
        public net.minecraft.client.renderer.entity.EntityRenderDispatcher m_173586_() { return entityRenderer; } // getEntityRenderer
    }
}
