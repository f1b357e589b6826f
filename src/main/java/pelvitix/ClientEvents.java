/*
 * Client-side registration for the mod. It binds each custom menu type to the screen that draws
 * it, sets render types on the blocks that need them, and attaches block entity renderers. It also
 * adds a back sword layer to every player skin and gives the silver swords an oil property. The
 * two @SubscribeEvent methods are invoked by the mod event bus, while registerRender and
 * registerItemProperties carry no such annotation and run only when called directly. Everything
 * here registers factories and lookups; screens, layers and property values are produced later,
 * when a menu is opened or a block, player or item is rendered.
 */
package pelvitix;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.ModTileEntity;
import pelvitix.blocks.WitcherSpawnerRender;
import pelvitix.blocks.tile.DeerPostRender;
import pelvitix.gui.ContainerBountyBoard;
import pelvitix.gui.ContainerContract;
import pelvitix.gui.ContainerScreenBountyBoard;
import pelvitix.gui.ContainerScreenContract;
import pelvitix.gui.ModContainer;
import pelvitix.gui.abilities.AbilitiesScreen;
import pelvitix.gui.abilities.ContainerAbilities;
import pelvitix.gui.bestiary.BestiaryScreen;
import pelvitix.gui.bestiary.ContainerBestiary;
import pelvitix.gui.crafting.ContainerCrafting;
import pelvitix.gui.crafting.CraftingScreen;
import pelvitix.gui.dimensions.ContainerScreenSelectDimension;
import pelvitix.gui.dimensions.ContainerSelectDimension;
import pelvitix.items.ModItems;
import pelvitix.items.WitcherOils;
import pelvitix.items.swords.ModSwords;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "witcherworld", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents
{
    @OnlyIn(Dist.CLIENT)
    public static void registerRender() {
        // Each call pairs a menu type held by ModContainer with a lambda that builds the matching
        // screen from the container, the player inventory and the title; a menu type left out here
        // has no screen to open on the client.
        MenuScreens.m_96206_(ModContainer.CONTRACT_CONTAINER.get(),
                (container, inv,  title) ->new ContainerScreenContract(container, inv, title));

        MenuScreens.m_96206_(ModContainer.BOUNTY_BOARD_CONTAINER.get(),
                (container, inv,  title) ->new ContainerScreenBountyBoard(container, inv, title));

        MenuScreens.m_96206_(ModContainer.CRAFTING.get(),
                (container, inv,  title) ->new CraftingScreen(container, inv, title));

        MenuScreens.m_96206_(ModContainer.BESTIARY.get(),
                (container, inv,  title) ->new BestiaryScreen(container, inv, title));

        MenuScreens.m_96206_(ModContainer.ABILITIES.get(),
                (container, inv,  title) ->new AbilitiesScreen(container, inv, title));

        MenuScreens.m_96206_(ModContainer.SELECT_DIMENSION.get(),
                (container, inv,  title) ->new ContainerScreenSelectDimension(container, inv, title));

        // m_110466_ is used for the water carpet, the master cauldron, the dry rack and the five
        // *_PLACE blocks further down.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WATER_CARPET.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.MASTER_CAULDRON_BLOCK.get(), RenderType.m_110466_());
        // m_110463_ covers the spawner and the eight plant blocks from WOLFSBANE to BALISSE.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WITCHER_SPAWNER.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WOLFSBANE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.WHITE_MYRTEL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.RANOGRIN.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.BLOWBALL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.GINATIA.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ARENARIA.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.CELANDINE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.BALISSE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.DRY_RACK.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.IGNI_PLACE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.AARD_PLACE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.QUEN_PLACE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.YRDEN_PLACE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.AXII_PLACE.get(), RenderType.m_110466_());
        // The spawner's block entity renderer is registered here by a direct call, while the deer
        // post's goes through the RegisterRenderers event below; both supply a factory that
        // receives the renderer context.
        BlockEntityRenderers.m_173590_(ModTileEntity.WITCHER_SPAWNER.get(), context -> new WitcherSpawnerRender(context));
    }


    @SubscribeEvent
    public static void registerRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        // DeerPostRender::new is passed as the provider, so its constructor has to accept the
        // context the event hands in.
        event.registerBlockEntityRenderer(ModTileEntity.DEER_POST.get(), DeerPostRender::new);
    }

    /**
     * Every player skin gets the back swords layer, which draws from the inventory mirror.
     */
    @SubscribeEvent
    public static void addLayers(final EntityRenderersEvent.AddLayers event) {
        for (String skin : event.getSkins()) {
            // getSkin returns the existing renderer for that skin name, and the layer is added to
            // it in place.
            PlayerRenderer renderer = event.getSkin(skin);
            // A fresh BackSwordRenderer is built for each skin because each one is bound to the
            // renderer it is added to, together with the model set taken from the event context.
            renderer.m_115326_(new BackSwordRenderer<>(renderer, event.getContext().m_234598_()));
        }
    }

    /**
     * Gives each listed sword the property witcherworld:oil, whose value item model overrides can
     * test to pick a texture. Registration is per item, so a sword missing from this list has no
     * oil property at all.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerItemProperties() {
        // The value depends only on the stack, through WitcherOils.getOilId; the level, entity and
        // final int arguments are ignored, so a given stack reports the same value wherever it is
        // rendered.
        ItemProperties.register(ModItems.RANDOMSILVERSWORD.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModItems.RUSTYSILVERSWORD.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        // From here the twenty school swords follow the same pattern: BEAR, WOLF, CAT and GRIFFIN,
        // each in five tiers from the base sword to GRANDMASTER, all under the same property name.
        ItemProperties.register(ModSwords.BEAR_SILVER_SWORD.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.BEAR_SILVER_SWORD_ENHANCED.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.BEAR_SILVER_SWORD_SUPERIOR.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.BEAR_SILVER_SWORD_MASTERCRAFTED.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.BEAR_SILVER_SWORD_GRANDMASTER.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.WOLF_SILVER_SWORD.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.WOLF_SILVER_SWORD_ENHANCED.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.WOLF_SILVER_SWORD_SUPERIOR.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.WOLF_SILVER_SWORD_MASTERCRAFTED.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.WOLF_SILVER_SWORD_GRANDMASTER.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.CAT_SILVER_SWORD.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.CAT_SILVER_SWORD_ENHANCED.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.CAT_SILVER_SWORD_SUPERIOR.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.CAT_SILVER_SWORD_MASTERCRAFTED.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.CAT_SILVER_SWORD_GRANDMASTER.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.GRIFFIN_SILVER_SWORD.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.GRIFFIN_SILVER_SWORD_ENHANCED.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.GRIFFIN_SILVER_SWORD_SUPERIOR.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        ItemProperties.register(ModSwords.GRIFFIN_SILVER_SWORD_MASTERCRAFTED.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
        // A new sword school or tier needs its own register call with this same property name, or
        // the oil property is not registered for it.
        ItemProperties.register(ModSwords.GRIFFIN_SILVER_SWORD_GRANDMASTER.get(), new ResourceLocation("witcherworld", "oil"),
                (stack, clientLevel, livingEntity, id) -> WitcherOils.getOilId(stack));
    }
}
