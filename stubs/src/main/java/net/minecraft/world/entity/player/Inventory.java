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
    public ItemStack m_8020_(int slot) { // getItem: past the last list it is empty, a negative slot throws
        return slot < slots.size() ? slots.get(slot) : ItemStack.f_41583_;
    }
    public void m_6836_(int slot, ItemStack stack) { // setItem
        slots.set(slot, stack);
        timesChanged++;
    }
    public ItemStack m_7407_(int slot, int count) { // removeItem
        ItemStack stack = m_8020_(slot);
        if (stack.m_41619_() || count <= 0) return ItemStack.f_41583_;
        timesChanged++;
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
    // add: tops up stacks of the same item and tags that aren't full (the selected slot, the off hand,
    // then the main slots), then fills empty main slots; the stack shrinks by what was taken, and
    // the answer is whether all of it was taken
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        List<Integer> order = new ArrayList<>(List.of(f_35977_, MAIN + 4));
        for (int i = 0; i < MAIN; i++) order.add(i);
        for (int i : order) {
            ItemStack s = slots.get(i);
            if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && Objects.equals(s.m_41783_(), stack.m_41783_())) moveInto(i, stack);
        }
        for (int i = 0; i < MAIN; i++) if (slots.get(i).m_41619_()) moveInto(i, stack);
        return stack.m_41619_();
    }
    private void moveInto(int slot, ItemStack stack) {
        ItemStack s = slots.get(slot);
        int moved = Math.min(stack.m_41613_(), stack.m_41720_().m_41459_() - s.m_41613_());
        if (moved <= 0) return;
        if (s.m_41619_()) {
            s = stack.m_41777_();
            s.m_41764_(0);
            slots.set(slot, s);
        }
        s.m_41764_(s.m_41613_() + moved);
        stack.m_41774_(moved);
        timesChanged++;
    }
    // tick: each stack of the main, armor and off-hand lists ticks with its index within its list
    public void m_36068_() {
        for (int i = 0; i < slots.size(); i++) {
            int index = i < MAIN ? i : i < MAIN + 4 ? i - MAIN : 0;
            slots.get(i).m_41666_(f_35978_.f_19853_, f_35978_, index, f_35977_ == index);
        }
    }
}
