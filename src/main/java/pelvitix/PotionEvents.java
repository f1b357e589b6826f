/*
 * Keeps an "onAard" flag in an entity's persistent data in step with the mod's AARD effect and
 * informs the clients that track the entity. Adding the effect sets the flag to true, while expiry
 * and removal both set it to false. Each change also sends an AardSync packet carrying the entity
 * id and the new value. The handlers are static, so the class has to be registered on the event
 * bus as a class.
 */
package pelvitix;

import pelvitix.mobeffects.ModMobEffect;

import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

public class PotionEvents {
    @SubscribeEvent
	public static void effectAdded(MobEffectEvent.Added event){
    	if(event.getEffectInstance().m_19544_().equals(ModMobEffect.AARD.get())){
    		event.getEntity().getPersistentData().m_128379_("onAard", true);
    	    // TRACKING_ENTITY reaches the clients tracking this entity, which does not include the
    	    // entity itself when it is a player.
    	    Networking.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> event.getEntity()), new AardSync(event.getEntity().m_19879_(), true));
        }
    }
    @SubscribeEvent
		public static void effectRemoved(MobEffectEvent.Expired event){
    	if(event.getEffectInstance().m_19544_().equals(ModMobEffect.AARD.get())){
			event.getEntity().getPersistentData().m_128379_("onAard", false);
			Networking.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> event.getEntity()), new AardSync(event.getEntity().m_19879_(), false));
    	}
	}
    /**
     * Removal fires a different event type from natural expiry, so both are handled. The two
     * methods share a name as overloads that differ only in their event parameter.
     */
    @SubscribeEvent
		public static void effectRemoved(MobEffectEvent.Remove event){
    	if(event.getEffect().equals(ModMobEffect.AARD.get())){
			event.getEntity().getPersistentData().m_128379_("onAard", false);
			Networking.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> event.getEntity()), new AardSync(event.getEntity().m_19879_(), false));
    	}
	}
}
