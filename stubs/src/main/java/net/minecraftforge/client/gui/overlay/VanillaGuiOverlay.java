// Stand-in for Forge's VanillaGuiOverlay: only the overlays this mod names, with minecraft ids.
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;
import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    PLAYER_HEALTH, ARMOR_LEVEL;
    public ResourceLocation id() { return new ResourceLocation("minecraft", name().toLowerCase(Locale.ROOT)); }
}
