/*
 * Declares the Magic Trap ability, which has no linked ability and up to 3 levels, along with a
 * static per-level table.
 */
package pelvitix.skills.signs.yrden;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class MagicTrap extends AbilityType {

    public static int maxLevel = 3;

    public MagicTrap() {
        super(new ResourceLocation("witcherworld", "magic_trap").m_135815_(), null, maxLevel, 0);
    }

    public static final MagicTrap INSTANCE = new MagicTrap();

    /**
     * Levels 1, 2 and 3 give 5, 15 and 25; level 0, negatives and values above 3 return 0.
     */
    public static int getProbPerLevel(int level) {
        switch (level) {
            case 1:
                return 5;
            case 2:
                return 15;
            case 3:
                return 25;
            default:
                return 0;
        }
    }
}
