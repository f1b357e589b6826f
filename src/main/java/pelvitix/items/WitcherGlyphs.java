/*
 * Maps a glyph stack to one attribute modifier. getGlyph matches the stack's "glyphId" against the
 * enum's names and falls back to the glyph of the stack's own item. The two public getters return
 * that glyph's attribute and modifier.
 */
package pelvitix.items;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/**
 * Glyphs socketed into armor. A socketed glyph stack keeps its kind under "glyphId". Glyphs raise
 * vanilla attributes, which exist before the items register.
 */
public class WitcherGlyphs {

    public enum Glyphs {
        BINDING("binding_glyph", 1, Attributes.f_22284_, 0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        REINFORCEMENT("reinforcement_glyph", 1, Attributes.f_22285_, 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        MENDING("mending_glyph", 1, Attributes.f_22276_, 0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        WARDING("warding_glyph", 1, Attributes.f_22278_, 0.1D, AttributeModifier.Operation.MULTIPLY_TOTAL),
        LEVITATION("levitation_glyph", 1, Attributes.f_22279_, 0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL);

        public final String glyph;
        public final int level;
        public final Attribute attribute;
        public final AttributeModifier modifier;

        Glyphs(String glyph, int level, Attribute attribute, double amount, AttributeModifier.Operation operation) {
            this.glyph = glyph;
            this.level = level;
            this.attribute = attribute;
            // nameUUIDFromBytes hashes the name, so each glyph gets the same modifier UUID on
            // every run and different names get different ones. With MULTIPLY_TOTAL the amount
            // scales the total, so 0.05 gives a factor of 1.05.
            this.modifier = new AttributeModifier(UUID.nameUUIDFromBytes(glyph.getBytes()), "Glyph modifier", amount, operation);
        }
    }

    private static Glyphs getGlyph(ItemStack stack) {
        String id = stack.m_41784_().m_128461_("glyphId");
        for (Glyphs glyph : Glyphs.values()) {
            if (glyph.glyph.equals(id)) {
                return glyph;
            }
        }
        // Reached when no name matches, including when the id is missing or blank. The item must
        // then be a GlyphItem, or the cast throws.
        return ((GlyphItem) stack.m_41720_()).getGlyph();
    }

    public static Attribute getGlyphAttribute(ItemStack stack) {
        return getGlyph(stack).attribute;
    }

    public static AttributeModifier getGlyphAttributeMod(ItemStack stack) {
        return getGlyph(stack).modifier;
    }
}
