// Stand-in for Minecraft's ListTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    byte elementType() { return list.isEmpty() ? 0 : list.get(0).m_7060_(); }
    @Override public byte m_7060_() { return 9; }
    @Override public ListTag m_6426_() { // copy
        ListTag l = new ListTag();
        for (Tag t : list) l.list.add(t.m_6426_());
        return l;
    }
    @Override public String m_7916_() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < list.size(); i++) sb.append(i > 0 ? "," : "").append(list.get(i).m_7916_());
        return sb.append(']').toString();
    }
    @Override public String toString() { return m_7916_(); }
    public CompoundTag m_128728_(int i) { return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound
    @Override public Tag get(int i) { return list.get(i); }
    /**
     * Unlike add, set does no type check in this stub, so a list can end up with mixed tag types;
     * Minecraft's set throws on a mismatch.
     */
    @Override public Tag set(int i, Tag t) { return list.set(i, t); }
    @Override public void add(int i, Tag t) {
        if (!list.isEmpty() && t.m_7060_() != elementType()) throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + elementType());
        list.add(i, t);
    }
    @Override public Tag remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }
}
