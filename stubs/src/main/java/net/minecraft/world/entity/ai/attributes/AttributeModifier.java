// Stand-in for Minecraft's AttributeModifier: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;

/**
 * Equality and hashing go by the UUID alone.
 */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }
    public UUID m_22209_() { return id; } // getId
    public String m_22214_() { return name; } // getName
    public double m_22218_() { return amount; } // getAmount
    public Operation m_22217_() { return operation; } // getOperation
    // save
    public CompoundTag m_22219_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", name);
        tag.m_128347_("Amount", amount);
        tag.m_128405_("Operation", operation.ordinal());
        tag.m_128362_("UUID", id);
        return tag;
    }
    // load
    public static AttributeModifier m_22212_(CompoundTag tag) {
        // An operation number outside 0 to 2 throws here, while Minecraft's load catches such
        // failures, logs them and returns null.
        return new AttributeModifier(tag.m_128342_("UUID"), tag.m_128461_("Name"), tag.m_128459_("Amount"), Operation.values()[tag.m_128451_("Operation")]);
    }
    public boolean equals(Object o) { return this == o || o instanceof AttributeModifier m && id.equals(m.id); }
    public int hashCode() { return id.hashCode(); }
    public String toString() { return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}"; }
    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
