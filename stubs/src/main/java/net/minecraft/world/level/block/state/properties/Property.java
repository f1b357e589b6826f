// Stand-in for Minecraft's Property: only what this mod reaches (a name and its possible values).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;
    protected Property(String name, List<T> values) { this.name = name; this.values = List.copyOf(values); }
    // getPossibleValues
    public List<T> m_6908_() { return values; }
}
