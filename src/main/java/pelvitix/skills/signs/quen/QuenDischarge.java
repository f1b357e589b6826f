package pelvitix.skills.signs.quen;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

/**
 * A hit absorbed by Quen sends part of its damage back to the attacker.
 */
public class QuenDischarge extends AbilityType {

    /**
     * Keep this above INSTANCE so the constructor reads 5, not 0.
     */
    public static int maxLevel = 5;

    public static final QuenDischarge INSTANCE = new QuenDischarge();

    public QuenDischarge() {
        super(new ResourceLocation("witcherworld", "quen_discharge").m_135815_(), new QuenIntensity(), maxLevel, 28);
    }

    /**
     * The share of the absorbed hit sent back, in percent: 5 per level, up to 25. Other levels
     * give 5.
     */
    public static int getPercentPerLevel(int level) {
        return switch (level) {
            case 2 -> 10;
            case 3 -> 15;
            case 4 -> 20;
            case 5 -> 25;
            default -> 5;
        };
    }
}
