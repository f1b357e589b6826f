/*
 * Defines a five-level ability that turns a level into a damage percentage of 5 per level and
 * scales a given damage value by that percentage.
 */
package pelvitix.skills.combat;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class MuscleMemory extends AbilityType {
    public static final MuscleMemory INSTANCE;
    public static int maxLevel = 5;
    static{
        INSTANCE = new MuscleMemory();
    }
    public MuscleMemory(){
        super(new ResourceLocation("witcherworld", "muscle_memory").m_135815_(),null,maxLevel,0);
    }
    public static int getDamagePerLevel(int lvl){
        return switch (lvl){
            default -> 5;
            case 1 -> 5;
            case 2 -> 10;
            case 3 -> 15;
            case 4 -> 20;
            case 5 -> 25;
        };
    }
    /**
     * Level 3 with dmg 8 gives 15 * 8 / 100 = 1.2; levels outside 1 to 5 use 5 percent.
     */
    public static float getDamage(int lvl,float dmg){
        return getDamagePerLevel(lvl)*dmg/100.0F;
    }
}
