/*
 * Stores one player's learned abilities and twelve active-ability slots, writes both into one
 * CompoundTag and rebuilds them from it. Unused slots hold EMPTY abilities rather than null.
 * removeAbility and deserialization replace slot entries instead of removing them, so slot
 * positions stay fixed. The network handler and copyFrom swap in whole lists through the setters.
 */
package pelvitix.capability.abilities;

import pelvitix.skills.Ability;
import pelvitix.skills.AbilityType;
import pelvitix.skills.ModAbilitiesRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;

public class PlayerAbilities implements IPlayerAbilities {

	public static List<Ability> defaultActives = new ArrayList<>(Arrays.asList(AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0),
			AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0),
			AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0)
			));

	/**
	 * Twelve EMPTY placeholders give slot indexes 0 to 11 an entry that later code can overwrite
	 * by index.
	 */
	private List<Ability> activeAbilities   = new ArrayList<>(Arrays.asList(AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0),
			AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0),
			AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0), AbilityType.EMPTY.createAbility(null,0)
			));

	private List<Ability> abilities           = new ArrayList<>();

	private final Player player;

	public PlayerAbilities(Player player) {
		this.player = player;
	}

	@Override
	public void addAbility(AbilityType ab, int maxLvl) {
		this.abilities.add(ab.createAbility(player, maxLvl));
	}
	@Override
	public void removeAbility(AbilityType ab) {
		ab.createAbility(player, 0);
		// The index steps back after a removal so the entry that shifted into place is checked
		// too. With [A, B, B], removing B at index 1 moves the second B to index 1, and i returns
		// to 1 to remove it.
		for(int i = 0; i < abilities.size(); i++) {
			if(abilities.get(i).type.getName().equals(ab.getName())) {
				abilities.remove(i--);
			}
		}
		// Matching slots become EMPTY rather than being removed, so other slot numbers keep their
		// positions.
		for(int i = 0; i < activeAbilities.size(); i++) {
			if(activeAbilities.get(i).type.getName().equals(ab.getName())) {
				activeAbilities.set(i, AbilityType.EMPTY.createAbility(null,0));
			}
		}
	}

	@Override
	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();

		// Learned abilities are keyed by type name alone. Active slots add ".active_" and the slot
		// index, so a type named x in slot 3 becomes "x.active_3".
		for (Ability ab : this.abilities) {
			CompoundTag seperateNBT = new CompoundTag();
			ab.type.writeTag(seperateNBT, ab);
			nbt.m_128365_(ab.type.getName(), seperateNBT);
		}

		int index = 0;
		for (Ability ab : this.activeAbilities) {
			CompoundTag seperateNBT = new CompoundTag();
			ab.type.writeTag(seperateNBT, ab);
			nbt.m_128365_(ab.type.getName() + ".active_" + index, seperateNBT);
			index++;
		}

		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundTag nbt) {
		// Walks every registered type and probes the keys serializeNBT would have written for it.
		// Learned abilities are appended to the current list, and slots with no saved key keep
		// what they held.
		ModAbilitiesRegistry.ABILITY_REGISTRY.get().getValues().forEach(ab -> {
			if(nbt.m_128441_(ab.getName())) {
				CompoundTag inbt = nbt.m_128469_(ab.getName());
				Ability a = ab.createAbility(player, 0);
				ab.readTag(inbt, a);
				abilities.add(a);
			}

			// 12 matches the default slot count, so set(i) stays in range for the default list.
			for (int i = 0; i < 12; i++) {

				if (nbt.m_128441_(ab.getName() + ".active_" + i)) {
					CompoundTag inbt = nbt.m_128469_(ab.getName() + ".active_" + i);
					Ability a = ab.createAbility(player, 0);
					ab.readTag(inbt, a);

					activeAbilities.set(i, a);
				}
			}
		});
	}

	@Override
	public List<Ability> getRoots() {
		return abilities;
	}

	@Override
	public Player getPlayer() {
		return player;
	}

	@Override
	public <T extends Ability> Optional<T> getAbility(AbilityType type) {
		// Searches only the active slots, by type id, and returns the first match. Because of the
		// unchecked cast, a wrong T surfaces as a ClassCastException where the caller uses the
		// value.
		for(Ability ab : this.activeAbilities) {
			if(ab.type.id.equals(type.id))
				return (Optional<T>) Optional.of(ab);
		}
		return Optional.empty();
	}

	@Override
	public void copyFrom(IPlayerAbilities other) {
		// Takes the lists the other capability returns as they are, without copying entries.
		this.abilities = other.getRoots();
		this.activeAbilities = other.getActives();
	}

	@Override
	public void activeAbility(Ability ab, int slotId) {
		// ArrayList.set throws IndexOutOfBoundsException outside the list, which is 0 to 11 for
		// the default list.
		this.activeAbilities.set(slotId, ab);
	}

	@Override
	public Ability getActiveAbility(int i) {
		return this.activeAbilities.get(i);
	}

	@Override
	public List<Ability> getActives() {
		return this.activeAbilities;
	}

	@Override
	public void setActives(List<Ability> a) {
		this.activeAbilities = a;
	}

	@Override
	public void setAbilities(List<Ability> a) {
		this.abilities = a;
	}
}
