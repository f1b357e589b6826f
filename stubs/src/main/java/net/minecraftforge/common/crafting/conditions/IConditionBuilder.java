// Stand-in for Forge's IConditionBuilder: this mod calls none of its helpers.
package net.minecraftforge.common.crafting.conditions;
public interface IConditionBuilder {}
