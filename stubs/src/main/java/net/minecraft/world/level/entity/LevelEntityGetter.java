// Stand-in for Minecraft's LevelEntityGetter: only what this mod calls.
package net.minecraft.world.level.entity;

public interface LevelEntityGetter<T> {
    // getAll
    Iterable<T> m_142273_();
}
