/*
 * Tests item behaviour through a handful of helpers that CombatJobsTest also reuses: holding
 * resets the arena and leaves one stack in the selected slot, dropOn performs a secondary click
 * while carrying a stack, activate fills an alchemy ability slot, and damageDealt measures one
 * player attack as lost health. Scenarios cover runestones and glyphs applied by clicking, silver
 * versus steel damage, sword oils, randomly rolled swords, school armor, bombs, consumables and
 * tooltips. Tests that change the player level, armor or abilities restore them before finishing
 * so later tests start from the reset player.
 */
package pelvitix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.ModAttributes;
import pelvitix.blocks.ModBlocks;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.entities.ModEntities;
import pelvitix.entities.projectiles.bombs.AbstractBomb;
import pelvitix.entities.projectiles.bombs.DevilsPuffballBomb;
import pelvitix.example.ExampleHost;
import pelvitix.items.ModItems;
import pelvitix.items.armor.cat_school.ModArmor;
import pelvitix.json.SwordsNamesJsonReader;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.skills.AbilityType;
import pelvitix.skills.alchemy.oils.Fixative;
import pelvitix.skills.alchemy.oils.PoisonedBlades;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemJobsTest {
    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    static Item item(String path) {
        // Items are looked up by path in the "witcherworld" namespace.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("witcherworld", path));
    }

    /**
     * The player holds the stack in the selected hotbar slot, with nothing in the other slots.
     */
    static ExampleHost holding(ItemStack stack) throws Exception {
        ExampleHost host = Arena.reset();
        Inventory inventory = host.player.m_150109_();
        // Every container slot is emptied so stacks left by earlier tests cannot change attributes
        // or clicks.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            inventory.m_6836_(i, ItemStack.f_41583_);
        }
        // Selecting slot 0 makes the stack placed there the main-hand item.
        inventory.f_35977_ = 0;
        inventory.m_6836_(0, stack);
        // Tests spawn targets a few blocks from this position, e.g. at 4.0, 4.0.
        host.player.m_6034_(0.5D, 64.0D, 0.5D);
        // One tick lets the new held stack be processed before the caller measures anything.
        host.tick(1);
        return host;
    }

    /**
     * A secondary click on an inventory slot while carrying a stack.
     */
    static void dropOn(ExampleHost host, int slot, ItemStack carried) {
        // The carried stack is put on the menu's cursor, then slot is clicked with button 1 as a
        // PICKUP; callers check afterwards how much of the carried stack is left.
        host.player.f_36095_.m_142503_(carried);
        host.player.f_36095_.m_150399_(slot, 1, ClickType.PICKUP, host.player);
    }

    static void activate(ExampleHost host, AbilityType type, int level) {
        IPlayerAbilities abilities = PlayerAbilitiesCapabilities.getAbility(host.player).orElseThrow();
        // Level 0 clears the slot with an EMPTY ability; otherwise the ability is created at its
        // max level and set down to level. Fixative uses slot 10, every other type slot 11.
        abilities.activeAbility(level == 0 ? AbilityType.EMPTY.createAbility(null, 0) : type.createAbility(host.player, type.maxLevel).setLevel(level), type == Fixative.INSTANCE ? 10 : 11);
    }

    static float damageDealt(ExampleHost host, Mob target) {
        // Damage is the health difference, so a hit larger than the target's remaining health is
        // under-reported; callers use freshly spawned targets.
        float before = target.m_21223_();
        host.player.m_5706_(target);
        return before - target.m_21223_();
    }

    @Test
    void aRunestoneDroppedOnASwordAddsItsModifierWhileHeld() throws Exception {
        ExampleHost host = holding(new ItemStack(item("bear_steel_sword")));
        // Speed is read before the runestone so the 10% rise can be checked against it.
        double speed = host.player.m_21133_(Attributes.f_22283_);
        dropOn(host, 0, new ItemStack(item("perun_runestone"), 2));
        // Two runestones were carried and one must remain, so exactly one was used.
        assertEquals(1, host.player.f_36095_.m_142621_().m_41613_());
        // The runestone's modifier only shows after a tick, e.g. a speed of 1.6 must become 1.76.
        host.tick(1);
        assertEquals(speed * 1.1D, host.player.m_21133_(Attributes.f_22283_), 0.001D);
    }

    @Test
    void silverHitsMonstersHarderAndSteelHitsHumansHarder() throws Exception {
        ExampleHost host = holding(new ItemStack(ModItems.RUSTYSILVERSWORD.get()));
        float silverOnMonster = damageDealt(host, ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 4.0D, 4.0D));
        float silverOnHuman = damageDealt(host, ProgressionJobsTest.spawn(host, ModEntities.BANDIT.get(), 4.0D, 4.0D));
        assertTrue(silverOnMonster > silverOnHuman);
        // The return value is ignored and the test keeps using host, so this depends on holding
        // acting on the same host object.
        holding(new ItemStack(ModItems.RUSTYSTEELSWORD.get()));
        float steelOnMonster = damageDealt(host, ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 4.0D, 4.0D));
        float steelOnHuman = damageDealt(host, ProgressionJobsTest.spawn(host, ModEntities.BANDIT.get(), 4.0D, 4.0D));
        assertTrue(steelOnHuman > steelOnMonster);
    }

    @Test
    void anOilIsUsedByHitsAndPoisonedBladesMayPoison() throws Exception {
        ExampleHost host = holding(new ItemStack(ModItems.RUSTYSILVERSWORD.get()));
        // Both abilities are active before the oil is applied, since the use count is fixed at
        // application.
        activate(host, Fixative.INSTANCE, 2);
        activate(host, PoisonedBlades.INSTANCE, 5);
        dropOn(host, 0, new ItemStack(item("superior_necrophage_oil")));
        ItemStack sword = host.player.m_21205_();
        // The expected count 90 is written as 60 + 30.
        assertEquals(60 + 30, sword.m_41783_().m_128451_("oilUses"));
        Mob drowner = ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 4.0D, 4.0D);
        int hits = 0;
        // Health is refilled before each hit so the drowned survives until poison appears; after
        // 80 hits without poison the assertion below fails.
        while (!drowner.m_21023_(ModMobEffect.POISON.get()) && hits < 80) {
            drowner.m_21153_(drowner.m_21233_());
            host.player.m_5706_(drowner);
            hits++;
        }
        // Abilities are cleared before asserting so a failure cannot leave them active.
        activate(host, Fixative.INSTANCE, 0);
        activate(host, PoisonedBlades.INSTANCE, 0);
        assertTrue(drowner.m_21023_(ModMobEffect.POISON.get()));
        // Each hit must consume exactly one use, e.g. poison on hit 7 leaves 83.
        assertEquals(90 - hits, sword.m_41783_().m_128451_("oilUses"));
    }

    @Test
    void aRandomStatSwordRollsItsStatsOnItsFirstInventoryTick() throws Exception {
        ExampleHost host = holding(new ItemStack(ModItems.RANDOMSILVERSWORD.get()));
        ItemStack sword = host.player.m_21205_();
        // The rolled stats are already present after holding's single tick.
        assertTrue(sword.m_41783_().m_128471_("stats_added"));
        assertTrue(SwordsNamesJsonReader.registeredNames.get("silver_sword").contains(sword.m_41783_().m_128461_("randomName")));
        String name = sword.m_41783_().m_128461_("randomName");
        int level = sword.m_41783_().m_128451_("itemLevel");
        // Five more ticks must not reroll the name or level, so the roll happens only once.
        host.tick(5);
        assertEquals(name, sword.m_41783_().m_128461_("randomName"));
        assertEquals(level, sword.m_41783_().m_128451_("itemLevel"));
    }

    @Test
    void schoolArmorAppliesItsModifiersGlyphsAndLevelGateAndFelineSetBonus() throws Exception {
        ExampleHost host = holding(ItemStack.f_41583_);
        IEntityLevel level = EntityLevelCapability.getLevel(host.player).orElseThrow();
        int playerLevel = level.getLevel();
        // Level 20 is set for the armor checks; the original level is kept and restored at the
        // end.
        level.setLevel(20, false);
        ItemStack helmet = new ItemStack(ModArmor.FELINE_HELMET.get());
        host.player.m_8061_(EquipmentSlot.HEAD, helmet);
        host.tick(1);
        // The helmet alone must give a monster resistance of 1.0.
        assertEquals(1.0D, host.player.m_21133_(ModAttributes.MONSTER_RESISTANCE.get()), 0.001D);

        host.player.m_150109_().m_6836_(1, new ItemStack(ModArmor.FELINE_CHESTPLATE.get()));
        dropOn(host, 1, new ItemStack(item("binding_glyph"), 2));
        // Two glyphs were carried and one must remain.
        assertEquals(1, host.player.f_36095_.m_142621_().m_41613_());
        // The glyphed chestplate is moved from the inventory onto the cursor and placed by
        // clicking menu slot 38 with button 0.
        host.player.f_36095_.m_142503_(host.player.m_150109_().m_8020_(1));
        host.player.m_150109_().m_6836_(1, ItemStack.f_41583_);
        host.player.f_36095_.m_150399_(38, 0, ClickType.PICKUP, host.player);
        host.tick(1);
        // Armor of 2 plus 6 raised by 5% must read 8.4.
        assertEquals((2 + 6) * 1.05D, host.player.m_21133_(Attributes.f_22284_), 0.001D);

        ItemStack grandmaster = new ItemStack(ModArmor.GRANDMASTER_FELINE_LEGGINGS.get());
        host.player.f_36095_.m_142503_(grandmaster);
        host.player.f_36095_.m_150399_(37, 0, ClickType.PICKUP, host.player);
        // The grandmaster leggings are refused at this level: the legs slot must stay empty.
        assertTrue(host.player.m_6844_(EquipmentSlot.LEGS).m_41619_());

        host.player.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModArmor.FELINE_LEGGINGS.get()));
        host.player.m_8061_(EquipmentSlot.FEET, new ItemStack(ModArmor.FELINE_BOOTS.get()));
        host.tick(1);
        // Critical chance 10 appears only with all four feline pieces; removing the boots must
        // drop it back to 0.
        assertEquals(10.0D, host.player.m_21133_(ModAttributes.CRITICAL_CHANCE.get()), 0.001D);
        host.player.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
        host.tick(1);
        assertEquals(0.0D, host.player.m_21133_(ModAttributes.CRITICAL_CHANCE.get()), 0.001D);
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS)) {
            host.player.m_8061_(slot, ItemStack.f_41583_);
        }
        level.setLevel(playerLevel, false);
    }

    @Test
    void aDancingStarBurnsAndHurtsMobsBreaksNestsAndCoolsDownUnlessWearingWolf() throws Exception {
        ExampleHost host = holding(new ItemStack(ModItems.BASIC_DANCING_STAR.get(), 2));
        // A 7 by 7 floor at y 63 gives the thrown bomb and the spawned drowned ground to land on.
        for (int x = -3; x <= 3; x++) {
            for (int z = 0; z <= 6; z++) {
                host.level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50652_.m_49966_());
            }
        }
        host.level.m_46597_(new BlockPos(1, 64, 3), ModBlocks.MONSTER_NEST.get().m_49966_());
        Mob mob = ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 0.5D, 3.5D);
        float health = mob.m_21223_();
        host.player.m_146926_(45.0F);
        host.player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(host.level, host.player, InteractionHand.MAIN_HAND);
        // The bomb must appear 0.1 below the player's eye height: 64 + 1.62 - 0.1 = 65.52.
        assertEquals(64.0D + 1.62D - 0.1D, host.level.m_45976_(AbstractBomb.class, host.player.m_20191_().m_82400_(2.0D)).get(0).m_20186_(), 0.001D);
        host.tick(20);
        assertTrue(mob.m_21223_() < health);
        assertTrue(mob.m_6060_());
        // The nest block at 1, 64, 3 must have been broken to air by the explosion.
        assertTrue(host.level.m_8055_(new BlockPos(1, 64, 3)).m_60795_());
        // Without the wolf set the dancing star goes on cooldown.
        assertTrue(host.player.m_36335_().m_41519_(ModItems.BASIC_DANCING_STAR.get()));
    }

    @Test
    void aDevilsPuffballPoisonsAndTheFullWolfSetLiftsTheCooldown() throws Exception {
        ExampleHost host = holding(new ItemStack(ModItems.BASIC_DEVILS_PUFFBALL.get(), 2));
        for (int x = -3; x <= 3; x++) {
            for (int z = 0; z <= 6; z++) {
                host.level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50652_.m_49966_());
            }
        }
        host.player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModArmor.WOLF_HELMET.get()));
        host.player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModArmor.WOLF_CHESTPLATE.get()));
        host.player.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModArmor.WOLF_LEGGINGS.get()));
        host.player.m_8061_(EquipmentSlot.FEET, new ItemStack(ModArmor.WOLF_BOOTS.get()));
        // Mobs in a 20 by 20 by 20 box are removed so only the new drowned can be hit.
        host.level.m_45976_(Mob.class, new net.minecraft.world.phys.AABB(-10, 54, -10, 10, 74, 10)).forEach(Mob::m_146870_);
        Mob mob = ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 0.5D, 3.5D);
        host.player.m_146926_(45.0F);
        host.player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(host.level, host.player, InteractionHand.MAIN_HAND);
        host.tick(20);
        assertTrue(mob.m_21023_(ModMobEffect.POISON.get()));
        // The full wolf set must leave the puffball off cooldown.
        assertFalse(host.player.m_36335_().m_41519_(ModItems.BASIC_DEVILS_PUFFBALL.get()));
        // a bomb whose owner is gone still poisons where it lands
        mob.m_21195_(ModMobEffect.POISON.get());
        DevilsPuffballBomb ownerless = new DevilsPuffballBomb(ModEntities.DEVILS_PUFFBALL.get(), host.level);
        // Dropped from y 65 at 0.5 per tick, the bomb lands on the drowned within the 10 ticks run
        // below.
        ownerless.m_6034_(mob.m_20185_(), 65.0D, mob.m_20189_());
        ownerless.m_20256_(new Vec3(0.0D, -0.5D, 0.0D));
        host.level.m_7967_(ownerless);
        host.tick(10);
        assertTrue(mob.m_21023_(ModMobEffect.POISON.get()));
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
            host.player.m_8061_(slot, ItemStack.f_41583_);
        }
    }

    @Test
    void drinkingSwallowHealsAndTrailRationsFeed() throws Exception {
        ExampleHost host = holding(new ItemStack(ModItems.BASIC_SWALLOW_POTION.get()));
        // Health is lowered to 10 so the swallow heal can be seen as a rise.
        host.player.m_21153_(10.0F);
        host.player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(host.level, host.player, InteractionHand.MAIN_HAND);
        host.tick(40);
        assertTrue(host.player.m_21023_(ModMobEffect.SWALLOW.get()));
        assertTrue(host.player.m_21223_() > 10.0F);
        // The single potion must be used up, leaving the hand empty.
        assertTrue(host.player.m_21205_().m_41619_());

        // The return value is ignored; the trail rations end up in the same host's hand.
        holding(new ItemStack(ModItems.TRAILRATIONS.get()));
        host.player.m_36324_().m_38705_(4);
        host.player.m_21120_(InteractionHand.MAIN_HAND).m_41682_(host.level, host.player, InteractionHand.MAIN_HAND);
        host.tick(33);
        // Food starts at 4 and must reach 18, a gain of 14.
        assertEquals(18, host.player.m_36324_().m_38702_());
        assertTrue(host.player.m_21023_(MobEffects.f_19605_));
    }

    @Test
    void tooltipsAreRewrittenForSwordsAndArmor() throws Exception {
        ExampleHost host = holding(ItemStack.f_41583_);
        List<Component> sword = new ItemStack(item("bear_silver_sword_superior")).m_41651_(host.player, TooltipFlag.NORMAL);
        // The line is compared with its raw translation key; the tooltip list is printed if the
        // assertion fails.
        assertTrue(sword.stream().anyMatch(line -> line.getString().equals(" 5.0% attribute.witcherworld.critical_chance")), sword.toString());
        assertTrue(sword.stream().anyMatch(line -> line.getString().startsWith("witcherworld.requiereLvl")));
        List<Component> armor = new ItemStack(ModArmor.FELINE_HELMET.get()).m_41651_(host.player, TooltipFlag.NORMAL);
        assertTrue(armor.stream().anyMatch(line -> line.getString().equals("witcherworld.set_bonus.feline")), armor.toString());
    }
}
