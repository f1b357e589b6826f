/*
 * Registers three villager professions in a deferred register under "witcherworld", each tied to a
 * point-of-interest key from ModPOI. Each profession gets two predicates, and both check the
 * holder against the same ModPOI key with m_203565_. ModPOI's entries must already be registered
 * when these suppliers run, because getKey() is read inside them.
 */
package pelvitix;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModVillagerProfession {
    public static final DeferredRegister<VillagerProfession> PROFESSIONS =
        DeferredRegister.create(ForgeRegistries.VILLAGER_PROFESSIONS, "witcherworld");

    public static final RegistryObject<VillagerProfession> WEAPON_MASTER = PROFESSIONS.register("weapon_master",
        () -> new VillagerProfession("weapon_master", it -> it.m_203565_(ModPOI.WEAPON_MASTER.getKey()), 
        it -> it.m_203565_(ModPOI.WEAPON_MASTER.getKey()), 
        ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12574_));

    public static final RegistryObject<VillagerProfession> ARMOR_MASTER = PROFESSIONS.register("armor_master",
        () -> new VillagerProfession("armor_master", it -> it.m_203565_(ModPOI.ARMOR_MASTER.getKey()), 
        it -> it.m_203565_(ModPOI.ARMOR_MASTER.getKey()), 
        ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12574_));

    /**
     * Same shape as the two professions above, but it passes a different SoundEvents field as the
     * work sound.
     */
    public static final RegistryObject<VillagerProfession> HERBALIST = PROFESSIONS.register("herbalist",
        () -> new VillagerProfession("herbalist", it -> it.m_203565_(ModPOI.HERBALIST.getKey()), 
        it -> it.m_203565_(ModPOI.HERBALIST.getKey()), 
        ImmutableSet.of(), ImmutableSet.of(), SoundEvents.f_12567_));
}
