/*
 * Attaches a HorseOwner, built around the player it belongs to, to every Player entity. Its data
 * is read by others through getHorse; the horse tick handler uses it to compare horse numbers.
 * When a player is cloned and CommonConfig.EnableLevelSystem is on, the old player's horse-owner
 * data is copied into the new one.
 */
package pelvitix.capability.horses.player;

import pelvitix.CommonConfig;
import pelvitix.capability.CapabilityNotPresentException;
import pelvitix.capability.SerializableCapabilityProvider;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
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

public class HorseOwnerCapability {
    /**
     * Capability handle resolved from the token's generic type and always queried with
     * DEFAULT_FACING.
     */
    public static final Capability<IHorseOwner> HORSE_OWNER_CAPABILITY = CapabilityManager.get(new CapabilityToken<IHorseOwner>() {});

    public static final Direction DEFAULT_FACING = null;
    /**
     * Key for this capability on each player; it must differ from the keys of other capabilities
     * attached to players, such as the inventory one.
     */
    public static final ResourceLocation ID = new ResourceLocation("witcherworld", "horse_owner");

    public static void register(RegisterCapabilitiesEvent event)
    {
        event.register(IHorseOwner.class);
    }

    /**
     * Returns an empty LazyOptional when the player carries no provider for this capability.
     */
    public static LazyOptional<IHorseOwner> getHorse(Player player)
    {
        return player.getCapability(HORSE_OWNER_CAPABILITY, DEFAULT_FACING);
    }

    public static ICapabilityProvider createProvider(final IHorseOwner instance)
    {
        return new SerializableCapabilityProvider<>(HORSE_OWNER_CAPABILITY, DEFAULT_FACING, instance);
    }

    @Mod.EventBusSubscriber(modid = "witcherworld")
    private static class EventHandler
    {
        @SubscribeEvent
        public static void attachCapabilities(final AttachCapabilitiesEvent<Entity> event)
        {
            if (event.getObject() instanceof Player)
            {
                // The HorseOwner keeps a reference to the Player it is attached to.
                final HorseOwner horseOwner = new HorseOwner((Player) event.getObject());
                event.addCapability(ID, createProvider(horseOwner));
            }
        }





        @SubscribeEvent
        // Copy player's data when they respawn from the end or after death.
        public static void playerClone(final PlayerEvent.Clone event) {
            // With the config off, the new player keeps the freshly attached, empty HorseOwner and
            // the old data is not carried over.
            if (CommonConfig.EnableLevelSystem.get()) {
                Player oldPlayer = event.getOriginal();
                // The original's caps are revived before its capability is read, and they are
                // invalidated only after the copy; the reads must stay between those two calls.
                oldPlayer.reviveCaps();
                // A missing capability on either player throws CapabilityNotPresentException
                // before copyFrom and invalidateCaps run.
                final IHorseOwner old = getHorse(event.getOriginal()).orElseThrow(CapabilityNotPresentException::new);
                final IHorseOwner newdata = getHorse(event.getEntity()).orElseThrow(CapabilityNotPresentException::new);
                // Copy direction is old into new; the new player's instance takes the original's
                // values.
                newdata.copyFrom(old);
                event.getOriginal().invalidateCaps();
            }
        }


    }
}
