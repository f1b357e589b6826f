/*
 * Registers the per-player sign capability, attaches a PlayerSigns to every Player and keeps the
 * client copy current. On the side passing the level check, each tick lowers a positive cooldown
 * by one and sends the new state. Login, respawn, dimension change and start of tracking also send
 * an UpdatePlayerSignsPacket. On clone the old player's capability is revived, its sign copied
 * into the new player, and the old one invalidated again.
 */
package pelvitix.capability.signs;

import pelvitix.Networking;
import pelvitix.capability.CapabilityNotPresentException;
import pelvitix.capability.SerializableCapabilityProvider;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

public class PlayerSignsCapability {

    public static final Capability<IPlayerSigns> SIGNS_CAPABILITY =
            CapabilityManager.get(new CapabilityToken<>() { });

    /**
     * A null direction asks for the capability without a side, which is how getSigns and
     * createProvider both look it up.
     */
    public static final Direction DEFAULT_FACING = null;

    /**
     * Key under which the provider is attached to each player.
     */
    public static final ResourceLocation ID = new ResourceLocation("witcherworld", "signs");

    public static void register(RegisterCapabilitiesEvent event) {
        event.register(IPlayerSigns.class);
    }

    /**
     * Returns an empty LazyOptional when the entity carries no sign capability, as on an original
     * player whose capabilities were invalidated.
     */
    public static LazyOptional<IPlayerSigns> getSigns(final Player player) {
        return player.getCapability(SIGNS_CAPABILITY, DEFAULT_FACING);
    }

    public static ICapabilityProvider createProvider(final IPlayerSigns signs) {
        return new SerializableCapabilityProvider<>(SIGNS_CAPABILITY, DEFAULT_FACING, signs);
    }

    @Mod.EventBusSubscriber(modid = "witcherworld")
    private static class EventHandler {

        @SubscribeEvent
        public static void attachCapabilities(final AttachCapabilitiesEvent<Entity> event) {
            // Every Player entity gets a fresh PlayerSigns holding Igni and cooldown 0.
            if (event.getObject() instanceof Player) {
                final PlayerSigns signs = new PlayerSigns((Player) event.getObject());
                event.addCapability(ID, PlayerSignsCapability.createProvider(signs));
            }
        }
        @SubscribeEvent
        public static void playerTick(final LivingEvent.LivingTickEvent event) {
            if(event.getEntity() instanceof Player && !event.getEntity().f_19853_.f_46443_) {


                IPlayerSigns instance = getSigns((Player) event.getEntity()).orElse(null);
                // Counting down happens once per tick; with cd 3 the player gets three packets
                // carrying 2, 1 and 0, and none once it reaches 0.
                if(instance!=null && instance.getCd()>0){
                    instance.setCd(instance.getCd()-1);
                    Networking.INSTANCE.send(PacketDistributor.PLAYER.with(()->(ServerPlayer) event.getEntity()), new UpdatePlayerSignsPacket(instance.getCurrentSign(),instance.getCd()));
                }
            }
        }

        @SubscribeEvent
        public static void playerClone(final PlayerEvent.Clone event) {
            final Player oldPlayer, newPlayer;

            oldPlayer = event.getOriginal();
            // reviveCaps is needed because the original's capabilities are already invalidated at
            // this point, so getSigns would be empty and orElseThrow would throw.
            oldPlayer.reviveCaps();
            newPlayer = event.getEntity();

            IPlayerSigns old = getSigns(oldPlayer).orElseThrow(CapabilityNotPresentException::new);
            IPlayerSigns newdata = getSigns(newPlayer).orElseThrow(CapabilityNotPresentException::new);
            // Through PlayerSigns.copyFrom only the sign carries over; the new player's cooldown
            // stays 0.
            newdata.copyFrom(old);
            // Invalidating after the copy returns the original to the state it had before
            // reviveCaps.
            event.getOriginal().invalidateCaps();
        }

        @SubscribeEvent
        public static void playerJoin(final PlayerEvent.PlayerLoggedInEvent event)
        {
            if (event.getEntity() instanceof Player&&!event.getEntity().f_19853_.f_46443_)
            {
                IPlayerSigns instance = getSigns(event.getEntity()).orElse(null);
                // Sends the loaded sign and cooldown to the joining player's client so its copy
                // matches the server.
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(()->(ServerPlayer) event.getEntity()), new UpdatePlayerSignsPacket(instance.getCurrentSign(),instance.getCd()));

                instance.synchronise();
            }
        }

        @SubscribeEvent
        public static void playerRespawn(final PlayerEvent.PlayerRespawnEvent event)
        {
            if (event.getEntity() instanceof Player&&!event.getEntity().f_19853_.f_46443_)
            {

                IPlayerSigns instance = getSigns(event.getEntity()).orElse(null);
                // After respawn the new player object needs the state again, including the sign
                // copied in playerClone.
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(()->(ServerPlayer) event.getEntity()), new UpdatePlayerSignsPacket(instance.getCurrentSign(),instance.getCd()));
                instance.synchronise();
                event.getEntity().m_5634_((float) event.getEntity().m_21051_(Attributes.f_22276_).m_22135_());
            }
        }
        @SubscribeEvent
        public static void onPlayerStartTrackingEvent (PlayerEvent.StartTracking event)
        {
            if (event.getEntity() instanceof Player&&!event.getEntity().f_19853_.f_46443_)
            {

                IPlayerSigns instance = getSigns(event.getEntity()).orElse(null);
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(()->(ServerPlayer) event.getEntity()), new UpdatePlayerSignsPacket(instance.getCurrentSign(),instance.getCd()));
                instance.synchronise();
            }
        }
        @SubscribeEvent
        public static void onPlayerDimChangedEvent(PlayerEvent.PlayerChangedDimensionEvent event) {

            if (event.getEntity() instanceof ServerPlayer&&!event.getEntity().f_19853_.f_46443_)
            {

                IPlayerSigns instance = getSigns(event.getEntity()).orElse(null);
                // Resends after a dimension change; the check here is on ServerPlayer, which also
                // makes the cast in the supplier hold.
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(()->(ServerPlayer) event.getEntity()), new UpdatePlayerSignsPacket(instance.getCurrentSign(),instance.getCd()));
                instance.synchronise();
            }
        }
    }
}
