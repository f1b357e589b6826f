package pelvitix.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.example.ExampleHost;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class ModEntitiesTest {
    @Test
    void eachModMobSpawnsWithItsRegisteredAttributesAndHuntsThePlayer() throws Exception {
        ExampleHost host = ExampleHost.start();
        Map<EntityType<? extends Mob>, double[]> healthAndAttack = Map.of(
                ModEntities.BANSHEE.get(), new double[]{60, 7},
                ModEntities.BANDIT.get(), new double[]{80, 8},
                ModEntities.DROWNED.get(), new double[]{30, 5},
                ModEntities.ARACHA.get(), new double[]{15, 3});
        healthAndAttack.forEach((type, expected) -> {
            Mob mob = type.m_20615_(host.player.f_19853_);
            assertEquals(expected[0], mob.m_21172_(Attributes.f_22276_), type.toString());
            assertEquals(expected[1], mob.m_21172_(Attributes.f_22281_), type.toString());
            assertEquals((float) expected[0], mob.m_21223_());
            mob.m_6034_(host.player.m_20185_() + 2, host.player.m_20186_(), host.player.m_20189_());
            assertTrue(host.player.f_19853_.m_7967_(mob));
            host.tick(1);
            assertSame(host.player, mob.m_5448_(), type.toString());
            mob.m_146870_();
        });
    }
}
