/*
 * Job tests for the mod's blocks against the shared ExampleHost: the bounty board and contracts,
 * loot drops, the place of power, the deer post, the witcher spawner, the crafting screen and
 * profession villagers. Helpers send block use and breaking through the player's game mode and
 * clicks through the open client screen, so the tests go through the same server and client paths
 * as play. The host is static and shared, so tests that change config or player abilities put them
 * back.
 */
package pelvitix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.BountyDifficultyPacket;
import pelvitix.CommonConfig;
import pelvitix.CustomCraftingPacket;
import pelvitix.GiveContractPacket;
import pelvitix.Networking;
import pelvitix.ModPOI;
import pelvitix.ModSounds;
import pelvitix.ModVillagerProfession;
import pelvitix.blocks.DeerPostBlock;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.TileBountyBoard;
import pelvitix.data.crafting.ModRecipes;
import pelvitix.entities.ModEntities;
import pelvitix.entities.mobs.drowned.DrownedEntity;
import pelvitix.example.ExampleHost;
import pelvitix.gui.ContainerScreenBountyBoard;
import pelvitix.gui.ContainerScreenContract;
import pelvitix.gui.bestiary.BestiaryScreen;
import pelvitix.gui.crafting.CategoryButton;
import pelvitix.gui.crafting.CraftingScreen;
import pelvitix.gui.crafting.CustomCategoryList;
import pelvitix.items.ModItems;

import com.mojang.blaze3d.vertex.PoseStack;

import it.unimi.dsi.fastutil.ints.IntArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlockJobsTest {
    /**
     * GLFW key code of K.
     */
    static final int KEY_K = 75;

    @BeforeAll
    static void start() throws Exception {
        ExampleHost host = ExampleHost.start();
        // Runs once: every mob in a wide box around the origin is removed, and one tick lets the
        // removal take effect before any test spawns its own.
        host.level.m_45976_(Mob.class, new AABB(-5000, -100, -5000, 5000, 400, 5000)).forEach(Mob::m_146870_);
        host.tick(1);
    }

    /**
     * Uses the main-hand item on the top face of pos at the face centre: for (90, 63, 90) the hit
     * is at (90.5, 64.0, 90.5), so a placed block lands at y 64.
     */
    static void use(ExampleHost host, BlockPos pos) {
        host.player.f_8941_.m_7179_(host.player, host.level, host.player.m_21205_(), InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D), Direction.UP, pos, false));
    }

    /**
     * Left-clicks just inside the button, one right of its left edge and ten below its top, on
     * whatever screen is open.
     */
    static void click(ExampleHost host, Button button) {
        Minecraft.getInstance().f_91080_.m_6375_(button.f_93620_ + 1, button.f_93621_ + 10, 0);
    }

    /**
     * Lays a 5 by 5 grass floor at y 63 centred on (x0, z0); ground(host, 90, 90) covers x and z
     * from 88 to 92.
     */
    static void ground(ExampleHost host, int x0, int z0) {
        for (int x = x0 - 2; x <= x0 + 2; x++) {
            for (int z = z0 - 2; z <= z0 + 2; z++) {
                host.level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_());
            }
        }
    }

    @Test
    void theBountyBoardFillsByRandomTicksAndGivesAContractFromItsScreen() throws Exception {
        ExampleHost host = ItemJobsTest.holding(ItemStack.f_41583_);
        BlockPos pos = new BlockPos(60, 64, 60);
        host.level.m_46597_(pos, ModBlocks.BOUNTYBOARDBLOCK.get().m_49966_());
        TileBountyBoard board = (TileBountyBoard) host.level.m_7702_(pos);
        // Random ticks fill the board slowly, so the host runs in steps of 500 ticks until some
        // slot holds 1, giving up after 400000.
        for (int ticks = 0; ticks < 400000 && !board.Contracts.contains(1); ticks += 500) {
            host.tick(500);
        }
        int slot = board.Contracts.indexOf(1);
        assertTrue(slot >= 0);
        // QuestType3 at 100 while the board is used makes the slot's difficulty 3; the old value
        // is put back at once.
        int hard = CommonConfig.QuestType3.get();
        CommonConfig.QuestType3.set(100);
        use(host, pos);
        CommonConfig.QuestType3.set(hard);
        ContainerScreenBountyBoard screen = (ContainerScreenBountyBoard) Minecraft.getInstance().f_91080_;
        assertEquals(3, board.diffContracts.getInt(slot));
        // The first image button on the board screen is taken as the contract of the slot found
        // above.
        ImageButton contract = (ImageButton) screen.children.stream().filter(child -> child instanceof ImageButton).findFirst().orElseThrow();
        click(host, contract);
        // Taking the contract empties its slot to 0 and puts exactly one contract item in the
        // inventory.
        assertEquals(0, board.Contracts.getInt(slot));
        assertTrue(host.player.m_150109_().m_18947_(ModItems.ITEMCONTRACT.get()) == 1);
        // A fresh tile entity loading the board's saved tag must end with the same contract and
        // difficulty lists.
        TileBountyBoard loaded = new TileBountyBoard(pos, host.level.m_8055_(pos));
        loaded.m_142466_(board.m_187482_());
        assertEquals(board.Contracts, loaded.Contracts);
        assertEquals(board.diffContracts, loaded.diffContracts);

        // requests built close together keep their own slot and difficulties; a board broken under its open screen gives nothing
        board.addContract();
        board.addContract();
        CommonConfig.QuestType3.set(100);
        use(host, pos);
        CommonConfig.QuestType3.set(hard);
        // first and second are the lowest and highest slots holding 1.
        int first = board.Contracts.indexOf(1);
        int second = board.Contracts.lastIndexOf(1);
        GiveContractPacket firstRequest = new GiveContractPacket(ItemStack.f_41583_, first, pos, 3, true);
        // This packet is built but never sent; sending firstRequest must then clear only slot
        // first, leaving second at 1.
        new GiveContractPacket(ItemStack.f_41583_, second, pos, 3, true);
        Networking.INSTANCE.sendToServer(firstRequest);
        assertEquals(List.of(0, 1), List.of(board.Contracts.getInt(first), board.Contracts.getInt(second)));
        board.addContract();
        BountyDifficultyPacket roll = new BountyDifficultyPacket(IntArrayList.wrap(new int[] {2, 2, 2, 2, 2, 2}), pos);
        // The packet of ones is likewise built and not sent, so slot first must take the 2 from
        // roll.
        new BountyDifficultyPacket(IntArrayList.wrap(new int[] {1, 1, 1, 1, 1, 1}), pos);
        Networking.INSTANCE.sendToServer(roll);
        assertEquals(2, board.diffContracts.getInt(first));
        // The board is replaced by air while its screen stays open; clicking the last contract
        // button must leave the count at one contract item.
        host.level.m_46597_(pos, Blocks.f_50016_.m_49966_());
        List<ImageButton> contracts = ((ContainerScreenBountyBoard) Minecraft.getInstance().f_91080_).children.stream()
                .filter(child -> child instanceof ImageButton).map(ImageButton.class::cast).toList();
        click(host, contracts.get(contracts.size() - 1));
        assertEquals(1, host.player.m_150109_().m_18947_(ModItems.ITEMCONTRACT.get()));
    }

    @Test
    void aContractOpensWithItsBestiaryCountsKillsAndPaysOnDelivery() throws Exception {
        // The contract item names its quest and difficulty in the tag keys QuestId and Difficulty.
        ItemStack contract = new ItemStack(ModItems.ITEMCONTRACT.get());
        contract.m_41784_().m_128359_("QuestId", "witcherworld:drowners_at_the_mill");
        contract.m_41784_().m_128405_("Difficulty", 1);
        ExampleHost host = ItemJobsTest.holding(new ItemStack(ModItems.RUSTYSILVERSWORD.get()));
        // Each run spawns a drowner at (70.5, 64, 70.5) and kills it with 10000 damage from the
        // player's attack source.
        Runnable killADrowner = () -> {
            DrownedEntity drowner = ModEntities.DROWNED.get().m_20615_(host.level);
            drowner.m_6034_(70.5D, 64.0D, 70.5D);
            host.level.m_7967_(drowner);
            drowner.m_6469_(DamageSource.m_19344_(host.player), 10000.0F);
        };
        // This kill comes before the contract is held, and the progress of 2 after the next two
        // kills shows it was not counted.
        killADrowner.run();
        host.player.m_21008_(InteractionHand.OFF_HAND, contract);
        host.tick(1);
        // Using the contract from the off hand opens its screen, whose first plain button leads to
        // the bestiary.
        host.player.m_21206_().m_41682_(host.level, host.player, InteractionHand.OFF_HAND);
        ContainerScreenContract screen = (ContainerScreenContract) Minecraft.getInstance().f_91080_;
        click(host, (Button) screen.children.stream().filter(child -> child instanceof Button).findFirst().orElseThrow());
        assertTrue(Minecraft.getInstance().f_91080_ instanceof BestiaryScreen);

        killADrowner.run();
        killADrowner.run();
        host.tick(1);
        ItemStack held = host.player.m_21206_();
        // QuestProgress counts the kills made with the contract held.
        assertEquals(2, held.m_41783_().m_128451_("QuestProgress"));
        killADrowner.run();
        host.tick(1);
        assertEquals(3, held.m_41783_().m_128451_("QuestProgress"));
        // After the third kill the tag also has Compleated set.
        assertTrue(held.m_41783_().m_128471_("Compleated"));

        Villager villager = EntityType.f_20492_.m_20615_(host.level);
        villager.m_6034_(71.5D, 64.0D, 70.5D);
        host.level.m_7967_(villager);
        // Without sneaking, interacting with the villager leaves the contract in hand.
        host.player.f_8941_.interact(villager, InteractionHand.OFF_HAND);
        assertTrue(host.player.m_21206_().m_150930_(ModItems.ITEMCONTRACT.get()));
        // Sneaking during the interaction hands in the completed contract: the off hand then holds
        // at least 20 coins and the last sound played is CONTRACT_COMPLETED.
        host.player.m_20260_(true);
        host.player.f_8941_.interact(villager, InteractionHand.OFF_HAND);
        host.player.m_20260_(false);
        assertTrue(host.player.m_21206_().m_150930_(ModItems.ITEMCOIN.get()));
        assertTrue(host.player.m_21206_().m_41613_() >= 20);
        assertEquals(ModSounds.CONTRACT_COMPLETED.get(), host.level.soundsPlayed.get(host.level.soundsPlayed.size() - 1));
    }

    @Test
    void aContractWithAnUnknownQuestAnswersInChatAndOpensNothing() throws Exception {
        ItemStack contract = new ItemStack(ModItems.ITEMCONTRACT.get());
        contract.m_41784_().m_128359_("QuestId", "witcherworld:no_such_quest");
        contract.m_41784_().m_128405_("Difficulty", 2);
        ExampleHost host = ItemJobsTest.holding(contract);
        // The screen is cleared first, so the null check shows the use opened nothing.
        Minecraft.getInstance().m_91152_(null);
        host.player.m_21205_().m_41682_(host.level, host.player, InteractionHand.MAIN_HAND);
        assertNull(Minecraft.getInstance().f_91080_);
        // The last chat message sent to the player must name the unknown quest id.
        Component last = host.player.messages.get(host.player.messages.size() - 1);
        assertTrue(last.getString().contains("no_such_quest"));
    }

    @Test
    void brokenBlocksDropWhatTheirLootTablesNameWhereTheToolIsCorrect() throws Exception {
        ExampleHost host = Arena.reset();
        host.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // With an empty hand silver ore drops nothing.
        assertEquals(List.of(), drops(host, ModBlocks.SILVEROREBLOCK.get(), 120));
        // herbs grow in the world and have no block item; they stand on grass and go with it
        assertEquals(Items.f_41852_, ModBlocks.WOLFSBANE.get().m_5456_());
        BlockPos herb = new BlockPos(124, 64, 120);
        host.level.m_46597_(herb.m_7495_(), Blocks.f_50440_.m_49966_());
        host.level.m_46597_(herb, ModBlocks.WOLFSBANE.get().m_49966_());
        assertTrue(host.level.m_8055_(herb).m_60713_(ModBlocks.WOLFSBANE.get()));
        // Replacing the grass under the herb with stone removes the herb, leaving air.
        host.level.m_46597_(herb.m_7495_(), Blocks.f_50069_.m_49966_());
        assertTrue(host.level.m_8055_(herb).m_60795_());
        host.level.m_46597_(herb.m_7495_(), Blocks.f_50440_.m_49966_());
        assertEquals(List.of(ItemJobsTest.item("wolfsbane_item")), drops(host, ModBlocks.WOLFSBANE.get(), 124));
        // The monster nest gives no drop with an empty hand.
        assertEquals(List.of(), drops(host, ModBlocks.MONSTER_NEST.get(), 126));
        // With an Items.f_42385_ stack in hand, silver ore and the master anvil drop their own
        // items.
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42385_));
        assertEquals(List.of(ItemJobsTest.item("silver_ore")), drops(host, ModBlocks.SILVEROREBLOCK.get(), 120));
        assertEquals(List.of(ItemJobsTest.item("master_anvil")), drops(host, ModBlocks.MASTER_ANVIL_BLOCK.get(), 122));
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42386_));
        assertEquals(List.of(ItemJobsTest.item("bounty_board")), drops(host, ModBlocks.BOUNTYBOARDBLOCK.get(), 130));
        // With the f_35937_ ability flag on, sulfur ore drops nothing; finally turns the flag off
        // so later tests break blocks as before.
        host.player.m_150110_().f_35937_ = true;
        try {
            assertEquals(List.of(), drops(host, ModBlocks.SULFUROREBLOCK.get(), 128));
        } finally {
            host.player.m_150110_().f_35937_ = false;
        }
    }

    /**
     * Places block at (x, 64, 120), breaks it through the game mode, then collects and removes the
     * item entities in that block's box so later calls do not see them, and returns their item
     * types.
     */
    private static List<Item> drops(ExampleHost host, Block block, int x) {
        BlockPos pos = new BlockPos(x, 64, 120);
        host.level.m_46597_(pos, block.m_49966_());
        host.player.f_8941_.m_9280_(pos);
        List<ItemEntity> dropped = host.level.m_45976_(ItemEntity.class, new AABB(pos));
        dropped.forEach(ItemEntity::m_146870_);
        return dropped.stream().map(item -> item.m_32055_().m_41720_()).toList();
    }

    @Test
    void aPlaceOfPowerKeepsTheBlockAboveClear() throws Exception {
        ExampleHost host = ExampleHost.start();
        BlockPos pos = new BlockPos(80, 64, 80);
        host.level.m_46597_(pos, ModBlocks.AARD_PLACE.get().m_49966_());
        // A block set just above the place of power must be gone after one tick.
        host.level.m_46597_(pos.m_7494_(), Blocks.f_50652_.m_49966_());
        host.tick(1);
        assertTrue(host.level.m_8055_(pos.m_7494_()).m_60795_());
    }

    @Test
    void aDeerPostStandsInTwoHalvesFacingThePlayerAndFallsTogether() throws Exception {
        ExampleHost host = ItemJobsTest.holding(new ItemStack(ModItems.DEER_POST_ITEM.get()));
        ground(host, 90, 90);
        // With a yaw of 90 the placed post faces NORTH, and rotating its state clockwise or
        // counterclockwise gives EAST or WEST.
        host.player.m_146922_(90.0F);
        use(host, new BlockPos(90, 63, 90));
        BlockState post = host.level.m_8055_(new BlockPos(90, 64, 90));
        assertTrue(post.m_60734_() instanceof DeerPostBlock);
        assertEquals(Direction.NORTH, post.m_61143_(DeerPostBlock.FACING));
        assertEquals(Direction.EAST, post.m_60734_().m_6843_(post, Rotation.CLOCKWISE_90).m_61143_(DeerPostBlock.FACING));
        assertEquals(Direction.WEST, post.m_60734_().m_6843_(post, Rotation.COUNTERCLOCKWISE_90).m_61143_(DeerPostBlock.FACING));
        // Placing fills two blocks: the post at y 64 and a DEER_POST_COMPONENT above it.
        assertTrue(host.level.m_8055_(new BlockPos(90, 65, 90)).m_60713_(ModBlocks.DEER_POST_COMPONENT.get()));
        // Breaking the upper half removes the lower too, and only one deer post item drops in the
        // box grown by one block around it.
        host.player.f_8941_.m_9280_(new BlockPos(90, 65, 90));
        assertTrue(host.level.m_8055_(new BlockPos(90, 64, 90)).m_60795_());
        List<ItemEntity> dropped = host.level.m_45976_(ItemEntity.class, new AABB(new BlockPos(90, 64, 90)).m_82400_(1.0D));
        assertEquals(List.of(ModItems.DEER_POST_ITEM.get()), dropped.stream().map(item -> item.m_32055_().m_41720_()).toList());

        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DEER_POST_ITEM.get()));
        // (91, 63, 91) lies inside the grass laid by ground(host, 90, 90), which covers 88 to 92.
        use(host, new BlockPos(91, 63, 91));
        // Taking away the block under the post makes both halves fall after one tick.
        host.level.m_46597_(new BlockPos(91, 63, 91), Blocks.f_50016_.m_49966_());
        host.tick(1);
        assertTrue(host.level.m_8055_(new BlockPos(91, 64, 91)).m_60795_());
        assertTrue(host.level.m_8055_(new BlockPos(91, 65, 91)).m_60795_());

        // a post standing under a stone block takes only itself when broken
        ground(host, 95, 95);
        host.level.m_46597_(new BlockPos(95, 64, 95), ModBlocks.DEER_POST.get().m_49966_());
        host.level.m_46597_(new BlockPos(95, 65, 95), Blocks.f_50652_.m_49966_());
        host.player.f_8941_.m_9280_(new BlockPos(95, 64, 95));
        assertTrue(host.level.m_8055_(new BlockPos(95, 64, 95)).m_60795_());
        assertTrue(host.level.m_8055_(new BlockPos(95, 65, 95)).m_60713_(Blocks.f_50652_));
    }

    @Test
    void theWitcherSpawnerSpawnsMobsThatCountAsWild() throws Exception {
        ExampleHost host = Arena.reset();
        BlockPos pos = new BlockPos(2, 64, 2);
        // the drowner's spawn rule wants water by the spot: on stone none spawn, on water they do; air clears the floor
        for (Block ground : new Block[]{Blocks.f_50652_, Blocks.f_49990_, Blocks.f_50016_}) {
            // Each pass lays a 9 by 9 floor at y 63 from -2 to 6 in x and z; the last pass, with
            // air, only clears it and ends the loop.
            for (int x = -2; x <= 6; x++) for (int z = -2; z <= 6; z++) host.level.m_46597_(new BlockPos(x, 63, z), ground.m_49966_());
            if (ground == Blocks.f_50016_) break;
            host.level.m_46597_(pos, ModBlocks.WITCHER_SPAWNER.get().m_49966_());
            // Thirty ticks with the spawner in place, then it is removed before counting drowners
            // within 6 blocks of it.
            host.tick(30);
            host.level.m_46597_(pos, Blocks.f_50016_.m_49966_());
            List<DrownedEntity> spawned = host.level.m_45976_(DrownedEntity.class, new AABB(pos).m_82400_(6.0D));
            // Drowners appear only on the water floor.
            assertEquals(ground == Blocks.f_49990_, !spawned.isEmpty());
            // Mobs from this spawner carry no entityFromSpawner key in their persistent data.
            spawned.forEach(drowner -> assertFalse(drowner.getPersistentData().m_128441_("entityFromSpawner")));
            spawned.forEach(Mob::m_146870_);
        }
    }

    @Test
    void keyKOpensCraftingWhereAChosenRecipeIsCraftedWithItsIngredients() throws Exception {
        ExampleHost host = ItemJobsTest.holding(new ItemStack(ModItems.DOGTALLOW.get()));
        // Closes the client screen that is open at this point.
        Minecraft.getInstance().f_91080_.m_7379_();
        host.player.m_150109_().m_6836_(1, new ItemStack(ModItems.ARENARIA.get(), 2));
        host.player.m_150109_().m_6836_(2, new ItemStack(ItemJobsTest.item("oil_glass_bottle")));
        // One tick lets the client inventory catch up with the stacks set on the server.
        host.tick(1);
        host.pressKey(KEY_K);
        CraftingScreen screen = (CraftingScreen) Minecraft.getInstance().f_91080_;
        // Each render lays the screen out again, so one runs before every search of its children.
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        // The category whose list displays beast_oil is opened with a click.
        click(host, screen.children.stream().filter(child -> child instanceof CategoryButton button && button.list.itemDisplay.equals("witcherworld:beast_oil"))
                .map(CategoryButton.class::cast).findFirst().orElseThrow());
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        String necrophageName = new ItemStack(ItemJobsTest.item("necrophage_oil")).m_41786_().getString();
        // The recipe button is found among the category lists' entries by its visible label,
        // matched against the necrophage oil stack's name.
        Button necrophage = screen.children.stream().filter(child -> child instanceof CustomCategoryList).map(CustomCategoryList.class::cast)
                .flatMap(list -> list.m_6702_().stream()).flatMap(entry -> entry.m_6702_().stream()).map(Button.class::cast)
                .filter(button -> button.f_93624_ && button.m_6035_().getString().equals(necrophageName)).findFirst().orElseThrow();
        click(host, necrophage);
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        // The craft button's label is the key witcherworld.craft itself.
        Button craft = screen.children.stream().filter(child -> child instanceof Button button && button.m_6035_().getString().equals("witcherworld.craft"))
                .map(Button.class::cast).findFirst().orElseThrow();
        // Craft is active while the ingredients are held.
        assertTrue(craft.f_93623_);
        click(host, craft);
        // Crafting adds one necrophage oil and uses up the dog tallow on the server; the client
        // inventory shows the oil after a tick.
        assertEquals(1, host.player.m_150109_().m_18947_(ItemJobsTest.item("necrophage_oil")));
        assertEquals(0, host.player.m_150109_().m_18947_(ModItems.DOGTALLOW.get()));
        host.tick(1);
        assertEquals(1, host.clientPlayer.m_150109_().m_18947_(ItemJobsTest.item("necrophage_oil")));
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        // With the ingredients gone, the craft button turns inactive on the next render.
        assertFalse(craft.f_93623_);

        // of two requests built close together the first crafts its own recipe; without the ingredients it gives nothing
        host.player.m_150109_().m_6836_(5, new ItemStack(ModItems.DOGTALLOW.get()));
        host.player.m_150109_().m_6836_(6, new ItemStack(ModItems.ARENARIA.get(), 2));
        host.player.m_150109_().m_6836_(7, new ItemStack(ItemJobsTest.item("oil_glass_bottle")));
        ModRecipes recipe = ModRecipes.AllRecipes.stream().filter(entry -> entry.getItemId().equals("witcherworld:necrophage_oil")).findFirst().orElseThrow();
        // The request lists the recipe's ingredients together with their count.
        CustomCraftingPacket request = new CustomCraftingPacket(new ItemStack(ItemJobsTest.item("necrophage_oil")), recipe.getIngredients().size(), recipe.getIngredients().toArray(ItemStack[]::new));
        // An empty request is built and not sent; sending request must still craft necrophage oil.
        new CustomCraftingPacket(ItemStack.f_41583_, 0);
        Networking.INSTANCE.sendToServer(request);
        assertEquals(2, host.player.m_150109_().m_18947_(ItemJobsTest.item("necrophage_oil")));
        assertEquals(0, host.player.m_150109_().m_18947_(ModItems.ARENARIA.get()));
        // Sending the same request again with no ingredients left crafts nothing, so the count
        // stays at 2.
        Networking.INSTANCE.sendToServer(request);
        assertEquals(2, host.player.m_150109_().m_18947_(ItemJobsTest.item("necrophage_oil")));

        // an ingredient held partly as a renamed copy is still taken, on both sides
        host.player.m_150109_().m_6836_(5, new ItemStack(ModItems.DOGTALLOW.get()));
        host.player.m_150109_().m_6836_(6, new ItemStack(ModItems.ARENARIA.get()));
        host.player.m_150109_().m_6836_(7, new ItemStack(ItemJobsTest.item("oil_glass_bottle")));
        // The second arenaria is a copy renamed Sand; after the craft no arenaria of either stack
        // is left.
        host.player.m_150109_().m_6836_(8, new ItemStack(ModItems.ARENARIA.get()).m_41714_(Component.m_237113_("Sand")));
        host.tick(1);
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        click(host, craft);
        assertEquals(3, host.player.m_150109_().m_18947_(ItemJobsTest.item("necrophage_oil")));
        assertEquals(0, host.player.m_150109_().m_18947_(ModItems.ARENARIA.get()));
    }

    @Test
    void professionVillagersOpenTheirTradesAndStandAtTheirWorkstations() throws Exception {
        ExampleHost host = ItemJobsTest.holding(ItemStack.f_41583_);
        Villager villager = EntityType.f_20492_.m_20615_(host.level);
        // The villager is given the HERBALIST profession before it enters the level.
        villager.m_34375_(new VillagerData(ModVillagerProfession.HERBALIST.get()));
        host.level.m_7967_(villager);
        host.player.f_8941_.interact(villager, InteractionHand.MAIN_HAND);
        CraftingScreen screen = (CraftingScreen) Minecraft.getInstance().f_91080_;
        // Interacting opens the crafting screen with at least one category button that is not for
        // crafting.
        assertTrue(screen.children.stream().anyMatch(child -> child instanceof CategoryButton button && !button.isCraft));
        // The profession's job-site check accepts the HERBALIST point of interest.
        assertTrue(ModVillagerProfession.HERBALIST.get().heldJobSite().test(ModPOI.HERBALIST.getHolder().orElseThrow()));
        // The vanilla trade table for VillagerProfession.f_35590_ at level 1 must have a first
        // listing.
        assertTrue(VillagerTrades.f_35627_.get(VillagerProfession.f_35590_).get(1)[0] != null);
    }
}

