/*
 * Exercises world features on an ExampleHost. It covers claiming, calling and remaking a horse
 * with keys H and J, bandit spawning and targeting, the aracha melee goal's start check, and
 * drowner spawn rules. It also covers the first-join kit and dimension choice screen, travel to
 * Velen and sleeping, campfire respawn points, generated content, HUD overlay events and attribute
 * caps. Each test begins from Arena.reset(), ItemJobsTest.holding() or ExampleHost.start(), and
 * several place blocks or players far from the origin.
 */
package pelvitix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.ModFeatures;
import pelvitix.Networking;
import pelvitix.PlayerEvents;
import pelvitix.TeleportToDimensionPacket;
import pelvitix.blocks.ModBlocks;
import pelvitix.capability.horses.horsestorage.HorseDataCapability;
import pelvitix.capability.horses.player.HorseOwnerCapability;
import pelvitix.capability.items.PlayerInvetoryCapability;
import pelvitix.entities.ModEntities;
import pelvitix.entities.mobs.aracha.ArachaEntity;
import pelvitix.entities.mobs.aracha.ArachaMeleeAttack;
import pelvitix.entities.mobs.bandits.BanditEntity;
import pelvitix.entities.mobs.drowned.DrownedEntity;
import pelvitix.example.ExampleHost;
import pelvitix.gui.dimensions.ContainerScreenSelectDimension;
import pelvitix.gui.dimensions.ContainerSelectDimension;
import pelvitix.items.ModItems;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class WorldJobsTest {
    /**
     * Key codes for host.pressKey: H claims the horse and J calls it.
     */
    static final int KEY_H = 72, KEY_J = 74;

    @Test
    void aClaimedHorseComesWhenCalledAndIsMadeAnewAfterItDies() throws Exception {
        ExampleHost host = ItemJobsTest.holding(ItemStack.f_41583_);
        Horse horse = EntityType.f_20457_.m_20615_(host.level);
        horse.m_6034_(3.5D, 64.0D, 3.5D);
        host.level.m_7967_(horse);
        // H is pressed after m_20329_ links the player and the horse. The claim shows up as the
        // player's UUID string stored as the horse's owner.
        host.player.m_20329_(horse);
        host.pressKey(KEY_H);
        assertEquals(host.player.m_20148_().toString(), HorseDataCapability.getHorseData(horse).orElseThrow().getOwnerUUID());
        host.player.m_8127_();

        // From 20 blocks away, J makes the last entry in the horse's m_21573_().moves list target
        // the player. From 200 blocks away, J instead sets the horse's m_20185_ to the player's
        // 200.5.
        host.player.m_6034_(20.5D, 64.0D, 20.5D);
        host.pressKey(KEY_J);
        assertSame(host.player, horse.m_21573_().moves.get(horse.m_21573_().moves.size() - 1).target());
        host.player.m_6034_(200.5D, 64.0D, 200.5D);
        host.pressKey(KEY_J);
        assertEquals(200.5D, horse.m_20185_(), 0.001D);

        // After 1000 damage and one tick, J must create a different AbstractHorse in the box
        // around (200, 64, 200). The new horse keeps the old m_21233_ value and the UUID stored in
        // the owner capability.
        horse.m_6469_(DamageSource.f_19319_, 1000.0F);
        host.tick(1);
        host.pressKey(KEY_J);
        AbstractHorse anew = host.level.m_45976_(AbstractHorse.class, new AABB(190, 54, 190, 210, 74, 210)).get(0);
        assertNotSame(horse, anew);
        assertEquals(horse.m_21233_(), anew.m_21233_(), 0.001F);
        assertEquals(HorseOwnerCapability.getHorse(host.player).orElseThrow().getUUID(), HorseDataCapability.getHorseData(anew).orElseThrow().getUUID());

        // A block at (201, 64, 200) beside the player makes J report "No Space" as the newest
        // message. The position is then set back to f_50016_.
        host.level.m_46597_(new BlockPos(201, 64, 200), Blocks.f_50652_.m_49966_());
        host.pressKey(KEY_J);
        assertEquals("No Space", host.player.messages.get(host.player.messages.size() - 1).getString());
        host.level.m_46597_(new BlockPos(201, 64, 200), Blocks.f_50016_.m_49966_());
    }

    @Test
    void banditsSpawnWithAKeptVariantSometimesACrossbowAndHuntPlayers() throws Exception {
        ExampleHost host = Arena.reset();
        boolean crossbow = false;
        BanditEntity bandit = null;
        // Spawns bandits one at a time, discarding each one whose m_21205_ stack isn't f_42717_,
        // for at most 60 tries. The assertTrue after the loop fails if none had it.
        for (int spawn = 0; spawn < 60 && !crossbow; spawn++) {
            bandit = ModEntities.BANDIT.get().m_20592_(host.level, null, null, new BlockPos(4, 64, 4), MobSpawnType.NATURAL, false, false);
            crossbow = bandit.m_21205_().m_150930_(net.minecraft.world.item.Items.f_42717_);
            if (!crossbow) {
                bandit.m_146870_();
            }
        }
        assertTrue(crossbow);
        // The loop ran at least once, so bandit is set. It is round-tripped through serializeNBT
        // and m_20642_, and the variant must survive.
        BanditEntity loaded = (BanditEntity) EntityType.m_20642_(bandit.serializeNBT(), host.level).orElseThrow();
        assertEquals(bandit.getVariant(), loaded.getVariant());
        host.tick(1);
        // One tick is enough for the kept bandit to pick the host player as its target.
        assertSame(host.player, bandit.m_5448_());
    }

    @Test
    void anArachaWithoutATargetLeavesItsAttackToOtherGoals() throws Exception {
        ExampleHost host = Arena.reset();
        ArachaEntity aracha = ModEntities.ARACHA.get().m_20615_(host.level);
        // Placed 400 blocks out and ticked twice, the aracha has no target, so a new
        // ArachaMeleeAttack must report false from m_8036_. It reports true once m_6710_ sets the
        // player.
        aracha.m_6034_(400.5D, 64.0D, 400.5D);
        host.level.m_7967_(aracha);
        host.tick(2);
        ArachaMeleeAttack attack = new ArachaMeleeAttack(aracha);
        assertFalse(attack.m_8036_());
        aracha.m_6710_(host.player);
        assertTrue(attack.m_8036_());
    }

    @Test
    void drownersSpawnOnlyByWater() throws Exception {
        ExampleHost host = Arena.reset();
        // A block under the spawn position plus f_49990_ at (111, 64, 110) passes the rule. With
        // that neighbour set to f_50016_ and everything else the same, the rule fails.
        host.level.m_46597_(new BlockPos(110, 63, 110), Blocks.f_50652_.m_49966_());
        host.level.m_46597_(new BlockPos(111, 64, 110), Blocks.f_49990_.m_49966_());
        assertTrue(DrownedEntity.checkDrownerSpawnRules(ModEntities.DROWNED.get(), host.level, MobSpawnType.NATURAL, new BlockPos(110, 64, 110), host.level.f_46441_));
        host.level.m_46597_(new BlockPos(111, 64, 110), Blocks.f_50016_.m_49966_());
        assertFalse(DrownedEntity.checkDrownerSpawnRules(ModEntities.DROWNED.get(), host.level, MobSpawnType.NATURAL, new BlockPos(110, 64, 110), host.level.f_46441_));
    }

    @Test
    void theFirstJoinGivesTheKitOnceAndOpensTheWorldChoice() throws Exception {
        ExampleHost host = Arena.reset();
        ServerPlayer joining = new ServerPlayer(host.server, host.level);
        // Adding a fresh ServerPlayer through the player list must give exactly one
        // RUSTYSILVERSWORD and open ContainerSelectDimension.
        host.server.m_6846_().m_11261_(joining);
        assertEquals(1, joining.m_150109_().m_18947_(ModItems.RUSTYSILVERSWORD.get()));
        assertTrue(joining.f_36096_ instanceof ContainerSelectDimension);
        // A second login event must not add another sword; the count stays at 1.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(joining));
        assertEquals(1, joining.m_150109_().m_18947_(ModItems.RUSTYSILVERSWORD.get()));
        // Removes the extra player from the level and the player list so later tests see only the
        // host player.
        host.level.m_143261_(joining);
        host.server.m_6846_().m_11314_().remove(joining);
    }

    @Test
    void theVelenButtonLandsThePlayerOnVelensSurfaceWhereSleepPassesTheNight() throws Exception {
        ExampleHost host = Arena.reset();
        ServerLevel velen = host.server.m_129880_(ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("witcherworld", "velen")));
        // The block at (0, 70, 0) in Velen fixes the landing spot; the player is expected at
        // height 72.
        velen.m_46597_(new BlockPos(0, 70, 0), Blocks.f_50440_.m_49966_());
        PlayerEvents.openJoinGui(host.level, host.player);
        // An unknown dimension id must leave the player in the host level.
        Networking.INSTANCE.sendToServer(new TeleportToDimensionPacket("witcherworld:nowhere"));
        assertSame(host.level, host.player.f_19853_);
        ContainerScreenSelectDimension screen = (ContainerScreenSelectDimension) Minecraft.getInstance().f_91080_;
        // Renders the screen once before its children are searched. The first Button found is
        // clicked 1 and 10 pixels inside its f_93620_ and f_93621_ corner.
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        Button velenButton = screen.children.stream().filter(child -> child instanceof Button).map(Button.class::cast).findFirst().orElseThrow();
        screen.m_6375_(velenButton.f_93620_ + 1, velenButton.f_93621_ + 10, 0);
        assertSame(velen, host.player.f_19853_);
        assertEquals(72.0D, host.player.m_20186_(), 0.001D);

        // After m_5802_ at (0, 71, 0) and one tick, the host level's m_46468_ must be a whole
        // multiple of 24000 and m_5803_ must be false.
        host.player.m_5802_(new BlockPos(0, 71, 0));
        host.tick(1);
        assertEquals(0L, host.level.m_46468_() % 24000L);
        assertFalse(host.player.m_5803_());
    }

    @Test
    void crouchingOnACampfireWithAnEmptyHandSetsTheRespawnPoint() throws Exception {
        ExampleHost host = ItemJobsTest.holding(ItemStack.f_41583_);
        BlockPos campfire = new BlockPos(1, 64, 1);
        host.level.m_46597_(campfire, Blocks.f_50683_.m_49966_());
        // The m_20260_ flag is set only around the use call. The respawn point must be the block
        // m_7494_ gives from the player's m_20097_, in Level.f_46428_.
        host.player.m_20260_(true);
        BlockJobsTest.use(host, campfire);
        host.player.m_20260_(false);
        assertEquals(host.player.m_20097_().m_7494_(), host.player.m_8961_());
        assertEquals(Level.f_46428_, host.player.m_8963_());
    }

    @Test
    void villagesBiomeModifiersAndTheDeerPostFeatureAddTheModsContent() throws Exception {
        ExampleHost host = Arena.reset();
        // The plains houses template pool must contain at least one entry.
        assertTrue(BuiltinRegistries.f_123864_.m_6612_(new ResourceLocation("village/plains/houses")).orElseThrow().f_210560_.size() > 0);

        // silver_ore.json names #minecraft:is_overworld
        Function<String, List<Holder<PlacedFeature>>> ores = biome -> Biome.BIOMES.get(new ResourceLocation(biome)).m_203334_().modifiableBiomeInfo().get()
                .getGenerationSettings().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES);
        // Plains must list SILVER_ORE among its underground ores, while nether_wastes must have no
        // underground ores at all.
        assertTrue(ores.apply("plains").stream().anyMatch(ore -> ore.m_203334_() == ModFeatures.Placements.SILVER_ORE.get()));
        assertTrue(ores.apply("nether_wastes").isEmpty());

        BlockPos origin = new BlockPos(120, 64, 120);
        // Places the DEER_POST feature at (120, 64, 120). It must set DEER_POST at that position
        // and DEER_POST_COMPONENT one block above.
        ModFeatures.DEER_POST.get().m_142674_(new FeaturePlaceContext<>(host.level, host.level.f_46441_, origin, NoneFeatureConfiguration.f_67816_));
        assertTrue(host.level.m_8055_(origin).m_60713_(ModBlocks.DEER_POST.get()));
        assertTrue(host.level.m_8055_(origin.m_7494_()).m_60713_(ModBlocks.DEER_POST_COMPONENT.get()));
    }

    @Test
    void theHudsReplaceVanillaHealthAndTheBackSwordsReadTheInventoryMirror() throws Exception {
        ExampleHost host = ItemJobsTest.holding(new ItemStack(ModItems.RUSTYSILVERSWORD.get()));
        host.tick(2);
        RenderGuiOverlayEvent.Pre health = new RenderGuiOverlayEvent.Pre(new PoseStack(), new NamedGuiOverlay(VanillaGuiOverlay.PLAYER_HEALTH.id()));
        // Posting the Pre event for PLAYER_HEALTH must return true, meaning a listener cancelled
        // it. The matching Post event is then sent.
        assertTrue(MinecraftForge.EVENT_BUS.post(health));
        MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(new PoseStack(), new NamedGuiOverlay(VanillaGuiOverlay.PLAYER_HEALTH.id())));
        // Two ticks after the sword is put in hand, the client's inventory mirror must hold it at
        // index 0.
        assertTrue(PlayerInvetoryCapability.getInventory(host.clientPlayer).orElseThrow().getItems().get(0).m_150930_(ModItems.RUSTYSILVERSWORD.get()));
    }

    @Test
    void theAttributeCapsRiseAtLoad() throws Exception {
        ExampleHost.start();
        // Once start() has run, both attributes report a maximum of 99999999.
        assertEquals(99999999.0D, ((RangedAttribute) Attributes.f_22284_).m_147362_());
        assertEquals(99999999.0D, ((RangedAttribute) Attributes.f_22276_).m_147362_());
    }
}
