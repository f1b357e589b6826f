/*
 * Draws the current sign's icon at a fixed spot on the client screen with a label under it. The
 * label is the sign's name, or, while the signs capability reports a positive cooldown, the
 * remaining seconds, drawn along with a cooldown overlay on the icon.
 */
package pelvitix;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.capability.signs.IPlayerSigns;
import pelvitix.capability.signs.PlayerSignsCapability;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GuiPlayerSignsHUD extends GuiComponent
{
	// we need this to get various information about the client's player
	@OnlyIn(Dist.CLIENT)
	private static final Minecraft minecraft = Minecraft.m_91087_();

	public GuiPlayerSignsHUD()
	{
	} 
	
	@OnlyIn(Dist.CLIENT)
	public void drawHUD(PoseStack ms, Signs sign) {
	    // Looked up on every call; if the client player has no signs capability, nothing is drawn,
	    // not even the icon.
	    IPlayerSigns signs = PlayerSignsCapability.getSigns(minecraft.f_91074_).orElse(null);

		if (signs==null)
		{
			return; 
		}

    	int width = Minecraft.m_91087_().m_91268_().m_85445_();
    	int height = Minecraft.m_91087_().m_91268_().m_85446_();

    	int posX  = width / 2 - 130;

    	int posY = height - 39;


		// draw the icon of the current sign
		RenderSystem.m_157456_(0, sign.texture);
		GuiComponent.m_93160_(ms, 11, 40, 16, 16, 0.0F, 0.0F, 32, 30, 32, 30);
		// while the sign is on cooldown, overlay the cooldown icon and show the remaining seconds
		if(signs.getCd() > 0) {
			RenderSystem.m_157456_(0, new ResourceLocation("witcherworld","textures/icon/oncd.png"));
			RenderSystem.m_69478_();
			// Uses the same position and size as the icon, so the overlay covers it exactly.
			m_93160_(ms, 11,40, 16, 16, 0.0F, 0.0F, 32, 30, 32, 30);
			int cd = signs.getCd();
			// Integer division by 20, so a cooldown of 45 shows 2 and any value from 1 to 19 shows
			// 0; subtracting half the text width from 19 centres the label on the icon, which
			// spans x 11 to 27.
			minecraft.f_91062_.m_92889_(ms, Component.m_237113_(String.valueOf(cd/20)), 19-minecraft.f_91062_.m_92852_(Component.m_237113_(String.valueOf(cd/20)))/2, 60, FastColor.ARGB32.m_13660_(255, 255, 255, 255));
		} else {
			minecraft.f_91062_.m_92889_(ms, Component.m_237113_(sign.name), 19-minecraft.f_91062_.m_92852_(Component.m_237113_(sign.name))/2, 60, FastColor.ARGB32.m_13660_(255, 255, 255, 255));
		}
	
	}

}
