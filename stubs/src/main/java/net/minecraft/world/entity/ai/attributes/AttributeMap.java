// Stand-in for Minecraft's AttributeMap: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Creates instances from the supplier on first request and saves and loads them by registry id.
 * Unlike Minecraft's map, it keeps no set of changed attributes for syncing.
 */
public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    @Nullable public AttributeInstance m_22146_(Attribute attribute) { return attributes.computeIfAbsent(attribute, supplier::m_22250_); } // getInstance
    // save: each attribute the map holds
    public ListTag m_22180_() {
        ListTag list = new ListTag();
        attributes.values().forEach(instance -> list.add(instance.m_22136_()));
        return list;
    }
    // load: each saved attribute that the map has
    public void m_22168_(ListTag list) {
        for (int i = 0; i < list.size(); i++) {
            CompoundTag saved = list.m_128728_(i);
            Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(saved.m_128461_("Name")));
            AttributeInstance instance = attribute == null ? null : m_22146_(attribute);
            if (instance != null) instance.m_22113_(saved);
        }
    }
    public boolean m_22171_(Attribute attribute) { return attributes.get(attribute) != null || supplier.m_22258_(attribute); } // hasAttribute
}
