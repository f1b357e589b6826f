/*
 * Each living tick of a player, grants a flat bonus on attribute Attributes.f_22276_ to players
 * who hold this ability and strips it from those who don't. onAttribute first records the wanted
 * modifier in the instance-wide attributeModifiers map with addAttributeModifier. Then
 * addAttributeModifiers or removeAttributeModifiers apply that map to the ticking entity's
 * attribute map. The map is shared by every player this listener sees, so removal does nothing
 * until some player holding the ability has filled it.
 */
package pelvitix.skills.general;

import com.google.common.collect.Maps;

import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.skills.AbilityType;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.protocol.game.ClientboundUpdateAttributesPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SurvivalInstinct extends AbilityType {

    public static int maxLevel = 1;
    public static final SurvivalInstinct INSTANCE = new SurvivalInstinct();
    private final Map<Attribute, AttributeModifier> attributeModifiers = Maps.newHashMap();
    /**
     * A fixed UUID gives the modifier the same identity every tick, so the copy added earlier can
     * be found and replaced or removed.
     */
    private final UUID heal = UUID.fromString("503dc1b3-223a-4bd6-b6ed-7eac5e0b9998");
    public SurvivalInstinct() {
        super(new ResourceLocation("witcherworld", "survival_instinct").m_135815_(), Gourmet.INSTANCE, maxLevel, 0);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAttribute(LivingEvent.LivingTickEvent event){
        if(event.getEntity() instanceof Player){
            // get the player's abilities
            IPlayerAbilities ab = PlayerAbilitiesCapabilities.getAbility((Player) event.getEntity()).orElse(null);
            if(ab != null){
                if(!ab.getAbility(this).isEmpty()){
                    // Put again each tick; the map is keyed by attribute, so this overwrites its
                    // single entry instead of growing the map.
                    addAttributeModifier(Attributes.f_22276_, heal.toString(), 40, AttributeModifier.Operation.ADDITION);
                    addAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                }
                else if(event.getEntity().m_21051_(Attributes.f_22276_) != null){
                    // Runs on every tick the player lacks the ability, not only once after losing
                    // it; once the map is filled, each such tick on the server also sends a
                    // packet.
                    removeAttributeModifiers(event.getEntity(),event.getEntity().m_21204_());
                }
            }
        }
    }

    public void addAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        AttributeModifier attributemodifier = new AttributeModifier(UUID.fromString(uuid), "", amount, operation);
        this.attributeModifiers.put(attribute, attributemodifier);
    }

    public void removeAttributeModifiers(LivingEntity entity, AttributeMap attributeMap) {
        for(Map.Entry<Attribute, AttributeModifier> entry : this.attributeModifiers.entrySet()) {
            AttributeInstance attributeinstance = attributeMap.m_22146_(entry.getKey());
            if (attributeinstance != null) {
                attributeinstance.m_22130_(entry.getValue());
                // Only on the server side (f_46443_ false) is the level cast to ServerLevel and a
                // packet with the entity's id and its f_22276_ instance sent, so clients see the
                // new value; the add path sends no packet.
                if(!entity.f_19853_.f_46443_){
                    AttributeInstance entityMaxHealthAttribute = entity.m_21051_(Attributes.f_22276_);
                    ClientboundUpdateAttributesPacket packet = new ClientboundUpdateAttributesPacket(
                            entity.m_19879_(), Collections.singleton(entityMaxHealthAttribute));
                    ((ServerLevel)entity.m_20193_()).m_7726_().m_8394_(entity, packet);
                }
            }
        }
    }


    public void addAttributeModifiers(LivingEntity entity, AttributeMap attributeMap) {
        for(Map.Entry<Attribute, AttributeModifier> entry : this.attributeModifiers.entrySet()) {
            AttributeInstance attributeinstance = attributeMap.m_22146_(entry.getKey());
            if (attributeinstance != null) {
                AttributeModifier attributemodifier = entry.getValue();
                // Taking the earlier copy off first keeps the same UUID from being present twice
                // when this runs every tick.
                attributeinstance.m_22130_(attributemodifier);
                // The stored amount is halved here, so the 40 put by onAttribute becomes a bonus
                // of 20.
                attributeinstance.m_22125_(new AttributeModifier(attributemodifier.m_22209_(), " ", attributemodifier.m_22218_()/2f, attributemodifier.m_22217_()));
            }
        }
    }
}
