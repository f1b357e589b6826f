/*
 * Draws up to two swords on a player's back: a SteelSword and a SilverSword taken from the
 * player's mod inventory capability. A sword is skipped when m_41726_ matches it against the
 * m_21205_ or m_21206_ stack. The chosen slots stay in public fields between frames and are shared
 * by every player this layer draws. The drawing reads the slot indices, not the cached stacks.
 */
package pelvitix;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import pelvitix.capability.items.PlayerInvetoryCapability;
import pelvitix.items.swords.SilverSword;
import pelvitix.items.swords.SteelSword;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.CapeLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemStack;

public class BackSwordRenderer<T extends Player, M extends PlayerModel<T>> extends CapeLayer {

	public BackSwordRenderer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> renderLayerParent, ItemInHandRenderer itemInHandRenderer) {
		super(renderLayerParent);

	}

	/**
	 * A slot holds -1 when no sword of that kind is chosen. Both slots start at 0, so the first
	 * frame checks slot 0 before any scan.
	 */
	public ItemStack silver=ItemStack.f_41583_;
	public int silverSlot=0;
	public ItemStack steel=ItemStack.f_41583_;
	public int steelSlot=0;
	@Override
	public void m_6494_(PoseStack pose, MultiBufferSource buf, int light, AbstractClientPlayer player, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the steel stack is cleared each frame; the silver stack and both slot indices carry
		// over until the checks below change them.
		steel=ItemStack.f_41583_;
		if (player != null) {
			// Swords are only drawn when no cape is rendered on the back
			if ((!player.m_36170_(PlayerModelPart.CAPE) || player.m_108561_() == null) && !player.m_20145_()) {
				if (!player.m_5803_()) {

					player.getCapability(PlayerInvetoryCapability.INVENTORY_CAPABILITY).ifPresent(inventory -> {
						if (inventory.getItems() == null)
							return;
						// A remembered slot that no longer holds the matching sword type is
						// cleared before the scan, so a sword that was moved is not drawn from its
						// old slot.
						if(silverSlot>-1)
						if(!(inventory.getItems().get(silverSlot).m_41720_() instanceof SilverSword)) {
							silver=ItemStack.f_41583_;
							silverSlot=-1;
						}
						if(steelSlot>-1)
						if(!(inventory.getItems().get(steelSlot).m_41720_() instanceof SteelSword)) {
							steel=ItemStack.f_41583_;
							steelSlot=-1;
						}
						// Later slots overwrite earlier ones, so the last unmatched sword of each
						// kind wins, and an item that is a SilverSword is never tested as a
						// SteelSword. Example: silver swords sit in slots 2 and 5, and slot 5
						// matches a hand stack. silverSlot stays 2, because the else-branch only
						// clears a slot equal to the current choice.
						for(int i=0;i<inventory.getItems().size();i++) {
							if (inventory.getItems().get(i).m_41720_() instanceof SilverSword) {
								if(!player.m_21205_().m_41726_(inventory.getItems().get(i)) && !player.m_21206_().m_41726_(inventory.getItems().get(i))) {
									silverSlot=i;
									silver=inventory.getItems().get(i);
								}else if(silverSlot==i) {
									silverSlot=-1;
									silver=ItemStack.f_41583_;
								}
							}else
							if (inventory.getItems().get(i).m_41720_() instanceof SteelSword) {
								if(!player.m_21205_().m_41726_(inventory.getItems().get(i)) && !player.m_21206_().m_41726_(inventory.getItems().get(i))) {
									steelSlot=i;
									steel=inventory.getItems().get(i);
								}else if(steelSlot==i) {
									steelSlot=-1;
									steel=ItemStack.f_41583_;
								}
							}
						}
						
						pose.m_85836_();
						this.m_117386_().f_102810_.m_104299_(pose);
						// The two translations add up to (0, 0.2, about 0.2319) for the steel
						// sword and (-0.18, 0.2, about 0.2719) for the silver one. Both are then
						// scaled by 0.8 and rotated about f_122227_, by -60 and -70 degrees.
						pose.m_85837_(0.0, 0.25, 0.18187499046325684);
						pose.m_85837_((double) 0.0F, -0.05000000074505806D, 0.05000000074505806D);
						pose.m_85841_(0.8f, 0.8f, 0.8f);
						pose.m_85845_(Vector3f.f_122227_.m_122240_(-60.0F));
						Minecraft.m_91087_().m_91291_().m_174269_(steelSlot==-1?ItemStack.f_41583_:inventory.getItems().get(steelSlot), ItemTransforms.TransformType.FIXED, light,
								OverlayTexture.f_118083_, pose, buf, 0);
						pose.m_85849_();
						
						pose.m_85836_();
						this.m_117386_().f_102810_.m_104299_(pose);
						pose.m_85837_(0.0, 0.25, 0.18187499046325684);
						pose.m_85837_((double) -0.18f, -0.05000000074505806D, 0.09000000357627869D);
						pose.m_85841_(0.8f, 0.8f, 0.8f);
						pose.m_85845_(Vector3f.f_122227_.m_122240_(-70.0F));
						Minecraft.m_91087_().m_91291_().m_174269_(silverSlot==-1?ItemStack.f_41583_:inventory.getItems().get(silverSlot), ItemTransforms.TransformType.FIXED, light,
								OverlayTexture.f_118083_, pose, buf, 0);
						pose.m_85849_();
					});
				}
			}
		}
	}

}
