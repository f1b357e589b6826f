/*
 * Holds a deferred register for block entity types in the witcherworld namespace and one registry
 * object per type; each supplier builds its type from a block entity constructor and the one block
 * that may hold it. The suppliers run only when the register fires, so the ModBlocks entries they
 * read must exist by then. Block entity constructors such as TileBountyBoard's call get on these
 * objects, so no block entity can be created before registration.
 */
package pelvitix.blocks;

import pelvitix.blocks.places.TileAardPlaceOfPower;
import pelvitix.blocks.places.TileAxiiPlaceOfPower;
import pelvitix.blocks.places.TileIgniPlaceOfPower;
import pelvitix.blocks.places.TileQuenPlaceOfPower;
import pelvitix.blocks.places.TileYrdenPlaceOfPower;
import pelvitix.blocks.tile.DeerPostBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The block entity types, each built from its block and the block entity that block creates.
 */
public class ModTileEntity {
    /**
     * Entries are created only once TILE is attached to the mod event bus; until then the objects
     * below have no value.
     */
    public static final DeferredRegister<BlockEntityType<?>> TILE = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "witcherworld");

    public static final RegistryObject<BlockEntityType<TileBountyBoard>> BOUNTY_BOARD = TILE.register("bounty_board",
            () -> BlockEntityType.Builder.m_155273_(TileBountyBoard::new, ModBlocks.BOUNTYBOARDBLOCK.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<DeerPostBlockEntity>> DEER_POST = TILE.register("deer_post",
            () -> BlockEntityType.Builder.m_155273_(DeerPostBlockEntity::new, ModBlocks.DEER_POST.get()).m_58966_(null));
    /**
     * WitcherMobSpawner picks its ticker by this type, and WitcherSpawnerBlockEntity passes it to
     * its super constructor.
     */
    public static final RegistryObject<BlockEntityType<WitcherSpawnerBlockEntity>> WITCHER_SPAWNER = TILE.register("witcher_spawner",
            () -> BlockEntityType.Builder.m_155273_(WitcherSpawnerBlockEntity::new, ModBlocks.WITCHER_SPAWNER.get()).m_58966_(null));
    /**
     * The five place of power types differ only in their block entity class and their block.
     */
    public static final RegistryObject<BlockEntityType<TileAardPlaceOfPower>> AARD_PLACE_OF_POWER = TILE.register("aard_place_of_power",
            () -> BlockEntityType.Builder.m_155273_(TileAardPlaceOfPower::new, ModBlocks.AARD_PLACE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileAxiiPlaceOfPower>> AXII_PLACE_OF_POWER = TILE.register("axii_place_of_power",
            () -> BlockEntityType.Builder.m_155273_(TileAxiiPlaceOfPower::new, ModBlocks.AXII_PLACE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileIgniPlaceOfPower>> IGNI_PLACE_OF_POWER = TILE.register("igni_place_of_power",
            () -> BlockEntityType.Builder.m_155273_(TileIgniPlaceOfPower::new, ModBlocks.IGNI_PLACE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileQuenPlaceOfPower>> QUEN_PLACE_OF_POWER = TILE.register("quen_place_of_power",
            () -> BlockEntityType.Builder.m_155273_(TileQuenPlaceOfPower::new, ModBlocks.QUEN_PLACE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<TileYrdenPlaceOfPower>> YRDEN_PLACE_OF_POWER = TILE.register("yrden_place_of_power",
            () -> BlockEntityType.Builder.m_155273_(TileYrdenPlaceOfPower::new, ModBlocks.YRDEN_PLACE.get()).m_58966_(null));
}
