/*
 * Once mod loading completes, raises the upper bound of two attributes to 99999999. Each attribute
 * is cast to the RangedAttributeMixin interface and its setter is called; the cast throws
 * ClassCastException unless that interface is applied to RangedAttribute.
 */
package pelvitix;

import pelvitix.mixin.RangedAttributeMixin;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

@Mod.EventBusSubscriber(modid = "witcherworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ApplyAttributeChanges {
 
    public static void applyChanges(RangedAttribute attribute, int max) {
        RangedAttributeMixin mixin = (RangedAttributeMixin) attribute;
 
        // The value logged as the current maximum is compared with the int, so an attribute
        // already at 99999999 is left alone and nothing is logged.
        if (attribute.m_147362_() != max) {
            WitcherWorld.LOGGER.debug("Modifying maximum value for {} from {} to {}.", attribute.m_22087_(), attribute.m_147362_(), max);
             
         
                mixin.setMaxValueMixin(max);
             
        }
    }
 
    @SubscribeEvent
    public static void onLoadComplete(FMLLoadCompleteEvent event) {
    	applyChanges((RangedAttribute) Attributes.f_22284_, 99999999);
    	applyChanges((RangedAttribute) Attributes.f_22276_, 99999999);
    }
}
