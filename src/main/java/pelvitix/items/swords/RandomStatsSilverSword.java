/*
 * Silver sword whose stats are rolled once per stack, on its first inventory tick, and stored in
 * the stack's tag. The roll sets an item level from the holder's distance to world spawn, then a
 * crit chance, a damage value and a name from the silver_sword list. The stats_added flag marks
 * the roll as done. The display name and the main-hand modifiers read those tag values back.
 */
package pelvitix.items.swords;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import pelvitix.CommonConfig;
import pelvitix.json.SwordsNamesJsonReader;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;

public class RandomStatsSilverSword extends SilverSword {
    private final float attackSpeed;

    public RandomStatsSilverSword(Tier tier, int damageIn, float attackIn, Item.Properties builderIn,int maxRunes) {
        super(tier, damageIn, attackIn, builderIn, 0,maxRunes, Collections.emptyMap());
        this.attackSpeed = attackIn;
    }
    public Component m_7626_(ItemStack stack) {
        // Before the roll, the name shows as question marks.
        if (stack.m_41784_().m_128441_("stats_added"))
            return Component.m_237113_(stack.m_41784_().m_128461_("randomName")).m_130940_(ChatFormatting.BLUE);
        return Component.m_237113_("??????");
    }
    public void m_6883_(ItemStack itemStack, Level level, Entity entity, int slotId, boolean isSelected) {

        if (!(itemStack.m_41784_().m_128441_("stats_added"))){
            // Item level grows with the holder's distance from world spawn
            float spawndistance = Mth.m_14116_((float)entity.m_20275_(level.m_220360_().m_123341_(), level.m_220360_().m_123342_(), level.m_220360_().m_123343_()));
            // Integer division, so each full 300 blocks adds 0.8 to the multiplier. At 1000
            // blocks, 3 steps give 3.4, truncated to level 3. At 3600 blocks, 12 steps give 10.6,
            // so level 10.
            int spawndistances = (int)spawndistance / 300;
            double calulation = 1.0D;
            int itemlvl = 1;
            calulation += spawndistances * 0.8D;
            itemlvl = (int)(itemlvl * calulation);
            if (itemlvl >= 10) {
                // From level 10 up, the level is re-rolled between level - 5 and level + 3
                // inclusive, so 10 becomes 5 to 13. The configured cap is applied after this.
                itemlvl = level.f_46441_.m_216339_(itemlvl - 5, itemlvl + 3);
            }
            if (itemlvl > CommonConfig.MaxLevel.get()) {
                itemlvl = CommonConfig.MaxLevel.get().intValue();
            }
            itemStack.m_41784_().m_128405_("itemLevel", itemlvl);
            if (itemlvl >= 6) {
                // Uniform in [0, level / 1.33) and rounded to two decimals; level 8 gives a value
                // under about 6.02. A level of at least 6 keeps the bound positive.
                double input = new Random().nextDouble(itemlvl / 1.33);
                long roundedInt = Math.round(input * 100);
                double result = (double) roundedInt / 100.0;
                itemStack.m_41784_().m_128347_("critChance",result );
            } else {
                itemStack.m_41784_().m_128347_("critChance", 0);
            }

            // The sword's attack damage plus or minus 5, times level to the power 0.45. With
            // damage 6 at level 10, the factor is about 2.82, giving roughly 2.8 to 31.
            itemStack.m_41784_().m_128347_("randomDmg", new Random().nextFloat(m_43299_()-5, m_43299_()+5) * Math.pow(itemlvl,0.45));
            // Needs a non-empty list under silver_sword, otherwise the lookup or nextInt fails.
            itemStack.m_41784_().m_128359_("randomName", SwordsNamesJsonReader.registeredNames.get("silver_sword").get(new Random().nextInt(SwordsNamesJsonReader.registeredNames.get("silver_sword").size())));
            // Set last, so later ticks skip the whole roll.
            itemStack.m_41784_().m_128379_("stats_added", true);
        }
         super.m_6883_(itemStack, level, entity, slotId, isSelected);
    }
    @Override
   public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
      ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
      // Any slot but the main hand gets an empty map. Damage uses the rolled randomDmg, which
      // reads as 0 before the roll.
      if (equipmentSlot == EquipmentSlot.MAINHAND) {
         Multimap<Attribute, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
         builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", stack.m_41784_().m_128459_("randomDmg"), AttributeModifier.Operation.ADDITION));
         builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));
          // Keeps the inherited entries except damage and speed, which are replaced above.
          for(Map.Entry<Attribute, AttributeModifier> entry : multimap.entries()) {
              if (entry.getKey() != Attributes.f_22281_ && entry.getKey() != Attributes.f_22283_) {
                  builder.put(entry);
              }
          }
      }
       super.getAttributeModifiers(equipmentSlot, stack);
      return builder.build();
   }
}
