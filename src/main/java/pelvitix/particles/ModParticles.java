/*
 * Registers three particle types under the "witcherworld" namespace through a Forge deferred
 * register. The entries exist only once PARTICLES has been registered on the mod event bus. Until
 * then the RegistryObject fields cannot be resolved.
 */
package pelvitix.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "witcherworld");



    /**
     * The false argument leaves the particle subject to the client's particle limit rather than
     * overriding it.
     */
    public static RegistryObject<SimpleParticleType> IGNI_PARTICLE = PARTICLES.register("igni_particle",
            () -> new SimpleParticleType(false));

    public static RegistryObject<SimpleParticleType> AARD_PARTICLE = PARTICLES.register("aard_particle",
            () -> new SimpleParticleType(false));

    /**
     * The registry id is "fire_explosion", not the field name, and that id is what particle
     * resources and lookups use.
     */
    public static RegistryObject<SimpleParticleType> FIRE_EXPLOOSION_PARTICLE = PARTICLES.register("fire_explosion",
            () -> new SimpleParticleType(false));



}
