/*
 * Holds one player's progress in one ability: its type, owning player, current level and level
 * cap. Leveling is routed through the type's onLevelUp check.
 */
package pelvitix.skills;

import net.minecraft.world.entity.player.Player;

public class Ability {
    public final AbilityType type;
    private Player player;
    /**
     * A new ability starts at level 1. setLevel takes any int, with no check against maxLevel.
     */
    public int level = 1;
    public int maxLevel = 0;

    public Ability(AbilityType type, Player pl, int maxLvl) {
        this.type = type;
        this.player = pl;
        maxLevel = maxLvl;
    }
    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player pl) {
        this.player = pl;
    }

    public Ability setLevel(int i) {
        level = i;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxLevel() {return maxLevel;}

    /**
     * The level rises only when the type approves it. With the base check, level 2 of cap 3 rises
     * to 3, and a second call at 3 leaves it there.
     */
    public void levelUp() {
        if (type.onLevelUp(player, this))
            level++;
    }

}
