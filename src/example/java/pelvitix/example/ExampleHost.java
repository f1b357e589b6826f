/*
 * Loads the mod, posts the registration and setup events in order, starts a server with one main
 * level plus one level per data-pack dimension, runs the data reload and command registration,
 * then logs one player in with a matching client player. After that, tick drives the server
 * levels, copies the server player's inventory to the client player and ticks the client level,
 * and printSummary reports registry entries, biome features, data table sizes and the player's
 * capabilities. Static flags make loadMod run once and start build one host, so repeated calls
 * reuse them.
 */
package pelvitix.example;

import pelvitix.WitcherWorld;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.capability.signs.PlayerSignsCapability;
import pelvitix.data.crafting.ModRecipes;
import pelvitix.data.crafting.categories.ModCategories;
import pelvitix.data.mobTypes.ModMobTypes;
import pelvitix.data.quests.contracts.ModBestiary;
import pelvitix.data.quests.contracts.ModContracts;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.GameData;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * The example host: it does the part Forge and the game play for the mod, in their order. It loads
 * WitcherWorld, fires the registration and setup events, starts a server with the overworld and the
 * data's dimensions, reads the data folders, lets one player log in with its client beside it, and runs ticks. Started once per
 * process; tests start from the same code.
 */
public final class ExampleHost {
    /**
     * Set by the first start call and returned by every later one.
     */
    private static ExampleHost started;

    public final MinecraftServer server = new MinecraftServer();
    /**
     * The main level: startServer adds it before any data-pack dimension, and logIn places the
     * player in it.
     */
    public final ServerLevel level = new ServerLevel(server, Level.f_46428_);
    /**
     * Client side of the same level key; startServer mirrors the server level into it and makes it
     * the client's current level.
     */
    public final ClientLevel clientLevel = new ClientLevel(Level.f_46428_);
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    /**
     * Static and posted once in loadMod, so it keeps whatever renderers the mod's handlers
     * registered on it.
     */
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    /**
     * Filled with the "default" and "slim" player renderers before AddLayers is posted, so layer
     * handlers get both.
     */
    public static final Map<String, PlayerRenderer> SKINS = new HashMap<>();
    /**
     * Null until logIn runs in start; syncInventory and printSummary read it, so they need start
     * to have finished.
     */
    public ServerPlayer player;
    /**
     * Set by logIn together with the client's own player.
     */
    public LocalPlayer clientPlayer;

    /**
     * With "data <folder>", runs the mod's data generators into the folder instead.
     */
    public static void main(String[] args) throws Exception {
        // Exactly two arguments with "data" first take the generator path; any other argument list
        // starts the host. For example "data out" writes into out and returns without starting a
        // server.
        if (args.length == 2 && args[0].equals("data")) {
            loadMod();
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            // Handlers add their providers to the generator while this event is posted, so the
            // post must come before the generator runs.
            FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
            generator.m_123917_();
            return;
        }
        // The normal run: one host, 20 ticks, then the summary on standard output.
        ExampleHost host = start();
        host.tick(20);
        host.printSummary(System.out);
    }

    /**
     * Synchronized with the null check, so callers on several threads still get one host; the
     * order loadMod, constructor, startServer, logIn matters because the player needs the started
     * server and its level.
     */
    public static synchronized ExampleHost start() throws Exception {
        if (started == null) {
            loadMod();
            started = new ExampleHost();
            started.startServer();
            started.player = started.logIn();
        }
        return started;
    }

    /**
     * Keeps the mod events from being posted twice, whichever entry point calls loadMod first.
     */
    private static boolean loaded;

    private static synchronized void loadMod() throws Exception {
        if (loaded) {
            return;
        }
        // Set before the work begins, so a load that throws part-way is not run again by a later
        // call.
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // WitcherWorld is loaded before any post, so handlers it attaches to modBus hear every
        // event below.
        FMLJavaModLoadingContext.get().loadMod(WitcherWorld.class);
        // Configs the mod registered while loading are read before any setup event, so handlers
        // and command registration can use their values.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.load(FMLPaths.CONFIGDIR.get());
        }
        // Registration comes before every other event, so the entries the later events refer to
        // already exist.
        GameData.postRegisterEvents(modBus);
        modBus.post(new RegisterCapabilitiesEvent());
        EntityAttributeCreationEvent creation = new EntityAttributeCreationEvent();
        modBus.post(creation);
        // Attributes a handler creates become the default supplier for their entity type.
        creation.getAttributes().forEach(DefaultAttributes::put);
        EntityAttributeModificationEvent modification = new EntityAttributeModificationEvent();
        modBus.post(modification);
        // Each modified type starts from its current default, gains the handler's attributes and
        // replaces the default, so this must follow the creation step above.
        modification.getAdded().forEach((type, attributes) -> {
            AttributeSupplier.Builder builder = new AttributeSupplier.Builder(DefaultAttributes.m_22297_(type));
            attributes.forEach(builder::m_22266_);
            DefaultAttributes.put(type, builder.m_22265_());
        });
        SpawnPlacementRegisterEvent placements = new SpawnPlacementRegisterEvent();
        modBus.post(placements);
        // Placements handlers registered become the game's spawn placements.
        placements.getPlacements().forEach(SpawnPlacements::register);
        // Common setup precedes client setup, and both follow registration, so setup code can use
        // registered objects.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterKeyMappingsEvent(Minecraft.getInstance().f_91066_));
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        modBus.post(RENDERERS);
        // Built after the layer definitions are posted, so the baked set holds every layer the mod
        // added; both player renderers share this context.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityRenderDispatcher(), new ItemInHandRenderer(), layers.bake());
        SKINS.put("default", new PlayerRenderer(context, false));
        SKINS.put("slim", new PlayerRenderer(context, true));
        // Posted after both skins are in the map, so layer handlers can add layers to each.
        modBus.post(new EntityRenderersEvent.AddLayers(SKINS, context));
        modBus.post(new RegisterClientTooltipComponentFactoriesEvent());
        modBus.post(new RegisterParticleProvidersEvent());
        modBus.post(new RegisterColorHandlersEvent.Block());
        modBus.post(new RegisterColorHandlersEvent.Item());
        // Posted last, after every registration and setup event.
        modBus.post(new FMLLoadCompleteEvent());
    }

    private void startServer() {
        // The main level is added first, so it comes before the data-pack dimensions among the
        // server's levels.
        server.addLevel(level);
        // the data packs' dimensions become levels of their own
        new ResourceManager() {}.m_214159_("dimension", id -> id.m_135815_().endsWith(".json")).keySet().forEach(file -> {
            String path = file.m_135815_();
            // The "dimension/" prefix and the five characters of ".json" are cut off, so a file
            // dimension/caves.json in namespace ns becomes the level ns:caves.
            ResourceLocation name = new ResourceLocation(file.m_135827_(), path.substring("dimension/".length(), path.length() - 5));
            server.addLevel(new ServerLevel(server, ResourceKey.m_135785_(Registry.f_122819_, name)));
        });
        // Registered as the current server before ServerStartingEvent and the reload, so handlers
        // that look the server up find this one.
        ServerLifecycleHooks.setCurrentServer(server);
        // each data/<ns>/forge/biome_modifier file, read by the codec its type names, changes the biomes
        List<BiomeModifier> modifiers = new ResourceManager() {}.m_214159_("forge/biome_modifier", id -> id.m_135815_().endsWith(".json")).values().stream()
                .map(text -> JsonParser.parseString(text).getAsJsonObject())
                .<BiomeModifier>map(json -> ForgeRegistry.of(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS).getValue(new ResourceLocation(json.get("type").getAsString())).parse(json))
                .toList();
        // Every biome gets the whole modifier list; each modifier checks the phase and its own
        // biome set, as ModOreBiomeModifier does.
        Biome.BIOMES.values().forEach(biome -> biome.m_203334_().modifiableBiomeInfo().applyBiomeModifiers(biome, modifiers));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        // Data is loaded after ServerStartingEvent and before commands are registered.
        reloadData();
        // Commands go into this host's own dispatcher.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
        // The client level copies the server level only after data and commands are in place.
        clientLevel.mirror(level);
        // Code that reads the client's current level, like TESyncPacket.consume, finds this one.
        Minecraft.getInstance().f_91073_ = clientLevel;
    }

    /**
     * What the server does at start and on /reload: each listener reads its data folder.
     */
    public void reloadData() {
        // The event is posted anew on each call, so each reload collects the listeners afresh.
        AddReloadListenerEvent event = new AddReloadListenerEvent();
        MinecraftForge.EVENT_BUS.post(event);
        // One resource manager is shared by every listener in this pass.
        ResourceManager manager = new ResourceManager() {};
        for (PreparableReloadListener listener : event.getListeners()) {
            // Listeners run one after another, in the order the event collected them.
            listener.reload(manager);
        }
    }

    /**
     * A player joins at the world spawn; its client player, with the same UUID, is the client's.
     */
    public ServerPlayer logIn() {
        ServerPlayer joining = new ServerPlayer(server, level);
        joining.m_6034_(0.5D, 64.0D, 0.5D);
        LocalPlayer local = new LocalPlayer(clientLevel);
        // The client player takes the server player's UUID, so the two can be matched by it.
        local.m_20084_(joining.m_20148_());
        local.m_6034_(0.5D, 64.0D, 0.5D);
        clientLevel.m_7967_(local);
        // Becomes the client's own player, which ClientProxy.getPlayer returns.
        Minecraft.getInstance().f_91074_ = local;
        clientPlayer = local;
        SimpleChannel.localPlayer = joining;
        // Handed to the server last, once the client side exists.
        server.m_6846_().m_11261_(joining);
        return joining;
    }

    /**
     * A key pressed on the client: the key mappings bound to it are clicked, then Forge's key event
     * fires.
     */
    public void pressKey(int key) {
        // Every mapping bound to the key is found, so two mappings on the same key are both
        // pressed.
        List<KeyMapping> pressed = Minecraft.getInstance().f_91066_.keyMappings.stream().filter(mapping -> mapping.key == key).toList();
        // Mappings are held down only while the event is posted, so handlers that check them
        // during the event see them pressed and none stay down afterward.
        pressed.forEach(mapping -> mapping.setDown(true));
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, 0, 1, 0));
        pressed.forEach(mapping -> mapping.setDown(false));
    }

    /**
     * Game ticks: every server level, then the client level.
     */
    public void tick(int ticks) {
        // Each tick runs all server levels, then the inventory copy, then the client level, so
        // client code in that tick sees the server's inventory.
        for (int i = 0; i < ticks; i++) {
            server.m_129785_().forEach(serverLevel -> serverLevel.m_8793_(() -> true));
            syncInventory();
            clientLevel.m_104726_(() -> true);
        }
    }

    /**
     * What the server's slot updates do: the client player's inventory shows the server player's.
     */
    public void syncInventory() {
        // Slots are counted by the server inventory's size, so the client inventory needs at least
        // as many slots.
        for (int slot = 0; slot < player.m_150109_().m_6643_(); slot++) {
            clientPlayer.m_150109_().m_6836_(slot, player.m_150109_().m_8020_(slot).m_41777_());
        }
        // This field is copied as well, so both inventories agree on it.
        clientPlayer.m_150109_().f_35977_ = player.m_150109_().f_35977_;
    }

    /**
     * Needs start to have logged a player in; each capability line prints only when the player
     * carries that capability.
     */
    public void printSummary(PrintStream out) {
        out.println("Registries (witcherworld entries):");
        ForgeRegistry.REGISTRIES.forEach((name, registry) -> {
            // Counts only keys in WitcherWorld.MODID's namespace; registries with none are left
            // out of the listing.
            long count = registry.getKeys().stream().filter(key -> key.m_135827_().equals(WitcherWorld.MODID)).count();
            if (count > 0) {
                out.println("  " + name + ": " + count);
            }
        });
        out.println("Biomes (features added by biome modifiers):");
        // For each biome, the feature counts of every generation step are summed, after the
        // modifiers applied in startServer.
        Biome.BIOMES.forEach((id, biome) -> out.println("  " + id + ": " + Arrays.stream(GenerationStep.Decoration.values())
                .mapToInt(step -> biome.m_203334_().modifiableBiomeInfo().get().getGenerationSettings().getFeatures(step).size()).sum()));
        out.println("Data tables:");
        out.println("  witcher_mob_types: " + ModMobTypes.AllTypes.size());
        // The contract count is the sum of the easy, medium and hard lists.
        out.println("  witcher_contracts: " + (ModContracts.registeredContractsEasy.size() + ModContracts.registeredContractsMedium.size() + ModContracts.registeredContractsHard.size()));
        out.println("  witcher_bestiary: " + ModBestiary.registeredBestiary.size());
        out.println("  witcher_categories: " + ModCategories.AllCategories.size());
        out.println("  witcher_recipes_and_trades: " + ModRecipes.AllRecipes.size());
        out.println("Player " + player.m_20148_() + ":");
        EntityLevelCapability.getLevel(player).ifPresent(level -> out.println("  level " + level.getLevel() + ", xp " + level.getXp() + " / " + level.getXpToLvlUp() + ", points " + level.getPoints()));
        PlayerSignsCapability.getSigns(player).ifPresent(signs -> out.println("  sign " + signs.getCurrentSign() + ", cooldown " + signs.getCd()));
        PlayerAbilitiesCapabilities.getAbility(player).ifPresent(abilities -> out.println("  abilities " + abilities.getRoots().size() + ", active slots " + abilities.getActives().size()));
    }
}
