/*
 * Declares an ability with maximum level 3 and no event handlers; its constructor passes null and
 * 0 for the other two AbilityType arguments.
 */
package pelvitix.skills.signs.aard;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class FarReachingAard extends AbilityType {

    public static int maxLevel = 3;
    public static final FarReachingAard INSTANCE = new FarReachingAard();

    public FarReachingAard() {
        super(new ResourceLocation("witcherworld", "far_reaching_aard").m_135815_(), null,maxLevel,0);
    }

}
