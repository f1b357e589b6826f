/*
 * Declares the mod's common settings as a Forge config spec and exposes each setting through a
 * public static value handle. The static block passes the constructor to
 * ForgeConfigSpec.Builder.configure, which runs it once and returns both the instance and the
 * built spec. The constructor fills the static handles as a side effect, grouped into the Mobs,
 * Player, Quests, Structures, Level System and Oils sections. Values are read through get() once
 * SPEC has been loaded. readDimensionLevelArray turns the dimension list setting, checked by
 * DIM_VALUES_VALIDATOR, into a map from dimension id to starting level.
 */
package pelvitix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Predicate;

import net.minecraft.ResourceLocationException;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class CommonConfig
{
    public static ForgeConfigSpec.BooleanValue LoadWitcherWorldQuests;  //config -> Quests
    public static ForgeConfigSpec.BooleanValue LoadWitcherWorldStructures;  //config -> Structures
    public static ForgeConfigSpec.IntValue QuestType2;                //config -> Quests
    public static ForgeConfigSpec.IntValue QuestType3;                //config -> Quests
    public static ForgeConfigSpec.BooleanValue EnableLevelSystem;
    public static ForgeConfigSpec.IntValue MaxLevel;
    public static ForgeConfigSpec.DoubleValue MonsterXpDroppedFactor;
    public static ForgeConfigSpec.DoubleValue PassiveXpDroppedFactor;
    public static ForgeConfigSpec.DoubleValue SpawnerEntityXpDropppedFactor;
    public static ForgeConfigSpec.DoubleValue PlayerXpToLvlUp;
    public static ForgeConfigSpec.IntValue PlayerLvlStopIncreaseXp;
    public static ForgeConfigSpec.IntValue BasicOilPercentDmg;
    public static ForgeConfigSpec.IntValue EnhancedOilPercentDmg;
    public static ForgeConfigSpec.IntValue SuperiorOilPercentDmg;
    public static ForgeConfigSpec.BooleanValue GiveWitcherKitOnFirstJoin;
    public static ForgeConfigSpec.BooleanValue MobsBurnDuringDay;

    /**
     * Kept private, so callers read the parsed form through readDimensionLevelArray rather than
     * the raw strings.
     */
    private static ForgeConfigSpec.ConfigValue<ArrayList<String>> DimensionsStartLevel;

    /**
     * Filled inside the constructor and used as the default for DimensionsStartLevel. It and the
     * validator must stay declared above the static block: static initializers run in textual
     * order, and the constructor reads both.
     */
    private static final ArrayList<String> DEFAULT_DIM_VALUES = new ArrayList<>();
    /**
     * Accepts only an ArrayList whose entries each read id=number, where the text after the first
     * = must parse as an int and the text before it must form a ResourceLocation. For example
     * minecraft:the_nether=50 passes, minecraft:the_nether fails because split yields one part and
     * index 1 throws, and a=b=3 fails because the second part, b, is not a number; an empty list
     * passes.
     */
    private static final Predicate<Object> DIM_VALUES_VALIDATOR = array -> {

        if(array instanceof ArrayList<?> arrayList){
            for(var valString : arrayList){
                try{
                    Integer.parseInt(((String) valString).split("=")[1]);
                    new ResourceLocation(((String) valString).split("=")[0]);
                }catch(NumberFormatException | ArrayIndexOutOfBoundsException | ResourceLocationException exception){
                    return false;
                }
            }

            return true;
        }else{
            return false;
        }
    };

    /**
     * Single-value start levels for the three vanilla dimensions and any other dimension, defined
     * alongside the dimensionStartLevel list and not derived from it.
     */
    public static ForgeConfigSpec.IntValue OverworldStartLvl;
    public static ForgeConfigSpec.IntValue NetherStartLvl;
    public static ForgeConfigSpec.IntValue EndStartLvl;
    public static ForgeConfigSpec.IntValue DeafaultDimensionStartLvl;

    /**
     * Both are set exactly once by the static block; SPEC holds every definition made in the
     * constructor.
     */
    public static final CommonConfig INSTANCE;
    public static final ForgeConfigSpec SPEC;

    static {
        // configure calls new CommonConfig(builder) first and only then builds the spec, so every
        // define call has run before SPEC exists.
        Pair<CommonConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        SPEC = specPair.getRight();
        INSTANCE = specPair.getLeft();
    }

    public CommonConfig(ForgeConfigSpec.Builder builder){
        // Each push must be matched by a pop before the next section starts, or later keys nest
        // under the wrong path.
        builder.push("Mobs");
        MobsBurnDuringDay = builder.comment("Hostile mobs burn during the day.").define("mobsBurnDuringDay", false);
        builder.pop();

        builder.push("Player");
        GiveWitcherKitOnFirstJoin = builder.comment("Give the basic witcher equipment when the player enters the world for the first time.").define("giveWitcherKitOnFirstJoin", true);
        builder.pop();

        builder.push("Quests");
        LoadWitcherWorldQuests = builder.comment("Add the predefined quests to the quest pool.").define("loadWitcherWorldQuests", true);
        // Both are whole percentages, and the spec enforces the range 1 to 100 for each.
        QuestType2 = builder.comment("Probability that a medium-difficulty contract will appear, default 9%.")
                .defineInRange("mediumQuestDifficulty", 9, 1, 100);
        QuestType3 = builder.comment("Probability that a hard-difficulty contract will appear, default 6%.")
                .defineInRange("hardQuestDifficulty", 6, 1, 100);
        builder.pop();

        builder.push("Structures");
        LoadWitcherWorldStructures = builder.comment("Spawn the structures for predefined quests.").define("loadWitcherWorldStructures", true);
        builder.pop();

        builder.push("Level System");
        EnableLevelSystem = builder.comment("Enable the level System.").define("levelSystemEnabled", true);
        // The defaults here, 1, 50 and 85, match the Overworld, Nether and End entries put into
        // DEFAULT_DIM_VALUES below.
        OverworldStartLvl = builder.comment("Minimum mobs level in the Overworld.")
                .defineInRange("overworldStartLvl", 1, 1, 1000);
        NetherStartLvl = builder.comment("Minimum mobs level in the Nether.")
                .defineInRange("netherStartLvl", 50, 1, 1000);
        EndStartLvl = builder.comment("Minimum mobs level in the End.")
                .defineInRange("endStartLvl", 85, 1, 1000);
        DeafaultDimensionStartLvl = builder.comment("Minimum mobs level in a dimension.")
                .defineInRange("deafaultDimensionStartLvl", 50, 1, 1000);

        // Defaults use the id=level form that both the validator and readDimensionLevelArray split
        // on '='.
        DEFAULT_DIM_VALUES.add("minecraft:overworld=1");
        DEFAULT_DIM_VALUES.add("minecraft:the_nether=50");
        DEFAULT_DIM_VALUES.add("minecraft:the_end=85");
        DEFAULT_DIM_VALUES.add("witcherworld:velen=1");
        // Defined with the custom validator instead of a range, because each entry pairs a
        // dimension id with its level.
        DimensionsStartLevel = builder.comment("Minimum mobs level in a dimension, default 50.")
                .define("dimensionStartLevel", DEFAULT_DIM_VALUES, CommonConfig.DIM_VALUES_VALIDATOR);

        // Factors are doubles from 0.01 to 1000; by default monster xp scales fastest with level
        // (0.6), then passive entities (0.3), then spawner-spawned entities (0.1).
        MonsterXpDroppedFactor = builder.comment("how much the dropped xp of the monsters increases per level.")
                .defineInRange("monsterXpDroppedFactor", 0.6, 0.01D, 1000D);
        PassiveXpDroppedFactor = builder.comment("how much the dropped xp of the passive entities increases per level.")
                .defineInRange("passiveXpDroppedFactor", 0.3, 0.01D, 1000D);
        SpawnerEntityXpDropppedFactor = builder.comment("how much the dropped xp of the entities spawned by a spawner increases per level.")
                .defineInRange("spawnerEntityXpDropppedFactor", 0.1D, 0.01D, 1000D);
        MaxLevel = builder.comment("Max level player and mobs can reach.")
                .defineInRange("maxLevel", 100, 1, 1000);
        PlayerLvlStopIncreaseXp = builder.comment("At what level does the xp required to level up stop increasing.")
                .defineInRange("playerLvtToStopIncreaseXp", 70, 1, 1000);
        PlayerXpToLvlUp = builder.comment("how much the xp needed to lvl up increases per level.")
                .defineInRange("playerNextXpNeededToLvlUp", 1.3D, 0.01D, 1000D);
        builder.pop();

        builder.push("Oils");
        // Oil bonuses are whole percentages from 1 to 1000, rising by default from 20 to 45 to 70
        // across basic, enhanced and superior.
        BasicOilPercentDmg = builder.comment("how much percentage of damage the basic oil increases.")
                .defineInRange("basicOilPercentDmg", 20, 1, 1000);
        EnhancedOilPercentDmg = builder.comment("how much percentage of damage the enhanced oil increases.")
                .defineInRange("enhancedOilPercentDmg", 45, 1, 1000);
        SuperiorOilPercentDmg = builder.comment("how much percentage of damage the superior oil increases.")
                .defineInRange("superiorOilPercentDmg", 70, 1, 1000);
        builder.pop();
    }

    /**
     * Parses each id=level entry into a fresh map on every call; a later entry with the same id
     * overwrites the earlier one. Example: minecraft:the_end=85 becomes key minecraft:the_end with
     * value 85.
     */
    public static HashMap<ResourceLocation, Integer> readDimensionLevelArray(){

        HashMap<ResourceLocation, Integer> map = new HashMap<>();

        for(var entry: CommonConfig.DimensionsStartLevel.get()){

            // Splits on every '=' but uses only the first two parts, so id=5=7 is read as level 5
            // and the rest is ignored.
            String[] sArray = entry.split("=");

            ResourceLocation res = new ResourceLocation(sArray[0]);

            try{
                map.put(res, Integer.parseInt(sArray[1]));
            }catch(NullPointerException exception){
                WitcherWorld.LOGGER.warn(sArray[0] + " not recognized");
            }
        }

        return map;
    }
}
