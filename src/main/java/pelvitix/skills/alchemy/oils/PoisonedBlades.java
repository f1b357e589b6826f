package pelvitix.skills.alchemy.oils;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

/**
 * Root of the oils tree: an effective oiled hit may poison the target.
 */
public class PoisonedBlades extends AbilityType {

    /**
     * Keep this above INSTANCE so the constructor reads 5, not 0.
     */
    public static int maxLevel = 5;

    public static final PoisonedBlades INSTANCE = new PoisonedBlades();

    public PoisonedBlades() {
        super(new ResourceLocation("witcherworld", "poisoned_blades").m_135815_(), null, maxLevel, 0);
    }

    /**
     * The poison chance in percent: 5 per level, so level 5 gives 25. Other levels give 5.
     */
    public static int getChancePerLevel(int level) {
        return switch (level) {
            case 2 -> 10;
            case 3 -> 15;
            case 4 -> 20;
            case 5 -> 25;
            default -> 5;
        };
    }
}
