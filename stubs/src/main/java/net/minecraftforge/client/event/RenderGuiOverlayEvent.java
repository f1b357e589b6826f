// Stand-in for Forge's RenderGuiOverlayEvent: the overlay being drawn and its pose stack.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

/**
 * Holds only the pose stack and overlay; Forge's event also carries the window and partial tick.
 */
public abstract class RenderGuiOverlayEvent extends Event {
    private final PoseStack poseStack;
    private final NamedGuiOverlay overlay;
    protected RenderGuiOverlayEvent(PoseStack poseStack, NamedGuiOverlay overlay) { this.poseStack = poseStack; this.overlay = overlay; }
    public PoseStack getPoseStack() { return poseStack; }
    public NamedGuiOverlay getOverlay() { return overlay; }
    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(PoseStack poseStack, NamedGuiOverlay overlay) { super(poseStack, overlay); }
        @Override
        public boolean isCancelable() { return true; }
    }
    public static class Post extends RenderGuiOverlayEvent {
        public Post(PoseStack poseStack, NamedGuiOverlay overlay) { super(poseStack, overlay); }
    }
}
