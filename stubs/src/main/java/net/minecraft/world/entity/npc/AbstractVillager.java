// Stand-in for Minecraft's AbstractVillager: only what this mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends PathfinderMob {
    private Player tradingPlayer;
    public AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }
    public void m_7189_(Player player) { this.tradingPlayer = player; } // setTradingPlayer
}
