package pelvitix.jobs;

import pelvitix.example.ExampleHost;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

/**
 * Between jobs: the mobs of earlier jobs are gone and the player stands healed, without effects,
 * at the overworld's spawn.
 */
final class Arena {
    private Arena() {
    }

    static ExampleHost reset() throws Exception {
        ExampleHost host = ExampleHost.start();
        host.level.m_45976_(Mob.class, new AABB(-5000, -100, -5000, 5000, 400, 5000)).forEach(Mob::m_146870_);
        host.tick(1);
        for (MobEffectInstance effect : List.copyOf(host.player.m_21220_())) {
            host.player.m_21195_(effect.m_19544_());
        }
        host.player.m_21153_(host.player.m_21233_());
        if (host.player.f_19853_ != host.level) {
            host.player.m_8999_(host.level, 0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        }
        host.player.m_6034_(0.5D, 64.0D, 0.5D);
        return host;
    }
}
