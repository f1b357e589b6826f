/*
 * Holds a list of type strings for one mob id, plus the shared static map from mob id to entry.
 * Entries come either from JSON through the reload listener or from NBT through
 * deserializeMobTypes. serializeMobTypes writes the map in the shape that deserializeMobTypes
 * reads back.
 */
package pelvitix.data.mobTypes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import pelvitix.WitcherWorld;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class ModMobTypes {

	public static final Map<String, ModMobTypes> AllTypes = new HashMap<String, ModMobTypes>();
	
	private final String mobId;
	private final List<String> data;

	public ModMobTypes(String mob, List<String> dat) {
		this.mobId = mob;
		this.data = dat;
	}

	public ModMobTypes(JsonObject json) {
		if (json == null) {
			throw new NullPointerException("Provided JSON is null");
		}
		this.mobId = json.get("mobId").getAsString();
		// "types" is required. A missing key passes null to deserializeTypeList, whose forEach
		// then throws NullPointerException, which the reload listener catches.
		this.data = deserializeTypeList(json.getAsJsonArray("types"));
	}

	public List<String> getData() {
		return this.data;
	}

	public String getMobId() {
		return this.mobId;
	}
	
	public static List<String> deserializeTypeList(JsonArray arr) {
		List<String> dat = new ArrayList<String>();
		// Keeps element order. For example, ["undead","beast"] gives a list of two strings, in
		// that order.
		arr.forEach((js) -> {dat.add(js.getAsString());});
		return dat;
	}

	public static CompoundTag serializeMobTypes() {
		CompoundTag compound = new CompoundTag();
		try {
			ListTag list = new ListTag();
			// Iterating a HashMap gives no fixed order. Order does not matter here, because the
			// receiver keys entries by mobId again.
			for (Map.Entry<String, ModMobTypes> types : AllTypes.entrySet()) {
				CompoundTag tag = new CompoundTag();
				tag.m_128359_("mobId", types.getKey());
				
				// Each type string is wrapped in its own compound under "type", one compound per
				// string; deserializeMobTypes unwraps the same shape.
				ListTag dat = new ListTag();
				for (String s : types.getValue().data) {
					CompoundTag i = new CompoundTag();
					i.m_128359_("type", s);
					dat.add(i);
				}
				tag.m_128365_("types", dat);
				list.add(tag);
			}
			compound.m_128365_("mobType", list);
			return compound;
		} catch (Exception e) {
			WitcherWorld.LOGGER.error("Mob Type Data cannot write the data");
			e.printStackTrace();
			return new CompoundTag();
		}
	}

	public static void deserializeMobTypes(CompoundTag compound) {
		try {
			// The map is cleared before reading, so an exception part way through leaves only the
			// entries put so far.
			AllTypes.clear();
			ListTag mobtypes = compound.m_128437_("mobType", 10);
			for (int i = 0; i < mobtypes.size(); ++i) {
				CompoundTag data = mobtypes.m_128728_(i);
				ListTag types = data.m_128437_("types", 10);
				List<String> syncTypes = new ArrayList<String>();
				for (int o = 0; o < types.size(); ++o) {
					CompoundTag s = types.m_128728_(o);
					syncTypes.add(s.m_128461_("type"));
				}
				// The same mobId value serves as both the map key and the entry's own id, so the
				// two always agree.
				AllTypes.put(data.m_128461_("mobId"), new ModMobTypes(data.m_128461_("mobId"), syncTypes));
			}
		} catch (Exception e) {
			WitcherWorld.LOGGER.error("Received incomplete Mob Type Data list, cannot deserialize the data");
			e.printStackTrace();
		}
	}
}
