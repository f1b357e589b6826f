// Stand-in for Forge's IItemHandler: only what this mod calls.
package net.minecraftforge.items;
import net.minecraft.world.item.ItemStack;
public interface IItemHandler {
    int getSlots();
    ItemStack extractItem(int slot, int amount, boolean simulate);
}
