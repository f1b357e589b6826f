/*
 * Steel witcher sword whose hit override deals extra damage, oil damage included, to targets whose
 * type is listed in ModMobTypes.AllTypes with data containing "human"; unlike the silver blade it
 * adds no poison and does not call removeUse.
 */
package pelvitix.items.swords;

import pelvitix.data.mobTypes.ModMobTypes;
import pelvitix.items.WitcherOils;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class SteelSword extends WitcherSword {

    public SteelSword(Tier pTier, int pDamageModifier, float pAttackSpeedModifier, Properties pProperties, int reqLvl, int maxRunes, Map<ResourceLocation, AttributeModifier> atts) {
        super(pTier, pDamageModifier, pAttackSpeedModifier, pProperties, reqLvl, maxRunes, atts);
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
        boolean retval = super.m_7579_(itemstack, entity, sourceentity);
        {
            ResourceLocation typeId = EntityType.m_20613_(entity.m_6095_());
            if (ModMobTypes.AllTypes.containsKey(typeId.toString()) && ModMobTypes.AllTypes.get(typeId.toString()).getData().contains("human")){
                // Same sum as the silver blade: m_43299_ plus 130 percent of it plus oil damage,
                // so a value of 10 gives 10 + 13 = 23 before oil.
                entity.m_6469_(sourceentity instanceof Player player ? DamageSource.m_19344_(player) : DamageSource.m_19370_(sourceentity), this.m_43299_() + 130 * this.m_43299_() / 100 + WitcherOils.getOilDamage(itemstack, typeId, sourceentity));
            }
        }
        // The inherited result is returned unchanged whatever the target type.
        return retval;
    }
}
