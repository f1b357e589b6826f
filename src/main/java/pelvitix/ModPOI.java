/*
 * Registers three villager points of interest under witcherworld, each tied to the block states of
 * one ModBlocks block.
 */
package pelvitix;

import pelvitix.blocks.ModBlocks;

import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPOI {
    public static final DeferredRegister<PoiType> POI = DeferredRegister.create(ForgeRegistries.POI_TYPES, "witcherworld");

    /**
     * PoiType takes the matching states, the maximum number of tickets and the valid range. With 1
     * and 1, one villager at a time can claim each block. The ModBlocks get() call runs inside the
     * supplier, so the block must be registered before POI types are.
     */
    public static final RegistryObject<PoiType> WEAPON_MASTER = POI.register("weapon_master",
            () -> new PoiType(PoiTypes.m_218073_(ModBlocks.MASTER_CAULDRON_BLOCK.get()), 1, 1));

    public static final RegistryObject<PoiType> ARMOR_MASTER = POI.register("armor_master",
            () -> new PoiType(PoiTypes.m_218073_(ModBlocks.MASTER_ANVIL_BLOCK.get()), 1, 1));

    public static final RegistryObject<PoiType> HERBALIST = POI.register("herbalist",
            () -> new PoiType(PoiTypes.m_218073_(ModBlocks.DRY_RACK.get()), 1, 1));
}
