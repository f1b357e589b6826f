/*
 * Silver witcher sword whose hit override adds bonus damage, oil damage and a chance of poison
 * when the target's type is listed in ModMobTypes.AllTypes with data containing "monster". Oil
 * state is read from the stack through WitcherOils before the hit calls removeUse, and the tooltip
 * puts the current oil and its uses above the inherited lines.
 */
package pelvitix.items.swords;

import pelvitix.PlayerEvents;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.data.mobTypes.ModMobTypes;
import pelvitix.items.WitcherOils;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.skills.alchemy.oils.PoisonedBlades;

import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class SilverSword extends WitcherSword {

    public SilverSword(Tier pTier, int pDamageModifier, float pAttackSpeedModifier, Properties pProperties, int reqLvl, int maxRunes, Map<ResourceLocation, AttributeModifier> atts) {
        super(pTier, pDamageModifier, pAttackSpeedModifier, pProperties, reqLvl, maxRunes, atts);
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        {
            // The target type's registry key, as a string, is the lookup key for
            // ModMobTypes.AllTypes; an unlisted type gets no bonus.
            ResourceLocation typeId = EntityType.m_20613_(entity.m_6095_());
            if (ModMobTypes.AllTypes.containsKey(typeId.toString()) && ModMobTypes.AllTypes.get(typeId.toString()).getData().contains("monster")) {
                // Extra damage is m_43299_ plus 130 percent of it plus oil damage, so a value of
                // 10 with 4 oil damage deals 10 + 13 + 4 = 27; a Player attacker gets the player
                // form of the source.
                entity.m_6469_(sourceentity instanceof Player player ? DamageSource.m_19344_(player) : DamageSource.m_19370_(sourceentity), this.m_43299_() + 130 * this.m_43299_() / 100 + WitcherOils.getOilDamage(itemstack, typeId, sourceentity));
                if (sourceentity instanceof Player) {
                    IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility((Player) sourceentity).orElse(null);
                    if(abs != null && !abs.getAbility(PoisonedBlades.INSTANCE).isEmpty()){
                        // Poison needs the PoisonedBlades ability, an oil effective against this
                        // type and a roll at the chance for the ability level; it lasts 140 ticks
                        // at amplifier 1.
                        if (WitcherOils.isOilEffective(itemstack, typeId, sourceentity) && PlayerEvents.probably(PoisonedBlades.getChancePerLevel(abs.getAbility(PoisonedBlades.INSTANCE).get().level))) {
                            entity.m_7292_(new MobEffectInstance(ModMobEffect.POISON.get(), 140, 1, false, true, true));
                        }
                    }
                }
            }
        }
        // Runs for every target, monster or not, and only after getOilDamage and isOilEffective
        // have read the stack.
        WitcherOils.removeUse(itemstack);
        return retval;
    }

    @Override
    public void m_7373_(ItemStack stack, Level p_41422_, List<Component> tooltip, TooltipFlag p_41424_) {
        // Oil lines appear only when the stored oilId is non-empty.
        if (!stack.m_41784_().m_128461_("oilId").matches("")) {
            tooltip.add(Component.m_237115_("oils.witcherworld." + stack.m_41784_().m_128461_("oilId")));
            tooltip.add(Component.m_237113_(Component.m_237115_("oils.witcherworld.uses").getString() + " : " + stack.m_41784_().m_128451_("oilUses")));
            tooltip.add(Component.m_237113_("    "));
        }
        super.m_7373_(stack, p_41422_, tooltip, p_41424_);
    }
}
