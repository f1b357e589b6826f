// Stand-in for Forge's ForgeRegistries: the registries this mod names, in vanilla order.
package net.minecraftforge.registries;
import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.world.BiomeModifier;
public class ForgeRegistries {
    /**
     * Only the registries named in this class exist here, while Forge's class holds many more,
     * such as fluids and enchantments.
     */
    private static <T> IForgeRegistry<T> make(String name) { return ForgeRegistry.of(ResourceKey.m_135788_(new ResourceLocation(name))); }
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
    public static final IForgeRegistry<Item> ITEMS = ForgeRegistry.of(Keys.ITEMS);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = make("block_entity_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute");
    public static final IForgeRegistry<VillagerProfession> VILLAGER_PROFESSIONS = make("villager_profession");
    public static final IForgeRegistry<PoiType> POI_TYPES = make("point_of_interest_type");
    public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature");
    /**
     * Only four keys are defined here, out of the many that Forge's Keys class holds.
     */
    public static class Keys {
        public static final ResourceKey<Registry<Item>> ITEMS = ResourceKey.m_135788_(new ResourceLocation("item"));
        public static final ResourceKey<Registry<EntityDataSerializer<?>>> ENTITY_DATA_SERIALIZERS = ResourceKey.m_135788_(new ResourceLocation("forge", "entity_data_serializers"));
        public static final ResourceKey<Registry<Codec<? extends IGlobalLootModifier>>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = ResourceKey.m_135788_(new ResourceLocation("forge", "global_loot_modifier_serializers"));
        public static final ResourceKey<Registry<Codec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS = ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier_serializers"));
    }
}
