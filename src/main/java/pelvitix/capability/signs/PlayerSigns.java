/*
 * Holds one player's selected sign and cooldown, starting at Signs.IGNI and 0; NBT keeps the sign
 * as its ordinal and the cooldown as a plain int.
 */
package pelvitix.capability.signs;

import pelvitix.Signs;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class PlayerSigns implements IPlayerSigns {

    private Signs currentSign;
    @Nullable
    private final Player ent;
    private int cd;

    public PlayerSigns(Player pl) {
        currentSign = Signs.IGNI;
        this.ent = pl;
        cd = 0;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("currentSign", getCurrentSign().ordinal());
        nbt.m_128405_("signCd", getCd());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {

        // The saved ordinal indexes Signs.values(), so reordering or removing constants changes
        // which sign old saves load.
        currentSign = Signs.values()[nbt.m_128451_("currentSign")];
        cd = nbt.m_128451_("signCd");
    }

    @Override
    public Signs getCurrentSign() {
        return currentSign;
    }

    @Override
    public void setCurrentSign(Signs sign) {
        currentSign =  sign;
    }

    @Override
    public Player getEntity() {
        return this.ent;
    }

    @Override
    public void copyFrom(IPlayerSigns source)
    {
        // Only the sign is taken; cd keeps this instance's value.
        currentSign = source.getCurrentSign();
    }

    @Override
    public void synchronise() {

    }

    @Override
    public void setNextSign(int i) {
        // An index at or past the number of signs selects the first one, so the last sign's
        // ordinal plus one cycles back to the start.
        currentSign = Signs.values()[i>=Signs.values().length?0:i];
    }

    @Override
    public int getCd() {
        return cd;
    }

    @Override
    public void setCd(int i) {
        cd = i;
    }
}
