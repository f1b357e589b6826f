package pelvitix.items;

import pelvitix.ModAttributes;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/**
 * Runestones socketed into swords. A socketed rune stack keeps its kind under "runeId". The mod's
 * attributes are read when this class loads, so they must be registered before the items.
 */
public class WitcherRunestones {

    public enum Runestones {
        CHERNOBOG("chernobog_runestone", 1, Attributes.f_22281_, 1.0D, AttributeModifier.Operation.ADDITION),
        DAZHBOG("dazhbog_runestone", 1, ModAttributes.CRITICAL_CHANCE.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        DEVANA("devana_runestone", 1, ModAttributes.BLEED_CHANCE.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        MORANA("morana_runestone", 1, ModAttributes.POISON_CHANCE.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        PERUN("perun_runestone", 1, Attributes.f_22283_, 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        VELES("veles_runestone", 1, ModAttributes.MONSTER_EXPERIENCE.get(), 10.0D, AttributeModifier.Operation.ADDITION);

        public final String rune;
        public final int level;
        public final Attribute attribute;
        public final AttributeModifier modifier;

        Runestones(String rune, int level, Attribute attribute, double amount, AttributeModifier.Operation operation) {
            this.rune = rune;
            this.level = level;
            this.attribute = attribute;
            this.modifier = new AttributeModifier(UUID.nameUUIDFromBytes(rune.getBytes()), "Rune modifier", amount, operation);
        }
    }

    private static Runestones getRune(ItemStack stack) {
        String id = stack.m_41784_().m_128461_("runeId");
        for (Runestones rune : Runestones.values()) {
            if (rune.rune.equals(id)) {
                return rune;
            }
        }
        return ((RunestoneItem) stack.m_41720_()).getRune();
    }

    public static Attribute getRuneAttribute(ItemStack stack) {
        return getRune(stack).attribute;
    }

    public static AttributeModifier getRuneAttributeMod(ItemStack stack) {
        return getRune(stack).modifier;
    }
}
