/*
 * Pairs an item stack with an x, y position. getItem substitutes ItemStack.f_41583_ whenever the
 * stored item is null, so callers never receive null.
 */
package pelvitix.gui.bestiary;

import javax.annotation.Nonnull;

import net.minecraft.world.item.ItemStack;

public class UsefulSlot {
    public int x,y;
    protected ItemStack item = ItemStack.f_41583_;
    public UsefulSlot(@Nonnull ItemStack itm, int x, int y) {
        setItem(itm);
        this.x = x;
        this.y = y;
    }

    public void setItem(@Nonnull ItemStack itm)
    {
        item = itm;
    }
    public ItemStack getItem()
    {
        if(item == null)
            return ItemStack.f_41583_;
        else
            return item;
    }
}
