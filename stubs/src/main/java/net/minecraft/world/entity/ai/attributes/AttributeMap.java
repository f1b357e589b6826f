// Stand-in for Minecraft's AttributeMap: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    @Nullable public AttributeInstance m_22146_(Attribute attribute) { return attributes.computeIfAbsent(attribute, supplier::m_22250_); } // getInstance
    public boolean m_22171_(Attribute attribute) { return attributes.get(attribute) != null || supplier.m_22258_(attribute); } // hasAttribute
}
