/*
 * Holds recipe entries of an item id, a category and ingredient stacks in the shared AllRecipes
 * list. The reload listener builds entries from JSON objects, serializeRecipe turns the whole list
 * into one NBT compound for sending to clients, and deserializeRecipe rebuilds the list from that
 * compound, replacing its contents.
 */
package pelvitix.data.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import pelvitix.WitcherWorld;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRecipes {
    /**
     * Shared static state: the reload listener and deserializeRecipe both clear and refill it, and
     * serializeRecipe reads all of it.
     */
    public static final List<ModRecipes> AllRecipes = new ArrayList<ModRecipes>();
    private final String itemId;
    private final String category;
    private final List<ItemStack> ingredients;
    public ModRecipes(JsonObject json)
    {
        if(json == null) throw new NullPointerException("Provided JSON is null");
            // A missing key makes json.get return null and the call throw NullPointerException,
            // which the reload listener catches to skip that file.
            this.itemId = json.get("itemId").getAsString();
            this.category = json.get("category").getAsString();
            this.ingredients = deserializeItemStackList(json.get("ingredients").getAsJsonArray());
    }
    public ModRecipes(String id, String cat, List<ItemStack> ing)
    {
        this.itemId = id;
        this.category = cat;
        this.ingredients = ing;
    }
    public String getItemId()
    {
        return this.itemId;
    }
    public String getCategory()
    {
        return this.category;
    }
    public List<ItemStack> getIngredients()
    {
        return this.ingredients;
    }
    public static ArrayList<ItemStack> deserializeItemStackList(JsonArray arr)
    {
        ArrayList<ItemStack> itms = new ArrayList<>();
        // Entries that return null are left out; entries naming an unknown item still add the
        // stack returned for that case.
        for(JsonElement jsonElement : arr)
        {
            ItemStack ins = deserializeItemStack(jsonElement.getAsJsonObject());
            if(ins != null) itms.add(ins);
        }
        return itms;
    }
    @Nullable
    public static ItemStack deserializeItemStack(JsonObject json)
    {
        try{
            String name = json.get("item").getAsString();
            // Count defaults to 1, so {"item":"minecraft:stick"} gives one stick and
            // {"item":"minecraft:stick","count":4} gives four.
            int count = json.has("count") ? json.get("count").getAsInt() : 1;
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
            if(item == null) {
                WitcherWorld.LOGGER.info("Item Id {} is not a valid item",name);
                // Returns ItemStack.f_41583_ rather than null, so the caller keeps it in the list.
                return ItemStack.f_41583_;
            }
            ItemStack itm = new ItemStack(item);
            itm.m_41764_(count);
            return itm;
        }
        catch (NullPointerException ex) {
            WitcherWorld.LOGGER.error("Received invalid itemstack: {}",json);
            // Null input and a missing "item" key end here with null; other exceptions, such as
            // from a non-string value, are not caught here.
            return null;
        }
    }
    public static CompoundTag serializeRecipe()
    {
        // Output shape is {"recipes":[{"itemId","category","ingredients":[{"item","count"}]}]},
        // the layout deserializeRecipe reads back.
        CompoundTag compound = new CompoundTag();
        try {
            ListTag list = new ListTag();
            for (ModRecipes rec : AllRecipes) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("itemId",rec.itemId);
                tag.m_128359_("category",rec.category);
                ListTag l = new ListTag();
                for (ItemStack s : rec.ingredients)
                {
                    CompoundTag i = new CompoundTag();
                    i.m_128359_("item",ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString());
                    i.m_128405_("count",s.m_41613_());
                    l.add(i);
                }
                tag.m_128365_("ingredients",l);
                list.add(tag);
            }
            compound.m_128365_("recipes",list);
            return compound;
        }catch (Exception e)
        {
            WitcherWorld.LOGGER.error("Recipe/Trade cannot write the data");
            e.printStackTrace();
            // Any failure yields an empty compound instead of partial data.
            return new CompoundTag();
        }
    }
    public static void deserializeRecipe(CompoundTag compound)
    {
        try {
            // Cleared first, so an exception midway leaves only the recipes read before it.
            AllRecipes.clear();
            // 10 is the compound tag type id
            ListTag recipes = compound.m_128437_("recipes", 10);
            for (int i = 0; i < recipes.size(); i++) {
                CompoundTag data = recipes.m_128728_(i);
                ListTag ins = data.m_128437_("ingredients",10);
                List<ItemStack> syncIngs = new ArrayList<>();
                for(int o = 0; o < ins.size(); o++)
                {
                    CompoundTag s = ins.m_128728_(o);
                    ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(s.m_128461_("item"))));
                    stack.m_41764_(s.m_128451_("count"));
                    syncIngs.add(stack);
                }
                AllRecipes.add(new ModRecipes(data.m_128461_("itemId"), data.m_128461_("category"), syncIngs));
            }
        }catch (Exception e)
        {
            WitcherWorld.LOGGER.error("Received incomplete Recipe/Trade list, cannot deserialize the data");
            e.printStackTrace();
        }
    }
}
