/*
 * Registers six structure types under the "witcherworld" namespace through one deferred register.
 * Each entry's supplier returns a lambda that serves as the StructureType and hands back the
 * matching structure class's CODEC. The codec field is therefore read only when the register
 * fires, not when this class loads.
 */
package pelvitix.world;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructures {
    /**
     * Each entry's id is the namespace plus the name given to register, e.g.
     * "witcherworld:goblin_house".
     */
    public static final DeferredRegister<StructureType<?>> STRUCTURES = DeferredRegister.create(Registry.f_235739_, "witcherworld");

    public static final RegistryObject<StructureType<GoblinHouse>> GOBLIN_HOUSE = STRUCTURES.register("goblin_house", () -> () -> GoblinHouse.CODEC);
    public static final RegistryObject<StructureType<VultureBones>> VULTURE_BONES = STRUCTURES.register("vulture_bones", () -> () -> VultureBones.CODEC);
    public static final RegistryObject<StructureType<SmallAbandonedVillage>> SMALL_ABANDONED_VILLAGE = STRUCTURES.register("small_abandoned_village", () -> () -> SmallAbandonedVillage.CODEC);
    public static final RegistryObject<StructureType<Carts>> CARTS = STRUCTURES.register("carts", () -> () -> Carts.CODEC);
    public static final RegistryObject<StructureType<PlaceOfPower>> PLACE_OF_POWER = STRUCTURES.register("place_of_power", () -> () -> PlaceOfPower.CODEC);
    public static final RegistryObject<StructureType<MonsterNest>> MONSTER_NEST = STRUCTURES.register("monster_nest", () -> () -> MonsterNest.CODEC);

}
