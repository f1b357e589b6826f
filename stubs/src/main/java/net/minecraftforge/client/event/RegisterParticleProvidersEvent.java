// Stand-in for Forge's RegisterParticleProvidersEvent: the map particle type -> provider factory.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    public final Map<ParticleType<?>, ParticleEngine.SpriteParticleRegistration<?>> providers = new HashMap<>();
    /**
     * Forge hands the registration to the particle engine; this stub only stores it.
     */
    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) { providers.put(type, registration); }
}
