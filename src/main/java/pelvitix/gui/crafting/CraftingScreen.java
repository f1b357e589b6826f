/*
 * Shows crafting categories, plus trading categories when the menu carries a profession, and
 * displays the selected item's recipe with held versus needed counts. m_7856_ builds one
 * CustomCategoryList and one CategoryButton per category. The index field picks the active list:
 * crafting lists use their category index as id, trading lists that index plus 90. Each render
 * rebuilds req and useSlot from the selected recipe, and renderTooltip and craft() read those
 * lists, so craft() acts on the latest frame's requirements. craft() takes the ingredients out of
 * the inventory and then sends a CustomCraftingPacket to the server.
 */
package pelvitix.gui.crafting;

import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.CustomCraftingPacket;
import pelvitix.Networking;
import pelvitix.data.crafting.ModRecipes;
import pelvitix.data.crafting.categories.ModCategories;
import pelvitix.gui.WitcherScreen;
import pelvitix.gui.bestiary.UsefulSlot;
import pelvitix.items.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingScreen extends WitcherScreen<ContainerCrafting> {

    /**
     * Every list is drawn each frame; only the one whose id equals index gets focus and scroll
     * events.
     */
    private List<CustomCategoryList> categories = new ArrayList<>();
    private List<CategoryButton> categoriesButton = new ArrayList<>();
    ContainerCrafting container;
    public ItemRenderer irenderer;
    /**
     * Item whose recipe is shown, written by list rows such as BombsList.ItemEntry; it stays null
     * until one is pressed.
     */
    public ResourceLocation selected;

    public Inventory inv;


    /**
     * Crafting lists answer to their category index, trading lists to that index plus 90, and
     * BombsList answers to 3.
     */
    public int index = 0;

    Button craftItemButton;
    Button swapTradeButton;

    /**
     * Starts true only when the menu carries a profession, and only the swap button changes it
     * afterwards.
     */
    boolean trading;

    public CraftingScreen(ContainerCrafting menu, Inventory inv, Component title) {
        super(menu, title);
        this.inv = inv;

        this.container = menu;

        // A profession opens the screen on the trading side at id 90, the trading counterpart of
        // category index 0.
        if(!container.proffesion.isEmpty()){
            trading = true;
            index = 90;
        }else {
            trading = false;
        }
    }

    @Override
    protected void m_7856_() {
        // Shared with list rows so they can draw item icons; it must be set before any row
        // renders.
        this.irenderer = this.f_96542_;

        // Clearing first keeps a repeated call from duplicating lists and buttons.
        categories.clear();
        categoriesButton.clear();
        ModCategories.AllCategories.forEach((k) -> {
            if(k.getCraftingOrTrade().equals("crafting")) {
                CustomCategoryList cat = new CustomCategoryList(this, 180, this.f_96544_, this.f_96541_,
                        k.getIndex(), k.getCategoryId(), k.getItemId(), true);
                cat.m_93507_(33);

                categories.add(cat);
                m_7787_(cat);
                    // The button keeps the raw category index, which fixes its row; pressing it
                    // selects the list with the same id.
                    CategoryButton but = new CategoryButton(k.getIndex(), cat,0,0,20,20,Component.m_237119_(),new Button.OnPress(){


                        @Override
                        public void m_5691_(Button button) {
                            index = k.getIndex();
                        }
                    },new Button.OnTooltip() {
                        @Override
                        public void m_93752_(Button button, PoseStack poseStack, int mouseX, int mouseY) {
                            CraftingScreen.this.m_96602_(poseStack,Component.m_237115_(k.getHoverTxt()),mouseX,mouseY);

                        }
                    },true);

                    categoriesButton.add(but);
                    m_7787_(but);
            }
        });

        if(!container.proffesion.isEmpty()) {
            ModCategories.AllCategories.forEach((k) -> {
                // Only trading categories tied to this menu's profession are added.
                if(k.getCraftingOrTrade().equals("trading") && k.getLinkedProfession().equals(container.proffesion)){
                    // The list id is offset by 90 while the button keeps the raw index. For
                    // example, category index 2 gives list id 92 on row 2, and the button's press
                    // sets index to 92 so the two match.
                    CustomCategoryList cat = new CustomCategoryList(this, 180, this.f_96544_, this.f_96541_,
                            k.getIndex()+90, k.getCategoryId(), k.getItemId(), false);
                    cat.m_93507_(33);

                    categories.add(cat);
                    m_7787_(cat);
                    CategoryButton but = new CategoryButton(k.getIndex(), cat,0,0,20,20,Component.m_237119_(),new Button.OnPress(){


                        @Override
                        public void m_5691_(Button button) {
                            index = k.getIndex() + 90;
                        }
                    },new Button.OnTooltip() {
                        @Override
                        public void m_93752_(Button button, PoseStack poseStack, int mouseX, int mouseY) {
                            CraftingScreen.this.m_96602_(poseStack,Component.m_237115_(k.getHoverTxt()),mouseX,mouseY);

                        }
                    },false);

                    categoriesButton.add(but);
                    m_7787_(but);
                }
            });
        }

        craftItemButton = new Button(0,0,80,20,Component.m_237115_("witcherworld.craft"),(button) -> {
             craft();
        });
        m_7787_(craftItemButton);

        if(trading) {
            // Exists only when the screen opened in trading mode. Each toggle jumps index to 90 or
            // 0 so that a list of the new mode is active.
            swapTradeButton = new Button(0,0 , 20, 20,Component.m_237119_(),(button) -> {
                trading = !trading;
                if(trading){
                    index = 90;
                }else{
                    index = 0;
                }
            },new Button.OnTooltip() {
                @Override
                public void m_93752_(Button button, PoseStack poseStack, int mouseX, int mouseY) {
                    // The tooltip names the mode a press switches to, not the current one.
                    if(trading){
                        CraftingScreen.this.m_96602_(poseStack,Component.m_237115_("witcherworld.alchemy"),mouseX,mouseY);

                    }else {
                        CraftingScreen.this.m_96602_(poseStack,Component.m_237115_("witcherworld.trading"),mouseX,mouseY);

                    }
                }
            });
            m_7787_(swapTradeButton);

        }

        super.m_7856_();
    }
    /**
     * Both lists are rebuilt every render: useSlot holds icon positions for tooltips, and req
     * holds the ingredients that craft() consumes.
     */
    List<UsefulSlot> useSlot = new ArrayList<>();
    List<ItemStack> req = new ArrayList<>();
    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        useSlot.clear();
        req.clear();
        this.m_96626_(0);

        // These offsets are half the size difference between this screen and f_96541_.f_91080_;
        // the title and recipe panel are placed relative to them.
        int edgeSpacingX = (this.f_96543_ - this.f_96541_.f_91080_.f_96543_) / 2;
        int edgeSpacingY = (this.f_96544_ - this.f_96541_.f_91080_.f_96544_) / 2;

        // The list whose id equals index is also focused so that mouse clicks reach it.
        categories.forEach((c) -> {
                c.m_6305_(matrixStack,mouseX,mouseY,partialTicks);
                if(index == c.id){
                    m_7522_(c); //For mouse click event
                }
        });


        // i is a row number, and each pass draws the buttons whose index equals i at y 35 + 20 *
        // i. Row 1, for example, sits at y 55 with its icon at 57. A button whose index is not
        // below the total button count is never drawn.
        for(int i = 0 ; i < categoriesButton.size();i++){
            for(CategoryButton b : categoriesButton){
                // Together these four checks leave f_93623_ true exactly when the button's kind
                // matches the mode: crafting while not trading, trading while trading.
                if(b.isCraft && !trading){
                    b.f_93623_ = true;
                }
                if(b.isCraft && trading){
                    b.f_93623_ = false;
                }
                if(!b.isCraft && !trading){
                    b.f_93623_ = false;
                }
                if(!b.isCraft && trading){
                    b.f_93623_ = true;
                }

                if(b.isCraft && b.index == i && !trading) {
                    b.f_93623_ = true;
                    b.f_93620_ = 10;
                    b.f_93621_ = 35 + i * 20;
                    b.m_6305_(matrixStack,mouseX,mouseY,partialTicks);
                    // The row icon is the item named by the list's itemDisplay id.
                    f_96542_.m_115218_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(b.list.itemDisplay))),10 + 2,35 +2+ i * 20);

                }

                if(!container.proffesion.isEmpty()) {

                    if (!b.isCraft && b.index == i && trading) {
                        if(trading){
                            b.f_93623_ = true;
                        }
                        b.f_93620_ = 10;
                        b.f_93621_ = 35 + i * 20;
                        b.m_6305_(matrixStack,mouseX,mouseY,partialTicks);
                        f_96542_.m_115218_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(b.list.itemDisplay))),10 + 2,35 +2+ i * 20);

                    }

                }
            }
        }


        // The swap button shows a coin icon while crafting and a vitriol icon while trading.
        if(swapTradeButton != null){
            swapTradeButton.f_93620_ = 215;
            swapTradeButton.f_93621_ = 35;
            swapTradeButton.m_6305_(matrixStack,mouseX,mouseY,partialTicks);
            if(!trading){
                f_96542_.m_115218_(new ItemStack(ModItems.ITEMCOIN.get()),215+2,35 +2);

            }else{
                f_96542_.m_115218_(new ItemStack(ModItems.VITRIOL.get()),215+2,35 +2);

            }
        }


        if(trading) {
            this.f_96547_.m_92889_(matrixStack, Component.m_237115_("witcherworld.trading"), edgeSpacingX + 50, edgeSpacingY + 15, 16777215);
        }else{
            this.f_96547_.m_92889_(matrixStack, Component.m_237115_("witcherworld.alchemy"), edgeSpacingX + 50, edgeSpacingY + 15, 16777215);
        }

        ItemStack item = new ItemStack(ForgeRegistries.ITEMS.getValue(selected));
        // The selected item's icon and name head the panel, the icon gets a tooltip slot, and the
        // craft button goes at offset 365, 220.
        if(selected!=null) {
            f_96542_.m_115218_(item,edgeSpacingX+260,edgeSpacingY+30);
            useSlot.add(new UsefulSlot(item,edgeSpacingX+260,edgeSpacingY+30));
            this.f_96547_.m_92889_(matrixStack, item.m_41786_(), edgeSpacingX + 290, edgeSpacingY + 34, 16777215);

            craftItemButton.f_93620_ = edgeSpacingX+365;
            craftItemButton.f_93621_ = edgeSpacingY+220;
            craftItemButton.m_6305_(matrixStack,mouseX,mouseY,partialTicks);

            ModRecipes entry = null;
            // The first recipe whose item id equals selected in namespace:path form wins; if none
            // matches, no ingredients are listed.
            for(ModRecipes en : ModRecipes.AllRecipes){
                if(en.getItemId().equals(selected.toString())) {
                    entry = en;
                    break;
                }
            }

            if(entry!=null) {
                // Each ingredient becomes a new stack of its item carrying the recipe's count.
                for (int i = 0 ; i < entry.getIngredients().size();i++) {
                    ItemStack itm = entry.getIngredients().get(i).m_41720_().m_7968_();
                    itm.m_41764_(entry.getIngredients().get(i).m_41613_());
                    req.add(itm);

                }

                // The craft button is enabled only while the inventory holds every ingredient in
                // full.
                craftItemButton.f_93623_ = isCrafteable();

                int itemCount;
                // itemCount is the number of columns: half the ingredient count, or one for a
                // single ingredient, and each column takes up to 8 rows. For example, 10
                // ingredients give 5 columns, with items 0-7 in the first, 8-9 in the second, and
                // the rest left empty. With no ingredients there are no columns.
                if(req.size() > 1){
                    itemCount = (req.size()/2);
                }else{
                    itemCount = req.size();
                }

                // This local index shadows the screen's index field, which stays unchanged.
                int index = 0;
                for (int x = 0; x < itemCount; x++) {
                    int y = 0;
                    while (y < 8 && index < req.size() && index>=0) {
                        int count = req.get(index).m_41613_();
                        int playerCount = inv.m_18947_(req.get(index).m_41720_());

                        // Columns are 100 pixels apart and rows 20 apart; each tooltip slot sits
                        // one pixel above its drawn icon.
                        useSlot.add(new UsefulSlot(req.get(index),edgeSpacingX+260+x*100, edgeSpacingY+59+y*20));
                        f_96542_.m_115218_(req.get(index),edgeSpacingX+260+x*100,edgeSpacingY+60+y*20);

                        // The held / needed text is drawn in one colour when the player is short
                        // and in another otherwise.
                        if(playerCount < count) {
                            this.f_96547_.m_92883_(matrixStack, playerCount + " / " + count, edgeSpacingX + 290 + x * 100, edgeSpacingY + 66 + y * 20, 14031373);
                        }else{
                            this.f_96547_.m_92883_(matrixStack, playerCount + " / " + count, edgeSpacingX + 290 + x * 100, edgeSpacingY + 66 + y * 20, 4509973);

                        }
                        y++;
                        index++;
                    }

                }
            }



        }


        this.renderTooltip(matrixStack, mouseX, mouseY);
    }
    /**
     * After the base tooltip, an item tooltip is drawn for each slot under the mouse, using
     * positions recorded by this frame's render.
     */
    @Override
    protected void renderTooltip(PoseStack pPoseStack, int pX, int pY) {
        super.renderTooltip(pPoseStack, pX, pY);
        for(UsefulSlot slot: useSlot){
            if(isMouseOverSlot(pX, pY,slot)){
                this.m_6057_(pPoseStack, slot.getItem(), pX, pY);
            }
        }
    }

    //Crafting mechanic
    public void craft(){
        //Loop on requirement
            for (int i = 0 ; i < req.size();i++) {
                // Each requirement's full count is removed, possibly across several slots, and
                // each pass takes the smaller of the remaining need and the slot's count. For
                // example, needing 5 with 3 in the first slot found removes 3, and the next pass
                // takes 2 from another slot.
                int total = req.get(i).m_41613_();
                while(total>0){
                    int inSlot = 0;
                    int toRemove = total;
                    int removed = 0;

                    // When m_36030_ gives a negative slot, the inventory is scanned and the first
                    // slot holding the same item is used.
                    int slot = inv.m_36030_(req.get(i));
                    for(int s = 0; slot < 0 && s < inv.m_6643_(); s++){
                        if(inv.m_8020_(s).m_41720_() == req.get(i).m_41720_()) slot = s;
                    }
                    inSlot = inv.m_8020_(slot).m_41613_();
                    if(toRemove == inSlot){
                        inv.m_7407_(slot,toRemove);
                        removed = toRemove;
                    }else{
                        if(toRemove< inSlot){
                            inv.m_7407_(slot,toRemove);
                            removed = toRemove;
                        }else if(toRemove > inSlot){
                            inv.m_7407_(slot,inSlot);
                            removed = inSlot;
                        }
                    }

                    total-=removed;
                }
            }

        // The packet carries the result stack, the number of requirements and the requirement
        // stacks.
        Networking.INSTANCE.sendToServer(new CustomCraftingPacket(new ItemStack(ForgeRegistries.ITEMS.getValue(selected)),req.size(),req.toArray(ItemStack[]::new)));

    }
    /**
     * Returns false at the first ingredient the inventory holds fewer of than required, and true
     * when req is empty.
     */
    public boolean isCrafteable(){
        for (int i = 0 ; i < req.size();i++) {
            if(inv.m_18947_(req.get(i).m_41720_()) < req.get(i).m_41613_()){
                return false;

            }
        }
        return true;
    }

    /**
     * A half-open 16 by 16 box, so a slot at x 260 covers mouse x 260 to 275.
     */
    protected boolean isMouseOverSlot(int mX, int mY, UsefulSlot slotIn) {
       return  (mX >= slotIn.x && mY >= slotIn.y && mX < slotIn.x + 16 && mY < slotIn.y + 16);

   }

    /**
     * Scrolling goes only to the list whose id matches index, e.g. 92 for the trading list of
     * category 2; the base handler runs only when no list matches.
     */
    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        for(int i = 0 ; i < categories.size();i++){
            if(index == categories.get(i).id){
                return categories.get(i).m_6050_(mouseX, mouseY, delta);
            }
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }
}
