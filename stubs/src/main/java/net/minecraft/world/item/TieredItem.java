// Stand-in for Minecraft's TieredItem: only what this mod calls.
package net.minecraft.world.item;
public class TieredItem extends Item {
    private final Tier tier;
    public TieredItem(Tier tier, Properties properties) { super(properties.durability(tier.m_6609_())); this.tier = tier; }
}
