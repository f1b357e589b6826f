/*
 * A Button that also records its category's row number, the CustomCategoryList it belongs to, and
 * whether that category is crafting or trading. CraftingScreen uses index to place the button on a
 * row and isCraft to show it only in the matching mode. The two constructors differ only in
 * whether a tooltip callback reaches Button.
 */
package pelvitix.gui.crafting;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class CategoryButton extends Button {

    public int index = 0;
    public CustomCategoryList list;
    /**
     * Boxed, but both constructors fill it from a primitive, so it is non-null after construction.
     */
    public Boolean isCraft;

    public CategoryButton(int ind, CustomCategoryList lis, int x, int y, int width, int height,
                          Component message, OnPress onPress, boolean isCraft) {
        super(x, y, width, height, message, onPress);

        this.index = ind;
        this.list = lis;
        this.isCraft = isCraft;
    }
    public CategoryButton(int ind, CustomCategoryList lis, int x, int y, int width, int height,
                          Component message, OnPress onPress, OnTooltip onTooltip, boolean isCraft) {
        super(x, y, width, height, message, onPress,onTooltip);

        this.index = ind;
        this.list = lis;
        this.isCraft = isCraft;
    }

}
