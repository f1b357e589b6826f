/*
 * Declares an ability with maximum level 5 and a per-level damage table; it registers no handlers
 * itself.
 */
package pelvitix.skills.signs.aard;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class ShockWave extends AbilityType {
    public static int maxLevel = 5;

    public static final ShockWave INSTANCE = new ShockWave();

    public ShockWave() {
        // A new AardIntensity is built here, and its constructor registers that object on the
        // event bus too.
        super(new ResourceLocation("witcherworld", "shock_wave").m_135815_(), new AardIntensity(),maxLevel, 28);
    }

    /**
     * Gives 40 times the level for levels 1 to 5 (level 3 gives 120), and 40 for any other level.
     */
    public int getDamagePerLevel(int level){
        switch (level){
            case 1:{
                return 40;
            }
            case 2:{
                return 80;
            }
            case 3:{
                return 120;
            }
            case 4:{
                return 160;
            }
            case 5:{
                return 200;
            }
        }
        return 40;
    }
}
