/*
 * Defines a single three-level ability whose levels 1 to 3 map to the percentages 33, 50 and 78.
 */
package pelvitix.skills.alchemy.oils;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class Fixative extends AbilityType {
    public static final Fixative INSTANCE;
    public static int maxLevel = 3;
    static{
        INSTANCE = new Fixative();
    }
    public Fixative(){
        super(new ResourceLocation("witcherworld", "fixative").m_135815_(),PoisonedBlades.INSTANCE,maxLevel,23);
    }
    public static int getPercentPerLevel(int lvl){
        return switch (lvl){
            // Any level outside 1 to 3, including 0, falls back to 33.
            default -> 33;
            case 1 -> 33;
            case 2 -> 50;
            case 3 -> 78;
        };
    }
}
