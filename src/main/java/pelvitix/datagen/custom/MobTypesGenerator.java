/*
 * Builds the table of entity ids and type tags that MobTypesProvider turns into JSON data files.
 * When the provider runs, it clears its map and calls registerMobTypes, which records each id with
 * its tag list through addMobType. The provider then writes one file per recorded id, in the order
 * the calls were made. The constructor fixes the mod id that the provider uses for its display
 * name and its existence lookups. Ids from several namespaces sit side by side, and nothing here
 * checks that the named entity exists, since each id is only parsed and used to build a file path.
 */
package pelvitix.datagen.custom;

import java.util.Arrays;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Subclassing is the only way to feed the provider, because its registerMobTypes is abstract. This
 * class holds no state of its own and fills the inherited builders map.
 */
public class MobTypesGenerator extends MobTypesProvider {
    /**
     * Passes "witcherworld" upward, so the provider reports its name as "witcherworld Mob Types
     * Data". The output folder is fixed inside the provider and does not follow this value.
     */
    public MobTypesGenerator(DataGenerator gen, ExistingFileHelper helper) {
        super(gen, "witcherworld", helper);
    }

    /**
     * Called once per provider run, after the map has been cleared, so every entry must be added
     * here, and anything added before the run is lost. Each id is a namespace:path string that is
     * parsed as a ResourceLocation when its file path is built. An id with upper-case letters or
     * other invalid characters therefore makes the run throw at that point. Repeating an id
     * replaces its earlier tag list but keeps its earlier place in the write order.
     */
    @Override
    public void registerMobTypes() {
        // Tags are written to the "types" array in exactly this list order. Arrays.asList gives a
        // fixed-size list, and the provider stores it as it is, so tags cannot be appended to an
        // entry later; the whole entry can only be replaced.
        this.addMobType("witcherworld:banshee", Arrays.asList("monster", "specter"));
        this.addMobType("witcherworld:drowner", Arrays.asList("monster", "necrophage"));
        // Human-like entries use "human" with "smart" in place of "monster", and the same pair
        // recurs for the illager and villager ids further down.
        this.addMobType("witcherworld:bandit", Arrays.asList("human", "smart"));

        // Minecraft Default Mobs
        this.addMobType("minecraft:wolf", Arrays.asList("beast"));
        // The wolf above gets only "beast" and no "monster" tag, unlike most entries. The same
        // single-tag form recurs for several animals later in the list.
        this.addMobType("minecraft:warden", Arrays.asList("monster", "relict"));
        this.addMobType("minecraft:endermite", Arrays.asList("monster", "insectoid"));
        this.addMobType("minecraft:silverfish", Arrays.asList("monster", "insectoid" ));
        // Every vanilla entry in this group has exactly two tags, "monster" plus one category,
        // except zoglin, which adds a third.
        this.addMobType("minecraft:zombie", Arrays.asList("monster", "necrophage"));
        this.addMobType("minecraft:creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("minecraft:skeleton", Arrays.asList("monster", "cursed"));
        this.addMobType("minecraft:spider", Arrays.asList("monster", "insectoid"));
        this.addMobType("minecraft:cave_spider", Arrays.asList("monster", "insectoid"));
        this.addMobType("minecraft:enderman", Arrays.asList("monster", "hybrid"));
        this.addMobType("minecraft:slime", Arrays.asList("monster", "elementa"));
        this.addMobType("minecraft:husk", Arrays.asList("monster", "necrophage"));
        this.addMobType("minecraft:stray", Arrays.asList("monster", "cursed"));
        this.addMobType("minecraft:drowned", Arrays.asList("monster", "necrophage"));
        this.addMobType("minecraft:zombie_villager", Arrays.asList("monster", "necrophage"));
        this.addMobType("minecraft:phantom", Arrays.asList("monster", "specter"));
        this.addMobType("minecraft:zombie_horse", Arrays.asList("monster", "necrophage"));
        this.addMobType("minecraft:skeleton_horse", Arrays.asList("monster", "cursed"));
        this.addMobType("minecraft:guardian", Arrays.asList("monster", "elementa"));
        this.addMobType("minecraft:elder_guardian", Arrays.asList("monster", "elementa"));
        this.addMobType("minecraft:blaze", Arrays.asList("monster", "elementa"));
        this.addMobType("minecraft:magma_cube", Arrays.asList("monster", "elementa"));
        this.addMobType("minecraft:wither_skeleton", Arrays.asList("monster", "cursed"));
        this.addMobType("minecraft:wither", Arrays.asList("monster", "cursed"));
        this.addMobType("minecraft:piglin", Arrays.asList("monster", "hybrid"));
        this.addMobType("minecraft:piglin_brute", Arrays.asList("monster", "hybrid"));
        this.addMobType("minecraft:zoglin", Arrays.asList("monster", "beast", "necrophage"));
        this.addMobType("minecraft:hoglin", Arrays.asList("monster", "beast"));
        this.addMobType("minecraft:ghast", Arrays.asList("monster", "specter"));
        this.addMobType("minecraft:ender_dragon", Arrays.asList("monster", "draconid"));
        this.addMobType("minecraft:shulker", Arrays.asList("monster", "elementa"));
        this.addMobType("minecraft:vex", Arrays.asList("monster", "specter"));
        this.addMobType("minecraft:zombified_piglin", Arrays.asList("monster", "necrophage"));
        this.addMobType("minecraft:ravager", Arrays.asList("monster", "beast"));
        // The iron and snow golems are tagged "monster" too, so anything that keys on that tag
        // treats them like the hostile entries above.
        this.addMobType("minecraft:iron_golem", Arrays.asList("monster", "elementa"));
        this.addMobType("minecraft:snow_golem", Arrays.asList("monster", "elementa"));
        
        //Whisperwoods
        this.addMobType("whisperwoods:hidebehind", Arrays.asList("monster", "relict"));
        // Ids from other mods are only strings here. Each one still yields a file when that mod is
        // absent, because the provider never consults an entity registry.
        this.addMobType("whisperwoods:hirschgeist", Arrays.asList("monster", "relict"));
        this.addMobType("whisperwoods:wisp", Arrays.asList("monster", "specter"));
        this.addMobType("whisperwoods:zotzpyre", Arrays.asList("monster", "vampire"));
        
        //MYF
        this.addMobType("meetyourfight:bellringer", Arrays.asList("monster", "specter"));
        this.addMobType("meetyourfight:dame_fortuna", Arrays.asList("monster", "specter"));
        this.addMobType("meetyourfight:swampjaw", Arrays.asList("monster", "specter"));
        
        //Biome Makeover
        this.addMobType("biomemakeover:ghost", Arrays.asList("monster", "specter"));
        this.addMobType("biomemakeover:decayed", Arrays.asList("monster", "necrophage"));
        this.addMobType("biomemakeover:moth", Arrays.asList("monster", "insectoid" ));
        this.addMobType("biomemakeover:stone_golem", Arrays.asList("monster", "elementa"));


        // Alex's Mobs
        this.addMobType("alexsmobs:grizzly_bear", Arrays.asList("beast"));
        // Multi-part entities get one entry per part id, each with the same tags as the main body.
        // This covers bone_serpent_part here and, below, the centipede head, body and tail,
        // void_worm_part and anaconda_part. Without its own entry, a part id would have no file.
        this.addMobType("alexsmobs:bone_serpent", Arrays.asList("monster", "cursed"));
        this.addMobType("alexsmobs:bone_serpent_part", Arrays.asList("monster", "cursed"));
        // The crocodile, like grizzly_bear, tiger and anaconda, is tagged "beast" only, so it
        // carries no "monster" tag.
        this.addMobType("alexsmobs:crocodile", Arrays.asList("beast"));
        this.addMobType("alexsmobs:crimson_mosquito", Arrays.asList("monster", "insectoid" ));
        this.addMobType("alexsmobs:centipede_head", Arrays.asList("monster", "insectoid" ));
        this.addMobType("alexsmobs:centipede_body", Arrays.asList("monster", "insectoid" ));
        this.addMobType("alexsmobs:centipede_tail", Arrays.asList("monster", "insectoid" ));
        this.addMobType("alexsmobs:mimicube", Arrays.asList("monster", "elementa"));
        this.addMobType("alexsmobs:soul_vulture", Arrays.asList("monster", "cursed"));
        this.addMobType("alexsmobs:spectre", Arrays.asList("monster", "specter"));
        this.addMobType("alexsmobs:mungus", Arrays.asList("monster", "relict"));
        this.addMobType("alexsmobs:guster", Arrays.asList("monster", "elementa"));
        this.addMobType("alexsmobs:warped_mosco", Arrays.asList("monster", "insectoid" ));
        this.addMobType("alexsmobs:dropbear", Arrays.asList("monster", "beast"));
        this.addMobType("alexsmobs:enderiophage", Arrays.asList("monster", "elementa"));
        this.addMobType("alexsmobs:tiger", Arrays.asList("beast"));
        this.addMobType("alexsmobs:void_worm", Arrays.asList("monster", "elementa"));
        this.addMobType("alexsmobs:void_worm_part", Arrays.asList("monster", "elementa"));
        this.addMobType("alexsmobs:froststalker", Arrays.asList("monster", "beast"));
        this.addMobType("alexsmobs:tusklin", Arrays.asList("monster", "beast"));
        this.addMobType("alexsmobs:anaconda", Arrays.asList("beast"));
        this.addMobType("alexsmobs:anaconda_part", Arrays.asList("beast"));
        this.addMobType("alexsmobs:rocky_roller", Arrays.asList("monster", "relict"));
        this.addMobType("alexsmobs:skelewag", Arrays.asList("monster", "cursed"));

        // Creeper Overhaul
        this.addMobType("creeperoverhaul:badlands_creeper", Arrays.asList("monster", "necrophage"));
        // Every variant in this group repeats the vanilla creeper's "monster" and "necrophage"
        // pair, so these files all have the same types array.
        this.addMobType("creeperoverhaul:bamboo_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:beach_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:cave_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:dark_oak_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:desert_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:dripstone_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:hills_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:jungle_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:mushroom_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:savannah_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:snowy_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:spruce_creeper", Arrays.asList("monster", "necrophage"));
        this.addMobType("creeperoverhaul:swamp_creeper", Arrays.asList("monster", "necrophage"));

        // Weird Mobs
        this.addMobType("weirdmobs:basalt_snake", Arrays.asList("beast"));
        // Some entries in this group carry a third tag, and the order inside each list is kept in
        // the file. For example, creeper_spider becomes ["monster", "insectoid", "necrophage"],
        // while silverfish_creeper becomes ["monster", "necrophage", "insectoid"].
        this.addMobType("weirdmobs:blazecreeper_entity", Arrays.asList("monster", "elementa"));
        this.addMobType("weirdmobs:blazewolf_entity", Arrays.asList("monster", "elementa"));
        this.addMobType("weirdmobs:bucketed_axolotl", Arrays.asList("beast"));
        this.addMobType("weirdmobs:creeper_spider", Arrays.asList("monster", "insectoid", "necrophage"));
        this.addMobType("weirdmobs:creeper_spider_broodmother", Arrays.asList("monster", "insectoid", "necrophage"));
        this.addMobType("weirdmobs:creeper_spiderling", Arrays.asList("monster", "insectoid", "necrophage"));
        this.addMobType("weirdmobs:crimson_phantom", Arrays.asList("monster", "specter"));
        this.addMobType("weirdmobs:ender_blaze", Arrays.asList("monster", "elementa"));
        this.addMobType("weirdmobs:endercreeper_entity", Arrays.asList("monster", "elementa"));
        this.addMobType("weirdmobs:enderghast", Arrays.asList("monster", "elementa"));
        this.addMobType("weirdmobs:feathered_winged_serpent", Arrays.asList("monster", "relict", "draconid"));
        this.addMobType("weirdmobs:fire_guardian", Arrays.asList("monster", "elementa"));
        this.addMobType("weirdmobs:giant_mosquito", Arrays.asList("monster", "insectoid" ));
        this.addMobType("weirdmobs:membrane_winged_serpent", Arrays.asList("monster", "relict", "draconid"));
        this.addMobType("weirdmobs:nether_winged_serpent", Arrays.asList("monster", "elementa", "draconid"));
        this.addMobType("weirdmobs:silverfish_creeper", Arrays.asList("monster", "necrophage", "insectoid"));
        this.addMobType("weirdmobs:soul_blaze", Arrays.asList("monster", "specter"));
        this.addMobType("weirdmobs:spiderllama_entity", Arrays.asList("monster", "insectoid" ));
        this.addMobType("weirdmobs:thorn_corrupted_wolfman_1", Arrays.asList("monster", "necrophage", "hybrid"));
        this.addMobType("weirdmobs:thorn_corrupted_wolfman_2", Arrays.asList("monster", "necrophage", "hybrid"));
        this.addMobType("weirdmobs:thorn_wolf", Arrays.asList("monster", "necrophage"));
        this.addMobType("weirdmobs:vexpiglin_entity", Arrays.asList("monster", "specter", "hybrid"));
        this.addMobType("weirdmobs:wardendragon_entity", Arrays.asList("monster", "relict"));
        this.addMobType("weirdmobs:warped_phantom", Arrays.asList("monster", "specter"));
        this.addMobType("weirdmobs:wither_spider", Arrays.asList("monster", "insectoid" ));
        this.addMobType("weirdmobs:wolfman_entity", Arrays.asList("monster", "hybrid"));
        this.addMobType("weirdmobs:wolfwoman", Arrays.asList("monster", "hybrid"));

        // Savage & Ravage
        this.addMobType("savage_and_ravage:creepie", Arrays.asList("monster", "necrophage"));
        // This iceologer and friendsandfoes:iceologer below share a path but differ in namespace,
        // so they are separate map keys and are written as separate entries.
        this.addMobType("savage_and_ravage:executioner", Arrays.asList("human", "smart"));
        this.addMobType("savage_and_ravage:griefer", Arrays.asList("human", "smart"));
        this.addMobType("savage_and_ravage:iceologer", Arrays.asList("human", "smart"));
        this.addMobType("savage_and_ravage:skeleton_villager", Arrays.asList("monster", "cursed"));
        this.addMobType("savage_and_ravage:trickster", Arrays.asList("human", "smart"));

        // Friends&Foes
        this.addMobType("friendsandfoes:iceologer", Arrays.asList("human", "smart"));
        this.addMobType("friendsandfoes:mauler", Arrays.asList("monster", "necrophage"));

        // Monster Plus
        this.addMobType("monsterplus:glow_skeleton", Arrays.asList("monster", "cursed"));
        this.addMobType("monsterplus:lava_squid", Arrays.asList("monster", "elementa"));
        this.addMobType("monsterplus:mother_lava_squid", Arrays.asList("monster", "elementa"));
        this.addMobType("monsterplus:spectral_skeleton", Arrays.asList("monster", "specter"));
        this.addMobType("monsterplus:opalescent_eye", Arrays.asList("monster", "specter"));
        this.addMobType("monsterplus:abyssologer", Arrays.asList("human", "smart"));
        // swamp_zombie is tagged "cursed" rather than "necrophage", unlike the vanilla zombie
        // entries, so the tags are set for each entry and not by any naming pattern.
        this.addMobType("monsterplus:swamp_zombie", Arrays.asList("monster", "cursed"));
        this.addMobType("monsterplus:crystal_zombie", Arrays.asList("monster", "elementa"));
        this.addMobType("monsterplus:overgrown_skeleton", Arrays.asList("monster", "cursed"));

        // Human
        this.addMobType("minecraft:villager", Arrays.asList("human", "smart"));
        // This group is arranged by role rather than by namespace: the biomemakeover and
        // hunterillager ids at its end are listed away from their own namespaces. Since the write
        // order follows the call order, this grouping only changes the sequence of writes.
        this.addMobType("minecraft:wandering_trader", Arrays.asList("human", "smart"));
        // The witch is the only entry in this group with a third tag, "relict". It sits between
        // "human" and "smart" and is written in that order.
        this.addMobType("minecraft:witch", Arrays.asList("human", "relict", "smart"));
        this.addMobType("minecraft:vindicator", Arrays.asList("human", "smart"));
        this.addMobType("minecraft:evoker", Arrays.asList("human", "smart"));
        this.addMobType("minecraft:pillager", Arrays.asList("human", "smart"));
        this.addMobType("minecraft:illusioner", Arrays.asList("human", "smart"));
        // The player is registered like any other id, so players get the same "human" and "smart"
        // types as villagers.
        this.addMobType("minecraft:player", Arrays.asList("human", "smart"));
        this.addMobType("biomemakeover:cowboy", Arrays.asList("human", "smart"));
        this.addMobType("hunterillager:hunterillager", Arrays.asList("human", "smart"));
    }
}
