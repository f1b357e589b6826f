/*
 * Gives each glyph item a WitcherGlyphs.Glyphs value and turns that glyph's attribute modifier
 * into a blue tooltip line showing the amount and the translated attribute name.
 */
package pelvitix.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class GlyphItem extends Item {
    private WitcherGlyphs.Glyphs glyph;

    public GlyphItem(Properties properties, WitcherGlyphs.Glyphs glyph) {
        super(properties);
        this.glyph = glyph;
    }

    public WitcherGlyphs.Glyphs getGlyph() {
        return glyph;
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> list, TooltipFlag flag) {
        // MULTIPLY_TOTAL amounts are scaled by 100, so 0.25 shows as +25.0%.
        if (glyph.modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
            list.add(Component.m_237113_("+" + glyph.modifier.m_22218_() * 100d + "% " + Component.m_237115_(glyph.attribute.m_22087_()).getString()).m_130940_(ChatFormatting.BLUE));
        }

        // ADDITION amounts are shown unscaled: as a plain number for Attributes.f_22281_, and with
        // a percent sign for any other attribute, so 5.0 prints as +5.0%. Other operations add no
        // line.
        if (glyph.modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
            if (glyph.attribute == Attributes.f_22281_) {
                list.add(Component.m_237113_("+" + glyph.modifier.m_22218_() + " " + Component.m_237115_(glyph.attribute.m_22087_()).getString()).m_130940_(ChatFormatting.BLUE));
            } else {
                list.add(Component.m_237113_("+" + glyph.modifier.m_22218_() + "% " + Component.m_237115_(glyph.attribute.m_22087_()).getString()).m_130940_(ChatFormatting.BLUE));
            }
        }

        super.m_7373_(stack, world, list, flag);
    }
}
