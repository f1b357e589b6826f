/*
 * Gives the host player QUEN_INTENSIFY for 5 ticks. QUEN_SIGN_INTENSITY reads 25 at once and 0
 * after 6 ticks.
 */
package pelvitix.mobeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import pelvitix.ModAttributes;
import pelvitix.example.ExampleHost;

import net.minecraft.world.effect.MobEffectInstance;

import org.junit.jupiter.api.Test;

class ModMobEffectTest {
    @Test
    void intensifyRaisesItsSignAttributeUntilItEnds() throws Exception {
        ExampleHost host = ExampleHost.start();
        host.player.m_7292_(new MobEffectInstance(ModMobEffect.QUEN_INTENSIFY.get(), 5, 0));
        assertEquals(25.0D, host.player.m_21133_(ModAttributes.QUEN_SIGN_INTENSITY.get()), 0.001D);
        host.tick(6);
        assertEquals(0.0D, host.player.m_21133_(ModAttributes.QUEN_SIGN_INTENSITY.get()), 0.001D);
    }
}
