/*
 * Keeps a player's Quen sign intensity attribute in line with their level in this ability. Each
 * living tick of a player triggers a capability lookup. If this ability is present, one modifier
 * worth that level's percentage is stored in the instance map and then applied through the
 * player's attribute map. If not, and the player has the Quen attribute, the stored modifiers are
 * passed to m_22130_. A single synchronized instance map serves all players, and storing must
 * precede applying.
 */
package pelvitix.skills.signs.quen;

import com.google.common.collect.Maps;

import pelvitix.ModAttributes;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.skills.AbilityType;

import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class QuenIntensity extends AbilityType {

    /**
     * Initialized before INSTANCE, so the INSTANCE constructor passes 5 rather than the default 0.
     */
    public static int maxLevel = 5;

    private final Map<Attribute, AttributeModifier> attributeModifiers = Maps.newHashMap();

    /**
     * Constant UUID shared by every Quen modifier, so successive ticks build modifiers with one
     * identity.
     */
    private final UUID quen = UUID.fromString("bcd65285-6518-44de-bd6b-eefab0a2a3e9");

    public static final QuenIntensity INSTANCE = new QuenIntensity();

    public QuenIntensity() {
        // Links this ability to the ExplodingShield singleton, which must finish initializing
        // before this call completes.
        super(new ResourceLocation("witcherworld", "quen_intensity").m_135815_(), ExplodingShield.INSTANCE, maxLevel,18);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public synchronized void onAttribute(LivingEvent.LivingTickEvent event) {

        if (event.getEntity() instanceof Player) {
            IPlayerAbilities ab = PlayerAbilitiesCapabilities.getAbility((Player) event.getEntity()).orElse(null);
            if (ab != null) {
                // Example: level 4 maps to 20, which becomes an ADDITION modifier replacing the
                // previous map entry.
                if (!ab.getAbility(this).isEmpty()) {
                    addAttributeModifier(ModAttributes.QUEN_SIGN_INTENSITY.get(), quen.toString(), getPercentPerLevel(ab.getAbility(this).get().level), AttributeModifier.Operation.ADDITION);
                    addAttributeModifiers(event.getEntity(), event.getEntity().m_21204_());
                }
                else if (event.getEntity().m_21051_(ModAttributes.QUEN_SIGN_INTENSITY.get()) != null) {
                    removeAttributeModifiers(event.getEntity(), event.getEntity().m_21204_());
                }
            }
        }
    }

    /**
     * Five percent per level, 5 through 25 for levels 1 to 5; out-of-range levels, 0 included,
     * return 5.
     */
    public int getPercentPerLevel(int level) {
        switch (level) {
            case 1:
                return 5;
            case 2:
                return 10;
            case 3:
                return 15;
            case 4:
                return 20;
            case 5:
                return 25;
            default:
                return 5;
        }
    }

    /**
     * Keyed by attribute, so the repeated calls on each tick overwrite rather than accumulate
     * entries.
     */
    public void addAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        AttributeModifier attributeModifier = new AttributeModifier(UUID.fromString(uuid), "", amount, operation);
        attributeModifiers.put(attribute, attributeModifier);
    }

    /**
     * The entity argument is unused; a null attribute instance means that entry is skipped.
     */
    public void removeAttributeModifiers(LivingEntity entity, AttributeMap attributeMap) {
        for (Map.Entry<Attribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
            AttributeInstance attributeInstance = attributeMap.m_22146_(entry.getKey());
            if (attributeInstance != null) {
                attributeInstance.m_22130_(entry.getValue());
            }
        }
    }

    public void addAttributeModifiers(LivingEntity entity, AttributeMap attributeMap) {
        for (Map.Entry<Attribute, AttributeModifier> entry : attributeModifiers.entrySet()) {
            AttributeInstance attributeInstance = attributeMap.m_22146_(entry.getKey());
            if (attributeInstance != null) {
                AttributeModifier attributeModifier = entry.getValue();
                // m_22130_ first receives the stored modifier, then m_22125_ receives a fresh copy
                // with the same UUID, amount and operation, named " ".
                attributeInstance.m_22130_(attributeModifier);
                attributeInstance.m_22125_(new AttributeModifier(attributeModifier.m_22209_(), " ", attributeModifier.m_22218_(), attributeModifier.m_22217_()));
            }
        }
    }
}
