// Stand-in for Minecraft's DefaultAttributes: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/**
 * Maps only a few entity types, and the host may add more through put, so an unlisted type gives
 * null. Minecraft's table covers every vanilla living type and is immutable.
 */
public class DefaultAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    static {
        SUPPLIERS.put(EntityType.f_20532_, LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D)
                .m_22268_(Attributes.f_22283_, 4.0D).m_22265_());
        SUPPLIERS.put(EntityType.f_20492_, LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 48.0D).m_22265_());
        SUPPLIERS.put(EntityType.f_20457_, LivingEntity.m_21183_().m_22268_(Attributes.f_22276_, 25.0D).m_22268_(Attributes.f_22279_, 0.225D).m_22265_());
        SUPPLIERS.put(EntityType.f_20562_, LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 35.0D).m_22268_(Attributes.f_22281_, 3.0D).m_22265_());
        SUPPLIERS.put(EntityType.f_20499_, LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22281_, 4.0D).m_22265_());
    }
    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); } // getSupplier
    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); } // hasSupplier
    // host hook for EntityAttributeCreationEvent / EntityAttributeModificationEvent results
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
