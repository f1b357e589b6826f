/*
 * Declares the Exploding Shield ability, which has no linked ability and up to 3 levels, along
 * with a static per-level percentage table.
 */
package pelvitix.skills.signs.quen;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class ExplodingShield extends AbilityType {

    public static int maxLevel = 3;

    public ExplodingShield() {
        super(new ResourceLocation("witcherworld", "exploding_shield").m_135815_(), null, maxLevel,0);
    }

    public static final ExplodingShield INSTANCE = new ExplodingShield();

    /**
     * Level 1 gives 0, level 2 gives 5 and level 3 gives 10; any other level, including 0, returns
     * 2.
     */
    public static int getPercentPerLevel(int level) {
        switch (level) {
            case 1:
                return 0;
            case 2:
                return 5;
            case 3:
                return 10;
            default:
                return 2;
        }
    }
}
