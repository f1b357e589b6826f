/*
 * Checks level progression on a live ExampleHost. Mobs spawned 950 blocks out get a stored
 * entityLevel that scales two attribute values and a name suffix. Kills credited to the server
 * player add XP and raise its level, and the client copy must match the server copy. The level
 * system switch stops rewards, and the level command sets stats while keeping points. Each test
 * starts from Arena.reset(), and SignsJobsTest reuses spawn.
 */
package pelvitix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.CommonConfig;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;
import pelvitix.entities.ModEntities;
import pelvitix.example.ExampleHost;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.Test;

class ProgressionJobsTest {
    /**
     * Builds a mob of the given type at height 64 and adds it to the host level; SignsJobsTest
     * calls this too, so the fixed height is part of both files' setups.
     */
    static Mob spawn(ExampleHost host, EntityType<? extends Mob> type, double x, double z) {
        Mob mob = type.m_20615_(host.level);
        mob.m_6034_(x, 64.0D, z);
        host.level.m_7967_(mob);
        return mob;
    }

    @Test
    void aMobFarFromSpawnGetsItsLevelAndAPlayerOrArmorStandNone() throws Exception {
        ExampleHost host = Arena.reset();
        Mob drowner = spawn(host, ModEntities.DROWNED.get(), 950.0D, 0.0D);
        // At x 950 the stored level is 3. The two checks below scale that number: 3 × 30 × 0.7 =
        // 63 and 3 × 5 × 0.8 × 6 = 72. The m_21223_ value must already equal the 63.
        assertEquals(3, drowner.getPersistentData().m_128451_("entityLevel"));
        assertEquals(3 * 30 * 0.7D, drowner.m_21172_(Attributes.f_22276_), 0.001D);
        assertEquals(3 * 5 * 0.8D * 6, drowner.m_21172_(Attributes.f_22281_), 0.001D);
        assertEquals(63.0F, drowner.m_21223_(), 0.001F);
        assertTrue(drowner.m_7770_().getString().endsWith("Level : 3"));
        // Neither the player nor a plain ArmorStand gets an entityLevel key, so only the spawned
        // mob is levelled here.
        assertFalse(host.player.getPersistentData().m_128441_("entityLevel"));
        ArmorStand stand = new ArmorStand(EntityType.f_20529_, host.level);
        host.level.m_7967_(stand);
        assertFalse(stand.getPersistentData().m_128441_("entityLevel"));
    }

    @Test
    void killingLevelledMobsGivesXpAndLevelsUp() throws Exception {
        ExampleHost host = Arena.reset();
        IEntityLevel level = EntityLevelCapability.getLevel(host.player).orElseThrow();
        // Starts the player at level 1 with no XP or points, so the sums checked below are exact.
        level.setLevel(1, false);
        level.setXp(0);
        level.setPoints(0);
        Mob drowner = spawn(host, ModEntities.DROWNED.get(), 950.0D, 0.0D);
        while (drowner.m_6084_()) {
            drowner.m_6469_(DamageSource.m_19344_(host.player), 50.0F);
        }
        // A level-3 kill gives floor(900 × 3^0.6) = floor(1739.86) = 1739; the 0.5 margin absorbs
        // float rounding.
        float xpForLevel3 = (float) Math.floor(900 * Math.pow(3, 0.6D));
        assertEquals(xpForLevel3, level.getXp(), 0.5F);
        IEntityLevel client = EntityLevelCapability.getLevel(host.clientPlayer).orElseThrow();
        assertEquals(level.getXp(), client.getXp());
        Arrow arrow = new Arrow(EntityType.f_20548_, host.level);
        arrow.m_5602_(host.player);
        // Kills more drowners by arrow until the level leaves 1. The cap of 10 kills ends the loop
        // even if a level-up never happens.
        for (int kill = 0; level.getLevel() == 1 && kill < 10; kill++) {
            Mob next = spawn(host, ModEntities.DROWNED.get(), 950.0D, 0.0D);
            while (next.m_6084_()) {
                next.m_6469_(DamageSource.m_19346_(arrow, host.player), 50.0F);
            }
        }
        assertEquals(2, level.getLevel());
        assertEquals(1, level.getPoints());
        assertEquals(level.getLevel(), client.getLevel());
        assertEquals(level.getPoints(), client.getPoints());
        Mob unrewarded = spawn(host, ModEntities.DROWNED.get(), 950.0D, 0.0D);
        // With the switch off, the kill must leave XP unchanged. The switch is turned back on
        // before the assertion, so a failure can't leave it off for later tests.
        CommonConfig.EnableLevelSystem.set(false);
        float xp = level.getXp();
        while (unrewarded.m_6084_()) {
            unrewarded.m_6469_(DamageSource.m_19346_(arrow, host.player), 50.0F);
        }
        CommonConfig.EnableLevelSystem.set(true);
        assertEquals(xp, level.getXp());
    }

    @Test
    void theLevelCommandSetsALevelWithItsStatsAndKeepsThePoints() throws Exception {
        ExampleHost host = Arena.reset();
        IEntityLevel level = EntityLevelCapability.getLevel(host.player).orElseThrow();
        level.setPoints(2);
        // Runs the command as the player with permission level 2; the 2 points set just before
        // must survive it.
        host.commands.execute("witcherworld level @s 37", new CommandSourceStack(host.server, host.player, 2));
        assertEquals(37, level.getLevel());
        assertEquals(2, level.getPoints());
        assertEquals(308.0D, host.player.m_21172_(Attributes.f_22276_), 0.001D);
        assertEquals(109.0D, host.player.m_21172_(Attributes.f_22281_), 0.001D);
        assertTrue(level.getXpToLvlUp() > 1500.0F);
        assertEquals(level.getXpToLvlUp(), EntityLevelCapability.getLevel(host.clientPlayer).orElseThrow().getXpToLvlUp());
        // Puts the player back at level 1 so the raised stats don't carry into later tests on the
        // same host.
        level.setLevel(1, false);
    }
}
