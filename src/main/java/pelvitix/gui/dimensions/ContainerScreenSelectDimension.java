/*
 * Shows a two-button screen over a ContainerSelectDimension menu. One button sends a
 * TeleportToDimensionPacket for witcherworld:velen to the server and then calls m_7379_; the other
 * only calls m_7379_. m_7856_ creates and registers both buttons before the superclass setup runs.
 * m_6305_ repositions and draws them on each call, relative to f_96541_.f_91080_.
 */
package pelvitix.gui.dimensions;

import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.Networking;
import pelvitix.TeleportToDimensionPacket;
import pelvitix.gui.WitcherScreen;
import pelvitix.gui.bestiary.UsefulSlot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class ContainerScreenSelectDimension extends WitcherScreen<ContainerSelectDimension> {
	public int edgeSpacingX;
    Button velenButton;
	Button owButton;

    public ContainerScreenSelectDimension(ContainerSelectDimension menu, Inventory inv, Component title) {
        super(menu, title);
    }

    @Override
    protected void m_7856_() {
        // Half the difference between the two f_96543_ values, using integer division: for 400 and
        // 176 it is 112.
        this.edgeSpacingX = (this.f_96543_ - this.f_96541_.f_91080_.f_96543_) / 2;
        this.velenButton = new Button(0, 0, 80, 20, Component.m_237115_("witcherworld.ui.velen"), (p_onPress_1_) -> {
        	Networking.INSTANCE.sendToServer(new TeleportToDimensionPacket("witcherworld:velen"));
        	this.m_7379_();
        });
        this.m_7787_(velenButton);

        this.owButton = new Button(0, 0, 80, 20, Component.m_237115_("witcherworld.ui.overworld"), (p_onPress_1_) -> {
        	this.m_7379_();
        });
        this.m_7787_(owButton);

        super.m_7856_();
    }

    List<UsefulSlot> useSlot = new ArrayList<>();

    @Override
    public void m_6305_(PoseStack stack, int x, int y, float ticks) {
        this.m_96626_(0);
        int edgeSpacingX = (super.f_96543_ - this.f_96541_.f_91080_.f_96543_) / 2;
        int edgeSpacingY = (super.f_96544_ - this.f_96541_.f_91080_.f_96544_) / 2;

        // Positions are recomputed on each draw rather than kept from m_7856_, so they follow any
        // change in either size.
        this.velenButton.f_93620_ =  edgeSpacingX;
        this.velenButton.f_93621_ =  edgeSpacingY + 50;
        this.velenButton.m_6305_(stack, x, y, ticks);

        // Both buttons are 80 wide, so the offset of 100 leaves a 20-pixel gap between them on one
        // row, 50 below the vertical offset.
        this.owButton.f_93620_ = edgeSpacingX + 100;
        this.owButton.f_93621_ = edgeSpacingY + 50;
        this.owButton.m_6305_(stack, x, y, ticks);
        
        this.renderTooltip(stack, x, y);
    }

    private static final ResourceLocation TEXTURE = new ResourceLocation("witcherworld", "textures/gui/contract.png");
}
