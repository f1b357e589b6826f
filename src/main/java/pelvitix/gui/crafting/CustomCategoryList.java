/*
 * Builds a scrolling list of buttons, one per recipe whose category equals the constructor's
 * category, sorted by item id, for use inside a CraftingScreen. The list and its rows share state
 * with that screen. The screen's index and trading fields decide whether the list responds at all.
 * A button press writes the row's ResourceLocation into the screen's selected field, and each
 * drawn row appends a UsefulSlot to the screen's useSlot list. Several instances can coexist, each
 * tied to one tab id and one mode.
 */
package pelvitix.gui.crafting;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.data.crafting.ModRecipes;
import pelvitix.gui.bestiary.UsefulSlot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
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

public class CustomCategoryList extends ContainerObjectSelectionList<CustomCategoryList.Entry> {
    int maxNameWidth;
    final CraftingScreen craft;
    public int id = 0;

    public String itemDisplay;
    String category;
    boolean isCraft;

    public CustomCategoryList(CraftingScreen screen, int pWidth, int pHeight, Minecraft instance,int id, String category, String itm, boolean craft) {
        // Passes 32 as the list's top and pHeight - 51 as its bottom, with rows of 20, the same as
        // the button height; for example, pHeight 240 gives a list spanning 32 to 189.
        super(instance, pWidth, pHeight, 32, pHeight - 55 + 4, 20);
        this.itemDisplay = itm;
        this.category = category;
        this.id = id;
        this.craft  = screen;
        this.isCraft  = craft;

        List<ModRecipes> recipes = new ArrayList<>();

        // Keeps only recipes whose category equals this one exactly; equals is called on the
        // recipe's category, so a recipe with a null category would throw here.
        ModRecipes.AllRecipes.forEach((k)->{
            if(k.getCategory().equals(this.category)){
                recipes.add(k);
            }
        });

        // Orders by item id with String compareTo, so the order is case-sensitive and
        // lexicographic ("a:z" before "b:a"); the sort is stable, so equal ids keep their
        // AllRecipes order and each still gets its own row.
        Collections.sort(recipes, new Comparator<>() {
            @Override
            public int compare(ModRecipes o1, ModRecipes o2) {
                return o1.getItemId().compareTo(o2.getItemId());
            }
        });

        recipes.forEach((i)->{this.m_7085_((new CustomCategoryList.ItemEntry(i.getItemId())));});
    }

    // Active only on its own tab, and only in the mode (crafting or trading) it was built for
    public void m_6305_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
        if(this.craft.index == this.id && (craft.trading != this.isCraft))
            super.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
    }

    /**
     * Uses the same tab-and-mode gate as the method above: with isCraft true the list responds
     * only while trading is false, and with isCraft false only while trading is true; otherwise it
     * returns false and the superclass never sees the event.
     */
    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
        if(this.craft.index == this.id && (craft.trading != this.isCraft))
            return super.m_6375_(pMouseX, pMouseY, pButton);
        else
            return false;
    }

    /**
     * Gated identically, so a list on another tab or in the other mode returns false and its
     * scroll state is left untouched.
     */
    public boolean m_6050_(double pMouseX, double pMouseY, double pDelta){
        if(this.craft.index == this.id && (craft.trading != this.isCraft))
            return super.m_6050_(pMouseX, pMouseY, pDelta);
        else
            return false;
    }

    @Override
    protected int m_5756_() {
        return 99940;
    }

    @OnlyIn(Dist.CLIENT)
    public abstract static class Entry extends ContainerObjectSelectionList.Entry<CustomCategoryList.Entry> {
    }

    @OnlyIn(Dist.CLIENT)
    public class ItemEntry extends CustomCategoryList.Entry {
        final String name;
        final ResourceLocation res;
        final ItemStack item;
        private final net.minecraft.client.gui.components.Button entryButton;

        /**
         * Builds the stack and its name once; the recipe id is parsed as a full ResourceLocation
         * string, so an id without a namespace resolves under the default minecraft namespace.
         */
        public ItemEntry(String id) {
            this.res = new ResourceLocation(id);
            this.item = new ItemStack(ForgeRegistries.ITEMS.getValue(this.res));
            this.name = this.item.m_41786_().getString();
            // Clicking is the only way a row reports a choice: it stores this row's location in
            // the screen's selected field.
            this.entryButton = new Button(0, 0, 175, 20, Component.m_237113_(name) , (button) -> {
                    craft.selected = res;
            });
        }


        public void m_6311_(PoseStack pPoseStack, int pIndex, int pTop, int pLeft, int pWidth, int pHeight, int pMouseX, int pMouseY, boolean pIsMouseOver, float pPartialTick) {

            // Both positions are derived from the row's bottom edge, pTop + pHeight; with pTop 50
            // and pHeight 20, the button gets 52 and the icon 54, with the icon's column 3 to the
            // right of the button's 36.
            this.entryButton.f_93620_ = 36;
            this.entryButton.f_93621_ = pTop + pHeight - 18;
            // Here id is the outer list's int field, not the constructor's String, so these two
            // flags follow only the tab; the mode check is done solely by the list-level gate.
            this.entryButton.f_93624_ = craft.index == id;

            this.entryButton.f_93623_ = (craft.index == id);

            this.entryButton.m_6305_(pPoseStack, pMouseX, pMouseY, pPartialTick);
            if(craft.irenderer != null)craft.irenderer.m_115218_(item,39 , pTop + pHeight - 16);
            // Every draw of this row appends a new UsefulSlot, holding the item and the icon's
            // position, to the screen's useSlot list.
            craft.useSlot.add(new UsefulSlot(item,39 , pTop + pHeight - 16));

        }

        public boolean m_5755_(boolean pIsFocused) {
            return false;
        }

        /**
         * The button is the row's only child, and this is how clicks forwarded by the list reach
         * it.
         */
        public List<? extends GuiEventListener> m_6702_() {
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
