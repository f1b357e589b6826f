/*
 * Replaces the vanilla health and armor overlays on the client with custom HUDs, and also draws a
 * level HUD and a sign HUD. The three HUD objects are built once and reused for every render.
 */
package pelvitix;

import pelvitix.capability.signs.IPlayerSigns;
import pelvitix.capability.signs.PlayerSignsCapability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "witcherworld", value = Dist.CLIENT)
public class Huds {

	private static final GuiPlayerLevelHUD playerLevelHUD = new GuiPlayerLevelHUD();
	private static final GuiPlayerSignsHUD playerSignsHUD = new GuiPlayerSignsHUD();
	private static final GuiPlayerHealthArmorHUD player_H_A_HUD = new GuiPlayerHealthArmorHUD();

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onRenderGameOverlay(final RenderGuiOverlayEvent.Pre event) {
		// Matching is by overlay id; cancelling the Pre event for these two keeps the vanilla
		// versions from drawing, and every other overlay is left alone.
		NamedGuiOverlay overlay = event.getOverlay();
		// Cancel armor and health bar rendering. We do this so that we can use our
		// custom HUDs for the player's HP and armor.
		if (VanillaGuiOverlay.ARMOR_LEVEL.id().equals(overlay.id())) {
			event.setCanceled(true);
		} else if (VanillaGuiOverlay.PLAYER_HEALTH.id().equals(overlay.id())) {
			event.setCanceled(true);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onRenderGameOverlay(final RenderGuiOverlayEvent.Post event) {
		// The Post handler does not check event.getOverlay(), so its HUDs are drawn after each
		// overlay the event is fired for.
		final LocalPlayer player = Minecraft.m_91087_().f_91074_;

		if (!Minecraft.m_91087_().f_91066_.f_92063_) {
			// The level HUD also needs the config switch and f_46443_ set on the player's level;
			// the sign HUD needs only a signs capability.
			if (CommonConfig.EnableLevelSystem.get() && player != null && player.f_19853_.f_46443_) {
				playerLevelHUD.drawHUD(event.getPoseStack());
			}
			
				IPlayerSigns signs = PlayerSignsCapability.getSigns(player).orElse(null);
				if (signs != null) {
					playerSignsHUD.drawHUD(event.getPoseStack(), signs.getCurrentSign());
				}
		}
		// neither in creative nor in spectator mode, nor with the GUI hidden
		if (!Minecraft.m_91087_().f_91066_.f_92063_ && !player.m_7500_() && !player.m_5833_()) {
			// player health+armor
			player_H_A_HUD.drawHUD(event.getPoseStack());
		}
	}
	

}
