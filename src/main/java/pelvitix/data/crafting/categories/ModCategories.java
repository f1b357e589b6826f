/*
 * Holds one category (id, item id, hover text, a craftingOrTrade string, an index and an optional
 * linked profession) and the shared static list of all loaded categories. Instances come either
 * from a data-file JSON object through the reload listener, or from NBT through
 * deserializeCategory, which rebuilds the list. serializeCategory writes the list in the shape
 * that deserializeCategory reads back, with matching key names. Two helpers turn JSON item
 * descriptions into ItemStacks.
 */
package pelvitix.data.crafting.categories;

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

public class ModCategories {

	/**
	 * Both the reload listener and deserializeCategory clear this list and refill it in place.
	 * Entries keep the order in which they were added.
	 */
	public static final List<ModCategories> AllCategories = new ArrayList<ModCategories>();
	
	private final String categoryId;
	private final String linkedProfession;
	private final String itemId;
	private final String hoverTxt;
	private final String craftingOrTrade;
	private final int index;

	/**
	 * Used by deserializeCategory; it takes the values as given, without checks.
	 */
	public ModCategories(String cid, String lprof, String itmid, String hover, String rot, int inx) {
		this.categoryId = cid;
		this.itemId = itmid;
		this.hoverTxt = hover;
		this.index = inx;
		this.craftingOrTrade = rot;
		this.linkedProfession = lprof;
	}

	public ModCategories(JsonObject json) {
		if (json == null) {
			throw new NullPointerException("Provided JSON is null");
		}
		// The first five keys are required. A missing key makes get return null, so the getAs call
		// throws NullPointerException; a value of the wrong type throws from its getAs call. The
		// reload listener catches both.
		this.categoryId = json.get("categoryId").getAsString();
		this.itemId = json.get("itemId").getAsString();
		this.hoverTxt = json.get("hoverTxt").getAsString();
		this.index = json.get("index").getAsInt();
		this.craftingOrTrade = json.get("craftingOrTrade").getAsString();
		// linkedProfession is optional and defaults to "". For example,
		// {"categoryId":"a","itemId":"minecraft:stick","hoverTxt":"h","index":2,"craftingOrTrade":"crafting"}
		// gives linkedProfession "".
		if (json.has("linkedProfession"))
			this.linkedProfession = json.get("linkedProfession").getAsString();
		else
			this.linkedProfession = "";
	}

	public String getCategoryId() {
		return this.categoryId;
	}
	
	public String getItemId() {
		return this.itemId;
	}

	public String getHoverTxt() {
		return this.hoverTxt;
	}

	public int getIndex() {
		return this.index;
	}

	public String getLinkedProfession() {
		return this.linkedProfession;
	}

	public String getCraftingOrTrade() {
		return this.craftingOrTrade;
	}
	
	/**
	 * Drops entries for which deserializeItemStack returns null. An unknown item id comes back as
	 * ItemStack.f_41583_ and is kept. An element that is not an object throws from
	 * getAsJsonObject, and nothing here catches it.
	 */
	public static ArrayList<ItemStack> deserializeItemStackList(JsonArray arr) {
		ArrayList<ItemStack> itms = new ArrayList<ItemStack>();
		arr.forEach((js) -> {
			ItemStack ins = deserializeItemStack(js.getAsJsonObject());
			if (ins != null) { 
				itms.add(ins);
			}
		});
		return itms;
	}
	
	@Nullable
	public static ItemStack deserializeItemStack(JsonObject json) {
		try {
			String name = json.get("item").getAsString();
			// count defaults to 1 when the key is absent; the value is then passed to m_41764_ on
			// the new stack.
			int count = json.has("count") ? json.get("count").getAsInt() : 1;
		
			Item  item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
			// A null lookup result is logged and answered with ItemStack.f_41583_ rather than
			// null, so the list helper keeps it.
			if (item == null) {
				WitcherWorld.LOGGER.info("Item Id {} is not a valid item", name);
				return ItemStack.f_41583_;
			}
			ItemStack itm = new ItemStack( item);
			itm.m_41764_(count);
			return itm;
		} catch (NullPointerException  ex) {
			WitcherWorld.LOGGER.error("Received invalid itemstack: {}", json);
			return null;
		}
	}
		
	/**
	 * Writes each category as a compound using the same key names as the JSON, inside a list under
	 * "categories". deserializeCategory has to read exactly these keys. On any exception, an empty
	 * compound is returned instead of a partial one.
	 */
	public static CompoundTag serializeCategory() {
		CompoundTag compound = new CompoundTag();
		try {
			ListTag list = new ListTag();
			for (ModCategories cat : AllCategories) {
				CompoundTag tag = new CompoundTag();
				tag.m_128359_("categoryId", cat.categoryId);
				tag.m_128359_("linkedProfession", cat.linkedProfession);
				tag.m_128359_("itemId", cat.itemId);
				tag.m_128359_("hoverTxt", cat.hoverTxt);
				tag.m_128359_("craftingOrTrade", cat.craftingOrTrade);
				tag.m_128405_("index", cat.index);
				list.add(tag);
			}
			compound.m_128365_("categories", list);
			return compound;
		} catch (Exception e) {
			WitcherWorld.LOGGER.error("Categories cannot write the data");
			e.printStackTrace();
			return new CompoundTag();
		}
	}

	/**
	 * The list is cleared before reading, so an exception part way through leaves only the entries
	 * added so far. The loop keeps the sender's order.
	 */
	public static void deserializeCategory(CompoundTag compound) {
		
		try {
			AllCategories.clear();
			ListTag cats = compound.m_128437_("categories", 10);
			for (int i = 0; i < cats.size(); ++i) {
				CompoundTag data = cats.m_128728_(i);
				AllCategories.add(new ModCategories(
						data.m_128461_("categoryId"), 
						data.m_128461_("linkedProfession"), 
						data.m_128461_("itemId"), 
						data.m_128461_("hoverTxt"), 
						data.m_128461_("craftingOrTrade"), 
						data.m_128451_("index")));
			}
		} catch (Exception e) {
			WitcherWorld.LOGGER.error("Received incomplete Category list, cannot deserialize the data");
			e.printStackTrace();
		}
	}
}
