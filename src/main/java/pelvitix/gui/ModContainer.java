/*
 * Registers the mod's menu types under the "witcherworld" namespace through one deferred register.
 * Each menu's buffer-reading constructor is wrapped as its client factory. The RegistryObject
 * fields are what the menu classes pass to their superclass.
 */
package pelvitix.gui;

import pelvitix.gui.abilities.ContainerAbilities;
import pelvitix.gui.bestiary.ContainerBestiary;
import pelvitix.gui.crafting.ContainerCrafting;
import pelvitix.gui.dimensions.ContainerSelectDimension;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModContainer {
    /**
     * Must be declared before the fields below. Static initialisers run top to bottom, and each
     * registerMenuType call dereferences CONTAINERS.
     */
    public static final DeferredRegister<MenuType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "witcherworld");

    public static final RegistryObject<MenuType<ContainerContract>> CONTRACT_CONTAINER = registerMenuType("contract_menu",ContainerContract::new);
    public static final RegistryObject<MenuType<ContainerBountyBoard>> BOUNTY_BOARD_CONTAINER = registerMenuType("bounty_board_menu", ContainerBountyBoard::new);
    public static final RegistryObject<MenuType<ContainerBestiary>> BESTIARY = registerMenuType("bestiary_menu", ContainerBestiary::new);
    public static final RegistryObject<MenuType<ContainerCrafting>> CRAFTING = registerMenuType("crafting_menu", ContainerCrafting::new);
    public static final RegistryObject<MenuType<ContainerAbilities>> ABILITIES = registerMenuType("abilities_menu", ContainerAbilities::new);
    public static final RegistryObject<MenuType<ContainerSelectDimension>> SELECT_DIMENSION = registerMenuType("select_dimension_menu", ContainerSelectDimension::new);

    /**
     * IForgeMenuType.create makes the menu type build client-side menus from (windowId, Inventory,
     * FriendlyByteBuf). That is why each menu supplies a constructor of that shape, such as the
     * bounty board's tile lookup.
     */
    private static <T extends AbstractContainerMenu>RegistryObject<MenuType<T>> registerMenuType(String name, IContainerFactory<T> factory) {
        return CONTAINERS.register(name, () -> IForgeMenuType.create(factory));
    }
}
