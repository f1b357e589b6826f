/*
 * Draws a textured stars icon as a flat quad above each entity that is not a player and is within
 * a squared distance of 900 (30 × 30). RenderStars sets up the pose and render state and calls
 * render. render scales by 2 and calls renderIcon, which writes four textured vertices through the
 * current matrix and uploads them at once. Each method that calls m_85836_ calls m_85849_ before
 * returning, so the caller's PoseStack comes back as it was.
 */
package pelvitix;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.BufferUploader;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Matrix4f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.lwjgl.opengl.GL11;

public class AardManager {

	public static void RenderStars(EntityRenderer<?> renderer, Entity entity, PoseStack matrixStackIn) {

		// Players are skipped. For other entities, squareDistance is compared with 30² = 900
		// without taking a root: a value of 625 gets stars, while 961 does not.
		if (!(entity instanceof Player)) {
			double squareDistance = renderer.f_114476_.m_114471_(entity);
			
			double maxDistance = 30.0;
			if (squareDistance <= maxDistance * maxDistance) {

				// Launch Stars
				float entityHeight = entity.m_20206_() + 0.5F;
				int y = -18;

				matrixStackIn.m_85836_();
				matrixStackIn.m_85837_(0.0D, (double) entityHeight, 0.0D);
				matrixStackIn.m_85845_(renderer.f_114476_.m_114470_());
				// The -0.025 on x and y flips those axes as it shrinks them. With render's scale
				// of 2 and a 16×16 quad at x=-8, y=-18, local x runs -16..16 and y runs -36..-4.
				// These become 0.4..-0.4 and 0.9..0.1, so the icon is centred and sits 0.1 to 0.9
				// above entityHeight.
				matrixStackIn.m_85841_(-0.025F, -0.025F, 0.025F);

				// Despite its name, the flag is true when GL reports GL_DEPTH_TEST enabled before
				// these calls; the branch after drawing uses it to choose the last RenderSystem
				// call.
				boolean hasDisabledDepthTest = GL11.glIsEnabled(GL11.GL_DEPTH_TEST);
				RenderSystem.m_69478_();
				RenderSystem.m_69453_();

				RenderSystem.m_69482_();
				render(matrixStackIn, -8, y, 1.0F);

				if (hasDisabledDepthTest) {
					RenderSystem.m_69482_();
				} else {
					RenderSystem.m_69465_();
				}

				matrixStackIn.m_85849_();

			}

		}

	}

	public static final ResourceLocation STARS = new ResourceLocation("witcherworld",
			"textures/icon/stars.png");

	private static void render(PoseStack matrixStack, int x, int y, float alpha) {
		float scale = 2;
		matrixStack.m_85836_();
		matrixStack.m_85841_(scale, scale, 1);

		renderIcon(STARS, matrixStack, x, y, 16, 16, 0.0f, 1f, 0f, 1f, alpha);
		matrixStack.m_85849_();
	}

	private static void renderIcon(ResourceLocation icon, PoseStack matrixStack, int x, int y, int width,
			int height, float minU, float maxU, float minV, float maxV, float alpha) {
		Matrix4f matrix = matrixStack.m_85850_().m_85861_();
		Minecraft.m_91087_().m_91097_().m_118506_(icon).m_117960_(false, false);
		RenderSystem.m_157456_(0, icon);
		RenderSystem.m_157427_(GameRenderer::m_172820_);
		BufferBuilder bufferbuilder = Tesselator.m_85913_().m_85915_();
		// Corners go in the order (x, y+h), (x+w, y+h), (x+w, y), (x, y), each with the matching
		// corner of the U/V range and tinted white at the given alpha; a 0..1 range maps the whole
		// texture once.
		bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85819_);
		bufferbuilder.m_85982_(matrix, x, y + height, 0.0F).m_7421_(minU, maxV).m_85950_(1.0F, 1.0F, 1.0F, alpha)
				.m_5752_();
		bufferbuilder.m_85982_(matrix, x + width, y + height, 0.0F).m_7421_(maxU, maxV)
				.m_85950_(1.0F, 1.0F, 1.0F, alpha).m_5752_();
		bufferbuilder.m_85982_(matrix, x + width, y, 0.0F).m_7421_(maxU, minV).m_85950_(1.0F, 1.0F, 1.0F, alpha)
				.m_5752_();
		bufferbuilder.m_85982_(matrix, x, y, 0.0F).m_7421_(minU, minV).m_85950_(1.0F, 1.0F, 1.0F, alpha).m_5752_();
		BufferUploader.m_231202_(bufferbuilder.m_231175_());
	}

}
