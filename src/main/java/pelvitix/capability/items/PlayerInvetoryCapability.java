/*
 * Mirrors each player's m_150109_ into an IPlayerInventory capability and pushes its serialized
 * form to clients as InventoryToClientPacket, tagged with the player's m_20148_. Login fills the
 * capability slot by slot and sends it to the player. Respawn and dimension change resend the
 * current capability, and cloning copies it into the new player. Each END player tick writes back
 * any slot that differs from m_150109_ and sends the result to the owner and to nearby players.
 * StartTracking builds a separate list straight from the tracked player's slots.
 */
package pelvitix.capability.items;

import pelvitix.InventoryToClientPacket;
import pelvitix.Networking;
import pelvitix.capability.CapabilityNotPresentException;
import pelvitix.capability.SerializableCapabilityProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayerInvetoryCapability {
    /**
     * Capability handle resolved from the token's generic type and queried with DEFAULT_FACING.
     */
    public static final Capability<IPlayerInventory> INVENTORY_CAPABILITY = CapabilityManager.get(new CapabilityToken<IPlayerInventory>() {});

    public static final Direction DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("witcherworld", "inventory");
    public static void register(RegisterCapabilitiesEvent event)
    {
        event.register(IPlayerInventory.class);
    }

    public static LazyOptional<IPlayerInventory> getInventory(Player player)
    {
        return player.getCapability(INVENTORY_CAPABILITY, DEFAULT_FACING);
    }

    public static ICapabilityProvider createProvider(final IPlayerInventory instance)
    {
        return new SerializableCapabilityProvider<>(INVENTORY_CAPABILITY, DEFAULT_FACING, instance);
    }

    @Mod.EventBusSubscriber(modid = "witcherworld")
    private static class EventHandler {
        @SubscribeEvent
        public static void attachCapabilities(final AttachCapabilitiesEvent<Entity> event) {
            if (event.getObject() instanceof Player) {
                // PlayerInventory receives both the player and that player's m_150109_ object.
                final PlayerInventory inv = new PlayerInventory((Player) event.getObject(), ((Player) event.getObject()).m_150109_());

                event.addCapability(ID, createProvider(inv));
            }
        }


        @SubscribeEvent
        // Copy player's data when they respawn from the end or after death.
        public static void playerClone(final PlayerEvent.Clone event) {

            // Same order as the horse-owner clone: revive the original's caps, read both
            // capabilities, copy old into new, then invalidate; here no config flag gates it.
            Player oldPlayer = event.getOriginal();
            oldPlayer.reviveCaps();
            final IPlayerInventory old = getInventory(event.getOriginal()).orElseThrow(CapabilityNotPresentException::new);
            final IPlayerInventory newdata = getInventory(event.getEntity()).orElseThrow(CapabilityNotPresentException::new);
            newdata.copyFrom(old);
            event.getOriginal().invalidateCaps();

        }

        @SubscribeEvent
        public static void playerRespawn(final PlayerEvent.PlayerRespawnEvent event) {
            // Sends only to the respawning player, through PacketDistributor.PLAYER.
            if (!event.getEntity().f_19853_.f_46443_) {
                final IPlayerInventory inv = getInventory(event.getEntity()).orElse(null);
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()),
                        new InventoryToClientPacket(inv.serializeNBT(), event.getEntity().m_20148_()));
            }

        }

        @SubscribeEvent
        public static void playerJoin(final PlayerEvent.PlayerLoggedInEvent event) {
            if (!event.getEntity().f_19853_.f_46443_) {
                final IPlayerInventory inv = getInventory(event.getEntity()).orElse(null);
                // Without a capability or an m_150109_, nothing is stored or sent.
                if (inv == null || event.getEntity().m_150109_() == null) return;
                List<ItemStack> stacks = new ArrayList<>();
                // Slots are added in index order up to m_6643_, so list position i matches slot i;
                // setItems then replaces the capability's contents.
                for (int i = 0; i < event.getEntity().m_150109_().m_6643_(); i++) {
                    stacks.add(event.getEntity().m_150109_().m_8020_(i));
                }
                inv.setItems(stacks);
                    Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()),
                            new InventoryToClientPacket(inv.serializeNBT(), event.getEntity().m_20148_()));
            }
        }

        @SubscribeEvent
        public static void onPlayerStartTracking(PlayerEvent.StartTracking event) {
            // Only tracked players are handled; other tracked entities are ignored.
            if (!(event.getTarget() instanceof Player))
                return;
            if (!event.getEntity().f_19853_.f_46443_) {
                Player target = (Player) event.getTarget();
                Player player = event.getEntity();
                CompoundTag nbt = new CompoundTag();
                ListTag list = new ListTag();
                for (int i = 0; i < target.m_150109_().m_6643_(); i++) {
                        CompoundTag tag = new CompoundTag();
                        // Each entry stores the item's registry key as a string, its count and the
                        // m_41784_ compound.
                        tag.m_128359_("item", ForgeRegistries.ITEMS.getKey(target.m_150109_().m_8020_(i).m_41720_()).toString());
                        tag.m_128405_("count", target.m_150109_().m_8020_(i).m_41613_());
                        tag.m_128365_("tag", target.m_150109_().m_8020_(i).m_41784_());
                        list.add(tag);
                        // The same list is put under "Items" on every pass and a packet goes out
                        // each time, so with 3 slots the tracker receives packets holding 1, 2 and
                        // 3 entries.
                        nbt.m_128365_("Items", list);
                        Networking.sendTo(new InventoryToClientPacket(nbt, target.m_20148_()), (ServerPlayer) player);
                }
            }
        }

        @SubscribeEvent
        public static void changeCapabilityOfPlayersWhenInvChanges(final TickEvent.PlayerTickEvent event) {
            // Runs once per tick, in the END phase, and only when f_46443_ is false.
            if (event.phase != TickEvent.Phase.END || event.player.f_19853_.f_46443_)
                return;
            Player player = event.player;
            // Skips the tick when f_19797_ is 0.
            if (player.f_19797_ % 1 == 0 && player.f_19797_ != 0) {
            		player.getCapability(INVENTORY_CAPABILITY).ifPresent(inventory ->{
    				           // A null item list skips both the comparison and the broadcast.
    				           if(inventory.getItems() != null) {
    				               // Bounds come from the capability's list size, so slot i must
    				               // exist in m_150109_ for every index in that list.
    				               for(int i = 0;i< inventory.getItems().size();i++){
    				            	   if (!inventory.getItems().get(i).equals(player.m_150109_().m_8020_(i), false)) {
                                           // Each differing slot is written back at the same index
                                           // and triggers its own packet to the owner, so two
                                           // changed slots send two packets.
                                           inventory.addItem(player.m_150109_().m_8020_(i), i);
                                           Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) player),
                                                   new InventoryToClientPacket(inventory.serializeNBT(), player.m_20148_()));
                                       }
    				               }
    				               // Every player in m_6907_ whose m_20270_ against this player is
    				               // below 3000.0 receives the serialized capability each tick,
    				               // whether or not anything changed; this includes the player
    				               // itself.
    				               for(Player spl : player.f_19853_.m_6907_()) {
    					               if(spl.m_20270_(player) < 3000.0) {
    						              Networking.sendTo(new InventoryToClientPacket(inventory.serializeNBT(), player.m_20148_()), (ServerPlayer) spl);
    					               }
    				               }

				           }});
            }
        }



        @SubscribeEvent
        public static void onPlayerDimChangedEvent(PlayerEvent.PlayerChangedDimensionEvent event)
        {
            // Only a ServerPlayer passes, since the send below casts to it.
            if (!(event.getEntity() instanceof ServerPlayer) || event.getEntity().f_19853_.f_46443_) return;
                final IPlayerInventory inv = getInventory(event.getEntity()).orElse(null);
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()),
                        new InventoryToClientPacket(inv.serializeNBT(), event.getEntity().m_20148_()));

        }


    }
}
