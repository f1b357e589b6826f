/*
 * Declares the mod's six client key mappings, all in one category, and registers them with Forge;
 * InputEvents reads these static fields on each key event.
 */
package pelvitix;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the MOD bus and only on the client, where RegisterKeyMappingsEvent is posted.
 */
@Mod.EventBusSubscriber(modid = "witcherworld", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyRegistry {
	 /**
	  * The fields are set during class initialization, before this static method can run, so none
	  * is null here; the key numbers given to them are only defaults that players can rebind.
	  */
	 @SubscribeEvent
	 public static void registerKeys(RegisterKeyMappingsEvent event) {
		 event.register(crafting);
		 event.register(whistle);
		 event.register(setHorsePersonal);
		 event.register(useSign);
		 event.register(changeSign);
		 event.register(Abilities);
	 }
	 //Craftingtable = KEY_K
	 public static KeyMapping crafting = new KeyMapping("key.witcherworld.crafting", 75, "key.witcherworld.category");
	 //Whistle = KEY_J
	 public static KeyMapping whistle = new KeyMapping("key.witcherworld.whistle", 74, "key.witcherworld.category");
	 //SetHorsePersonal = KEY_H
	 public static KeyMapping setHorsePersonal = new KeyMapping("key.witcherworld.sethorse", 72, "key.witcherworld.category");
	 //UseSign = KEY_R
	 public static KeyMapping useSign = new KeyMapping("key.witcherworld.usesign", 82, "key.witcherworld.category");
	 //ChangeSign = KEY_G
	 public static KeyMapping changeSign = new KeyMapping("key.witcherworld.changesign", 71, "key.witcherworld.category");
	 //Abilities = KEY_U
	 public static KeyMapping Abilities = new KeyMapping("key.witcherworld.abilities", 85, "key.witcherworld.category");
}
