// Stand-in for Minecraft's Attributes: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

/**
 * Holds only some vanilla attributes, with their ranges and sync flags, and registers them in the
 * Forge attribute registry when the class loads. Others, such as luck and flying speed, are absent
 * here.
 */
public class Attributes {
    public static final Attribute f_22276_ = register("generic.max_health", new RangedAttribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D).m_22084_(true)); // MAX_HEALTH
    public static final Attribute f_22277_ = register("generic.follow_range", new RangedAttribute("attribute.name.generic.follow_range", 32.0D, 0.0D, 2048.0D)); // FOLLOW_RANGE
    public static final Attribute f_22278_ = register("generic.knockback_resistance", new RangedAttribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D)); // KNOCKBACK_RESISTANCE
    public static final Attribute f_22279_ = register("generic.movement_speed", new RangedAttribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D).m_22084_(true)); // MOVEMENT_SPEED
    public static final Attribute f_22281_ = register("generic.attack_damage", new RangedAttribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D)); // ATTACK_DAMAGE
    public static final Attribute f_22282_ = register("generic.attack_knockback", new RangedAttribute("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D)); // ATTACK_KNOCKBACK
    public static final Attribute f_22283_ = register("generic.attack_speed", new RangedAttribute("attribute.name.generic.attack_speed", 4.0D, 0.0D, 1024.0D).m_22084_(true)); // ATTACK_SPEED
    public static final Attribute f_22284_ = register("generic.armor", new RangedAttribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D).m_22084_(true)); // ARMOR
    public static final Attribute f_22285_ = register("generic.armor_toughness", new RangedAttribute("attribute.name.generic.armor_toughness", 0.0D, 0.0D, 20.0D).m_22084_(true)); // ARMOR_TOUGHNESS
    // vanilla attributes stand in the attribute registry under their ids before any mod registers
    private static Attribute register(String id, Attribute attribute) {
        ((net.minecraftforge.registries.ForgeRegistry<Attribute>) net.minecraftforge.registries.ForgeRegistries.ATTRIBUTES).register(new net.minecraft.resources.ResourceLocation(id), attribute);
        return attribute;
    }
}
