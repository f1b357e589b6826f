/*
 * Maps each rune kind to one attribute and one prebuilt modifier, then resolves a stack to its
 * kind. The stack's "runeId" tag wins when it names a constant; otherwise the kind comes from the
 * stack's RunestoneItem. Both public getters go through that lookup, so every stack of one kind
 * yields the same shared modifier object.
 */
package pelvitix.items;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/**
 * Runestones socketed into swords. A socketed rune stack keeps its kind under "runeId". Runes raise
 * vanilla attributes, which exist before the items register.
 */
public class WitcherRunestones {

    public enum Runestones {
        /**
         * CHERNOBOG adds a flat 1.0. The others use MULTIPLY_TOTAL, which multiplies the final
         * value by 1 + amount; for example, DAZHBOG turns 10.0 into 10.5.
         */
        CHERNOBOG("chernobog_runestone", 1, Attributes.f_22281_, 1.0D, AttributeModifier.Operation.ADDITION),
        DAZHBOG("dazhbog_runestone", 1, Attributes.f_22281_, 0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        DEVANA("devana_runestone", 1, Attributes.f_22282_, 0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        MORANA("morana_runestone", 1, Attributes.f_22276_, 0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        PERUN("perun_runestone", 1, Attributes.f_22283_, 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        STRIBOG("stribog_runestone", 1, Attributes.f_22279_, 0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL);

        public final String rune;
        public final int level;
        public final Attribute attribute;
        public final AttributeModifier modifier;

        Runestones(String rune, int level, Attribute attribute, double amount, AttributeModifier.Operation operation) {
            this.rune = rune;
            this.level = level;
            this.attribute = attribute;
            // The UUID is derived from the rune id alone, so each kind gets the same UUID on every
            // run.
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
        // Precondition: when no constant matches the tag, the stack's item must be a
        // RunestoneItem, or this cast throws.
        return ((RunestoneItem) stack.m_41720_()).getRune();
    }

    public static Attribute getRuneAttribute(ItemStack stack) {
        return getRune(stack).attribute;
    }

    public static AttributeModifier getRuneAttributeMod(ItemStack stack) {
        return getRune(stack).modifier;
    }
}
