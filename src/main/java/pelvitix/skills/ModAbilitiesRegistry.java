/*
 * Defines the key and builder settings for the mod's ability registry, and has a deferred register
 * create that registry. getAbilitiesTypeRegistryBuilder returns a new builder on each call. That
 * builder is used here by ABILITY_REGISTRY and also by the NewRegistryEvent handler in
 * ModAbilities.
 */
package pelvitix.skills;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

public class ModAbilitiesRegistry {

    public static final DeferredRegister<AbilityType> ABILITY = DeferredRegister.create(Keys.ABILITY_TYPES, "witcherworld");
    /**
     * Gives access to the registry once it has been created.
     */
    public static final Supplier<IForgeRegistry<AbilityType>> ABILITY_REGISTRY = ModAbilitiesRegistry.ABILITY.makeRegistry(ModAbilitiesRegistry::getAbilitiesTypeRegistryBuilder);

    public static RegistryBuilder<AbilityType> getAbilitiesTypeRegistryBuilder() {
        return makeRegistry(ModAbilitiesRegistry.Keys.ABILITY_TYPES, "abilities");
    }

    private static <T> RegistryBuilder<T> makeRegistry(ResourceKey<? extends Registry<T>> key, String def) {
        // The max id 2147483646 is one below Integer.MAX_VALUE. The one-argument ResourceLocation
        // "abilities" has no namespace, so the default key is "minecraft:abilities".
        return new RegistryBuilder<T>().setName(key.m_135782_()).setMaxID(2147483646).setDefaultKey(new ResourceLocation(def));
    }

    public static class Keys {
        /**
         * The registry's location is "witcherworld:abilities". Both deferred registers and the
         * builder's name come from this key.
         */
        public static final ResourceKey<Registry<AbilityType>> ABILITY_TYPES = ResourceKey.m_135788_(new ResourceLocation("witcherworld", "abilities"));
    }
}
