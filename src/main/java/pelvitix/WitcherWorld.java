/*
 * Serves as the mod's entry point. Forge constructs it once, and the constructor stores the
 * instance, reads three JSON stat files, builds the creative tabs, registers the config and
 * attaches every deferred register and event listener to the mod bus or the Forge game bus. Later,
 * commonSetup queues the village piece and villager trade changes onto the main thread. The nested
 * ClientModEvents class receives mod-bus events for rendering, tooltips, particles, capabilities
 * and entity attributes. The static instance and tab fields stay null until the constructor has
 * run.
 */
package pelvitix;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.mojang.logging.LogUtils;

import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.ModTileEntity;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.capability.horses.horsestorage.HorseDataCapability;
import pelvitix.capability.horses.player.HorseOwnerCapability;
import pelvitix.capability.items.PlayerInvetoryCapability;
import pelvitix.capability.signs.PlayerSignsCapability;
import pelvitix.data.crafting.RecipesReloadListener;
import pelvitix.data.crafting.categories.CategoriesReloadListener;
import pelvitix.data.mobTypes.MobTypesReloadListener;
import pelvitix.data.quests.contracts.BestiaryReloadListener;
import pelvitix.data.quests.contracts.ContractsReloadListener;
import pelvitix.entities.ModEntities;
import pelvitix.entities.mobs.BansheeEntity;
import pelvitix.entities.mobs.aracha.ArachaEntity;
import pelvitix.entities.mobs.bandits.BanditEntity;
import pelvitix.entities.mobs.drowned.DrownedEntity;
import pelvitix.gui.ModContainer;
import pelvitix.items.ModItems;
import pelvitix.items.armor.cat_school.ModArmor;
import pelvitix.items.runestones.GlyphsTooltip;
import pelvitix.items.runestones.RunestonesTooltip;
import pelvitix.items.swords.ModSwords;
import pelvitix.json.ArmorStatsJsonReader;
import pelvitix.json.SwordsNamesJsonReader;
import pelvitix.json.WeaponsStatsJsonReader;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.particles.AardParticle;
import pelvitix.particles.FireExplosion;
import pelvitix.particles.IgniParticle;
import pelvitix.particles.ModParticles;
import pelvitix.skills.ModAbilities;
import pelvitix.world.ModStructures;
import pelvitix.world.features.ModConfiguredFeatures;
import pelvitix.world.features.ModPlacedFeatures;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.File;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.slf4j.Logger;

import software.bernie.geckolib3.GeckoLib;

@Mod("witcherworld")
public class WitcherWorld {
    public static final String MODID = "witcherworld";
    private static WitcherWorld instance;
    /**
     * DistExecutor creates a ClientProxy on the client and a ServerProxy on a dedicated server;
     * because the field is typed ServerProxy, ClientProxy has to be a subtype of it.
     */
    public ServerProxy proxy = DistExecutor.safeRunForDist(() -> ClientProxy::new, () -> ServerProxy::new);

    /**
     * These are static and assigned in the constructor from each tab's INSTANCE, so they are null
     * if read earlier.
     */
    public static CreativeModeTab tab;
    public static CreativeModeTab runeglyphtab;
    public static CreativeModeTab armortab;
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Each path is the mod's folder inside the Forge config directory. The paths are fixed when
     * the class loads and are handed to the JSON readers in the constructor.
     */
    static File WeaponStats = new File(FMLPaths.CONFIGDIR.get() + File.separator + MODID, "WeaponStats.json");
    static File SwordNames = new File(FMLPaths.CONFIGDIR.get() + File.separator + MODID, "SwordNames.json");
    static File ArmorStats = new File(FMLPaths.CONFIGDIR.get() + File.separator + MODID, "ArmorStats.json");

    public WitcherWorld() {
        // This is set first so that getInstance and getProxy work for anything triggered by the
        // rest of the constructor.
        instance = this;
        GeckoLib.initialize();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::commonSetup);
        ArmorStatsJsonReader.init(ArmorStats);
        WeaponsStatsJsonReader.init(WeaponStats);
        SwordsNamesJsonReader.init(SwordNames);

        // Reading INSTANCE forces each tab class to initialise, which is the point at which its
        // tab object is created.
        tab = WitcherWorldTab.INSTANCE;
        runeglyphtab = WitcherWorldRunesGlyphTab.INSTANCE;
        armortab = WitcherWorldArmorTab.INSTANCE;

        // Villages.register later reads CommonConfig.LoadWitcherWorldStructures during common
        // setup, after this registration.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC);
        // Commands and reload listeners are game events, so they go on MinecraftForge.EVENT_BUS
        // rather than the mod bus used for registries and setup.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, this::onRegisterCommands);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, this::onSlashReload);
        modEventBus.addListener(this::registerSpawnPlacements);
        ModItems.ITEMS.register(modEventBus);
        ModArmor.ITEMS.register(modEventBus);
        ModSwords.ITEMS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModFeatures.FEATURES.register(modEventBus);
        ModFeatures.PLACED_FEATURES.register(modEventBus);
        ModConfiguredFeatures.CONFIGURED_FEATURES.register(modEventBus);
        ModPlacedFeatures.PLACED_FEATURE.register(modEventBus);
        // ModFeatures.Placements fills PLACED_FEATURES as it loads, which needs the blocks: it is
        // loaded as the placed features register, after the blocks.
        modEventBus.addListener(EventPriority.HIGH, (RegisterEvent event) -> {
            // getId's result is discarded; the call only makes the Placements class initialise.
            // HIGH priority runs it before NORMAL listeners of the same RegisterEvent.
            if (event.getRegistryKey().equals(Registry.f_194567_)) ModFeatures.Placements.SILVER_ORE.getId();
        });
        ModContainer.CONTAINERS.register(modEventBus);
        ModTileEntity.TILE.register(modEventBus);
        ModPOI.POI.register(modEventBus);
        ModVillagerProfession.PROFESSIONS.register(modEventBus);
        ModSounds.SOUNDS.register(modEventBus);
        ModStructures.STRUCTURES.register(modEventBus);
        ModAttributes.ATTRIBUTES.register(modEventBus);
        ModMobEffect.EFFECTS.register(modEventBus);
        ModEntities.ENTITIES.register(modEventBus);
        ModParticles.PARTICLES.register(modEventBus);
        ModAbilities.ABILITY_TYPES.register(modEventBus);
        ModDataSerializers.SERIALIZERS.register(modEventBus);
        GlobalLootModifierInit.GLOBAL_LOOT_MODIFIERS.register(modEventBus);
        ModBiomeSerializer.BIOME_MODIFIER_SERIALIZERS.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Passing a Class subscribes its static @SubscribeEvent methods, while passing an object
        // subscribes its instance methods. Registering this picks up onServerStarting;
        // onRegisterCommands and onSlashReload carry no annotation, so they are added only once,
        // above.
        MinecraftForge.EVENT_BUS.register(PlayerEvents.class);
        MinecraftForge.EVENT_BUS.register(PotionEvents.class);
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(new EntityHandler());
        MinecraftForge.EVENT_BUS.register(new InputEvents());

    }


    public static WitcherWorld getInstance() {
        return instance;
    }

    /**
     * Throws NullPointerException if it is called before the constructor has set instance.
     */
    public static ServerProxy getProxy() {
        return getInstance().proxy;
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        Networking.init();
        // Networking.init runs on the parallel setup thread, while this lambda is deferred to the
        // main thread, because it mutates shared village pools and the shared trade map.
        event.enqueueWork(() -> {

            Villages.register();
            // Map.put replaces any trade map the profession already had, so for this profession
            // the table afterwards holds only this single level-1 listing.
            VillagerTrades.f_35627_.put(VillagerProfession.f_35590_, toIntMap(ImmutableMap.of(1, new VillagerTrades.ItemListing[]{new ModVillagerTrades.ItemsForCoins(new ItemStack(ModItems.TRAILRATIONS.get()), 10, ItemStack.f_41583_, 0, 8, 5, 15, 0.2F)})));

        });

    }

    /**
     * Operation.OR combines this check with any predicate already registered for the type, so a
     * spawn passes if either one allows it.
     */
    public void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(ModEntities.DROWNED.get(), SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, DrownedEntity::checkDrownerSpawnRules,
                SpawnPlacementRegisterEvent.Operation.OR);
    }

    /**
     * This runs each time server data is loaded or reloaded, and a new instance of each of the
     * five listeners is added every time.
     */
    public void onSlashReload(AddReloadListenerEvent evt) {
        evt.addListener(new RecipesReloadListener());
        evt.addListener(new MobTypesReloadListener());
        evt.addListener(new CategoriesReloadListener());
        evt.addListener(new ContractsReloadListener());
        evt.addListener(new BestiaryReloadListener());
    }

    private void onRegisterCommands(RegisterCommandsEvent event) {
        WitcherWorldCommand.register(event.getDispatcher());
    }

    /**
     * Copies the immutable level-to-listings map into a mutable Int2ObjectOpenHashMap, unboxing
     * the keys; for example, {1 → [listing]} becomes a map with int key 1.
     */
    private static Int2ObjectMap<net.minecraft.world.entity.npc.VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> trades) {
        return new Int2ObjectOpenHashMap<>(trades);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * No Dist is given, so this class is subscribed on both sides. registerCapabilities and the
     * two attribute handlers therefore also run on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = WitcherWorld.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void onClientSetup(final FMLClientSetupEvent event) {
            ClientEvents.registerRender();
            // registerRender runs at once on the setup thread, while item properties are deferred
            // to the main thread.
            event.enqueueWork(() -> ClientEvents.registerItemProperties());

        }

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void onRegisterTooltipEvent(final RegisterClientTooltipComponentFactoriesEvent event) {
            // The identity factory type-checks only because each tooltip class is both the tooltip
            // data and its own client component.
            event.register(RunestonesTooltip.class, x -> x);
            event.register(GlyphsTooltip.class, x -> x);
        }

        /**
         * LOWEST priority makes these registrations run after the other listeners of this event.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        @OnlyIn(Dist.CLIENT)
        public static void registerPaticles(final RegisterParticleProvidersEvent event) {
            event.register(ModParticles.IGNI_PARTICLE.get(), IgniParticle.IgniProvider::new);
            event.register(ModParticles.AARD_PARTICLE.get(), AardParticle.AardProvider::new);
            event.register(ModParticles.FIRE_EXPLOOSION_PARTICLE.get(), FireExplosion.Provider::new);


        }

        @SubscribeEvent
        public static void registerCapabilities(RegisterCapabilitiesEvent event) {
            EntityLevelCapability.register(event);
            PlayerInvetoryCapability.register(event);
            HorseOwnerCapability.register(event);
            HorseDataCapability.register(event);
            PlayerSignsCapability.register(event);
            PlayerAbilitiesCapabilities.register(event);

        }


        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            event.put(ModEntities.BANSHEE.get(), BansheeEntity.registerAttributes().m_22265_());
            event.put(ModEntities.BANDIT.get(), BanditEntity.registerAttributes().m_22265_());
            event.put(ModEntities.DROWNED.get(), DrownedEntity.registerAttributes().m_22265_());
            event.put(ModEntities.ARACHA.get(), ArachaEntity.registerAttributes().m_22265_());
        }

        /**
         * Collects every registered type that passes DefaultAttributes::m_22301_ and adds
         * attributes to it. EntityType.f_20532_ gets fourteen in total: the eight sign and
         * experience attributes plus the six shared ones. Every other collected type gets only the
         * six shared ones.
         */
        @SubscribeEvent
        public static void AddCustomAttribute(EntityAttributeModificationEvent event) {
            ImmutableList<EntityType<? extends LivingEntity>> entityType = ImmutableList.copyOf(ForgeRegistries.ENTITY_TYPES.getValues()
                    .stream()
                    .filter(DefaultAttributes::m_22301_)
                    .map(mobE -> (EntityType<? extends LivingEntity>) mobE)
                    .collect(Collectors.toList()));
            for(int i =0; i < entityType.size(); i++){
                if (entityType.get(i) == EntityType.f_20532_) {
                    event.add(entityType.get(i), ModAttributes.SIGN_INTENSITY.get());
                    event.add(entityType.get(i), ModAttributes.IGNI_SIGN_INTENSITY.get());
                    event.add(entityType.get(i), ModAttributes.AARD_SIGN_INTENSITY.get());
                    event.add(entityType.get(i), ModAttributes.QUEN_SIGN_INTENSITY.get());
                    event.add(entityType.get(i), ModAttributes.YRDEN_SIGN_INTENSITY.get());
                    event.add(entityType.get(i), ModAttributes.AXII_SIGN_INTENSITY.get());
                    event.add(entityType.get(i), ModAttributes.MONSTER_EXPERIENCE.get());
                    event.add(entityType.get(i), ModAttributes.HUMAN_EXPERIENCE.get());
                }
                event.add(entityType.get(i), ModAttributes.BLEED_CHANCE.get());
                event.add(entityType.get(i), ModAttributes.POISON_CHANCE.get());
                event.add(entityType.get(i), ModAttributes.CRITICAL_CHANCE.get());
                event.add(entityType.get(i), ModAttributes.DODGE_CHANCE.get());
                event.add(entityType.get(i), ModAttributes.MONSTER_RESISTANCE.get());
                event.add(entityType.get(i), ModAttributes.ELEMENTA_RESISTANCE.get());
            }


        }

    }
}
