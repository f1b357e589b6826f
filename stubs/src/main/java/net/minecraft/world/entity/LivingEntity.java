// Stand-in for Minecraft's LivingEntity: only what this mod calls.
package net.minecraft.world.entity;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

import com.google.common.collect.Multimap;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.resources.ResourceLocation;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Multimap<Attribute, AttributeModifier>> appliedEquipmentModifiers = new EnumMap<>(EquipmentSlot.class);
    private float health, absorptionAmount;
    private BlockPos sleepingPos;
    private ItemStack useItem;
    private InteractionHand useHand;
    private int useItemRemaining;
    protected boolean f_20890_; // dead
    protected int f_20891_; // noActionTime
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22301_(type) ? DefaultAttributes.m_22297_(type) : m_21183_().m_22265_());
        this.health = m_21233_();
    }
    // createLivingAttributes
    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20.0D).m_22268_(Attributes.f_22278_, 0.0D)
                .m_22268_(Attributes.f_22279_, 0.7D).m_22268_(Attributes.f_22284_, 0.0D);
    }
    // tick: effects, item use, and equipment attribute modifiers kept in step with the worn items
    public void m_8119_() {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
            if (!instance.m_19552_(this, () -> MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance)))) takeOff(instance.m_19544_());
        if (useItem != null) {
            if (m_21120_(useHand) != useItem) useItem = null;
            else if (--useItemRemaining <= 0) {
                ItemStack used = useItem;
                useItem = null;
                ItemStack copy = used.m_41777_();
                ItemStack result = used.m_41720_().m_5922_(used, f_19853_, this);
                net.minecraftforge.event.entity.living.LivingEntityUseItemEvent.Finish finish = new net.minecraftforge.event.entity.living.LivingEntityUseItemEvent.Finish(this, copy, 0, result);
                MinecraftForge.EVENT_BUS.post(finish);
                m_21008_(useHand, finish.getResultStack());
            }
        }
        // This stub takes modifiers off and puts them back for every slot on every tick, and posts
        // no LivingEquipmentChangeEvent. Forge fires that event when a worn item changes.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Multimap<Attribute, AttributeModifier> old = appliedEquipmentModifiers.remove(slot);
            if (old != null) old.forEach((a, m) -> { AttributeInstance i = attributes.m_22146_(a); if (i != null) i.m_22130_(m); });
            ItemStack stack = m_6844_(slot);
            if (stack.m_41619_()) continue;
            Multimap<Attribute, AttributeModifier> mods = stack.m_41638_(slot);
            mods.forEach((a, m) -> { AttributeInstance i = attributes.m_22146_(a); if (i != null) { i.m_22130_(m); i.m_22118_(m); } });
            appliedEquipmentModifiers.put(slot, mods);
        }
    }
    public AttributeMap m_21204_() { return attributes; } // getAttributes
    @Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); } // getAttribute
    // getAttributeValue
    public double m_21133_(Attribute attribute) {
        AttributeInstance i = attributes.m_22146_(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        return i.m_22135_();
    }
    public double m_21172_(Attribute attribute) { return attributes.m_22146_(attribute).m_22115_(); } // getAttributeBaseValue
    public float m_21223_() { return health; } // getHealth
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); } // setHealth
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); } // getMaxHealth
    /**
     * Forge's LivingHealEvent is not posted here, so no handler can change or stop healing.
     */
    public void m_5634_(float amount) { if (health > 0.0F) m_21153_(health + amount); } // heal
    public boolean m_21224_() { return health <= 0.0F; } // isDeadOrDying
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; } // isAlive
    public boolean m_6087_() { return !m_213877_(); } // isPickable
    public float m_6103_() { return absorptionAmount; } // getAbsorptionAmount
    public int m_21230_() { return (int) Math.floor(m_21133_(Attributes.f_22284_)); } // getArmorValue
    public boolean m_5803_() { return sleepingPos != null; } // isSleeping
    // hurt: Forge's LivingHurtEvent may change or cancel the amount; absorption first, then health
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_ != null && f_19853_.f_46443_) return false;
        // This stub skips armor, invulnerability ticks, LivingAttackEvent and LivingDamageEvent;
        // only LivingHurtEvent sees the damage.
        if (m_21224_() || amount <= 0.0F) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        amount = event.getAmount();
        if (amount <= 0.0F) return false;
        float absorbed = Math.min(absorptionAmount, amount);
        absorptionAmount -= absorbed;
        m_21153_(health - (amount - absorbed));
        if (m_21224_()) m_6667_(source);
        return true;
    }
    // die: Forge's LivingDeathEvent, then the body is gone
    public void m_6667_(DamageSource source) {
        if (f_20890_) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        f_20890_ = true;
        m_7625_(source);
        // Here the body is removed at once. In Minecraft a dying mob stays through its death
        // animation before removal.
        if (!(this instanceof net.minecraft.world.entity.player.Player)) m_146870_();
    }
    public boolean m_7327_(Entity target) { return false; } // doHurtTarget
    // hasLineOfSight (no block clipping in the stand-in)
    public boolean m_142582_(Entity other) { return other.f_19853_ == f_19853_ && m_20270_(other) <= 128.0F; }
    // knockback
    public void m_147240_(double strength, double dx, double dz) {
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D) return;
        f_19812_ = true;
        double len = Math.sqrt(dx * dx + dz * dz);
        double nx = len < 1.0E-4D ? 0.0D : dx / len * strength, nz = len < 1.0E-4D ? 0.0D : dz / len * strength;
        Vec3 v = m_20184_();
        m_20256_(new Vec3(v.f_82479_ / 2.0D - nx, m_20096_() ? Math.min(0.4D, v.f_82480_ / 2.0D + strength) : v.f_82480_, v.f_82481_ / 2.0D - nz));
    }
    // addEffect: applies the effect's attribute modifiers
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffect effect = instance.m_19544_();
        // The new instance replaces the old one outright, and no effect is ever refused. Minecraft
        // merges the two and keeps the longer or stronger effect.
        MobEffectInstance old = activeEffects.put(effect, instance);
        if (old != null) effect.m_6386_(this, attributes, old.m_19564_());
        else MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
        effect.m_6385_(this, attributes, instance.m_19564_());
        return true;
    }
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); } // hasEffect
    public java.util.Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); } // getActiveEffects
    // removeEffect: Forge's MobEffectEvent.Remove first, which may keep the effect
    public boolean m_21195_(MobEffect effect) {
        if (MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect))) return false;
        return takeOff(effect);
    }
    // an effect that runs out goes without the Remove event
    private boolean takeOff(MobEffect effect) {
        MobEffectInstance old = activeEffects.remove(effect);
        if (old == null) return false;
        effect.m_6386_(this, attributes, old.m_19564_());
        return true;
    }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); } // getItemBySlot
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); } // setItemSlot
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); } // getItemInHand
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); } // setItemInHand
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); } // getMainHandItem
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); } // getOffhandItem
    // getArmorSlots
    public Iterable<ItemStack> m_6168_() {
        List<ItemStack> list = new ArrayList<>();
        for (EquipmentSlot slot : EquipmentSlot.values()) if (slot.isArmor()) list.add(m_6844_(slot));
        return list;
    }
    // dropFromLootTable: the stand-in has no loot tables, so the roll is empty before Forge's global
    // loot modifiers see it with the entity's table id; what they give drops where the entity died
    protected void m_7625_(DamageSource source) {
        if (f_19853_ == null || f_19853_.f_46443_) return;
        ResourceLocation type = EntityType.m_20613_(m_6095_());
        LootContext context = new LootContext(f_19796_, new ResourceLocation(type.m_135827_(), "entities/" + type.m_135815_()));
        for (ItemStack stack : net.minecraftforge.common.loot.LootModifierManager.INSTANCE.apply(new it.unimi.dsi.fastutil.objects.ObjectArrayList<>(), context))
            if (!stack.m_41619_()) f_19853_.m_7967_(new net.minecraft.world.entity.item.ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack));
    }
    // eat: the food's effects by their chances, and one of the stack is used up
    public ItemStack m_5584_(Level level, ItemStack stack) {
        net.minecraft.world.food.FoodProperties food = stack.m_41720_().getFoodProperties(stack, this);
        if (food != null && !level.f_46443_)
            for (java.util.Map.Entry<MobEffectInstance, Float> effect : food.m_38749_())
                if (f_19796_.m_188501_() < effect.getValue()) m_7292_(new MobEffectInstance(effect.getKey()));
        if (!(this instanceof net.minecraft.world.entity.player.Player p && p.m_150110_().f_35937_)) stack.m_41774_(1);
        return stack;
    }
    public void m_5802_(net.minecraft.core.BlockPos pos) { sleepingPos = pos; } // startSleeping
    public void m_5796_() { sleepingPos = null; } // stopSleeping
    // startUsingItem
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // No LivingEntityUseItemEvent.Start is posted, so handlers cannot cancel the use or change
        // its duration as they can in Forge.
        if (stack.m_41619_() || useItem != null) return;
        useItem = stack;
        useHand = hand;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
    }
    public void m_21166_(EquipmentSlot slot) {} // broadcastBreakEvent (client effects only)
    // getEquipmentSlotForItem
    public static EquipmentSlot m_147233_(ItemStack stack) {
        // Only armor items get their own slot here. Minecraft also sends shields to the offhand
        // and checks Forge's per-item slot hook.
        return stack.m_41720_() instanceof ArmorItem armor ? armor.m_40402_() : EquipmentSlot.MAINHAND;
    }
    // addAdditionalSaveData
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Active effects are not saved, unlike in Minecraft, so they are lost on reload.
        tag.m_128350_("Health", health);
        tag.m_128365_("Attributes", attributes.m_22180_());
    }
    // readAdditionalSaveData
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128425_("Attributes", 9) && !f_19853_.f_46443_) attributes.m_22168_(tag.m_128437_("Attributes", 10));
        // Health is taken as stored. Minecraft's setHealth would clamp it to between 0 and max
        // health on load.
        if (tag.m_128441_("Health")) health = tag.m_128457_("Health");
    }
}
