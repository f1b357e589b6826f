/*
 * Declares an ability with maximum level 1 and no handlers, passing null and 0 as the other
 * constructor arguments.
 */
package pelvitix.skills.signs.axii;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class Puppet extends AbilityType {

    public static int maxLevel = 1;
    public static final Puppet INSTANCE = new Puppet();

    public Puppet() {
        super(new ResourceLocation("witcherworld", "puppet").m_135815_(), null,maxLevel,0);
    }


}
