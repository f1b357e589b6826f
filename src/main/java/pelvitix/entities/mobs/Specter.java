package pelvitix.entities.mobs;

/**
 * Marks a mob as a specter: Yrden's glyph holds it fast.
 */
public interface Specter {
}
