// Stand-in for Minecraft's Inventory: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements net.minecraft.world.Container {
    private static final int MAIN = 36;
    public final Player f_35978_; // player
    public int f_35977_; // selected
    private final List<ItemStack> slots = new ArrayList<>(); // 36 main, 4 armor, 1 offhand
    private int timesChanged;
    public Inventory(Player player) {
        this.f_35978_ = player;
        for (int i = 0; i < MAIN + 5; i++) slots.add(ItemStack.f_41583_);
    }
    public int m_6643_() { // getContainerSize
        return slots.size();
    }
    public ItemStack m_8020_(int slot) { // getItem
        return slot >= 0 && slot < slots.size() ? slots.get(slot) : ItemStack.f_41583_;
    }
    public void m_6836_(int slot, ItemStack stack) { // setItem
        slots.set(slot, stack);
        m_36068_();
    }
    public ItemStack m_7407_(int slot, int count) { // removeItem
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || count <= 0) return ItemStack.f_41583_;
        m_36068_();
        if (count >= stack.m_41613_()) {
            slots.set(slot, ItemStack.f_41583_);
            return stack;
        }
        ItemStack out = new ItemStack(stack.m_41720_(), count);
        out.m_41751_(stack.m_41783_());
        stack.m_41774_(count);
        return out;
    }
    public int m_18947_(Item item) { // countItem
        int n = 0;
        for (ItemStack s : slots) if (!s.m_41619_() && s.m_41720_() == item) n += s.m_41613_();
        return n;
    }
    public int m_36030_(ItemStack stack) { // findSlotMatchingItem
        for (int i = 0; i < MAIN; i++) {
            ItemStack s = slots.get(i);
            if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && Objects.equals(s.m_41783_(), stack.m_41783_())) return i;
        }
        return -1;
    }
    public boolean m_36054_(ItemStack stack) { // add
        if (stack.m_41619_()) return false;
        for (int i = 0; i < MAIN; i++) {
            if (slots.get(i).m_41619_()) {
                slots.set(i, stack);
                m_36068_();
                return true;
            }
        }
        return false;
    }
    public void m_36068_() { // marks the inventory changed
        timesChanged++;
    }
}
