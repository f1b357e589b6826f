// Stand-in for Minecraft's Ingredient: only what this mod calls.
package net.minecraft.world.item.crafting;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
public class Ingredient {
    public static final Ingredient f_43901_ = new Ingredient(List.of()); // EMPTY
    private final List<Item> items;
    private Ingredient(List<Item> items) { this.items = items; }
    /**
     * Unlike Minecraft, air stays in, and passing no items doesn't give EMPTY.
     */
    public static Ingredient m_43929_(ItemLike... items) { // of
        List<Item> list = new ArrayList<>();
        for (ItemLike item : items) list.add(item.m_5456_());
        return new Ingredient(list);
    }
}
