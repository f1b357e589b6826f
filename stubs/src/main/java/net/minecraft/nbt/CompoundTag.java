// Stand-in for Minecraft's CompoundTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order here, so key sets and text output follow put order; Minecraft's
     * CompoundTag uses a HashMap with no set order.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();
    @Override public byte m_7060_() { return 10; }
    @Override public CompoundTag m_6426_() { // copy
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.m_6426_()));
        return c;
    }
    @Override public String m_7916_() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Tag> e : tags.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            String k = e.getKey();
            sb.append(k.matches("[A-Za-z0-9._+-]+") ? k : ValueTag.quote(k)).append(':').append(e.getValue().m_7916_());
        }
        return sb.append('}').toString();
    }
    @Override public String toString() { return m_7916_(); }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    private Object raw(String key) { return tags.get(key) instanceof ValueTag v ? v.value : null; }
    private Number num(String key) { return raw(key) instanceof Number n ? n : 0; }
    /**
     * A null value is stored without complaint in this stub and fails only later, for example in
     * m_7916_; Minecraft's put throws IllegalArgumentException at once.
     */
    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); } // put
    public void m_128405_(String key, int value) { tags.put(key, new ValueTag(3, value)); } // putInt
    public void m_128350_(String key, float value) { tags.put(key, new ValueTag(5, value)); } // putFloat
    public void m_128347_(String key, double value) { tags.put(key, new ValueTag(6, value)); } // putDouble
    public void m_128359_(String key, String value) { tags.put(key, new ValueTag(8, value)); } // putString
    public void m_128379_(String key, boolean value) { tags.put(key, new ValueTag(1, (byte) (value ? 1 : 0))); } // putBoolean
    public void m_128385_(String key, int[] value) { tags.put(key, new ValueTag(11, value)); } // putIntArray
    public void m_128362_(String key, UUID id) { // putUUID
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        m_128385_(key, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }
    public Tag m_128423_(String key) { return tags.get(key); } // get
    public boolean m_128441_(String key) { return tags.containsKey(key); } // contains
    public boolean m_128425_(String key, int type) { // contains(key, type); 99 = any number
        Tag t = tags.get(key);
        return t != null && (t.m_7060_() == type || type == 99 && t.m_7060_() >= 1 && t.m_7060_() <= 6);
    }
    public Set<String> m_128431_() { return tags.keySet(); } // getAllKeys
    public boolean m_128456_() { return tags.isEmpty(); } // isEmpty
    public int m_128451_(String key) { return num(key).intValue(); } // getInt
    public float m_128457_(String key) { return num(key).floatValue(); } // getFloat
    public double m_128459_(String key) { return num(key).doubleValue(); } // getDouble
    public boolean m_128471_(String key) { return num(key).byteValue() != 0; } // getBoolean
    public String m_128461_(String key) { return raw(key) instanceof String s ? s : ""; } // getString
    public int[] m_128465_(String key) { return raw(key) instanceof int[] a ? a : new int[0]; } // getIntArray
    public boolean m_128403_(String key) { return m_128465_(key).length == 4; } // hasUUID
    public UUID m_128342_(String key) { // getUUID
        int[] a = m_128465_(key);
        if (a.length != 4) throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + ".");
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound
    public ListTag m_128437_(String key, int type) { // getList
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.elementType() == type) ? l : new ListTag();
    }
}
