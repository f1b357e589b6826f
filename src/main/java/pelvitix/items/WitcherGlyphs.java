package pelvitix.items;

import pelvitix.ModAttributes;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/**
 * Glyphs socketed into armor. A socketed glyph stack keeps its kind under "glyphId". The mod's
 * attributes are read when this class loads, so they must be registered before the items.
 */
public class WitcherGlyphs {

    public enum Glyphs {
        AARD("aard_glyph", 1, ModAttributes.AARD_SIGN_INTENSITY.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        AXII("axii_glyph", 1, ModAttributes.AXII_SIGN_INTENSITY.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        IGNI("igni_glyph", 1, ModAttributes.IGNI_SIGN_INTENSITY.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        QUEN("quen_glyph", 1, ModAttributes.QUEN_SIGN_INTENSITY.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        YRDEN("yrden_glyph", 1, ModAttributes.YRDEN_SIGN_INTENSITY.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        WARDING("warding_glyph", 1, ModAttributes.MONSTER_RESISTANCE.get(), 5.0D, AttributeModifier.Operation.ADDITION),
        REINFORCEMENT("reinforcement_glyph", 1, Attributes.f_22284_, 0.05D, AttributeModifier.Operation.MULTIPLY_TOTAL);

        public final String glyph;
        public final int level;
        public final Attribute attribute;
        public final AttributeModifier modifier;

        Glyphs(String glyph, int level, Attribute attribute, double amount, AttributeModifier.Operation operation) {
            this.glyph = glyph;
            this.level = level;
            this.attribute = attribute;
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
        return ((GlyphItem) stack.m_41720_()).getGlyph();
    }

    public static Attribute getGlyphAttribute(ItemStack stack) {
        return getGlyph(stack).attribute;
    }

    public static AttributeModifier getGlyphAttributeMod(ItemStack stack) {
        return getGlyph(stack).modifier;
    }
}
