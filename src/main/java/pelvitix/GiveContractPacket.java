/*
 * Client-to-server request to take a contract from a bounty board slot. encode and decode move the
 * five fields in one fixed order. handle checks the request against the player's open
 * ContainerBountyBoard and its tile, then builds a new contract item carrying only the QuestId tag
 * and the difficulty. It hands that item over or drops it, and clears the slot.
 */
package pelvitix;

import pelvitix.blocks.TileBountyBoard;
import pelvitix.data.quests.contracts.ModContracts;
import pelvitix.gui.ContainerBountyBoard;
import pelvitix.items.ModItems;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class GiveContractPacket {

    /**
     * Only the "QuestId" tag of this stack is read; the stack itself is never given.
     */
    private final ItemStack itm;
    private final int index;
    private final BlockPos pos;
    private final int diff;
    /**
     * When true, the pool check and the grant are skipped but the slot is still cleared.
     */
    private final boolean empty;
      public GiveContractPacket(ItemStack itm, int ind, BlockPos pos, int diff, boolean emp) {
            this.itm = itm;
            this.index = ind;
            this.pos = pos;
            this.diff = diff;
            this.empty = emp;
      }

      /**
       * Order must match decode: item, int, pos, int, boolean.
       */
      public static void encode(GiveContractPacket msg, FriendlyByteBuf buffer) {
          buffer.m_130055_(msg.itm);
          buffer.writeInt(msg.index);
          buffer.m_130064_(msg.pos);
          buffer.writeInt(msg.diff);
          buffer.writeBoolean(msg.empty);
      }

      public static GiveContractPacket decode(FriendlyByteBuf buffer) {
            return new GiveContractPacket(buffer.m_130267_(), buffer.readInt(), buffer.m_130135_(), buffer.readInt(), buffer.readBoolean());
      }

      public static void handle(GiveContractPacket msg, Supplier<NetworkEvent.Context> supplier) {
            // Work is queued to the main thread, where the player's menu and the board tile are
            // read and changed.
            supplier.get().enqueueWork(() -> {
                  assert supplier.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;

                  ServerPlayer spe = supplier.get().getSender();
                  // Only the board whose screen the player has open, a slot that still holds a contract, of the difficulty the board rolled
                  if (!(spe.f_36096_ instanceof ContainerBountyBoard menu) || !spe.f_19853_.m_46749_(msg.pos) || spe.f_19853_.m_7702_(msg.pos) != menu.tile || msg.index < 0 || msg.index >= menu.tile.Contracts.size()
                          || menu.tile.Contracts.getInt(msg.index) != 1 || menu.tile.diffContracts.getInt(msg.index) != msg.diff)
                      return;
                  // The contract is made here, for a quest of that difficulty's pool
                  String questId = msg.itm.m_41784_().m_128461_("QuestId");
                  // A non-empty request must name a quest in the pool of its own difficulty.
                  if (!msg.empty && !ModContracts.getDifficultyPool(msg.diff).containsKey(questId))
                      return;
                  ItemStack itm = new ItemStack(ModItems.ITEMCONTRACT.get());
                  itm.m_41784_().m_128359_("QuestId", questId);
                  itm.m_41784_().m_128405_("Difficulty", msg.diff);
                  if(!msg.empty) {
                      //Difficulty 1 only gives the item one time in three
                      if (msg.diff == 1 && spe.f_19853_.f_46441_.m_188503_(3) == 0) {
                          // A full inventory drops the item at the coordinates of the block
                          // position m_20097_ returns.
                          if (!spe.m_36356_(itm)) {
                              spe.f_19853_.m_7967_(new ItemEntity(spe.f_19853_, (double) spe.m_20097_().m_123341_(), (double) spe.m_20097_().m_123342_(), (double) spe.m_20097_().m_123343_(), itm));
                          }
                      } else if(msg.diff != 1) {
                          if (!spe.m_36356_(itm)) {
                              spe.f_19853_.m_7967_(new ItemEntity(spe.f_19853_, (double) spe.m_20097_().m_123341_(), (double) spe.m_20097_().m_123342_(), (double) spe.m_20097_().m_123343_(), itm));
                          }
                      }
                  }
                  // Both lists are zeroed whether or not an item was given, so a repeated packet
                  // for this index fails the == 1 check.
                  TileBountyBoard tile = menu.tile;
                  tile.Contracts.set(msg.index, 0);
                  tile.diffContracts.set(msg.index, 0);
            });
            // Marked handled at once, before the queued work runs.
            supplier.get().setPacketHandled(true);
      }
}
