package pelvitix.items;

import net.minecraft.world.item.Item;

/**
 * A plain alchemy ingredient: crafted into potions, oils and bombs at the crafting screen.
 */
public class AlchemyIngredientItem extends Item {
    public AlchemyIngredientItem(Properties properties) {
        super(properties);
    }
}
