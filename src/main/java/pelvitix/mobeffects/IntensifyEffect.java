/*
 * Adds one ADDITION modifier to a sign attribute when the effect starts and takes it off when it
 * ends, using the same fixed UUID both times. The amount grows with the amplifier. Entities
 * without the attribute are left unchanged.
 */
package pelvitix.mobeffects;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * A place of power's gift: raises one sign's intensity by 25 per level while it lasts. The
 * attribute is looked up when the effect starts, as the attributes may register after effects.
 */
public class IntensifyEffect extends WitcherEffect {
    private final Supplier<Attribute> attribute;
    /**
     * One UUID per effect, so each sign's boost is tracked apart from the others.
     */
    private final UUID uuid;

    public IntensifyEffect(Supplier<Attribute> attribute, String uuid) {
        super(MobEffectCategory.BENEFICIAL, 0x5ee0f5);
        this.attribute = attribute;
        this.uuid = UUID.fromString(uuid);
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        AttributeInstance instance = map.m_22146_(attribute.get());
        if (instance != null) {
            // Amount is 25 × (amplifier + 1): amplifier 0 gives +25, and amplifier 2 gives +75.
            AttributeModifier modifier = new AttributeModifier(uuid, "Place of power", 25.0D * (amplifier + 1), AttributeModifier.Operation.ADDITION);
            // Removing first drops a modifier left from an earlier start, such as one at another
            // amplifier, so the add never meets its UUID already present.
            instance.m_22130_(modifier);
            instance.m_22125_(modifier);
        }
        super.m_6385_(entity, map, amplifier);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        AttributeInstance instance = map.m_22146_(attribute.get());
        if (instance != null) {
            // Removal matches by UUID, so the 0 amount of this throwaway modifier does not matter.
            instance.m_22130_(new AttributeModifier(uuid, "Place of power", 0.0D, AttributeModifier.Operation.ADDITION));
        }
        super.m_6386_(entity, map, amplifier);
    }
}
