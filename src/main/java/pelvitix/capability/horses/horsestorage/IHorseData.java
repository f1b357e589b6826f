package pelvitix.capability.horses.horsestorage;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * What a horse knows of its owner: the owner's UUID (blank when unowned), the horse's own id
 * shared with the owner, and its number, which tells the owner's current horse from older ones.
 */
public interface IHorseData extends INBTSerializable<CompoundTag> {
    String getOwnerUUID();

    void setOwnerUUID(String ownerUUID);

    String getUUID();

    void setUUID(String uuid);

    int getNumber();

    void setNumber(int number);

    void synchronise();
}
