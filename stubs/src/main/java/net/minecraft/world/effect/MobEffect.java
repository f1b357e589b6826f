// Stand-in for Minecraft's MobEffect: only what this mod calls or overrides.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final MobEffectCategory category;
    private final int color;
    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
        this.color = color;
    }
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation op) { // addAttributeModifier
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), uuid, amount, op));
        return this;
    }
    /**
     * This is empty here, whereas Minecraft's base method does the work of vanilla effects such as
     * regeneration and poison; a subclass must override it to act.
     */
    public void m_6742_(LivingEntity entity, int amplifier) { // applyEffectTick
    }
    public boolean m_6584_(int duration, int amplifier) { // isDurationEffectTick
        return false;
    }
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) { // addAttributeModifiers
        for (Map.Entry<Attribute, AttributeModifier> e : modifiers.entrySet()) {
            AttributeInstance inst = map.m_22146_(e.getKey());
            if (inst != null) {
                AttributeModifier m = e.getValue();
                inst.m_22130_(m);
                inst.m_22125_(new AttributeModifier(m.m_22209_(), m.m_22214_() + " " + amplifier, m.m_22218_() * (amplifier + 1), m.m_22217_()));
            }
        }
    }
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) { // removeAttributeModifiers
        for (Map.Entry<Attribute, AttributeModifier> e : modifiers.entrySet()) {
            AttributeInstance inst = map.m_22146_(e.getKey());
            if (inst != null) inst.m_22130_(e.getValue());
        }
    }
}
