package pelvitix;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class CustomCraftingPacket {

    static ItemStack craftedItem;
    static int totalItems;
    static ItemStack[] reqItems;

    public CustomCraftingPacket(ItemStack crafted, int total, ItemStack... req) {
        craftedItem = crafted;
        totalItems = total;
        reqItems = req;
    }

    public static void encode(CustomCraftingPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130055_(craftedItem);
        buffer.writeInt(totalItems);
        for(int i = 0; i < reqItems.length;i++){
            buffer.m_130055_(reqItems[i]);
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

        for(int i = 0; i < reqItems.length;i++){

            int total = (reqItems[i].m_41613_());

                while(total > 0) {
                    int u = 0;
                    int temp = 0;
                    int toRemove = total;
                    int slot = spe.m_150109_().m_36030_(reqItems[i]);
                    temp = spe.m_150109_().m_8020_(slot).m_41613_();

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

            if(!spe.m_150109_().m_36054_(craftedItem)){
                ItemEntity itm = new ItemEntity(spe.f_19853_,spe.m_20185_(),spe.m_20186_(),spe.m_20189_(), craftedItem);
                spe.f_19853_.m_7967_(itm);
            }

        });

        supplier.get().setPacketHandled(true);

    }



}
