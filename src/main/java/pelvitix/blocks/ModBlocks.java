/*
 * Declares the mod's blocks in a DeferredRegister under the witcherworld namespace, each as a
 * RegistryObject whose supplier builds the block with its properties. Entries created through
 * registerBlock also get a BlockItem in ModItems.ITEMS placed in WitcherWorld.tab. Entries
 * registered straight on BLOCKS get no item here. The static fields are filled in declaration
 * order when the class loads, and the suppliers only run once the register builds its entries.
 */
package pelvitix.blocks;

import pelvitix.WitcherWorld;
import pelvitix.blocks.places.AardPlaceOfPowerBlock;
import pelvitix.blocks.places.AxiiPlaceOfPowerBlock;
import pelvitix.blocks.places.IgniPlaceOfPowerBlock;
import pelvitix.blocks.places.QuenPlaceOfPowerBlock;
import pelvitix.blocks.places.YrdenPlaceOfPowerBlock;
import pelvitix.items.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.HayBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks
{

    /**
     * Every entry below registers into this one register; because it is declared first, it already
     * exists when the later static initializers call register on it.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "witcherworld");

    // Natural Blocks

    public static final RegistryObject<HayBlock> STRAW_BLOCK = registerBlock(
            "straw_block",
            () -> new HayBlock(BlockBehaviour.Properties.m_60939_(Material.f_76315_).m_60978_(0.5F)),
            WitcherWorld.tab
    );

    /**
     * Registered straight on BLOCKS, so this class makes no BlockItem for it; ModColorProvider
     * gives it a biome-based color.
     */
    public static final RegistryObject<WaterCarpet> WATER_CARPET = BLOCKS.register(
            "water_carpet",
            () -> new WaterCarpet(BlockBehaviour.Properties.m_60939_(Material.f_76296_).m_222994_().m_60956_(0.8F).m_60910_().m_60955_().m_60978_(0.1F))
    );
    /**
     * The four ore entries repeat the same property chain; each supplier builds its own
     * Properties, so editing one ore leaves the others unchanged.
     */
    public static final RegistryObject<Block> SILVEROREBLOCK = registerBlock(
            "silver_ore",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)),
            WitcherWorld.tab

    );

    public static final RegistryObject<Block> DARKIRONOREBLOCK = registerBlock(
            "dark_iron_ore",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)),
            WitcherWorld.tab

    );
    public static final RegistryObject<Block> METEORITEOREBLOCK = registerBlock(
            "meteorite_ore",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)),
            WitcherWorld.tab

    );

    public static final RegistryObject<Block> SULFUROREBLOCK = registerBlock(
            "sulfur_ore",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0F, 3.0F)),
            WitcherWorld.tab

    );


    // Misc Blocks

    public static final RegistryObject<BountyBoardBlock> BOUNTYBOARDBLOCK = registerBlock(
            "bounty_board",
            () -> new BountyBoardBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60999_().m_60913_(3.0F, 3.0F)),
            WitcherWorld.tab

    );
    /**
     * A plain Block with no subclass, so it has only what these properties give it.
     */
    public static final RegistryObject<Block> MASTER_CAULDRON_BLOCK = registerBlock(
            "master_cauldron",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab

    );
    public static final RegistryObject<MasterAnvilBlock> MASTER_ANVIL_BLOCK = registerBlock(
            "master_anvil",
            () -> new MasterAnvilBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab
    );
    public static final RegistryObject<WitcherMobSpawner> WITCHER_SPAWNER = registerBlock(
            "witcher_spawner",
            () -> new WitcherMobSpawner(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60999_().m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab
    );

    /**
     * Passes 99999.0F twice to m_60913_, where the other entries in this class pass 3.0F.
     */
    public static final RegistryObject<MonsterNest> MONSTER_NEST = registerBlock(
            "monster_nest",
            () -> new MonsterNest(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60999_().m_60913_(99999.0F, 99999.0F).m_60955_()),
            WitcherWorld.tab
    );


    // Natural Blocks

    public static final RegistryObject<BushBlock> WOLFSBANE = BLOCKS.register(
            "wolfsbane",
            () -> new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60955_().m_60910_().m_60918_(SoundType.f_56757_))

    );

    /**
     * The field is spelled WHITE_MYRTEL while the registry name is white_myrtle; code refers to
     * the field, and the name is what the register stores.
     */
    public static final RegistryObject<BushBlock> WHITE_MYRTEL = BLOCKS.register(
            "white_myrtle",
            () -> new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60955_().m_60910_().m_60918_(SoundType.f_56757_))

    );

    /**
     * Like every BushBlock here, it goes straight to BLOCKS and gets no BlockItem from this class.
     */
    public static final RegistryObject<BushBlock> RANOGRIN = BLOCKS.register(
            "ranogrin",
            () -> new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60955_().m_60910_().m_60918_(SoundType.f_56757_))

    );

    public static final RegistryObject<BushBlock> BLOWBALL = BLOCKS.register(
            "blowball",
            () -> new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60955_().m_60910_().m_60918_(SoundType.f_56757_))

    );

    public static final RegistryObject<BushBlock> GINATIA = BLOCKS.register(
            "ginatia",
            () -> new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60955_().m_60910_().m_60918_(SoundType.f_56757_))

    );

    public static final RegistryObject<BushBlock> ARENARIA = BLOCKS.register(
            "arenaria",
            () -> new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60955_().m_60910_().m_60918_(SoundType.f_56757_))

    );

    public static final RegistryObject<BushBlock> CELANDINE = BLOCKS.register(
            "celandine",
            () -> new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60955_().m_60910_().m_60918_(SoundType.f_56757_))

    );

    public static final RegistryObject<BushBlock> BALISSE = BLOCKS.register(
            "balisse",
            () -> new BushBlock(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60955_().m_60910_().m_60918_(SoundType.f_56757_))

    );


    // alchemy

    public static final RegistryObject<DryRackBlock> DRY_RACK = registerBlock(
            "dry_rack",
            () -> new DryRackBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab

    );


    // Signes of power

    public static  final RegistryObject<IgniPlaceOfPowerBlock> IGNI_PLACE = registerBlock(
            "igni_place",
            () -> new IgniPlaceOfPowerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab
    );

    /**
     * The place-of-power entries share one property chain that, unlike the ores, leaves out
     * m_60999_.
     */
    public static  final RegistryObject<AardPlaceOfPowerBlock> AARD_PLACE = registerBlock(
            "aard_place",
            () -> new AardPlaceOfPowerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab
    );

    public static  final RegistryObject<AxiiPlaceOfPowerBlock> AXII_PLACE = registerBlock(
            "axii_place",
            () -> new AxiiPlaceOfPowerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab
    );

    public static  final RegistryObject<QuenPlaceOfPowerBlock> QUEN_PLACE = registerBlock(
            "quen_place",
            () -> new QuenPlaceOfPowerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab
    );

    public static  final RegistryObject<YrdenPlaceOfPowerBlock> YRDEN_PLACE = registerBlock(
            "yrden_place",
            () -> new YrdenPlaceOfPowerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 3.0F).m_60955_()),
            WitcherWorld.tab
    );

    /**
     * Both deer post parts skip registerBlock, so neither gets a BlockItem here; DeerPostBlock
     * looks up DEER_POST_COMPONENT when placed, so that entry must be registered too.
     */
    public static final RegistryObject<DeerPostBlock> DEER_POST = BLOCKS.register(
            "deer_post",
            () -> new DeerPostBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(3.0F, 3.0F).m_60955_())
    );
    public static final RegistryObject<DeerPostBlock.DeerBlockComponent> DEER_POST_COMPONENT = BLOCKS.register(
            "deer_post_component",
            () -> new DeerPostBlock.DeerBlockComponent(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(3.0F, 3.0F).m_60955_())
    );

    /**
     * Returns the block's RegistryObject typed as T, so the fields keep their subclass type, and
     * the item is registered under the same name as the block.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab)
    {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        if(!(block instanceof BushBlock) && !(block instanceof DeerPostBlock) && !(block instanceof DeerPostBlock.DeerBlockComponent) && !(block instanceof WaterCarpet ))
            registerBlockItem(name, toReturn, tab);
        return toReturn;
    }

    /**
     * block.get() runs inside the item supplier, so the block is only looked up when the item
     * register builds the item, after the block exists.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab)
    {
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }
}
