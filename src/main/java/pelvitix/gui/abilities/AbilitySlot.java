/*
 * Holds one ability slot's state as public mutable fields: the ability it shows, its position, its
 * id, level and unlock numbers, and display flags. Both constructors set only the ability,
 * position and id, leaving everything else at its declared default.
 */
package pelvitix.gui.abilities;

import pelvitix.skills.AbilityType;

public class AbilitySlot {
	
	public AbilityType ability = AbilityType.EMPTY;
	public int x,y,slotId;
	public int unlockAtLvl=0, abilityLevel = 0, requieredPoints=0;
	public boolean isClickable=true,parentUnlocked = false,canHoldAbilities=false,needParent=false,unlocked=false,renderBg=false;
	
	public AbilitySlot(AbilityType ability, int x, int y,int id)
	{
		this.ability = ability;
		this.x = x;
		this.y = y;
		this.slotId = id;
	}
	/**
	 * Sets slotId to 0, so any slots built this way share that id.
	 */
	public AbilitySlot(AbilityType ability, int x, int y)
	{
		this.ability = ability;
		this.x = x;
		this.y = y;
		this.slotId = 0;
	}
	
	public AbilityType getAbility()
	{
		return ability;
	}
	public void setAbility(AbilityType id)
	{
		this.ability = id;
	}
	
	public void setUnlockLvl(int lvl)
	{
		this.unlockAtLvl = lvl;
	}
	/**
	 * Adds one to abilityLevel with no upper limit; nothing here compares it against a maximum.
	 */
	public void addLevel()
	{
		this.abilityLevel++;
	}
}
