/*
 * Keeps a player's claim on one horse as a number, an id and a snapshot of the horse's entity
 * data. setHorse raises the number, draws a fresh random id, marks the horse's HorseData with the
 * owner, id and number, then snapshots the horse. spawnHorse rebuilds an entity from that snapshot
 * and marks it again with the current values. Each claim therefore gives its horse values that
 * horses from earlier claims lack. The three values are saved under "horseNumber", "uuid" and
 * "horse" and read back from the same keys.
 */
package pelvitix.capability.horses.player;

import pelvitix.capability.horses.horsestorage.HorseDataCapability;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HorseOwner implements IHorseOwner {
    private final Player player;
    private int horseNumber;
    private String uuid = "";
    private CompoundTag horseNBT = new CompoundTag();

    public HorseOwner(Player player) {
        this.player = player;
    }

    @Override
    public int getHorseNumber() {
        return horseNumber;
    }

    @Override
    public String getUUID() {
        return uuid;
    }

    @Override
    public CompoundTag getHorseNBT() {
        return horseNBT;
    }

    @Override
    public void setHorseNBT(CompoundTag nbt) {
        this.horseNBT = nbt;
    }

    /**
     * Claims the horse: it becomes this player's current horse under a new id and number, and its
     * data is saved for later calls.
     */
    @Override
    public void setHorse(AbstractHorse horse, Player player) {
        horseNumber++;
        uuid = UUID.randomUUID().toString();
        // The horse is marked before the snapshot, so the snapshot is taken of a horse that
        // already carries the new owner, id and number.
        mark(horse);
        horseNBT = horse.serializeNBT();
    }

    /**
     * Makes the horse anew from its saved data, marked as this player's current horse. It is not
     * added to the level.
     */
    @Override
    public AbstractHorse spawnHorse(Level level) {
        // Throws when the saved data yields no entity.
        AbstractHorse horse = (AbstractHorse) EntityType.m_20642_(horseNBT, level).orElseThrow();
        mark(horse);
        return horse;
    }

    private void mark(AbstractHorse horse) {
        // A horse without the capability is left unmarked, and no error is raised.
        HorseDataCapability.getHorseData(horse).ifPresent(data -> {
            data.setOwnerUUID(player.m_20148_().toString());
            data.setUUID(uuid);
            data.setNumber(horseNumber);
        });
    }

    @Override
    public void copyFrom(IHorseOwner source) {
        horseNumber = source.getHorseNumber();
        uuid = source.getUUID();
        horseNBT = source.getHorseNBT().m_6426_();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("horseNumber", horseNumber);
        nbt.m_128359_("uuid", uuid);
        nbt.m_128365_("horse", horseNBT);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        horseNumber = nbt.m_128451_("horseNumber");
        uuid = nbt.m_128461_("uuid");
        horseNBT = nbt.m_128469_("horse");
    }
}
