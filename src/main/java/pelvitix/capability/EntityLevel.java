/*
 * Per-player level state: level, XP toward the next level, the XP threshold, and the points and
 * spendPoints counters. Kill XP enters through addXp, which rolls over into setLevel(int,
 * boolean); that plays a sound, recomputes the threshold with newMaxXp and rewrites two attribute
 * bases from the level. The five fields save and load under matching NBT keys, copyFrom carries
 * them across player clones, and synchronise sends the two attributes in update packets.
 */
package pelvitix.capability;

import pelvitix.CommonConfig;
import pelvitix.ModSounds;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundUpdateAttributesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EntityLevel implements IEntityLevel
{
    private float currentXp;
    /**
     * Threshold that currentXp must pass to level up; setLevel(int, boolean) recomputes it,
     * setLevel(int) does not.
     */
    private float xpToLvlUp;
    private int level;
    private int points;
    private int spendPoints;

    /**
     * Apart from synchronise, every method that touches the player needs it to be non-null.
     */
    @Nullable
    private final Player ent;
    
    /**
     * A new instance starts with 0 XP and a fixed 1500 threshold rather than newMaxXp, and does
     * not touch attributes.
     */
    public EntityLevel(Player en, int lvl)
    {
        level = lvl;
        ent = en;
        currentXp = 0;
        xpToLvlUp = 1500;
    }

    @Override
    public CompoundTag serializeNBT()
    {
        CompoundTag nbt = new CompoundTag();

        nbt.m_128405_("level", getLevel());
        nbt.m_128350_("currentXp", getXp());
        nbt.m_128350_("xpToLvlUp", getXpToLvlUp());
        nbt.m_128405_("points", getPoints());
        nbt.m_128405_("spendPoints", getSpendPoints());
        
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt)
    {
        // The plain setter: loading plays no level-up sound and leaves the attribute bases alone.
        setLevel(nbt.m_128451_("level"));
        setXp(nbt.m_128457_("currentXp"));
        setXpToLvlUp(nbt.m_128457_("xpToLvlUp"));
        this.points = nbt.m_128451_("points");
        this.spendPoints = nbt.m_128451_("spendPoints");
    }

    public void onChanged()
    {
        if (this.ent.f_19853_.f_46443_)
        {
            return;
        }

    }
    
    @Override
    public Player getEntity()
    {
        return this.ent;
    }
    
    /**
     * count is the new XP total, not an increment, since callers pass getXp() plus the gain. Only
     * a total strictly above the threshold levels up: the excess is kept, the level rises by one
     * without resetting points, and one point is added. setLevel has already raised the threshold,
     * so recursion continues only while the remainder still reaches it and the level is below
     * MaxLevel; e.g. threshold 1500 and total 2000 leave 500.
     */
    @Override
    public void addXp(float count)
    {
        if (count > getXpToLvlUp()) {
            count = count - getXpToLvlUp();
            currentXp = count;
            setLevel(getLevel() + 1, false);
            addPoints(1);

            if(count >= getXpToLvlUp() && getLevel() < CommonConfig.MaxLevel.get()) {
                addXp(count);
            }

        } else {
            currentXp = count;
        }

    }

    @Override
    public int getLevel()
    {
        return level;
    }
    
    @Override
    public float getXp()
    {
        return currentXp;
    }
    
    @Override
    public float getXpToLvlUp()
    {
        return xpToLvlUp;
    }

    @Override
    public void setLevel(int count, boolean addPoints) {
        level = count;
        this.ent.f_19853_.m_6263_(null, this.ent.m_20185_(), this.ent.m_20186_(), this.ent.m_20189_(), ModSounds.LEVEL_UP.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        xpToLvlUp = newMaxXp();

        if(addPoints) points = count;

        addNewLevelStats();
    }

    @Override
    public void setXp(float count)
    {
        currentXp = count;
    }
    
    @Override
    public void setXpToLvlUp(float count)
    {
        xpToLvlUp = count;
    }

    /**
     * The threshold is floor(3900 * level^PlayerXpToLvlUp), with the level capped at
     * PlayerLvlStopIncreaseXp so it stops growing past that level; e.g. exponent 1.5 at level 4
     * gives 3900 * 8 = 31200.
     */
    float newMaxXp() {


        if (getLevel() <= CommonConfig.PlayerLvlStopIncreaseXp.get())
            return (float) Math.floor(3900 * Math.pow(getLevel(), CommonConfig.PlayerXpToLvlUp.get()));
        else
            return (float) Math.floor(3900 * Math.pow(CommonConfig.PlayerLvlStopIncreaseXp.get(), CommonConfig.PlayerXpToLvlUp.get()));
    }
    
    public void addNewLevelStats()
    {
            // Bases grow linearly: the f_22276_ attribute gets 8 * level + 12 (20 at level 1) and
            // f_22281_ gets 3 * level - 2 (1 at level 1).
            this.ent.m_21051_(Attributes.f_22276_).m_22100_(8 * getLevel() + 12);
            this.ent.m_21051_(Attributes.f_22281_).m_22100_(3 * getLevel() - 2);
    }

    @Override
    public void copyFrom(IEntityLevel other)
    {
        if (other == null) {return;}

        level = other.getLevel();
        currentXp = other.getXp();
        xpToLvlUp = other.getXpToLvlUp();
        points = other.getPoints();
        spendPoints = other.getSpendPoints();
    }
    
    @Override
    @SubscribeEvent
    public void synchronise()
    {
        // Runs only when the player exists and its level's f_46443_ flag is false; each attribute
        // goes in its own packet, passed with the player to m_8394_.
        if (ent != null && !ent.m_20193_().f_46443_) {
            AttributeInstance entityMaxHealthAttribute = this.ent.m_21051_(Attributes.f_22276_);
            ClientboundUpdateAttributesPacket packet = new ClientboundUpdateAttributesPacket(ent.m_19879_(), Collections.singleton(entityMaxHealthAttribute));

            AttributeInstance entityDamgheAttribute = this.ent.m_21051_(Attributes.f_22281_);
            ClientboundUpdateAttributesPacket packet2 = new ClientboundUpdateAttributesPacket(ent.m_19879_(), Collections.singleton(entityDamgheAttribute));

            ((ServerLevel)this.ent.m_20193_()).m_7726_().m_8394_(ent, packet);
            ((ServerLevel)this.ent.m_20193_()).m_7726_().m_8394_(ent, packet2);
        }

    }

    @Override
    public int getPoints()
    {
        return points;
    }

    @Override
    public void addPoints(int i)
    {
        points = points + i;
    }
    
    @Override
    public int getSpendPoints()
    {
        return spendPoints;
    }

    @Override
    public void addSpendPoints(int i)
    {
        spendPoints = spendPoints + i;
    }

    @Override
    public void setPoints(int i)
    {
        points = i;
    }

    @Override
    public void setSpendPoints(int i)
    {
        spendPoints = i;
    }

    @Override
    public void setLevel(int count) {
        level = count;
    }
}
