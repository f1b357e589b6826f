package pelvitix.skills.signs.yrden;

import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;

/**
 * Mobs standing in an Yrden glyph are hurt once a second.
 */
public class SuperchargedGlyphs extends AbilityType {

    /**
     * Keep this above INSTANCE so the constructor reads 5, not 0.
     */
    public static int maxLevel = 5;

    public static final SuperchargedGlyphs INSTANCE = new SuperchargedGlyphs();

    public SuperchargedGlyphs() {
        super(new ResourceLocation("witcherworld", "supercharged_glyphs").m_135815_(), new YrdenIntensity(), maxLevel, 28);
    }

    /**
     * Damage dealt each second: one per level, up to 5. Other levels give 1.
     */
    public static int getDamagePerLevel(int level) {
        return level >= 1 && level <= 5 ? level : 1;
    }
}
