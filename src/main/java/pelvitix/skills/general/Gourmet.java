/*
 * Gives a player who has this ability a long-lasting effect each time they finish using an edible
 * item. The instance registers itself on the Forge event bus in its constructor, so onEat receives
 * use-finish events.
 */
package pelvitix.skills.general;

import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Gourmet extends AbilityType {
    public static int maxLevel = 1;
    public static final Gourmet INSTANCE =  new Gourmet();
    public Gourmet(){
        super(new ResourceLocation("witcherworld", "gourmet").m_135815_(),null,maxLevel,0);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onEat(LivingEntityUseItemEvent.Finish event){
        if(event.getItem().m_41614_() && event.getEntity() instanceof Player){
            IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility(((Player) event.getEntity())).orElse(null);
            if(!abs.getAbility(this).isEmpty()) {
                // The effect lasts 24000 ticks, which is 20 minutes at 20 ticks per second, at
                // amplifier 0. The three flags make it non-ambient, hide its particles and show
                // its icon.
                event.getEntity().m_7292_(new MobEffectInstance(MobEffects.f_19605_, 24000, 0, false, false, true));
            }
        }
    }
}
