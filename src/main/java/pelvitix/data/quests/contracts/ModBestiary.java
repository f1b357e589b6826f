/*
 * Holds one bestiary entry (name, description, render scale and the item ids it is vulnerable to)
 * and a static registry of them keyed by a string id. During a reload the JSON constructor fills
 * the registry; serializeBestiarty turns the registry into NBT for the network, and
 * deserializeBestiarty replaces the receiver's registry with the decoded copy through the plain
 * constructor.
 */
package pelvitix.data.quests.contracts;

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

public class ModBestiary {
    /**
     * Keys are resource location strings when filled from JSON and mobId strings when filled from
     * NBT; the two match because serializeBestiarty writes each key as mobId.
     */
    public static final Map<String, ModBestiary> registeredBestiary = new HashMap<>();

    private final String entryName;
    private final String entryDescription;
    private final int mobRenderScale;
    private final List<String> vulnerableAgainst;

    public ModBestiary(String name, String desc, int scale, List<String> itms){
        this.entryName = name;
        this.entryDescription = desc;
        this.mobRenderScale = scale;
        this.vulnerableAgainst = itms;
    }

    /**
     * Every field is required: a missing key makes get return null and the chained call throw
     * NullPointerException, and a value of the wrong kind throws from its getAs call; the reload
     * listener catches both.
     */
    public ModBestiary(JsonObject json){

        if (json == null) {
            throw new NullPointerException("Provided JSON is null");
        }

        this.entryName = json.get("entryName").getAsString();
        this.entryDescription = json.get("entryDescription").getAsString();
        this.mobRenderScale = json.get("mobRenderScale").getAsInt();
        this.vulnerableAgainst = deserializeItemList(json.get("vulnerableAgainst").getAsJsonArray());
    }

    public int getMobRenderScale() {
        return mobRenderScale;
    }

    public List<String> getVulnerableAgainst(){
        return vulnerableAgainst;
    }

    public String getEntryDescription(){
        return entryDescription;
    }

    public String getEntryName(){
        return entryName;
    }


    /**
     * Each array element must be an object with a string item field, so
     * [{"item":"a"},{"item":"b"}] yields [a, b], while a bare string element throws
     * IllegalStateException.
     */
    public static ArrayList<String> deserializeItemList(JsonArray arr){
        ArrayList<String> itms = new ArrayList<>();
        for (JsonElement jsonElement : arr) {
            itms.add(jsonElement.getAsJsonObject().get("item").getAsString());
        }
        return itms;
    }

    /**
     * Writes a bestiary list with one compound per entry holding mobId, entryName,
     * entryDescription, mobRenderScale and a vulnerableItems list of itemId compounds; if building
     * throws, an empty tag is returned instead of a partial one.
     */
    public static CompoundTag serializeBestiarty(){

        CompoundTag compound = new CompoundTag();

        try {

            ListTag list = new ListTag();

            for (Map.Entry<String, ModBestiary> types : registeredBestiary.entrySet()) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("mobId", types.getKey());
                tag.m_128359_("entryName", types.getValue().entryName);
                tag.m_128359_("entryDescription",types.getValue().entryDescription);
                tag.m_128405_("mobRenderScale",types.getValue().mobRenderScale);
                ListTag dat = new ListTag();
                for(String s : types.getValue().vulnerableAgainst){
                    CompoundTag i = new CompoundTag();
                    i.m_128359_("itemId", s );
                    dat.add(i);
                }
                tag.m_128365_("vulnerableItems", dat);
                list.add(tag);
            }

            compound.m_128365_("bestiary", list);

            return compound;

        } catch (Exception e){
            WitcherWorld.LOGGER.error("Bestiary cannot write the data");
            e.printStackTrace();
            return new CompoundTag();
        }

    }

    public static void deserializeBestiarty(CompoundTag compound){

        try {
            // The registry is cleared before reading, so if decoding throws partway, the entries
            // read so far remain and the rest are missing.
            registeredBestiary.clear();
            // Type 10 is the NBT compound tag id, matching the compounds serializeBestiarty writes
            // into this list.
            ListTag mobtypes = compound.m_128437_( "bestiary", 10);
            for(int i = 0; i < mobtypes.size(); i++){
                CompoundTag data = mobtypes.m_128728_(i);
                ListTag itms = data.m_128437_("vulnerableItems", 10);
                List<String> syncItems = new ArrayList<>();
                for(int o = 0; o < itms.size(); ++o) {
                    CompoundTag s = itms.m_128728_(o);
                    syncItems.add(s.m_128461_("itemId"));
                }
                registeredBestiary.put(data.m_128461_("mobId"), new ModBestiary(data.m_128461_("entryName"), data.m_128461_("entryDescription"), data.m_128451_("mobRenderScale"), syncItems));
            }

        } catch (Exception e){
            WitcherWorld.LOGGER.error("Received incomplete Mob Type Data list, cannot deserialize the data");
            e.printStackTrace();
        }

    }

}
