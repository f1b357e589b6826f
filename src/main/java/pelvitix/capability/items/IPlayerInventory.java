package pelvitix.capability.items;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A copy of a player's inventory slots, mirrored to the clients that draw the player's swords.
 */
public interface IPlayerInventory extends INBTSerializable<CompoundTag> {
    List<ItemStack> getItems();

    void setItems(List<ItemStack> items);

    void addItem(ItemStack stack, int slot);

    void copyFrom(@Nonnull IPlayerInventory source);
}
