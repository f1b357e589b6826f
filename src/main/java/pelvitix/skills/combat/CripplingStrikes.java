/*
 * Inflicts the mod's bleed effect when a player who has this ability hurts an entity while holding
 * a sword in the main hand. The instance registers itself on the Forge event bus at construction.
 * onHurt then reads the attacker's level from the player-abilities capability and uses it as the
 * bleed amplifier.
 */
package pelvitix.skills.combat;

import pelvitix.PlayerEvents;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CripplingStrikes extends AbilityType {

    public static int maxLevel = 5;
    public static final CripplingStrikes INSTANCE = new CripplingStrikes();
    public CripplingStrikes(){
        // The second superclass argument is a freshly built PreciseBlows, and that object's
        // constructor registers it on the event bus as well.
        super(new ResourceLocation("witcherworld", "crippling_strikes").m_135815_(), new PreciseBlows(),maxLevel,30);
        MinecraftForge.EVENT_BUS.register(this);
    }
    /**
     * The amplifier equals the level for levels 1 to 5; any other value falls back to 1.
     */
    public static int getAmpPerLevel(int lvl){
        return switch (lvl){
            default -> 1;
            case 1 -> 1;
            case 2 -> 2;
            case 3 -> 3;
            case 4 -> 4;
            case 5 -> 5;
        };
    }
    @SubscribeEvent
    public void onHurt(LivingHurtEvent event){
        if(event.getSource().m_7640_() instanceof Player && ((Player) event.getSource().m_7640_()).m_21205_().m_41720_() instanceof SwordItem){
            IPlayerAbilities ab = PlayerAbilitiesCapabilities.getAbility(((Player) event.getSource().m_7640_())).orElse(null);
            // Bleed is applied only when the capability is present, the ability is learned, and
            // PlayerEvents.areNotPremade returns true for the attacker and the hurt entity.
            if(ab!=null && !ab.getAbility(this).isEmpty() && PlayerEvents.areNotPremade(((Player) event.getSource().m_7640_()),event.getEntity())) {
                // The effect lasts 50 ticks; a level 3 ability, for example, gives amplifier 3.
                event.getEntity().m_7292_(new MobEffectInstance(ModMobEffect.BLEED.get(), 50,getAmpPerLevel((ab.getAbility(this).get().level))));
            }
        }
    }
}
