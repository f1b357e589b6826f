/*
 * Shows a fixed list of eleven witcherworld ingredient items as buttons in a CraftingScreen, and
 * handles the calls below only while the screen's index is 2. Each row builds its ItemStack and
 * label once, in its constructor. When the list is drawn, each row positions its button and icon
 * from the row's bottom edge. Clicking a row writes its ResourceLocation into the screen's
 * selected field. The list reads index and irenderer from the screen and keeps no selection of its
 * own.
 */
package pelvitix.gui.crafting;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

public class IngredientList extends ContainerObjectSelectionList<IngredientList.Entry> {
    int maxNameWidth;
    final CraftingScreen craft;
    /**
     * The gates below compare against the literal 2, not this field, so changing it alone does not
     * move the list to another tab.
     */
    public int id = 2;

    public IngredientList(CraftingScreen screen, int pWidth, int pHeight, Minecraft instance) {
        // The top is 32 and the bottom pHeight - 51, in rows of 20; for example, pHeight 200 gives
        // a list spanning 32 to 149.
        super(instance, pWidth, pHeight, 32, pHeight - 55 + 4, 20);
        this.craft  = screen;
        // Rows appear in this insertion order, unsorted, and each short id is resolved under the
        // witcherworld namespace by ItemEntry.
        this.m_7085_((new IngredientList.ItemEntry("white_gull")));
        this.m_7085_((new IngredientList.ItemEntry("dwarven_spirit")));
        this.m_7085_((new IngredientList.ItemEntry("alcohest")));
        this.m_7085_((new IngredientList.ItemEntry("rubedo")));
        this.m_7085_((new IngredientList.ItemEntry("albedo")));
        this.m_7085_((new IngredientList.ItemEntry("hydragenum")));
        this.m_7085_((new IngredientList.ItemEntry("aether")));
        this.m_7085_((new IngredientList.ItemEntry("nigredo")));
        this.m_7085_((new IngredientList.ItemEntry("rebis")));
        this.m_7085_((new IngredientList.ItemEntry("vermilion")));
        this.m_7085_((new IngredientList.ItemEntry("vitriol")));
    }

    /**
     * Forwards to the superclass only on tab 2; on any other tab this call does nothing.
     */
    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        if(this.craft.index == 2)
            super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
    }

    /**
     * When another tab is active, returns false without passing the event to the superclass, so no
     * row button can be pressed from a hidden list.
     */
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        if(this.craft.index == 2)
            return super.m_6375_(pMouseX, pMouseY, pButton);
        else
            return false;
    }

    /**
     * Gated the same way, so scrolling on another tab leaves this list's position unchanged.
     */
    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta){
        if(this.craft.index == 2)
            return super.m_6050_(pMouseX, pMouseY, pDelta);
        else
            return false;
    }

    @Override
    protected int m_5756_() {
        return 99940;
    }

    @OnlyIn(Dist.CLIENT)
    public abstract static class Entry extends ContainerObjectSelectionList.Entry<IngredientList.Entry> {
    }

    @OnlyIn(Dist.CLIENT)
    public class ItemEntry extends IngredientList.Entry {
        final String name;
        final ResourceLocation res;
        final ItemStack item;
        private final net.minecraft.client.gui.components.Button entryButton;

        public ItemEntry(String id) {
            // The id is always paired with the witcherworld namespace, so "rubedo" becomes
            // witcherworld:rubedo; the same location is what a click stores in selected.
            this.res = new ResourceLocation("witcherworld",id);
            this.item = new ItemStack(ForgeRegistries.ITEMS.getValue(this.res));
            this.name = this.item.m_41786_().getString();
            // Pressing writes this row's location into the screen's selected field; the list keeps
            // no record of it.
            this.entryButton = new Button(0, 0, 175, 20, Component.m_237113_(name) , (button) -> {
                    craft.selected = res;
            });
        }


        public void m_6311_(PoseStack pPoseStack, int pIndex, int pTop, int pLeft, int pWidth, int pHeight, int pMouseX, int pMouseY, boolean pIsMouseOver, float pPartialTick) {

            // Positions come from the row's bottom edge, pTop + pHeight; with pTop 70 and pHeight
            // 20, the button gets 72 and the icon 74, at columns 36 and 39.
            this.entryButton.f_93620_ = 36;
            this.entryButton.f_93621_ = pTop + pHeight - 18;
            // This flag is recomputed on every draw, so it always reflects the current tab.
            this.entryButton.f_93624_ = craft.index == 2;

            this.entryButton.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
            // The icon is skipped while the screen has no irenderer, but the button is drawn
            // either way.
            if(craft.irenderer != null)craft.irenderer.m_115218_(item,39 , pTop + pHeight - 16);
        }

        public boolean m_5755_(boolean pIsFocused) {
            return false;
        }

        public List<? extends GuiEventListener> m_6702_() {
            // The button is the row's only child, so input the list forwards to this row goes to
            // it.
            return ImmutableList.of(this.entryButton);
        }

        public List<? extends NarratableEntry> m_142437_() {
            // Narrates the item name as a title at hovered priority.
            return ImmutableList.of(new NarratableEntry() {
                public NarratableEntry.NarrationPriority m_142684_() {
                    return NarratableEntry.NarrationPriority.HOVERED;
                }
                public void m_142291_(NarrationElementOutput pNarrationElementOutput) {
                    pNarrationElementOutput.m_169143_(NarratedElementType.TITLE, ItemEntry.this.name);
                }
            });
        }
    }
}
