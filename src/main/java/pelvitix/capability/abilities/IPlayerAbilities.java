/*
 * Declares the per-player ability capability. It holds a list of learned abilities (the roots) and
 * a slot-indexed list of active abilities, both readable and replaceable. It also holds the owning
 * player and NBT read and write through INBTSerializable.
 */
package pelvitix.capability.abilities;

import pelvitix.skills.Ability;
import pelvitix.skills.AbilityType;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.INBTSerializable;

public interface IPlayerAbilities extends INBTSerializable<CompoundTag> {

	@Nonnull
    List<Ability> getRoots();
    
    @Nonnull
    List<Ability> getActives();
    
    void setActives(List<Ability> actives);
    
    
    
    void setAbilities(List<Ability> abilities);
    
    Player getPlayer();
    
    void addAbility(AbilityType ab, int maxLvl);
    
    /**
     * Slot numbers index the list returned by getActives.
     */
    void activeAbility(Ability ab, int slotId);
    
    Ability getActiveAbility(int slotId);
    
    void removeAbility(AbilityType ab);


    /**
     * Copies the state from the passed {@link IPlayerAbilities} capability.
     *
     * @param cap Capability to read state from
     */
    void copyFrom(@Nonnull IPlayerAbilities cap);
    
    public <T extends Ability> Optional<T> getAbility(AbilityType type);

}
