// Stand-in for Minecraft's AttributeInstance: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps a base value and modifiers by id, and recomputes the value on every call. Minecraft's
 * instance caches the value behind a dirty flag and reports changes to its map for client syncing;
 * this stub does neither.
 */
public class AttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<AttributeModifier> permanentModifiers = new HashSet<>();
    private double baseValue;
    public AttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }
    public Attribute m_22099_() { return attribute; } // getAttribute
    public double m_22115_() { return baseValue; } // getBaseValue
    public void m_22100_(double value) { this.baseValue = value; } // setBaseValue
    public boolean m_22109_(AttributeModifier modifier) { return modifiers.containsKey(modifier.m_22209_()); } // hasModifier
    // addTransientModifier: applied, but not saved
    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.m_22209_())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.m_22209_(), modifier);
    }
    public void m_22125_(AttributeModifier modifier) { m_22118_(modifier); permanentModifiers.add(modifier); } // addPermanentModifier
    public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.m_22209_()); permanentModifiers.remove(modifier); } // removeModifier
    // save: the attribute's id, its base value and its permanent modifiers
    public CompoundTag m_22136_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", ForgeRegistries.ATTRIBUTES.getKey(attribute).toString());
        tag.m_128347_("Base", baseValue);
        if (!permanentModifiers.isEmpty()) {
            ListTag list = new ListTag();
            permanentModifiers.forEach(modifier -> list.add(modifier.m_22219_()));
            tag.m_128365_("Modifiers", list);
        }
        return tag;
    }
    // load: the base value, and each saved modifier in place of one with its id
    public void m_22113_(CompoundTag tag) {
        baseValue = tag.m_128459_("Base");
        for (Tag saved : tag.m_128437_("Modifiers", 10)) {
            AttributeModifier modifier = AttributeModifier.m_22212_((CompoundTag) saved);
            m_22130_(modifier);
            m_22125_(modifier);
        }
    }
    // getValue: additions to base, then base multipliers, then total multipliers, clamped by the attribute
    public double m_22135_() {
        double base = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) base += m.m_22218_();
        double value = base;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) value += base * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) value *= 1.0D + m.m_22218_();
        return attribute.m_22083_(value);
    }
}
