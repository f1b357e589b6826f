/*
 * Defines one player's sign state: a selected Signs value and an int cooldown, saved as NBT,
 * copied between player objects and sent to the client.
 */
package pelvitix.capability.signs;

import pelvitix.Signs;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.INBTSerializable;

public interface IPlayerSigns extends INBTSerializable<CompoundTag> {
    Signs getCurrentSign();
    void setCurrentSign(Signs sign);
    void setNextSign(int id);
    Player getEntity();
    int getCd();
    void setCd(int cd);
    void copyFrom(@Nonnull IPlayerSigns source);
    void synchronise();
}
