/*
 * Holds one contract definition and three static pools of them for difficulties 1, 2 and 3, each
 * keyed by a string id. The JSON constructor parses a contract during a data reload;
 * serializeContracts packs all three pools into one NBT tag for clients, and deserializeContracts
 * clears the pools and refills them from such a tag through the plain constructor. Difficulty
 * decides the pool on both paths, and on both paths default contracts are filtered by the
 * LoadWitcherWorldQuests config.
 */
package pelvitix.data.quests.contracts;

import com.google.gson.JsonObject;

import pelvitix.CommonConfig;
import pelvitix.WitcherWorld;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public class ModContracts {

    /**
     * The reload listener and deserializeContracts fill these pools; getDifficultyPool picks one
     * by number.
     */
    public static final Map<String, ModContracts> registeredContractsEasy = new HashMap<>();
    public static final Map<String, ModContracts> registeredContractsMedium = new HashMap<>();
    public static final Map<String, ModContracts> registeredContractsHard = new HashMap<>();

    private final String requieredMod;
    private final String questDescription;
    private final int difficulty;
    private final String mob;
    private final String mobNbt;
    private final int mobCount;
    private final int mobRenderScale;
    private final String reward;
    private final int maxReward;
    private final int minReward;
    private final String deliverTo;
    private final String deliverToNbt;
    private final String deliverToTxt;
    private final boolean randomMcaVillager;
    private final String bestiaryEntry;



    /**
     * Contracts with this flag set are kept only while the LoadWitcherWorldQuests option is true,
     * both on reload and when decoding NBT.
     */
    private final boolean defaultContract;

    /**
     * Field-by-field constructor used when decoding NBT; the arguments follow the field order and
     * are stored as given.
     */
    public ModContracts(String mod, String desc, int diff, String mob, String mobNBT, int mobCount, int scale, String rew, int maxr, int minr, String deliTo, String deliToNbt, String deliToTxt, boolean randomMca, String bestiary, boolean defaultCon){
        this.requieredMod = mod;
        this.questDescription = desc;
        this.difficulty = diff;
        this.mob = mob;
        this.mobNbt = mobNBT;
        this.mobCount = mobCount;
        this.mobRenderScale = scale;
        this.reward = rew;
        this.maxReward = maxr;
        this.minReward = minr;
        this.deliverTo = deliTo;
        this.deliverToNbt = deliToNbt;
        this.deliverToTxt = deliToTxt;
        this.randomMcaVillager = randomMca;
        this.bestiaryEntry = bestiary;
        this.defaultContract = defaultCon;
    }

    /**
     * Only requieredMod, randomMcaVillager and defaultContract are optional, defaulting to
     * minecraft, false and false; any other missing key makes the chained getAs call throw
     * NullPointerException, and a value of the wrong kind throws from the getAs call itself.
     */
    public ModContracts(JsonObject json){

        if (json == null) {
            throw new NullPointerException("Provided JSON is null");
        }

        this.requieredMod = json.keySet().contains("requieredMod") ? json.get("requieredMod").getAsString() : "minecraft";
        this.questDescription = json.get("questDescription").getAsString();
        this.difficulty = json.get("difficulty").getAsInt();
        this.mob = json.get("mob").getAsString();
        this.mobNbt = json.get("mobNbt").getAsString();
        this.mobCount = json.get("mobCount").getAsInt();
        this.mobRenderScale = json.get("mobRenderScale").getAsInt();
        this.reward = json.get("reward").getAsString();
        this.maxReward = json.get("maxReward").getAsInt();
        this.minReward = json.get("minReward").getAsInt();
        this.deliverTo = json.get("deliverTo").getAsString();
        this.deliverToNbt = json.get("deliverToNbt").getAsString();
        this.deliverToTxt = json.get("deliverToTxt").getAsString();
        this.randomMcaVillager = json.keySet().contains("randomMcaVillager") ? json.get("randomMcaVillager").getAsBoolean() : false;
        this.bestiaryEntry = json.get("bestiaryEntry").getAsString();
        this.defaultContract = json.keySet().contains("defaultContract") ? json.get("defaultContract").getAsBoolean() : false;

    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getMob() {
        return mob;
    }

    public int getMobCount() {
        return mobCount;
    }

    public int getMaxReward() {
        return maxReward;
    }

    public int getMinReward() {
        return minReward;
    }

    public int getMobRenderScale() {
        return mobRenderScale;
    }

    public String getBestiaryEntry() {
        return bestiaryEntry;
    }

    public String getDeliverTo(){
        return deliverTo;
    }

    public String getDeliverToNbt(){
        return deliverToNbt;
    }

    public String getDeliverToTxt(){
        return deliverToTxt;
    }

    public String getMobNbt() {
        return mobNbt;
    }

    public String getQuestDescription() {
        return questDescription;
    }

    public String getRequieredMod() {
        return requieredMod;
    }

    public String getReward(){
        return reward;
    }

    public boolean getRandomMCAVillager(){
        return randomMcaVillager;
    }

    public boolean isDefaultContract(){
        return defaultContract;
    }
    /**
     * Values other than 1, 2 and 3 fall back to the easy pool, so getDifficultyPool(0) and
     * getDifficultyPool(7) both return registeredContractsEasy.
     */
    public static Map<String, ModContracts> getDifficultyPool(int diff){
        if (diff == 1){
            return registeredContractsEasy;
        } else if (diff == 2) {
            return registeredContractsMedium;
        } else if (diff == 3) {
            return registeredContractsHard;
        }
        return registeredContractsEasy;
    }

    /**
     * Produces a contracts list of three compounds in easy, medium, hard order, each holding one
     * list under its difficulty name; if building throws, an empty tag is returned instead.
     */
    public static CompoundTag serializeContracts(){

        CompoundTag compound = new CompoundTag();

        try {

            ListTag list = new ListTag();

            list.add(serializeDiff(registeredContractsEasy, "easy"));
            list.add(serializeDiff(registeredContractsMedium, "medium"));
            list.add(serializeDiff(registeredContractsHard, "hard"));

            compound.m_128365_("contracts", list);

            return compound;

        } catch (Exception e){
            WitcherWorld.LOGGER.error("Bestiary cannot write the data");
            e.printStackTrace();
            return new CompoundTag();
        }
    }

    /**
     * Each map key is written as mobId next to every field; the key mobNBT differs in case from
     * the JSON key mobNbt but matches what deserializeDiff reads back. A failure returns an empty
     * compound, which then sits in the contracts list with no difficulty key.
     */
    public static CompoundTag serializeDiff(Map<String, ModContracts> diff, String mapDiff){

        CompoundTag compound = new CompoundTag();

        try {

            ListTag list = new ListTag();

            for (Map.Entry<String, ModContracts> types : diff.entrySet()) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("mobId", types.getKey());
                tag.m_128359_("requieredMod",types.getValue().requieredMod);
                tag.m_128359_("questDescription",types.getValue().questDescription);
                tag.m_128405_("difficulty",types.getValue().difficulty);
                tag.m_128359_("mob",types.getValue().mob);
                tag.m_128359_("mobNBT",types.getValue().mobNbt);
                tag.m_128405_("mobCount",types.getValue().mobCount);
                tag.m_128405_("mobRenderScale",types.getValue().mobRenderScale);
                tag.m_128359_("reward",types.getValue().reward);
                tag.m_128405_("maxReward",types.getValue().maxReward);
                tag.m_128405_("minReward",types.getValue().minReward);
                tag.m_128359_("deliverTo",types.getValue().deliverTo);
                tag.m_128359_("deliverToNbt",types.getValue().deliverToNbt);
                tag.m_128359_("deliverToTxt",types.getValue().deliverToTxt);
                tag.m_128379_("randomMcaVillager",types.getValue().randomMcaVillager);
                tag.m_128359_("bestiaryEntry",types.getValue().bestiaryEntry);
                tag.m_128379_("defaultContract",types.getValue().defaultContract);

                list.add(tag);
            }

            compound.m_128365_(mapDiff, list);

            return compound;

        } catch (Exception e){
            WitcherWorld.LOGGER.error("Contracts cannot write the data");
            e.printStackTrace();
            return new CompoundTag();
        }
    }

    /**
     * Scans every compound in the contracts list for a list under the given difficulty name; in
     * the layout serializeContracts writes, one compound holds it. Each entry is rebuilt with the
     * plain constructor and stored under its mobId.
     */
    public static void deserializeDiff(CompoundTag compound, String diff){

        try {

            ListTag contracts = compound.m_128437_( "contracts", 10);

            for(int i = 0; i < contracts.size(); i++){
                CompoundTag data = contracts.m_128728_(i);
                ListTag ins = data.m_128437_(diff, 10);

                for(int o = 0; o < ins.size(); ++o) {
                    CompoundTag s = ins.m_128728_(o);
                    ModContracts contr = new ModContracts(s.m_128461_("requieredMod"),s.m_128461_("questDescription"),s.m_128451_("difficulty"),s.m_128461_("mob"),s.m_128461_("mobNBT"),s.m_128451_("mobCount"),s.m_128451_("mobRenderScale"),s.m_128461_("reward"),s.m_128451_("maxReward"), s.m_128451_("minReward"),s.m_128461_("deliverTo"),s.m_128461_("deliverToNbt"),s.m_128461_("deliverToTxt"),s.m_128471_("randomMcaVillager"),s.m_128461_("bestiaryEntry"),s.m_128471_("defaultContract"));
                    // Default contracts are filtered again here, using the config value of the
                    // side doing the decoding.
                    if(!contr.defaultContract || CommonConfig.LoadWitcherWorldQuests.get()){
                        // The pool comes from the stored difficulty field, not from the list the
                        // entry arrived in. 3 goes into hard and any value other than 1, 2 or 3
                        // into easy, the pool getDifficultyPool gives for it.
                        if (contr.getDifficulty() == 1){
                            registeredContractsEasy.put(s.m_128461_("mobId"), contr);
                        }else if (contr.getDifficulty() == 2){
                            registeredContractsMedium.put(s.m_128461_("mobId"), contr);
                        }else{
                            getDifficultyPool(contr.getDifficulty()).put(s.m_128461_("mobId"), contr);
                        }
                        WitcherWorld.LOGGER.info(s.m_128461_("mobId"));
                    }

                }
            }

        } catch (Exception e){
            WitcherWorld.LOGGER.error("Received incomplete Contract list, cannot deserialize the data");
            e.printStackTrace();
        }
    }

    /**
     * The pools are cleared once here rather than in deserializeDiff, so the three calls add to
     * the same pools; each call catches its own errors, so a failure while decoding one difficulty
     * leaves the entries from the other calls in place.
     */
    public static void deserializeContracts(CompoundTag compound){

        registeredContractsEasy.clear();
        registeredContractsMedium.clear();
        registeredContractsHard.clear();

        deserializeDiff(compound, "easy");
        deserializeDiff(compound, "medium");
        deserializeDiff(compound, "hard");

    }
}
