// Stand-in for Minecraft's Items: only the constants this mod names, as plain items.
package net.minecraft.world.item;
public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties())); // air: the item of empty stacks
    public static final Item f_42407_ = register("leather_helmet", new Item(new Item.Properties()));
    public static final Item f_42408_ = register("leather_chestplate", new Item(new Item.Properties()));
    public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
    public static final Item f_42462_ = register("leather_leggings", new Item(new Item.Properties()));
    public static final Item f_42463_ = register("leather_boots", new Item(new Item.Properties()));
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42385_ = register("iron_pickaxe", new DiggerItem(1.0F, -2.8F, Tiers.IRON, net.minecraft.tags.BlockTags.f_144282_, new Item.Properties()));
    public static final Item f_42386_ = register("iron_axe", new DiggerItem(6.0F, -3.1F, Tiers.IRON, net.minecraft.tags.BlockTags.f_144280_, new Item.Properties()));
    public static final Item f_42717_ = register("crossbow", new CrossbowItem(new Item.Properties().m_41487_(1))); // crossbow: the bandits' ranged weapon
    // vanilla items stand in the item registry before any mod registers; unknown ids give air
    private static Item register(String id, Item item) {
        net.minecraftforge.registries.ForgeRegistry<Item> items = (net.minecraftforge.registries.ForgeRegistry<Item>) net.minecraftforge.registries.ForgeRegistries.ITEMS;
        items.register(new net.minecraft.resources.ResourceLocation(id), item);
        items.setDefaultKey(new net.minecraft.resources.ResourceLocation("air"));
        return item;
    }
}
