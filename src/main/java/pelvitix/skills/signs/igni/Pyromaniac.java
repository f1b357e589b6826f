/*
 * Declares the Pyromaniac ability, which has no linked ability and up to 5 levels, along with a
 * static table of 20 points per level.
 */
package pelvitix.skills.signs.igni;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class Pyromaniac extends AbilityType {

    public static int maxLevel = 5;

    public Pyromaniac() {
        super(new ResourceLocation("witcherworld", "pyromaniac").m_135815_(), null, maxLevel, 0);
    }

    /**
     * Sits below maxLevel so the constructor reads 5, not 0.
     */
    public static final Pyromaniac INSTANCE = new Pyromaniac();

    /**
     * Level 1 gives 20, rising by 20 to 100 at level 5; level 0, negatives and values above 5
     * return 20.
     */
    public static int getProbPerLevel(int level) {
        switch (level) {
            case 1:
                return 20;
            case 2:
                return 40;
            case 3:
                return 60;
            case 4:
                return 80;
            case 5:
                return 100;
            default:
                return 20;
        }
    }
}
