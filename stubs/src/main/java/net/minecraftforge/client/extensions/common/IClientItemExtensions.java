// Stand-in for Forge's IClientItemExtensions: client-side hooks of an item.
package net.minecraftforge.client.extensions.common;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
public interface IClientItemExtensions {
    // null: the item is drawn by the default renderer
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
