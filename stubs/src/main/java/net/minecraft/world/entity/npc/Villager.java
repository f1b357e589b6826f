// Stand-in for Minecraft's Villager: only what this mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    private VillagerData villagerData = new VillagerData(VillagerProfession.f_35585_);
    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
    public VillagerData m_7141_() { return villagerData; } // getVillagerData
    public void m_34375_(VillagerData data) { this.villagerData = data; } // setVillagerData
    // interact: unless the player sneaks, the villager answers the click itself (trading, or a head shake)
    @Override
    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return player.m_6047_() ? net.minecraft.world.InteractionResult.PASS : net.minecraft.world.InteractionResult.SUCCESS;
    }
}
