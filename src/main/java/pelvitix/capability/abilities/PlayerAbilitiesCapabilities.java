/*
 * Registers the player-ability capability and attaches a new PlayerAbilities to every Player
 * entity. It sends the full learned and active lists to a player's client on login, respawn,
 * dimension change, start of tracking, and clone. On clone, the old player's data is copied into
 * the new entity before sending, so the client gets the carried-over lists. Every send is an
 * UpdatePlayerAbilitiesPacket built from the capability's current getRoots and getActives.
 */
package pelvitix.capability.abilities;

import pelvitix.Networking;
import pelvitix.capability.CapabilityNotPresentException;
import pelvitix.capability.SerializableCapabilityProvider;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

public class PlayerAbilitiesCapabilities {
	public static final Capability<IPlayerAbilities> PLAYER_ABILITES_CAPABILITY = CapabilityManager
			.get(new CapabilityToken<IPlayerAbilities>() {
			});
	/**
	 * A null side means the capability is looked up without a direction.
	 */
	public static final Direction DEFAULT_FACING = null;
	/**
	 * Key under which the provider is attached to each player.
	 */
	public static final ResourceLocation ID = new ResourceLocation("witcherworld", "abilities");

	public static void register(RegisterCapabilitiesEvent event) {
		event.register(IPlayerAbilities.class);
	}

	/**
	 * The LazyOptional is empty when no provider for this capability is attached to the player.
	 */
	public static LazyOptional<IPlayerAbilities> getAbility(Player player) {
		return player.getCapability(PLAYER_ABILITES_CAPABILITY, DEFAULT_FACING);
	}

	public static ICapabilityProvider createProvider(IPlayerAbilities ab) {
		return new SerializableCapabilityProvider<IPlayerAbilities>(PLAYER_ABILITES_CAPABILITY, DEFAULT_FACING, ab);
	}

	@Mod.EventBusSubscriber(modid = "witcherworld")
	private static class EventHandler {
		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Matches any Player, so client and server player entities each get their own empty
			// PlayerAbilities.
			if (event.getObject() instanceof Player) {

				PlayerAbilities ability = new PlayerAbilities((Player) event.getObject());
				event.addCapability(ID, createProvider(ability));
			}
		}

		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			Player oldPlayer = event.getOriginal();
			// The original player's caps are revived so its capability can still be looked up. The
			// capabilities are invalidated again once the copy is done.
			oldPlayer.reviveCaps();
			// orElseThrow turns a missing capability into a CapabilityNotPresentException instead
			// of a null.
			IPlayerAbilities old = getAbility(oldPlayer).orElseThrow(CapabilityNotPresentException::new);
			IPlayerAbilities newdata = getAbility(event.getEntity()).orElseThrow(CapabilityNotPresentException::new);
			// The copy comes before the send so the packet carries the old player's lists.
			newdata.copyFrom(old);

			// The cast to ServerPlayer means this handler must run with a server-side player as
			// the new entity.
			Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer)event.getEntity()), new UpdatePlayerAbilitiesPacket(newdata.getRoots(), newdata.getActives()));
			// Invalidation comes last so the old capability stays readable through the copy.
			event.getOriginal().invalidateCaps();
		}

		@SubscribeEvent
		public static void playerJoin(PlayerEvent.PlayerLoggedInEvent event){
			if(event.getEntity() instanceof Player && !event.getEntity().f_19853_.f_46443_){
				// orElse(null) is followed by a direct call. This relies on attachCapabilities
				// having added the capability to every Player.
				IPlayerAbilities ability = getAbility(event.getEntity()).orElse(null);
				Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer)event.getEntity()), new UpdatePlayerAbilitiesPacket(ability.getRoots(), ability.getActives()));
			}
		}
		@SubscribeEvent
		public static void playerRespawn(PlayerEvent.PlayerRespawnEvent event){
			if(event.getEntity() instanceof Player && !event.getEntity().f_19853_.f_46443_){
				IPlayerAbilities ability = getAbility(event.getEntity()).orElse(null);
				Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer)event.getEntity()), new UpdatePlayerAbilitiesPacket(ability.getRoots(), ability.getActives()));
			}
		}

		@SubscribeEvent
		public static void onPlayerStartTrackingEvent(PlayerEvent.StartTracking event){
				// getEntity is the player doing the tracking, so that player is sent its own
				// lists.
				if(event.getEntity() instanceof Player && !event.getEntity().f_19853_.f_46443_){
					IPlayerAbilities ability = getAbility(event.getEntity()).orElse(null);
					Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer)event.getEntity()), new UpdatePlayerAbilitiesPacket(ability.getRoots(), ability.getActives()));
			}
		}

		@SubscribeEvent
		public static void onPlayerDimChangedEvent(PlayerEvent.PlayerChangedDimensionEvent event){
			// This handler checks for ServerPlayer, matching the cast used in the send.
			if(event.getEntity() instanceof ServerPlayer && !event.getEntity().f_19853_.f_46443_){
				IPlayerAbilities ability = getAbility(event.getEntity()).orElse(null);
				Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer)event.getEntity()), new UpdatePlayerAbilitiesPacket(ability.getRoots(), ability.getActives()));
			}
		}
	}

}
