/*
 * Declares a one-level ability with no behavior of its own. Constructing it builds a fresh
 * GriffinSchoolTechniques along with that object's chain of registered instances.
 */
package pelvitix.skills.general;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

public class InCombatsFires extends AbilityType {

    public static int maxLevel = 1;

    public static final InCombatsFires INSTANCE = new InCombatsFires();
    public InCombatsFires(){
        super(new ResourceLocation("witcherworld", "in_combats_fires").m_135815_(),new GriffinSchoolTechniques(),maxLevel,0);
    }

}
