/*
 * Adds extra structure pieces to the village house pools of five biomes: plains, taiga, snowy,
 * savanna and desert. register is the only entry point. Each biome helper supplies the pool name
 * and hands off to registerVillageStructure, which looks the pool up, makes its two lists mutable
 * with fixImmutableList and appends the new piece to both. The pools are shared registry objects,
 * so the change is global, and calling register a second time appends the same pieces again.
 */
package pelvitix;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.data.BuiltinRegistries;
import net.minecraft.data.worldgen.ProcessorLists;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;

import static pelvitix.WitcherWorld.MODID;

public class Villages {

    /**
     * Each biome gets a bounty board, an armor master and a weapon master piece, all at weight 2.
     * When the config flag is on, each biome also gets a graveyard piece: desert uses its own
     * desert_graveyard_quest, and the other four share graveyard_quest. The flag is read only when
     * this runs.
     */
    public static void register() {
        registerPlainsVillageStructure(new ResourceLocation(MODID, "village/houses/plains_bounty_board"), 2);
        registerPlainsVillageStructure(new ResourceLocation(MODID, "village/houses/plains_armor_master"), 2);
        registerPlainsVillageStructure(new ResourceLocation(MODID, "village/houses/plains_weapon_master"), 2);
        registerTaigaVillageStructure(new ResourceLocation(MODID, "village/houses/taiga_bounty_board"), 2);
        registerTaigaVillageStructure(new ResourceLocation(MODID, "village/houses/taiga_armor_master"), 2);
        registerTaigaVillageStructure(new ResourceLocation(MODID, "village/houses/taiga_weapon_master"), 2);
        registerSnowyVillageStructure(new ResourceLocation(MODID, "village/houses/snowy_bounty_board"), 2);
        registerSnowyVillageStructure(new ResourceLocation(MODID, "village/houses/snowy_armor_master"), 2);
        registerSnowyVillageStructure(new ResourceLocation(MODID, "village/houses/snowy_weapon_master"), 2);
        registerSavannaVillageStructure(new ResourceLocation(MODID, "village/houses/savanna_bounty_board"), 2);
        registerSavannaVillageStructure(new ResourceLocation(MODID, "village/houses/savanna_armor_master"), 2);
        registerSavannaVillageStructure(new ResourceLocation(MODID, "village/houses/savanna_weapon_master"), 2);
        registerDesertVillageStructure(new ResourceLocation(MODID, "village/houses/desert_bounty_board"), 2);
        registerDesertVillageStructure(new ResourceLocation(MODID, "village/houses/desert_armor_master"), 2);
        registerDesertVillageStructure(new ResourceLocation(MODID, "village/houses/desert_weapon_master"), 2);
        if (CommonConfig.LoadWitcherWorldStructures.get()) {
            registerPlainsVillageStructure(new ResourceLocation(MODID, "village/houses/graveyard_quest"), 2);
            registerTaigaVillageStructure(new ResourceLocation(MODID, "village/houses/graveyard_quest"), 2);
            registerSnowyVillageStructure(new ResourceLocation(MODID, "village/houses/graveyard_quest"), 2);
            registerSavannaVillageStructure(new ResourceLocation(MODID, "village/houses/graveyard_quest"), 2);
            registerDesertVillageStructure(new ResourceLocation(MODID, "village/houses/desert_graveyard_quest"), 2);
        }
    }


    /**
     * The pool name has no namespace, so ResourceLocation places it in minecraft; the other four
     * helpers differ only in the biome segment.
     */
    private static void registerPlainsVillageStructure(ResourceLocation pieceNBTLocation, int weight) {
        registerVillageStructure(new ResourceLocation("village/plains/houses"), pieceNBTLocation, weight);

    }

    private static void registerTaigaVillageStructure(ResourceLocation pieceNBTLocation, int weight) {
        registerVillageStructure(new ResourceLocation("village/taiga/houses"), pieceNBTLocation, weight);
    }

    private static void registerSnowyVillageStructure(ResourceLocation pieceNBTLocation, int weight) {
        registerVillageStructure(new ResourceLocation("village/snowy/houses"), pieceNBTLocation, weight);
    }

    private static void registerSavannaVillageStructure(ResourceLocation pieceNBTLocation, int weight) {
        registerVillageStructure(new ResourceLocation("village/savanna/houses"), pieceNBTLocation, weight);
    }

    private static void registerDesertVillageStructure(ResourceLocation pieceNBTLocation, int weight) {
        registerVillageStructure(new ResourceLocation("village/desert/houses"), pieceNBTLocation, weight);
    }

    /**
     * weight is used twice, once as the Pair weight and once as the number of copies appended. For
     * example, weight 2 adds one Pair(newes, 2) and two references to the same newes.
     */
    private static void registerVillageStructure(ResourceLocation jigsawName, ResourceLocation toadd, int weight){
        // The element is built before the lookup, so when the pool is missing it is simply
        // discarded. RIGID projection places the piece as saved rather than fitting it to the
        // terrain.
        StructurePoolElement newes = StructurePoolElement.m_210531_(toadd.toString(), ProcessorLists.f_127198_).apply(StructureTemplatePool.Projection.RIGID);
        Optional<StructureTemplatePool> jigsawPattern = BuiltinRegistries.f_123864_.m_6612_(jigsawName);
        if (jigsawPattern.isPresent()) {
            StructureTemplatePool pattern = jigsawPattern.get();
            // Both lists are replaced only if they are ImmutableList instances, because add on
            // those throws; lists that are already mutable are appended to in place.
            pattern.f_210560_ = (ObjectArrayList<StructurePoolElement>) fixImmutableList(pattern.f_210560_);
            pattern.f_210559_ = fixImmutableList(pattern.f_210559_);
            pattern.f_210559_.add(Pair.of(newes, weight));
            for(int i = 0; i < weight; i++) {
                pattern.f_210560_.add(newes);
            }
        } else {
            // Nothing is thrown: this piece is skipped and the remaining calls in register carry
            // on.
            WitcherWorld.LOGGER.warn("Error adding Jigsaw registry, skipping {}", jigsawName.toString());
        }
    }

    /**
     * An ImmutableList is copied element by element, in order, into a new ArrayList; an empty one
     * gives an empty ArrayList. Any other list is returned as the same object, untouched.
     */
    private static <T> List<T> fixImmutableList(List<T> list) {
        if (list instanceof ImmutableList) {
            ArrayList<T> copy = new ArrayList<>();
            for (T elem : list) {
                copy.add(elem);
            }
            return copy;
        }
        return list;
    }
}
