/*
 * Owns the mod's single Forge SimpleChannel and the list of packet types it carries. init() builds
 * the channel and registers each packet class with its encode, decode and handler methods. Each
 * registration takes the next id from a shared counter, so the ids depend only on call order. The
 * send helpers forward to INSTANCE and therefore work only after init() has run. sendTo also skips
 * FakePlayer targets.
 */
package pelvitix;

import pelvitix.capability.abilities.UpdatePlayerAbilitiesPacket;
import pelvitix.capability.signs.UpdatePlayerSignsPacket;
import pelvitix.gui.abilities.PlaceAbilityOnSlotPacket;
import pelvitix.gui.abilities.UnlockUpgradeAbilityPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class Networking {
    /**
     * Null until init() assigns it, so calling a send helper before init() throws
     * NullPointerException.
     */
    public static SimpleChannel INSTANCE;
    /**
     * Pre-incremented on each registration, so the first packet gets id 1 and the twenty-fourth
     * gets id 24. A second run of init() would continue counting from 25.
     */
    static int id = 0;

    public static void init(){
        // The version string is "1.0", but both acceptance predicates return true, so a client and
        // a server with any version string are allowed to connect.
        INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("witcherworld", "network"), () -> "1.0", s -> true, s -> true);

        // Client and server must register the same classes in the same order, because an id here
        // identifies the packet on the wire. Inserting a line shifts the id of every packet after
        // it. TESyncPacket is the one entry whose handler method is named consume.
        INSTANCE.registerMessage(++id, GiveContractPacket.class, GiveContractPacket::encode, GiveContractPacket::decode, GiveContractPacket::handle);
        INSTANCE.registerMessage(++id, TESyncPacket.class, TESyncPacket::encode, TESyncPacket::decode, TESyncPacket::consume);
        INSTANCE.registerMessage(++id, BountyDifficultyPacket.class, BountyDifficultyPacket::encode, BountyDifficultyPacket::decode, BountyDifficultyPacket::handle);
        INSTANCE.registerMessage(++id, OpenBestiaryPacket.class, OpenBestiaryPacket::encode, OpenBestiaryPacket::decode, OpenBestiaryPacket::handle);
        INSTANCE.registerMessage(++id, CustomCraftingPacket.class, CustomCraftingPacket::encode, CustomCraftingPacket::decode, CustomCraftingPacket::handle);
        INSTANCE.registerMessage(++id, UpdateEntityLevelPacket.class, UpdateEntityLevelPacket::encode, UpdateEntityLevelPacket::decode, UpdateEntityLevelPacket::handle);
        INSTANCE.registerMessage(++id, OpenCustomCraftingPacket.class, OpenCustomCraftingPacket::encode, OpenCustomCraftingPacket::decode, OpenCustomCraftingPacket::handle);
        INSTANCE.registerMessage(++id, CallHorsePacket.class, CallHorsePacket::encode, CallHorsePacket::decode, CallHorsePacket::handle);
        INSTANCE.registerMessage(++id, SetHorsePacket.class, SetHorsePacket::encode, SetHorsePacket::decode, SetHorsePacket::handle);
        INSTANCE.registerMessage(++id, UseSignPacket.class, UseSignPacket::encode, UseSignPacket::decode, UseSignPacket::handle);
        INSTANCE.registerMessage(++id, AardSync.class, AardSync::encode, AardSync::decode, AardSync::handle);
        INSTANCE.registerMessage(++id, ChangeSignPacket.class, ChangeSignPacket::encode, ChangeSignPacket::decode, ChangeSignPacket::handle);
        INSTANCE.registerMessage(++id, UpdatePlayerSignsPacket.class, UpdatePlayerSignsPacket::encode, UpdatePlayerSignsPacket::decode, UpdatePlayerSignsPacket::handle);
        INSTANCE.registerMessage(++id, OpenAbilityScreenPacket.class, OpenAbilityScreenPacket::encode, OpenAbilityScreenPacket::decode, OpenAbilityScreenPacket::handle);

        INSTANCE.registerMessage(++id, PlaceAbilityOnSlotPacket.class, PlaceAbilityOnSlotPacket::encode, PlaceAbilityOnSlotPacket::decode, PlaceAbilityOnSlotPacket::handle);
        INSTANCE.registerMessage(++id, UpdatePlayerAbilitiesPacket.class, UpdatePlayerAbilitiesPacket::encode, UpdatePlayerAbilitiesPacket::decode, UpdatePlayerAbilitiesPacket::handle);
        INSTANCE.registerMessage(++id, UnlockUpgradeAbilityPacket.class, UnlockUpgradeAbilityPacket::encode, UnlockUpgradeAbilityPacket::decode, UnlockUpgradeAbilityPacket::handle);
        INSTANCE.registerMessage(++id, RecipeTradeSyncPacket.class, RecipeTradeSyncPacket::encode, RecipeTradeSyncPacket::decode, RecipeTradeSyncPacket::handle);
        INSTANCE.registerMessage(++id, CategoriesSyncPacket.class, CategoriesSyncPacket::encode, CategoriesSyncPacket::decode, CategoriesSyncPacket::handle);
        INSTANCE.registerMessage(++id, BestiarySyncPacket.class, BestiarySyncPacket::encode, BestiarySyncPacket::decode, BestiarySyncPacket::handle);
        INSTANCE.registerMessage(++id, ContractsSyncPacket.class, ContractsSyncPacket::encode, ContractsSyncPacket::decode, ContractsSyncPacket::handle);
        INSTANCE.registerMessage(++id, ModMobTypesSyncPacket.class, ModMobTypesSyncPacket::encode, ModMobTypesSyncPacket::decode, ModMobTypesSyncPacket::handle);
        INSTANCE.registerMessage(++id, InventoryToClientPacket.class, InventoryToClientPacket::encode, InventoryToClientPacket::decode, InventoryToClientPacket::handle);
        INSTANCE.registerMessage(++id, TeleportToDimensionPacket.class, TeleportToDimensionPacket::encode, TeleportToDimensionPacket::decode, TeleportToDimensionPacket::handle);
    }

    /**
     * The message's class must be one of those registered in init() for the channel to encode it.
     */
    public static <M> void sendToServer(M message){
        INSTANCE.sendToServer(message);
    }

    /**
     * The FakePlayer check keeps packets away from Forge's simulated players. For any other
     * player, the packet goes out in the play-to-client direction over the connection reached
     * through player.f_8906_.f_9742_.
     */
    public static void sendTo(Object packet, ServerPlayer player){
        if(!(player instanceof FakePlayer)){
            INSTANCE.sendTo(packet, player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
        }
    }
}
