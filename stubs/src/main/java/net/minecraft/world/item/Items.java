// Stand-in for Minecraft's Items: only the constants this mod names, as plain items.
package net.minecraft.world.item;
public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties()); // air: the item of empty stacks
    public static final Item f_42407_ = new Item(new Item.Properties());
    public static final Item f_42408_ = new Item(new Item.Properties());
    public static final Item f_42412_ = new Item(new Item.Properties());
    public static final Item f_42462_ = new Item(new Item.Properties());
    public static final Item f_42463_ = new Item(new Item.Properties());
    public static final Item f_42717_ = new CrossbowItem(new Item.Properties().m_41487_(1)); // crossbow: the bandits' ranged weapon
}
