/*
 * Describes one kind of ability: its id, level cap, point cost, translation key base and an
 * optional parent type. Building a type with a parent overwrites that parent's single children
 * link, so a parent points only at the last type built with it. The type also creates Ability
 * instances, copies an ability's level and cap to and from a CompoundTag, and decides in onLevelUp
 * whether a level-up may happen.
 */
package pelvitix.skills;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class AbilityType{

    private AbilityType children;
    private final AbilityType parent;
    /**
     * A placeholder type with no parent, cap 0 and cost 0.
     */
    public static final AbilityType EMPTY = new AbilityType("empty",null, 0, 0);
    public final String id;
    public final int maxLevel;
    public final int requieredPoints;
    public String description;

    public AbilityType(String name, AbilityType parent, int maxLevel, int points) {
        this.id = name;
        this.parent = parent;
        this.maxLevel = maxLevel;
        // For id "gourmet" the key base becomes "witcherworld.gourmet.description".
        this.description = "witcherworld."+id+".description";
        this.requieredPoints = points;
        if(parent != null)
            this.parent.children = this;
    }

    /**
     * Levels 1 to 5 pick the matching ".lvl_N" suffix. Any other value, such as 0 or 6, falls back
     * to the ".lvl_1" key.
     */
    public Component getComponentPerLevel(int i) {
        switch (i)
        {
            case 1: return  Component.m_237115_(description+".lvl_1");
            case 2: return  Component.m_237115_(description+".lvl_2");
            case 3: return  Component.m_237115_(description+".lvl_3");
            case 4: return  Component.m_237115_(description+".lvl_4");
            case 5: return  Component.m_237115_(description+".lvl_5");

            default: return Component.m_237115_(description+".lvl_1");
        }

    }

    public AbilityType getChildren() {
        return children;
    }

    public AbilityType getParents() {
        return parent;
    }

    public Component getDescription(int lvl) {
        return this.getComponentPerLevel(lvl);
    }

    /**
     * Reads the same "lvl" and "maxLvl" keys that writeTag stores, so the two must stay in step.
     */
    public void readTag(CompoundTag tag, Ability skill) {
        skill.level = tag.m_128451_("lvl");
        skill.maxLevel = tag.m_128451_("maxLvl");
    }

    public void writeTag(CompoundTag tag, Ability skill) {
        tag.m_128405_("lvl", skill.level);
        tag.m_128405_("maxLvl", skill.maxLevel);
    }

    /**
     * The cap passed here is stored on the Ability and is what onLevelUp compares against; the
     * type's own maxLevel field is not used for it.
     */
    public Ability createAbility(Player player, int maxLvl) {
        return new Ability(this, player, maxLvl);
    }

    public String getName() {
        return this.id;
    }

    /**
     * Allows leveling only while the ability's level is below its own cap. With cap 0, as EMPTY
     * has, a level-1 ability never levels.
     */
    public boolean onLevelUp(Player player, Ability skill) {
        if (skill.getLevel() < skill.getMaxLevel())
            return true;
        else
            return false;
    }




    public static class Builder {

        private AbilityType par;

        public static Builder create() {
            return new Builder();
        }

        public AbilityType.Builder addParent(AbilityType parent) {
                this.par = parent;
                return this;

        }

    }

}
