/*
 * Attaches a HorseData capability to every AbstractHorse and runs two handlers on horses whose
 * entity's f_19853_.f_46443_ is false. On each living tick, the horse's recorded owner UUID is
 * used to look up that player through m_46003_. The handler then reads the player's horse number
 * from HorseOwnerCapability.getHorse and calls m_146870_ on the horse when that number differs
 * from the horse's own. Before a horse travels to another dimension, its data's synchronise is
 * called.
 */
package pelvitix.capability.horses.horsestorage;

import pelvitix.capability.SerializableCapabilityProvider;
import pelvitix.capability.horses.player.HorseOwnerCapability;
import pelvitix.capability.horses.player.IHorseOwner;

import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class HorseDataCapability {
    /**
     * Capability handle resolved from the token's generic type; every lookup and provider in this
     * class pairs it with DEFAULT_FACING.
     */
    public static final Capability<IHorseData> HORSE_DATA_CAPABILITY = CapabilityManager.get(new CapabilityToken<IHorseData>() {});

    /**
     * A null side means lookups are not tied to any particular face of the entity.
     */
    public static final Direction DEFAULT_FACING = null;
    /**
     * Key the provider is added under on each horse; Forge rejects a second capability with the
     * same key on one entity.
     */
    public static final ResourceLocation ID = new ResourceLocation("witcherworld", "horse_data");

    public static void register(RegisterCapabilitiesEvent event)
    {
        event.register(IHorseData.class);
    }

    public static LazyOptional<IHorseData> getHorseData(Entity entity)
    {
        return entity.getCapability(HORSE_DATA_CAPABILITY, DEFAULT_FACING);
    }

    /**
     * The provider returned here is what attachCapabilities registers, so the capability holder
     * and its serialisation both go through SerializableCapabilityProvider.
     */
    public static ICapabilityProvider createProvider(final IHorseData instance)
    {
        return new SerializableCapabilityProvider<>(HORSE_DATA_CAPABILITY, DEFAULT_FACING, instance);
    }

    @Mod.EventBusSubscriber(modid = "witcherworld")
    private static class EventHandler
    {

        @SubscribeEvent
        public static void attachCapabilities(final AttachCapabilitiesEvent<Entity> event)
        {
            // Only AbstractHorse instances get a fresh HorseData, one per attach event.
            if (event.getObject() instanceof AbstractHorse)
            {
                final HorseData data = new HorseData();
                event.addCapability(ID, createProvider(data));
            }
        }


        // Removes the horse when it is no longer the owner's current horse.
        @SubscribeEvent
        public static void onEntityTickEvent(final LivingEvent.LivingTickEvent event)
        {
            // Returns early for non-horses and when f_46443_ on the entity's f_19853_ is true.
            if (!(event.getEntity() instanceof AbstractHorse) || event.getEntity().f_19853_.f_46443_) return;
            IHorseData horselogic = getHorseData(event.getEntity()).orElse(null);
                // A blank owner UUID string leaves the horse untouched; otherwise the string must
                // parse with UUID.fromString.
                if(!horselogic.getOwnerUUID().isBlank()) {
                    Player pl = event.getEntity().f_19853_.m_46003_(UUID.fromString(horselogic.getOwnerUUID()));
                    // When m_46003_ finds no player for that UUID, the comparison is skipped and
                    // the horse stays.
                    if(pl != null) {
                        IHorseOwner owner = HorseOwnerCapability.getHorse(pl).orElse(null);
                        // Example: a horse whose number is 2, owned by a player whose horse number
                        // is now 3, gets m_146870_; a horse numbered 3 is kept.
                        if (horselogic.getNumber() != owner.getHorseNumber())
                        {
                            event.getEntity().m_146870_();
                        }
                    }
                }
        }

        @SubscribeEvent
        public static void onEntityDimChangedEvent(EntityTravelToDimensionEvent event)
        {
            if (!(event.getEntity() instanceof AbstractHorse) || event.getEntity().f_19853_.f_46443_) return;
            IHorseData horselogic = getHorseData(event.getEntity()).orElse(null);
            // Runs on the same gate as the tick handler, before the travel completes.
            horselogic.synchronise();
        }
    }


}
