package pelvitix.capability.horses.player;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * A player's claimed horse: its id, its number (raised at each claim) and its saved entity data,
 * from which it is made anew when called.
 */
public interface IHorseOwner extends INBTSerializable<CompoundTag> {
    int getHorseNumber();

    String getUUID();

    CompoundTag getHorseNBT();

    void setHorseNBT(CompoundTag nbt);

    void setHorse(AbstractHorse horse, Player player);

    AbstractHorse spawnHorse(Level level);

    void copyFrom(@Nonnull IHorseOwner source);
}
