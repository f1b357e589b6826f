/*
 * Casts each sign through simulated key presses on an ExampleHost and checks the result on the
 * server and client copies of the sign state. ready() resets the arena, selects a sign with zero
 * cooldown, sends that to the client and gives both players the same position and angle values.
 * mobInFront() clears nearby mobs and puts one drowner two blocks ahead. Key G cycles the sign,
 * key R casts it, and tick() advances the world so cooldowns and effects run. Tests that equip a
 * skill swap in AbilityType.EMPTY afterwards.
 */
package pelvitix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.Networking;
import pelvitix.Signs;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.capability.signs.IPlayerSigns;
import pelvitix.capability.signs.PlayerSignsCapability;
import pelvitix.capability.signs.UpdatePlayerSignsPacket;
import pelvitix.entities.ModEntities;
import pelvitix.entities.Yrden;
import pelvitix.entities.projectiles.Igni;
import pelvitix.example.ExampleHost;
import pelvitix.mobeffects.ModMobEffect;
import pelvitix.skills.AbilityType;
import pelvitix.skills.signs.quen.ExplodingShield;
import pelvitix.skills.signs.yrden.MagicTrap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

class SignsJobsTest {
    /**
     * Key codes passed to host.pressKey: G cycles the sign and R casts it.
     */
    static final int KEY_G = 71, KEY_R = 82;

    private static IPlayerSigns ready(ExampleHost host, Signs sign) throws Exception {
        Arena.reset();
        IPlayerSigns signs = PlayerSignsCapability.getSigns(host.player).orElseThrow();
        signs.setCurrentSign(sign);
        signs.setCd(0);
        // Without this packet the client copy would keep its old sign and cooldown, and the
        // client-side assertions would compare stale values.
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> host.player), new UpdatePlayerSignsPacket(sign, 0));
        host.player.m_6034_(0.5D, 64.0D, 0.5D);
        // Server and client players get identical m_146922_ and m_146926_ values of 0, so a cast
        // aims the same way on either side.
        host.player.m_146922_(0.0F);
        host.player.m_146926_(0.0F);
        host.clientPlayer.m_6034_(0.5D, 64.0D, 0.5D);
        host.clientPlayer.m_146922_(0.0F);
        host.clientPlayer.m_146926_(0.0F);
        return signs;
    }

    private static Mob mobInFront(ExampleHost host) {
        // First removes every Mob in a box of 20 blocks around the origin, so a leftover from an
        // earlier test can't be hit or targeted instead.
        host.level.m_45976_(Mob.class, new AABB(-10, 54, -10, 10, 74, 10)).forEach(Mob::m_146870_);
        // Spawns at (0.5, 2.5), two blocks along z from the player's (0.5, 0.5).
        return ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 0.5D, 2.5D);
    }

    @Test
    void keyGCyclesTheSignOnBothSides() throws Exception {
        ExampleHost host = ExampleHost.start();
        ready(host, Signs.YRDEN);
        host.pressKey(KEY_G);
        assertEquals(Signs.IGNI, PlayerSignsCapability.getSigns(host.player).orElseThrow().getCurrentSign());
        assertEquals(Signs.IGNI, PlayerSignsCapability.getSigns(host.clientPlayer).orElseThrow().getCurrentSign());
    }

    @Test
    void igniBurnsWhatItPassesAndItsCooldownBlocksTheNextCast() throws Exception {
        ExampleHost host = ExampleHost.start();
        IPlayerSigns signs = ready(host, Signs.IGNI);
        Mob mob = mobInFront(host);
        float health = mob.m_21223_();
        host.pressKey(KEY_R);
        // The cast sets the cooldown to 200 at once. Ten ticks later it reads 190, one per tick,
        // and the client copy shows the same 190.
        assertEquals(200, signs.getCd());
        host.tick(10);
        assertTrue(mob.m_21223_() < health);
        assertEquals(190, signs.getCd());
        assertEquals(190, PlayerSignsCapability.getSigns(host.clientPlayer).orElseThrow().getCd());
        // A press while the cooldown is still 190 must cast nothing, so no Igni entity is found in
        // the 100-block box afterwards.
        host.pressKey(KEY_R);
        assertTrue(host.level.m_45976_(Igni.class, new AABB(-50, 0, -50, 50, 128, 50)).isEmpty());
    }

    @Test
    void aardPushesTheMob() throws Exception {
        ExampleHost host = ExampleHost.start();
        ready(host, Signs.AARD);
        Mob mob = mobInFront(host);
        host.pressKey(KEY_R);
        host.tick(3);
        // After three ticks the f_82481_ part of the mob's m_20184_ vector must be positive.
        assertTrue(mob.m_20184_().f_82481_ > 0.0D);
        // Adding the AARD effect directly sets the onAard flag in persistent data, and removing
        // the effect clears the flag.
        mob.m_7292_(new MobEffectInstance(ModMobEffect.AARD.get(), 45, 1, false, false, true));
        assertTrue(mob.getPersistentData().m_128471_("onAard"));
        mob.m_21195_(ModMobEffect.AARD.get());
        assertFalse(mob.getPersistentData().m_128471_("onAard"));
    }

    @Test
    void quenAbsorbsTheNextHit() throws Exception {
        ExampleHost host = ExampleHost.start();
        ready(host, Signs.QUEN);
        host.pressKey(KEY_R);
        assertTrue(host.player.m_21023_(ModMobEffect.QUEN.get()));
        Mob mob = mobInFront(host);
        float health = host.player.m_21223_();
        // A 4-point hit from the mob must leave health unchanged and use up the QUEN effect.
        host.player.m_6469_(DamageSource.m_19370_(mob), 4.0F);
        assertEquals(health, host.player.m_21223_());
        assertFalse(host.player.m_21023_(ModMobEffect.QUEN.get()));
    }

    @Test
    void explodingShieldPushesByItsLevelWhenQuenAbsorbsAHit() throws Exception {
        ExampleHost host = ExampleHost.start();
        ready(host, Signs.QUEN);
        IPlayerAbilities abilities = PlayerAbilitiesCapabilities.getAbility(host.player).orElseThrow();
        // Equips ExplodingShield at level 3 before casting. After the hit, EMPTY replaces it so
        // the ability doesn't stay active for later tests.
        abilities.activeAbility(ExplodingShield.INSTANCE.createAbility(host.player, 3).setLevel(3), 5);
        host.pressKey(KEY_R);
        Mob mob = mobInFront(host);
        Vec3 own = host.player.m_20184_();
        host.player.m_6469_(DamageSource.m_19370_(mob), 4.0F);
        abilities.activeAbility(AbilityType.EMPTY.createAbility(null, 0), 5);
        Vec3 push = mob.m_20184_();
        // At level 3 the mob's push, measured over the f_82479_ and f_82481_ parts, has length
        // 1.1. The player's own f_82481_ part must stay as it was before the absorbed hit.
        assertEquals(1.1D, Math.sqrt(push.f_82479_ * push.f_82479_ + push.f_82481_ * push.f_82481_), 0.001D);
        assertEquals(own.f_82481_, host.player.m_20184_().f_82481_);
    }

    @Test
    void axiiCalmsTheMobInSightAndNothingWithoutOne() throws Exception {
        ExampleHost host = ExampleHost.start();
        IPlayerSigns signs = ready(host, Signs.AXII);
        // No mob is spawned and both players are turned to 180, so the cast finds no target and
        // the cooldown stays at 0.
        host.player.m_146922_(180.0F);
        host.clientPlayer.m_146922_(180.0F);
        host.pressKey(KEY_R);
        assertEquals(0, signs.getCd());
        // ready() sets the angle values back to 0 before the second cast, which must reach the
        // spawned mob and set the cooldown to 220.
        ready(host, Signs.AXII);
        Mob mob = mobInFront(host);
        host.pressKey(KEY_R);
        assertTrue(mob.m_21023_(ModMobEffect.AXII.get()));
        assertEquals(220, signs.getCd());
    }

    @Test
    void yrdenSetsItsGlyphAtThePlayersFeetAndMagicTrapSlowsWhatStandsInIt() throws Exception {
        ExampleHost host = ExampleHost.start();
        ready(host, Signs.YRDEN);
        IPlayerAbilities abilities = PlayerAbilitiesCapabilities.getAbility(host.player).orElseThrow();
        abilities.activeAbility(MagicTrap.INSTANCE.createAbility(host.player, 1).setLevel(1), 5);
        host.pressKey(KEY_R);
        // Exactly one Yrden must overlap the player's own bounding box, so the glyph sits where
        // the player stands.
        assertEquals(1, host.level.m_45976_(Yrden.class, host.player.m_20191_()).size());
        // Spawns the mob at (1.0, 0.5), beside the player inside the glyph, and reads m_21172_
        // before any tick lets the trap act.
        Mob mob = ProgressionJobsTest.spawn(host, ModEntities.DROWNED.get(), 1.0D, 0.5D);
        double speed = mob.m_21172_(Attributes.f_22279_);
        host.tick(1);
        abilities.activeAbility(AbilityType.EMPTY.createAbility(null, 0), 5);
        // One tick in the level-1 trap must halve the value, compared through m_21133_.
        assertEquals(speed * 0.5D, mob.m_21133_(Attributes.f_22279_), 0.0001D);
    }
}
