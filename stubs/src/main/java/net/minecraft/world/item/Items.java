// Stand-in for Minecraft's Items: only the constants this mod names, as plain items.
package net.minecraft.world.item;
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties())); // air: the item of empty stacks
    public static final Item f_42407_ = register("leather_helmet", new Item(new Item.Properties()));
    public static final Item f_42408_ = register("leather_chestplate", new Item(new Item.Properties()));
    public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
    public static final Item f_42462_ = register("leather_leggings", new Item(new Item.Properties()));
    public static final Item f_42463_ = register("leather_boots", new Item(new Item.Properties()));
    public static final Item f_42717_ = register("crossbow", new CrossbowItem(new Item.Properties().m_41487_(1))); // crossbow: the bandits' ranged weapon
    // vanilla items stand in the item registry before any mod registers; unknown ids give air
    private static Item register(String id, Item item) {
        net.minecraftforge.registries.ForgeRegistry<Item> items = (net.minecraftforge.registries.ForgeRegistry<Item>) net.minecraftforge.registries.ForgeRegistries.ITEMS;
        items.register(new net.minecraft.resources.ResourceLocation(id), item);
        items.setDefaultKey(new net.minecraft.resources.ResourceLocation("air"));
        return item;
    }
}
