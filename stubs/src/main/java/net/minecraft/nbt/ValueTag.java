// Stand-in helper for Minecraft's primitive NBT tags (numbers, strings, arrays), kept in one class.
package net.minecraft.nbt;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Objects;

final class ValueTag implements Tag {
    final byte id;
    final Object value;
    ValueTag(int id, Object value) { this.id = (byte) id; this.value = value; }
    @Override public byte m_7060_() { return id; }
    @Override public Tag m_6426_() {
        if (value instanceof byte[] a) return new ValueTag(id, a.clone());
        if (value instanceof int[] a) return new ValueTag(id, a.clone());
        if (value instanceof long[] a) return new ValueTag(id, a.clone());
        return this;
    }
    @Override public String m_7916_() {
        switch (id) {
            case 1: return value + "b";
            case 2: return value + "s";
            case 4: return value + "L";
            case 5: return value + "f";
            case 6: return value + "d";
            case 8: return quote((String) value);
            case 7: case 11: case 12:
                StringBuilder sb = new StringBuilder("[").append(id == 7 ? "B;" : id == 11 ? "I;" : "L;");
                for (int i = 0; i < Array.getLength(value); i++) sb.append(i > 0 ? "," : "").append(Array.get(value, i)).append(id == 7 ? "B" : id == 12 ? "L" : "");
                return sb.append(']').toString();
            default: return String.valueOf(value);
        }
    }
    /**
     * Always uses double quotes and escapes them; Minecraft switches to single quotes when the
     * text holds a double quote and no single quote.
     */
    static String quote(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
    @Override public boolean equals(Object o) { return o instanceof ValueTag v && v.id == id && Objects.deepEquals(v.value, value); }
    @Override public int hashCode() { return id * 31 + Arrays.deepHashCode(new Object[]{value}); }
    @Override public String toString() { return m_7916_(); }
}
