package pelvitix;

import pelvitix.blocks.TileBountyBoard;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class GiveContractPacket {

    static ItemStack itm;
    static int index;
    static BlockPos pos;
    static int diff;
    static boolean empty;
      public GiveContractPacket(ItemStack itm, int ind, BlockPos pos, int diff, boolean emp) {
            GiveContractPacket.itm = itm;
            GiveContractPacket.index = ind;
            GiveContractPacket.pos = pos;
            GiveContractPacket.diff = diff;
            GiveContractPacket.empty = emp;
      }

      public static void encode(GiveContractPacket msg, FriendlyByteBuf buffer) {
          buffer.m_130055_(itm);
          buffer.writeInt(index);
          buffer.m_130064_(pos);
          buffer.writeInt(diff);
          buffer.writeBoolean(empty);
      }

      public static GiveContractPacket decode(FriendlyByteBuf buffer) {
            return new GiveContractPacket(buffer.m_130267_(), buffer.readInt(), buffer.m_130135_(), buffer.readInt(), buffer.readBoolean());
      }

      public static void handle(GiveContractPacket msg, Supplier<NetworkEvent.Context> supplier) {
            supplier.get().enqueueWork(() -> {
                  assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;

                  ServerPlayer spe = supplier.get().getSender();
                  if(!empty) {
                      //Difficulty 1 only gives the item one time in three
                      if (diff == 1 && spe.f_19853_.f_46441_.m_188503_(3) == 0) {
                          if (!spe.m_36356_(itm)) {
                              spe.f_19853_.m_7967_(new ItemEntity(spe.f_19853_, (double) spe.m_20097_().m_123341_(), (double) spe.m_20097_().m_123342_(), (double) spe.m_20097_().m_123343_(), itm));
                          }
                      } else if(diff != 1) {
                          if (!spe.m_36356_(itm)) {
                              spe.f_19853_.m_7967_(new ItemEntity(spe.f_19853_, (double) spe.m_20097_().m_123341_(), (double) spe.m_20097_().m_123342_(), (double) spe.m_20097_().m_123343_(), itm));
                          }
                      }
                  }
                  TileBountyBoard tile = (TileBountyBoard) spe.f_19853_.m_7702_(pos);
                  tile.Contracts.set(index, 0);
                  tile.diffContracts.set(index, 0);
            });
            supplier.get().setPacketHandled(true);
      }
}
