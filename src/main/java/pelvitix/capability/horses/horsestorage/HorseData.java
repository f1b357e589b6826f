/*
 * Holds a horse's owner id, horse id and number, which start as blank strings and 0 until they are
 * set or loaded. serializeNBT writes the three fields under the keys "ownerUUID", "uuid" and
 * "number", and deserializeNBT reads the same keys back, so renaming a key on one side means
 * renaming it on the other.
 */
package pelvitix.capability.horses.horsestorage;

import net.minecraft.nbt.CompoundTag;

public class HorseData implements IHorseData {
    private String ownerUUID = "";
    private String uuid = "";
    private int number;

    @Override
    public String getOwnerUUID() {
        return ownerUUID;
    }

    @Override
    public void setOwnerUUID(String ownerUUID) {
        this.ownerUUID = ownerUUID;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int getNumber() {
        return number;
    }

    @Override
    public void setNumber(int number) {
        this.number = number;
    }

    @Override
    public void synchronise() {

    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128359_("ownerUUID", ownerUUID);
        nbt.m_128359_("uuid", uuid);
        nbt.m_128405_("number", number);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        ownerUUID = nbt.m_128461_("ownerUUID");
        uuid = nbt.m_128461_("uuid");
        number = nbt.m_128451_("number");
    }
}
