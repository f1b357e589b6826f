/*
 * An item bound to one WitcherRunestones.Runestones value. Its tooltip adds a blue line describing
 * the rune's attribute bonus before the base item's lines.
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

public class RunestoneItem extends Item {

    private WitcherRunestones.Runestones rune;

    public RunestoneItem(Properties p_41383_, WitcherRunestones.Runestones runestones) {
        super(p_41383_);
        this.rune = runestones;
    }

    public WitcherRunestones.Runestones getRune() {
        return rune;
    }

    @Override
    public void m_7373_(ItemStack p_41421_, Level p_41422_, List<Component> p_41423_, TooltipFlag p_41424_) {

        // Multiplicative modifiers are shown as a percentage of the amount: an amount of 0.25
        // becomes "+25.0% " followed by the attribute's translated name.
        if (rune.modifier.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) {
            p_41423_.add(Component.m_237113_(("+" + (rune.modifier.m_22218_() * 100) + "% " + Component.m_237115_(rune.attribute.m_22087_()).getString())).m_130940_(ChatFormatting.BLUE));
        }
        // Only this operation and MULTIPLY_TOTAL produce a line; a rune with any other operation
        // adds nothing of its own to the tooltip.
        if (rune.modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
            // Additive amounts are printed as stored. Attributes.f_22281_ gets no percent sign and
            // every other attribute gets one, so 5.0 shows as "+5.0% " plus the name.
            if (rune.attribute == Attributes.f_22281_) {
                p_41423_.add(Component.m_237113_("+" + rune.modifier.m_22218_() + " " + Component.m_237115_(rune.attribute.m_22087_()).getString()).m_130940_(ChatFormatting.BLUE));
            } else {
                p_41423_.add(Component.m_237113_("+" + rune.modifier.m_22218_() + "% " + Component.m_237115_(rune.attribute.m_22087_()).getString()).m_130940_(ChatFormatting.BLUE));
            }
        }

        super.m_7373_(p_41421_, p_41422_, p_41423_, p_41424_);
    }
}
