/*
 * Carries a player's item list and UUID to the client and puts the rebuilt items into the matching
 * player's inventory capability. encode writes the tag and then the UUID, and decode must read
 * them in that same order. handle queues the update with enqueueWork; there, each player in the
 * client level with that UUID gets its items replaced by the list from playerChanged.
 */
package pelvitix;

import pelvitix.capability.items.PlayerInvetoryCapability;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class InventoryToClientPacket {

    private final CompoundTag itemList;
    private UUID uuid;
    private final FriendlyByteBuf buf;
    
    public InventoryToClientPacket(CompoundTag itemList, UUID pl) {
        this(itemList,pl,null);
    }

    public InventoryToClientPacket(CompoundTag itemList, UUID pl, FriendlyByteBuf buf) {
        this.itemList = itemList;
        this.uuid = pl;
        this.buf = buf;
    }

    public static void encode(InventoryToClientPacket pkt, FriendlyByteBuf buf) {
        buf.m_130079_(pkt.itemList);
        buf.m_130077_(pkt.uuid);
    }

    public static InventoryToClientPacket decode(FriendlyByteBuf buf) {

        return new InventoryToClientPacket(buf.m_130260_(),buf.m_130259_(),buf);
    }

    public static void handle(InventoryToClientPacket pkt, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() ->{
            Iterator<AbstractClientPlayer> iterator = Minecraft.m_91087_().f_91073_.m_6907_().iterator();
            while(iterator.hasNext()) {
            	Player sp = iterator.next();
            	// Every client player with a matching UUID and the capability is updated; players
            	// without the capability are skipped by ifPresent.
            	if(sp.m_20148_().equals(pkt.uuid)) {
            		sp.getCapability(PlayerInvetoryCapability.INVENTORY_CAPABILITY).ifPresent(cap -> {
            			cap.setItems(playerChanged(pkt.itemList));
                    });
            	}
            }
        });
        // Marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
    public static List<ItemStack> playerChanged(CompoundTag tag) {
    	
        // Reads the "Items" list as compound entries (NBT type 10) and builds one stack per entry,
        // in list order, from its "item" registry name, "count" and "tag".
        ListTag itms = tag.m_128437_("Items", 10);
        List<ItemStack> temp = new ArrayList<ItemStack>();
        
        for(int i = 0; i < itms.size(); i++) {
        	CompoundTag itemTag = itms.m_128728_(i);
            ItemStack stack=new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemTag.m_128461_("item"))));
            stack.m_41764_(itemTag.m_128451_("count"));
            stack.m_41751_((CompoundTag)itemTag.m_128423_("tag"));
        	temp.add(stack);
        	
        }

        return temp;
    }
}
