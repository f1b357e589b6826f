/*
 * Keeps the player's inventory stacks as its own copies. setItems and copyFrom replace the whole
 * list with copies of the given stacks, addItem overwrites one index with a copy, and getItems
 * hands out the held list itself. Saving and loading use the same "Items" form, and loading is
 * left to InventoryToClientPacket.
 */
package pelvitix.capability.items;

import pelvitix.InventoryToClientPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds copies of the player's inventory slots, index for index. Saved as "Items": a list of
 * {item, count, tag}, the form InventoryToClientPacket reads.
 */
public class PlayerInventory implements IPlayerInventory {
    private final Player player;
    private final Inventory inventory;
    private List<ItemStack> items = new ArrayList<>();

    public PlayerInventory(Player player, Inventory inventory) {
        this.player = player;
        this.inventory = inventory;
    }

    @Override
    public List<ItemStack> getItems() {
        return items;
    }

    @Override
    public void setItems(List<ItemStack> items) {
        this.items = new ArrayList<>();
        for (ItemStack stack : items) {
            this.items.add(stack.m_41777_());
        }
    }

    /**
     * Stores a copy of the stack at the slot's index.
     */
    @Override
    public void addItem(ItemStack stack, int slot) {
        // The index must already exist, because set throws on a list shorter than slot + 1. An
        // empty list, as after construction, accepts no slot until setItems or loading fills it.
        items.set(slot, stack.m_41777_());
    }

    @Override
    public void copyFrom(IPlayerInventory source) {
        setItems(source.getItems());
    }

    @Override
    public CompoundTag serializeNBT() {
        ListTag list = new ListTag();
        for (ItemStack stack : items) {
            CompoundTag tag = new CompoundTag();
            tag.m_128359_("item", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            tag.m_128405_("count", stack.m_41613_());
            // The "tag" entry is written only for stacks that carry one.
            if (stack.m_41783_() != null) {
                tag.m_128365_("tag", stack.m_41783_());
            }
            list.add(tag);
        }
        CompoundTag nbt = new CompoundTag();
        nbt.m_128365_("Items", list);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        items = InventoryToClientPacket.playerChanged(nbt);
    }
}
