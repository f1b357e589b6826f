// Stand-in for Minecraft's ArmorItem: only what this mod calls.
package net.minecraft.world.item;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
public class ArmorItem extends Item implements Wearable {
    private final ArmorMaterial material;
    private final EquipmentSlot slot;
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties.durability(material.m_7366_(slot)));
        this.material = material;
        this.slot = slot;
    }
    public ArmorMaterial m_40401_() { return material; } // getMaterial
    public EquipmentSlot m_40402_() { return slot; } // getSlot
    @Override public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { // getDefaultAttributeModifiers, read from the material on each call
        if (slot != this.slot) return super.m_7167_(slot);
        UUID id = UUID.nameUUIDFromBytes(("armor_" + slot.name()).getBytes());
        // No armor toughness modifier is given here; Minecraft's ArmorItem adds one from the
        // material's toughness.
        return ImmutableMultimap.of(Attributes.f_22284_, new AttributeModifier(id, "Armor modifier", material.m_7365_(slot), AttributeModifier.Operation.ADDITION),
                Attributes.f_22278_, new AttributeModifier(id, "Armor knockback resistance", material.m_6649_(), AttributeModifier.Operation.ADDITION));
    }
}
