// Stand-in for Minecraft's Attribute: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds an attribute's default value, description key and sync flag.
 */
public class Attribute {
    private final double defaultValue;
    private final String descriptionId;
    private boolean syncable;
    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
    }
    public double m_22082_() { return defaultValue; } // getDefaultValue
    public boolean m_22086_() { return syncable; } // isClientSyncable
    // setSyncable
    public Attribute m_22084_(boolean syncable) {
        this.syncable = syncable;
        return this;
    }
    public double m_22083_(double value) { return value; } // sanitizeValue
    public String m_22087_() { return descriptionId; } // getDescriptionId
}
