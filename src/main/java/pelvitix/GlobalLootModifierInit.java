/*
 * Registers the codecs of four global loot modifiers under the "witcherworld" namespace through
 * one DeferredRegister. That register has to be registered on the mod event bus for the
 * RegistryObjects to resolve.
 */
package pelvitix;

import com.mojang.serialization.Codec;

import pelvitix.loot.DrownedModifier;
import pelvitix.loot.GrizzlyBearModifier;
import pelvitix.loot.MonsterModifier;
import pelvitix.loot.WolfModifier;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GlobalLootModifierInit {
    /**
     * Each registered name becomes the id a modifier's JSON refers to, for example
     * witcherworld:grizzly_bear_modifier.
     */
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIERS =
            DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "witcherworld");

    public static final RegistryObject<Codec<GrizzlyBearModifier>> GRIZZLY_BEAR =
            GLOBAL_LOOT_MODIFIERS.register("grizzly_bear_modifier", GrizzlyBearModifier.CODEC);

    /**
     * Field names differ from ids: DROWNED_BRAIN is registered as drowned_modifier.
     */
    public static final RegistryObject<Codec<DrownedModifier>> DROWNED_BRAIN =
            GLOBAL_LOOT_MODIFIERS.register("drowned_modifier", DrownedModifier.CODEC);

    public static final RegistryObject<Codec<WolfModifier>> WOLF_LOOT =
            GLOBAL_LOOT_MODIFIERS.register("wolf_modifier", WolfModifier.CODEC);

    public static final RegistryObject<Codec<MonsterModifier>> MONSTER_LOOT =
            GLOBAL_LOOT_MODIFIERS.register("monster_modifier", MonsterModifier.CODEC);
}
