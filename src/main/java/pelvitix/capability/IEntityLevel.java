/*
 * Contract for the per-player level capability, saved as a CompoundTag: level, XP, threshold, two
 * point counters, copying and client sync.
 */
package pelvitix.capability;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.INBTSerializable;

public interface IEntityLevel extends INBTSerializable<CompoundTag>
{

    /**
     * EntityLevel treats the argument as the new XP total, not an increment.
     */
    void addXp(float xp);

    int getLevel();
    
    float getXp();
    
    float getXpToLvlUp();

    void setLevel(int count, boolean addPoints);

    /**
     * The single-argument form sets only the level.
     */
    void setLevel(int count);
    
    void setXp(float xp);
    
    void setXpToLvlUp(float xpToLvlUp);
    
    int getPoints();

    void addPoints(int points);
    
    void setPoints(int points);
    
    int getSpendPoints();
    
    void addSpendPoints(int points);
    
    void setSpendPoints(int points);
    
    Player getEntity();
    
    void copyFrom(@Nonnull IEntityLevel other);
    
    void synchronise();
}
