package pelvitix.blocks;

import pelvitix.Networking;
import pelvitix.TESyncPacket;
import pelvitix.gui.ContainerBountyBoard;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.PacketDistributor;

/**
 * The bounty board's six contract slots. Contracts[i] is 1 while slot i holds a contract;
 * diffContracts[i] is its difficulty, 0 until the board's screen rolls one (1 to 3).
 */
public class TileBountyBoard extends BlockEntity implements MenuProvider {
    public IntList Contracts = new IntArrayList(new int[6]);
    public IntList diffContracts = new IntArrayList(new int[6]);

    public TileBountyBoard(BlockPos pos, BlockState state) {
        super(ModTileEntity.BOUNTY_BOARD.get(), pos, state);
    }

    /**
     * Fills the first free slot; a full board stays as it is.
     */
    public void addContract() {
        int free = Contracts.indexOf(0);
        if (free >= 0) {
            Contracts.set(free, 1);
            diffContracts.set(free, 0);
            m_6596_();
        }
    }

    /**
     * Sends both lists to the clients, so the screen shows the board as the server has it.
     */
    public void sync() {
        Networking.INSTANCE.send(PacketDistributor.ALL.noArg(), new TESyncPacket(m_58899_(), Contracts, diffContracts));
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        if (tag.m_128441_("Contracts")) {
            Contracts = new IntArrayList(tag.m_128465_("Contracts"));
            diffContracts = new IntArrayList(tag.m_128465_("diffContracts"));
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128385_("Contracts", Contracts.toIntArray());
        tag.m_128385_("diffContracts", diffContracts.toIntArray());
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.witcherworld.bounty_board");
    }

    @Override
    public AbstractContainerMenu m_7208_(int windowId, Inventory inventory, Player player) {
        ContainerBountyBoard menu = new ContainerBountyBoard(windowId, (Container) null, inventory);
        menu.tile = this;
        return menu;
    }
}
