package pelvitix.mobeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.ModAttributes;
import pelvitix.entities.ModEntities;
import pelvitix.example.ExampleHost;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class ModMobEffectTest {
    private static Mob drowner(ExampleHost host) {
        Mob mob = ModEntities.DROWNED.get().m_20615_(host.level);
        mob.m_6034_(3.0D, 64.0D, 3.0D);
        host.level.m_7967_(mob);
        return mob;
    }

    @Test
    void bleedAndPoisonLowerHealthOverTicks() throws Exception {
        ExampleHost host = ExampleHost.start();
        for (var effect : new MobEffectInstance[]{new MobEffectInstance(ModMobEffect.BLEED.get(), 60, 0), new MobEffectInstance(ModMobEffect.POISON.get(), 60, 0)}) {
            Mob mob = drowner(host);
            float full = mob.m_21223_();
            mob.m_7292_(effect);
            host.tick(41);
            assertEquals(full - 3.0F, mob.m_21223_(), 0.001F);
        }
    }

    @Test
    void swallowHeals() throws Exception {
        ExampleHost host = ExampleHost.start();
        Mob mob = drowner(host);
        mob.m_21153_(5.0F);
        mob.m_7292_(new MobEffectInstance(ModMobEffect.SWALLOW.get(), 100, 1));
        host.tick(41);
        assertEquals(8.0F, mob.m_21223_(), 0.001F);
    }

    @Test
    void intensifyRaisesItsSignAttributeUntilItEnds() throws Exception {
        ExampleHost host = ExampleHost.start();
        host.player.m_7292_(new MobEffectInstance(ModMobEffect.QUEN_INTENSIFY.get(), 5, 0));
        assertEquals(25.0D, host.player.m_21133_(ModAttributes.QUEN_SIGN_INTENSITY.get()), 0.001D);
        host.tick(6);
        assertEquals(0.0D, host.player.m_21133_(ModAttributes.QUEN_SIGN_INTENSITY.get()), 0.001D);
    }

    @Test
    void aardStunsAndAxiiCalms() throws Exception {
        ExampleHost host = ExampleHost.start();
        Mob mob = drowner(host);
        mob.m_7292_(new MobEffectInstance(ModMobEffect.AARD.get(), 40, 0));
        assertEquals(0.0D, mob.m_21133_(Attributes.f_22279_), 0.001D);
        assertTrue(mob.getPersistentData().m_128471_("onAard"));
        mob.m_6710_(host.player);
        mob.m_7292_(new MobEffectInstance(ModMobEffect.AXII.get(), 40, 0));
        host.tick(1);
        assertNull(mob.m_5448_());
    }
}
