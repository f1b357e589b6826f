/*
 * Exercises the mod's combat rules on the shared example host: each test prepares the player
 * through ItemJobsTest.holding, spawns targets through ProgressionJobsTest.spawn, performs a hit,
 * shot or kill, and asserts on health lost, active effects, an event result or dropped items.
 * Attribute bases raised with setBase are put back to 0 before any assertion runs, so a failing
 * check cannot leave the player always critting, bleeding, poisoning or resisting in later tests.
 */
package pelvitix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.ModAttributes;
import pelvitix.entities.ModEntities;
import pelvitix.example.ExampleHost;
import pelvitix.items.ModItems;
import pelvitix.mobeffects.ModMobEffect;

import java.util.function.Supplier;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombatJobsTest {
    @BeforeAll
    static void start() throws Exception {
        ExampleHost.start();
    }

    /**
     * Writes the attribute's base value rather than adding a modifier, so a later call with 0.0
     * fully undoes an earlier raise; every nonzero call in this class is paired with such a reset.
     */
    static void setBase(LivingEntity entity, Attribute attribute, double value) {
        entity.m_21051_(attribute).m_22100_(value);
    }

    @Test
    void critBleedAndPoisonRollOnASwordHitAndVanillaCritsAreDenied() throws Exception {
        ExampleHost host = ItemJobsTest.holding(new ItemStack(ModItems.RUSTYSTEELSWORD.get()));
        // The baseline hit is taken before any chance is raised; with critical chance at 100 the
        // second hit must be exactly 1.3 times it, e.g. a plain 4.0 must become 5.2.
        float plain = ItemJobsTest.damageDealt(host, ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 4.0D, 4.0D));
        setBase(host.player, ModAttributes.CRITICAL_CHANCE.get(), 100.0D);
        setBase(host.player, ModAttributes.BLEED_CHANCE.get(), 100.0D);
        setBase(host.player, ModAttributes.POISON_CHANCE.get(), 100.0D);
        // A fresh target keeps the measured damage and the effects checked below apart from the
        // first hit.
        Mob target = ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 4.0D, 4.0D);
        float critical = ItemJobsTest.damageDealt(host, target);
        for (Attribute chance : new Attribute[]{ModAttributes.CRITICAL_CHANCE.get(), ModAttributes.BLEED_CHANCE.get(), ModAttributes.POISON_CHANCE.get()}) {
            setBase(host.player, chance, 0.0D);
        }
        assertEquals(plain * 1.3F, critical, 0.01F);
        assertTrue(target.m_21023_(ModMobEffect.BLEED.get()));
        assertTrue(target.m_21023_(ModMobEffect.POISON.get()));
        // A critical event is built by hand with a 1.5 modifier and the vanilla critical flag set;
        // a listener on the Forge bus must answer DENY, so vanilla crits cannot stack on the mod's
        // own roll.
        CriticalHitEvent vanilla = new CriticalHitEvent(host.player, target, 1.5F, true);
        MinecraftForge.EVENT_BUS.post(vanilla);
        assertEquals(Event.Result.DENY, vanilla.getResult());
    }

    @Test
    void aNonSwordHitDoesHalfAHeart() throws Exception {
        ExampleHost host = ItemJobsTest.holding(ItemStack.f_41583_);
        // A bare hand counts as a non-sword hit and must take exactly 0.5 health from the drowned.
        assertEquals(0.5F, ItemJobsTest.damageDealt(host, ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 4.0D, 4.0D)), 0.001F);
    }

    @Test
    void monsterResistanceCutsAMonstersHit() throws Exception {
        ExampleHost host = ItemJobsTest.holding(ItemStack.f_41583_);
        Mob drowner = ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 4.0D, 4.0D);
        // With a base of 50 the 6.0 hit sourced from the drowned must cost exactly 3.0 health,
        // i.e. the value acts as a percentage cut.
        setBase(host.player, ModAttributes.MONSTER_RESISTANCE.get(), 50.0D);
        // Full health first, so the 6.0 hit cannot be clipped by remaining health.
        host.player.m_21153_(host.player.m_21233_());
        float health = host.player.m_21223_();
        host.player.m_6469_(DamageSource.m_19370_(drowner), 6.0F);
        setBase(host.player, ModAttributes.MONSTER_RESISTANCE.get(), 0.0D);
        assertEquals(health - 3.0F, host.player.m_21223_(), 0.001F);
    }

    @Test
    void aPlayersArrowAddsAThirdOfTheShootersAttack() throws Exception {
        ExampleHost host = ItemJobsTest.holding(ItemStack.f_41583_);
        // The target sits 3 blocks ahead of the arrow along z (1.5 to 4.5), and at 1.5 blocks per
        // tick the 3 ticks below carry the arrow into it.
        Mob target = ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 40.5D, 4.5D);
        Arrow arrow = new Arrow(EntityType.f_20548_, host.level);
        arrow.m_5602_(host.player);
        arrow.m_6034_(40.5D, 65.0D, 1.5D);
        arrow.m_20256_(new Vec3(0.0D, 0.0D, 1.5D));
        host.level.m_7967_(arrow);
        host.tick(3);
        // Base arrow damage 2.0 plus a third of the shooter's attribute; e.g. an attribute value
        // of 3.0 expects 3.0.
        assertEquals(2.0D + host.player.m_21133_(Attributes.f_22281_) / 3, arrow.m_36789_(), 0.001D);
        // The target must lose more than the 0.5 a bare hand deals.
        assertTrue(target.m_21233_() - target.m_21223_() > 0.5F);
    }

    /**
     * Spawns up to kills fresh mobs at one spot, kills each with a 10000 hit and scans a 3 by 3 by
     * 3 box around it for the wanted item; it returns true at the first kill that drops it and
     * false if none do, including when kills is 0.
     */
    private static boolean drops(ExampleHost host, Supplier<? extends Mob> mob, Item drop, int kills) {
        for (int kill = 0; kill < kills; kill++) {
            Mob victim = mob.get();
            victim.m_6034_(20.5D, 64.0D, 20.5D);
            host.level.m_7967_(victim);
            victim.m_6469_(DamageSource.m_19344_(host.player), 10000.0F);
            boolean dropped = host.level.m_45976_(ItemEntity.class, new AABB(19, 63, 19, 22, 66, 22)).stream().anyMatch(item -> item.m_32055_().m_150930_(drop));
            // Every item in the box is removed after each kill, found or not, so an earlier drop
            // can never be counted for a later kill.
            host.level.m_45976_(ItemEntity.class, new AABB(19, 63, 19, 22, 66, 22)).forEach(ItemEntity::m_146870_);
            if (dropped) {
                return true;
            }
        }
        return false;
    }

    @Test
    void killingDrownedWolvesAndMonstersRollsTheirModifiersDrops() throws Exception {
        ExampleHost host = ItemJobsTest.holding(new ItemStack(ModItems.RUSTYSTEELSWORD.get()));
        // Drops are chance based, so 100 kills (200 for the aracha, which may yield either of two
        // items) give the roll many tries.
        assertTrue(drops(host, () -> EntityType.f_20562_.m_20615_(host.level), ModItems.DROWNER_BRAIN.get(), 100));
        assertTrue(drops(host, () -> EntityType.f_20499_.m_20615_(host.level), ModItems.DOGTALLOW.get(), 100));
        assertTrue(drops(host, () -> ModEntities.ARACHA.get().m_20615_(host.level), ModItems.MONSTER_CLAW.get(), 200)
                || drops(host, () -> ModEntities.ARACHA.get().m_20615_(host.level), ModItems.POWDERED_MONSTER_TISSUE.get(), 200));
    }
}
