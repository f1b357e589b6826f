/*
 * Builds a scrollable list of buttons, one for each named item in the witcherworld namespace;
 * pressing one sets the owning CraftingScreen's selected item. The list draws, takes clicks and
 * takes scroll input only while the screen's index is 3, and each row's button is hidden
 * otherwise. Rows draw their item icon through the screen's irenderer, which CraftingScreen fills
 * in its m_7856_.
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

public class BombsList extends ContainerObjectSelectionList<BombsList.Entry> {

    /**
     * Owning screen: its index gates this list, and its selected field receives the pressed row's
     * item id.
     */
    final CraftingScreen craft;
    int maxNameWidth;

    public int id = 3;

    /**
     * The fifth super argument reduces to height - 51, e.g. 189 for a height of 240, and the last,
     * 20, matches each row's 20-pixel button. Each row resolves its item from the registry as it
     * is constructed.
     */
    public BombsList(CraftingScreen screen, int width, int height, Minecraft minecraft) {
        super(minecraft, width, height, 32, height - 55 + 4, 20);

        this.craft = screen;
        this.m_7085_(new ItemEntry("dancing_star"));
        this.m_7085_(new ItemEntry("devils_puffball"));
    }

    @Override
    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        if (craft.index == 3) {
            super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
        }
    }

    @Override
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        // Clicks and scrolls report false while inactive, so they are not counted as handled by
        // this list.
        if (craft.index == 3) {
            return super.m_6375_(pMouseX, pMouseY, pButton);
        }
        return false;
    }

    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta) {
        if (craft.index == 3) {
            return super.m_6050_(pMouseX, pMouseY, pDelta);
        }
        return false;
    }
    @Override
    protected int m_5756_() {
        return 99940;
    }

    @OnlyIn(Dist.CLIENT)
    public class ItemEntry extends BombsList.Entry{

        final String name;
        final ResourceLocation res;
        final ItemStack item;

        private final Button entryButton;
        /**
         * id is a path in the witcherworld namespace, so "dancing_star" becomes
         * witcherworld:dancing_star. The button press writes that location to craft.selected,
         * which CraftingScreen matches against recipes.
         */
        public ItemEntry(String id) {
            this.res = new ResourceLocation("witcherworld",id);
            this.item = new ItemStack(ForgeRegistries.ITEMS.getValue(res));
            this.name = item.m_41786_().getString();
            entryButton = new Button(0,0,175,20,Component.m_237113_(name),(button) -> {
                craft.selected = res;
            });
        }

        @Override
        public void m_6311_(PoseStack pPoseStack, int pIndex, int pTop, int pLeft, int pWidth, int pHeight, int pMouseX, int pMouseY, boolean pIsMouseOver, float pPartialTick) {
            // The button is placed again on every draw from the row's pTop. With pTop 32 and
            // pHeight 20, the button sits at y 34 and the icon at y 36, three pixels right of the
            // button's left edge.
            entryButton.f_93620_ = 36;
            entryButton.f_93621_ = pTop+pHeight-18;
            entryButton.f_93624_ = craft.index == 3;
            entryButton.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
            // irenderer stays null until the screen's m_7856_ runs, so no icon is drawn before
            // then.
            if(craft.irenderer!=null){
                craft.irenderer.m_115218_(item,36+3,pTop+pHeight-16);

            }
        }

        @Override
        public boolean m_5755_(boolean focus) {
            return false;
        }

        /**
         * Returning the button as the sole child lets the list route clicks in this row to it.
         */
        @Override
        public List<? extends GuiEventListener> m_6702_() {
            return ImmutableList.of(this.entryButton);
        }

        public List<? extends NarratableEntry> m_142437_()
        {
            return ImmutableList.of(new NarratableEntry() {
                @Override
                public NarratableEntry.NarrationPriority m_142684_() {
                    return NarratableEntry.NarrationPriority.HOVERED;
                }

                @Override
                public void m_142291_(NarrationElementOutput pNarrationElementOutput) {
                    pNarrationElementOutput.m_169143_(NarratedElementType.TITLE, name);
                }
            });
        }
    }
    @OnlyIn(Dist.CLIENT)
    public static abstract class Entry extends ContainerObjectSelectionList.Entry<BombsList.Entry>{

    }
}
