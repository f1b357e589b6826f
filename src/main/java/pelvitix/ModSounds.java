/*
 * Registers the mod's sound events in a Forge deferred register under the "witcherworld"
 * namespace, with one RegistryObject per sound. Each entry pairs a registry name with a supplier
 * that builds a SoundEvent whose location uses the same namespace and path, so the two strings
 * have to be kept in step. The suppliers run only after SOUNDS is attached to the mod event bus
 * and the registry event fires. Until then, calling get() on any of these fields fails.
 */
package pelvitix;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Holds every sound registration below. It must be registered with the mod event bus while the
     * mod is being constructed, or none of these sounds ever enter the registry.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "witcherworld");

    /**
     * The first argument becomes the registry path, and the ResourceLocation inside the supplier
     * repeats it. If they drifted apart, for example "level_up" registered with a location of
     * "levelup", the registered id and the event's own location would disagree.
     */
    public static final RegistryObject<SoundEvent> CONTRACT_COMPLETED = SOUNDS.register("contract_completed", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "contract_completed")));

    public static final RegistryObject<SoundEvent> LEVEL_UP = SOUNDS.register("level_up", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "level_up")));

    /**
     * Each sound's path is also the key Minecraft looks up in the namespace's sounds.json asset,
     * so renaming one here needs the matching asset entry renamed too.
     */
    public static final RegistryObject<SoundEvent> IGNI = SOUNDS.register("igni", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "igni")));
    public static final RegistryObject<SoundEvent> AARD = SOUNDS.register("aard", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "aard")));
    public static final RegistryObject<SoundEvent> QUEN = SOUNDS.register("quen", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "quen")));
    public static final RegistryObject<SoundEvent> YRDEN = SOUNDS.register("yrden", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "yrden")));
    public static final RegistryObject<SoundEvent> AXII = SOUNDS.register("axii", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "axii")));

    public static final RegistryObject<SoundEvent> WHISTLE = SOUNDS.register("whistle", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "whistle")));

    /**
     * Creature sounds are grouped per mob as ambient, hit and dead variants, and the banshee has a
     * fourth, banshee_clon_dead.
     */
    public static final RegistryObject<SoundEvent> BANSHEE_AMBIENT = SOUNDS.register("banshee_ambient", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "banshee_ambient")));
    public static final RegistryObject<SoundEvent> BANSHEE_HIT = SOUNDS.register("banshee_hit", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "banshee_hit")));
    public static final RegistryObject<SoundEvent> BANSHEE_DEAD = SOUNDS.register("banshee_dead", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "banshee_dead")));
    public static final RegistryObject<SoundEvent> BANSHEE_CLON_DEAD = SOUNDS.register("banshee_clon_dead", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "banshee_clon_dead")));

    public static final RegistryObject<SoundEvent> DROWNER_AMBIENT = SOUNDS.register("drowner_ambient", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "drowner_ambient")));
    public static final RegistryObject<SoundEvent> DROWNER_HIT = SOUNDS.register("drowner_hit", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "drowner_hit")));
    public static final RegistryObject<SoundEvent> DROWNER_DEAD = SOUNDS.register("drowner_dead", () ->
            new SoundEvent(new ResourceLocation("witcherworld", "drowner_dead")));

}
