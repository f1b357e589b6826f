// Stand-in for Minecraft's EntityType: only what this mod calls.
package net.minecraft.world.entity;

import java.util.List;
import java.util.Optional;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> f_20461_ = Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("minecraft:item"); // ITEM
    public static final EntityType<EvokerFangs> f_20568_ = Builder.<EvokerFangs>m_20704_(EvokerFangs::new, MobCategory.MISC).m_20699_(0.5F, 0.8F).m_20712_("minecraft:evoker_fangs"); // EVOKER_FANGS
    /**
     * The factory gives null, so create returns null and spawn adds nothing for this type. In
     * Minecraft this factory builds a small fireball.
     */
    public static final EntityType<SmallFireball> f_20527_ = Builder.<SmallFireball>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20712_("minecraft:small_fireball"); // SMALL_FIREBALL
    public static final EntityType<net.minecraft.world.entity.decoration.ArmorStand> f_20529_ = Builder.<net.minecraft.world.entity.decoration.ArmorStand>m_20704_(net.minecraft.world.entity.decoration.ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F).m_20712_("minecraft:armor_stand"); // ARMOR_STAND
    public static final EntityType<net.minecraft.world.entity.projectile.Arrow> f_20548_ = Builder.<net.minecraft.world.entity.projectile.Arrow>m_20704_(net.minecraft.world.entity.projectile.Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("minecraft:arrow"); // ARROW
    public static final EntityType<net.minecraft.world.entity.monster.Drowned> f_20562_ = Builder.<net.minecraft.world.entity.monster.Drowned>m_20704_(net.minecraft.world.entity.monster.Drowned::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("minecraft:drowned"); // DROWNED
    public static final EntityType<net.minecraft.world.entity.animal.Wolf> f_20499_ = Builder.<net.minecraft.world.entity.animal.Wolf>m_20704_(net.minecraft.world.entity.animal.Wolf::new, MobCategory.CREATURE).m_20699_(0.6F, 0.85F).m_20712_("minecraft:wolf"); // WOLF
    public static final EntityType<net.minecraft.world.entity.npc.Villager> f_20492_ = Builder.<net.minecraft.world.entity.npc.Villager>m_20704_(net.minecraft.world.entity.npc.Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F).m_20712_("minecraft:villager"); // VILLAGER
    public static final EntityType<net.minecraft.world.entity.animal.horse.Horse> f_20457_ = Builder.<net.minecraft.world.entity.animal.horse.Horse>m_20704_(net.minecraft.world.entity.animal.horse.Horse::new, MobCategory.CREATURE).m_20699_(1.4F, 1.6F).m_20712_("minecraft:horse"); // HORSE
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_((t, l) -> null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("minecraft:player"); // PLAYER
    // vanilla types stand in the entity type registry before any mod registers
    static {
        for (EntityType<?> type : List.of(f_20461_, f_20568_, f_20527_, f_20529_, f_20548_, f_20562_, f_20499_, f_20492_, f_20457_, f_20532_))
            ((net.minecraftforge.registries.ForgeRegistry<EntityType<?>>) ForgeRegistries.ENTITY_TYPES).register(new ResourceLocation(type.id), type);
    }
    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width, height;
    private final String id;
    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.id = id;
    }
    // getKey: the registry name, else the id it was built with
    public static ResourceLocation m_20613_(EntityType<?> type) {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return key != null ? key : new ResourceLocation(type.id);
    }
    public MobCategory m_20674_() { return category; } // getCategory
    // getDescriptionId
    public String m_20675_() {
        ResourceLocation key = m_20613_(this);
        return "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
    }
    // create from saved data: type by its "id", then load
    public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128461_("id")));
        Entity entity = type == null ? null : type.m_20615_(level);
        if (entity == null) return Optional.empty();
        entity.m_20258_(tag);
        return Optional.of(entity);
    }
    public T m_20615_(Level level) { return factory.m_20721_(this, level); } // create
    // spawn: made at the block's centre, a mob finalized for its spawn, then added to the level
    public T m_20592_(net.minecraft.server.level.ServerLevel level, net.minecraft.world.item.ItemStack stack, net.minecraft.world.entity.player.Player player,
            net.minecraft.core.BlockPos pos, MobSpawnType reason, boolean alignPosition, boolean invertY) {
        T entity = m_20615_(level);
        if (entity == null) return null;
        // The stack, player, alignPosition and invertY go unused here. Unlike Minecraft, no custom
        // name or entity data from the item is applied, and the height is not adjusted.
        entity.m_6034_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
        if (entity instanceof Mob mob) mob.m_6518_(level, new net.minecraft.world.DifficultyInstance(), reason, null, null);
        level.m_7967_(entity);
        return entity;
    }
    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level); // create
    }
    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); } // of
        // sized
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, width, height, id); } // build
    }
}
