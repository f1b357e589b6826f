/*
 * Asks the server to craft one item from the required stacks the client sends. The request is
 * accepted only when a loaded recipe matches the crafted item's registry name and has the same
 * number of ingredients. Each sent stack must also equal its ingredient in item and count, and the
 * sender must hold that count. The server then removes each required count slot by slot and gives
 * one crafted item, dropping it at the player's position when the inventory is full.
 */
package pelvitix;

import pelvitix.data.crafting.ModRecipes;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class CustomCraftingPacket {

    private final ItemStack craftedItem;
    /**
     * Written right after the crafted item and read back by decode as the number of stacks that
     * follow, so it must equal the number of required stacks.
     */
    private final int totalItems;
    private final ItemStack[] reqItems;

    public CustomCraftingPacket(ItemStack crafted, int total, ItemStack... req) {
        craftedItem = crafted;
        totalItems = total;
        reqItems = req;
    }

    public static void encode(CustomCraftingPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130055_(msg.craftedItem);
        buffer.writeInt(msg.totalItems);
        for(int i = 0; i < msg.reqItems.length;i++){
            buffer.m_130055_(msg.reqItems[i]);
        }
    }

    public static CustomCraftingPacket decode(FriendlyByteBuf buffer) {
        ItemStack crafted = buffer.m_130267_();
        int count = buffer.readInt();
        List<ItemStack> itms =new ArrayList<>();
        for(int i = 0; i < count; i++){
            itms.add(buffer.m_130267_());
        }
        ItemStack[] req = itms.toArray(ItemStack[]::new);
        return new CustomCraftingPacket(crafted,count, req);
    }

    public static void handle(CustomCraftingPacket msg, Supplier<NetworkEvent.Context> supplier) {
        supplier.get().enqueueWork(() -> {
            ServerPlayer spe = supplier.get().getSender();
            // Only a loaded recipe's item, for that recipe's ingredients, and only when the player holds them all
            ModRecipes recipe = ModRecipes.AllRecipes.stream().filter(r -> r.getItemId().equals(String.valueOf(ForgeRegistries.ITEMS.getKey(msg.craftedItem.m_41720_())))).findFirst().orElse(null);
            if (recipe == null || recipe.getIngredients().size() != msg.reqItems.length)
                return;
            ItemStack[] reqItems = msg.reqItems;
            for (int i = 0; i < reqItems.length; i++) {
                // Order matters: reqItems[i] is checked against ingredient i, so the right
                // ingredients sent in a different order are refused.
                if (!reqItems[i].m_150930_(recipe.getIngredients().get(i).m_41720_()) || reqItems[i].m_41613_() != recipe.getIngredients().get(i).m_41613_()
                        || spe.m_150109_().m_18947_(reqItems[i].m_41720_()) < reqItems[i].m_41613_())
                    return;
            }
            // A fresh stack of one built from the item alone, so the count and tags of the
            // client's stack are not carried over.
            ItemStack craftedItem = new ItemStack(msg.craftedItem.m_41720_());

        for(int i = 0; i < reqItems.length;i++){

            int total = (reqItems[i].m_41613_());

                // Repeats until this entry's count is taken, removing from one slot per pass: with
                // 10 needed and a first slot holding 6, the first pass takes 6 and the next takes
                // the remaining 4 from another slot.
                while(total > 0) {
                    int u = 0;
                    int temp = 0;
                    int toRemove = total;
                    int slot = spe.m_150109_().m_36030_(reqItems[i]);
                    // No plain copy left: take it from any slot holding that item
                    for(int s = 0; slot < 0 && s < spe.m_150109_().m_6643_(); s++){
                        if(spe.m_150109_().m_8020_(s).m_41720_() == reqItems[i].m_41720_()) slot = s;
                    }
                    temp = spe.m_150109_().m_8020_(slot).m_41613_();

                    // The first two branches both remove the whole remaining amount; only when the
                    // slot holds less is it emptied, leaving the rest for the next pass.
                    if(toRemove == temp){
                        spe.m_150109_().m_7407_(slot, toRemove);
                        u = toRemove;
                    }else if(toRemove < temp){
                        spe.m_150109_().m_7407_(slot, toRemove);
                        u = toRemove;
                    }else if(toRemove > temp){
                        spe.m_150109_().m_7407_(slot, temp);
                        u = temp;
                    }

                    total -= u;
                }
            }

            // If the inventory cannot take the item, it is spawned as an item entity at the
            // player's coordinates in the player's level.
            if(!spe.m_150109_().m_36054_(craftedItem)){
                ItemEntity itm = new ItemEntity(spe.f_19853_,spe.m_20185_(),spe.m_20186_(),spe.m_20189_(), craftedItem);
                spe.f_19853_.m_7967_(itm);
            }

        });

        supplier.get().setPacketHandled(true);

    }



}
