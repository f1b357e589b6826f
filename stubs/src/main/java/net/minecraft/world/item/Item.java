// Stand-in for Minecraft's Item (with Forge's IForgeItem methods): only what this mod calls.
package net.minecraft.world.item;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
public class Item implements ItemLike {
    protected static final UUID f_41374_ = UUID.nameUUIDFromBytes("base_attack_damage".getBytes()); // BASE_ATTACK_DAMAGE_UUID
    protected static final UUID f_41375_ = UUID.nameUUIDFromBytes("base_attack_speed".getBytes()); // BASE_ATTACK_SPEED_UUID
    final int maxStackSize, maxDamage;
    final CreativeModeTab category;
    final Rarity rarity;
    final FoodProperties foodProperties;
    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.category = properties.category;
        this.rarity = properties.rarity;
        this.foodProperties = properties.foodProperties;
    }
    @Override public Item m_5456_() { return this; } // asItem
    public int m_41459_() { return maxStackSize; } // getMaxStackSize
    public ItemStack m_7968_() { return new ItemStack(this); } // getDefaultInstance
    // use: food starts being eaten, other items do nothing
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (foodProperties == null) return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
        // Eating starts without the hunger check here; Minecraft returns FAIL unless the player
        // can eat or the food is always edible.
        player.m_6672_(hand);
        return new InteractionResultHolder<>(InteractionResult.CONSUME, player.m_21120_(hand));
    }
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return foodProperties; } // Forge
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; } // useOn
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) { return InteractionResult.PASS; } // interactLivingEntity
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return foodProperties != null ? entity.m_5584_(level, stack) : stack; } // finishUsingItem
    /**
     * Food always takes 32 ticks here; Minecraft gives fast food 16.
     */
    public int m_8105_(ItemStack stack) { return foodProperties != null ? 32 : 0; } // getUseDuration
    public UseAnim m_6164_(ItemStack stack) { return foodProperties != null ? UseAnim.EAT : UseAnim.NONE; } // getUseAnimation
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; } // hurtEnemy
    public boolean m_8096_(net.minecraft.world.level.block.state.BlockState state) { return false; } // isCorrectToolForDrops
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean selected) {} // inventoryTick
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {} // appendHoverText
    public Component m_7626_(ItemStack stack) { // getName
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return Component.m_237115_(key == null ? "item.unregistered" : "item." + key.m_135827_() + "." + key.m_135815_());
    }
    public boolean m_142305_(ItemStack stack, ItemStack carried, Slot slot, ClickAction action, Player player, SlotAccess access) { return false; } // overrideOtherStackedOnMe
    public Optional<TooltipComponent> m_142422_(ItemStack stack) { return Optional.empty(); } // getTooltipImage
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); } // getDefaultAttributeModifiers
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) { return m_7167_(slot); }
    public boolean isDamageable(ItemStack stack) { return maxDamage > 0; }
    public boolean canEquip(ItemStack stack, EquipmentSlot armorType, Entity entity) { return LivingEntity.m_147233_(stack) == armorType; }
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public static class Properties {
        int maxStackSize = 64, maxDamage;
        CreativeModeTab category;
        Rarity rarity = Rarity.COMMON;
        FoodProperties foodProperties;
        public Properties m_41487_(int size) { this.maxStackSize = size; return this; } // stacksTo
        public Properties m_41489_(FoodProperties food) { this.foodProperties = food; return this; } // food
        public Properties m_41491_(CreativeModeTab tab) { this.category = tab; return this; } // tab
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; } // rarity
        Properties durability(int maxDamage) { this.maxDamage = maxDamage; this.maxStackSize = 1; return this; }
    }
}
