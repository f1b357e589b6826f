/*
 * Declares the deferred entity-type register for the "witcherworld" namespace and one registry
 * object per entity: three spell-like projectiles, two bombs and four creatures. Each entry's
 * supplier builds an EntityType from the class constructor and a MobCategory, passes two float
 * values, and finishes with the namespaced id string. The register must be attached to the mod
 * event bus elsewhere before the registry objects resolve. EntityRenderHandler then calls get() on
 * these objects to bind renderers.
 */
package pelvitix.entities;

import pelvitix.entities.mobs.BansheeEntity;
import pelvitix.entities.mobs.aracha.ArachaEntity;
import pelvitix.entities.mobs.bandits.BanditEntity;
import pelvitix.entities.mobs.drowned.DrownedEntity;
import pelvitix.entities.projectiles.Aard;
import pelvitix.entities.projectiles.Igni;
import pelvitix.entities.projectiles.bombs.DancingStarBomb;
import pelvitix.entities.projectiles.bombs.DevilsPuffballBomb;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Entries become real EntityType instances only when Forge fires registration for
     * ForgeRegistries.ENTITY_TYPES; calling get() on a field before then does not yield a type.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "witcherworld");
    /**
     * The builder takes the constructor reference and category first, then a float pair, and last
     * the full id string built from the same namespace and path as the registry name.
     */
    public static final RegistryObject<EntityType<Igni>> IGNI = ENTITIES.register("igni", () -> EntityType.Builder.<Igni>m_20704_(Igni::new, MobCategory.MISC).m_20699_(3.0F, 0.5F).m_20712_(new ResourceLocation("witcherworld", "igni").toString()));
    public static final RegistryObject<EntityType<Aard>> AARD = ENTITIES.register("aard", () -> EntityType.Builder.<Aard>m_20704_(Aard::new, MobCategory.MISC).m_20699_(3.0F, 0.5F).m_20712_(new ResourceLocation("witcherworld", "aard").toString()));
    /**
     * Yrden gets the largest float pair here, 6.0 and 4.5, while Igni and Aard share 3.0 and 0.5.
     */
    public static final RegistryObject<EntityType<Yrden>> YRDEN = ENTITIES.register("yrden", () -> EntityType.Builder.<Yrden>m_20704_(Yrden::new, MobCategory.MISC).m_20699_(6.0F, 4.5F).m_20712_(new ResourceLocation("witcherworld", "yrden").toString()));
    /**
     * The two bombs share the pair 0.5 and 0.5 and both use MobCategory.MISC, like the three signs
     * above.
     */
    public static final RegistryObject<EntityType<DancingStarBomb>> DANCING_STAR = ENTITIES.register("dancing_star", () -> EntityType.Builder.<DancingStarBomb>m_20704_(DancingStarBomb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_(new ResourceLocation("witcherworld", "dancing_star").toString()));
    public static final RegistryObject<EntityType<DevilsPuffballBomb>> DEVILS_PUFFBALL = ENTITIES.register("devils_puffball", () -> EntityType.Builder.<DevilsPuffballBomb>m_20704_(DevilsPuffballBomb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_(new ResourceLocation("witcherworld", "devils_puffball").toString()));
    /**
     * Banshee, bandit and drowned share the pair 0.6 and 1.95 and the CREATURE category.
     */
    public static final RegistryObject<EntityType<BansheeEntity>> BANSHEE = ENTITIES.register("banshee", () -> EntityType.Builder.<BansheeEntity>m_20704_(BansheeEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_(new ResourceLocation("witcherworld", "banshee").toString()));
    public static final RegistryObject<EntityType<BanditEntity>> BANDIT = ENTITIES.register("bandit", () -> EntityType.Builder.<BanditEntity>m_20704_(BanditEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_(new ResourceLocation("witcherworld", "bandit").toString()));
    /**
     * The field is DROWNED, but the registry name and the id string are both "drowner", so lookups
     * by id must use "drowner".
     */
    public static final RegistryObject<EntityType<DrownedEntity>> DROWNED = ENTITIES.register("drowner", () -> EntityType.Builder.<DrownedEntity>m_20704_(DrownedEntity::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_(new ResourceLocation("witcherworld", "drowner").toString()));
    /**
     * Aracha is the only entry in the MONSTER category, with the pair 1.4 and 0.9.
     */
    public static final RegistryObject<EntityType<ArachaEntity>> ARACHA = ENTITIES.register("aracha", () -> EntityType.Builder.<ArachaEntity>m_20704_(ArachaEntity::new, MobCategory.MONSTER).m_20699_(1.4F, 0.9F).m_20712_(new ResourceLocation("witcherworld", "aracha").toString()));


}
