// Stand-in for Minecraft's Player: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final Set<PlayerModelPart> shownParts = EnumSet.allOf(PlayerModelPart.class);
    public AbstractContainerMenu f_36096_; // containerMenu
    public final net.minecraft.world.inventory.InventoryMenu f_36095_; // inventoryMenu
    protected Player(Level level) {
        super(EntityType.f_20532_, level);
        f_36095_ = new net.minecraft.world.inventory.InventoryMenu(inventory);
    }
    public final List<Component> messages = new ArrayList<>(); // what displayClientMessage showed this player
    // the hands and armor are the inventory's selected slot, offhand slot and armor slots
    private int inventorySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.f_35977_;
            case OFFHAND -> 40;
            default -> 36 + slot.m_20749_();
        };
    }
    @Override public ItemStack m_6844_(EquipmentSlot slot) { return inventory == null ? ItemStack.f_41583_ : inventory.m_8020_(inventorySlot(slot)); } // getItemBySlot
    @Override public void m_8061_(EquipmentSlot slot, ItemStack stack) { inventory.m_6836_(inventorySlot(slot), stack); } // setItemSlot
    // tick: the living tick, then the inventory's tick
    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
        inventory.m_36068_();
    }
    @Override public float m_20192_() { return m_6047_() ? 1.27F : 1.62F; } // getEyeHeight: standing or crouching
    // attack: the main hand's damage with Forge's critical hit check, then the weapon's hurtEnemy
    public void m_5706_(net.minecraft.world.entity.Entity target) {
        float damage = (float) m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_);
        net.minecraftforge.event.entity.player.CriticalHitEvent crit = new net.minecraftforge.event.entity.player.CriticalHitEvent(this, target, 1.5F, false);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(crit);
        if (crit.getResult() == net.minecraftforge.eventbus.api.Event.Result.ALLOW) damage *= crit.getDamageModifier();
        ItemStack weapon = m_21205_();
        if (target.m_6469_(net.minecraft.world.damagesource.DamageSource.m_19344_(this), damage) && target instanceof LivingEntity living && !weapon.m_41619_())
            weapon.m_41720_().m_7579_(weapon, living, this);
    }
    private final net.minecraft.world.food.FoodData foodData = new net.minecraft.world.food.FoodData();
    public net.minecraft.world.food.FoodData m_36324_() { return foodData; } // getFoodData
    // eat: the food feeds the player too
    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        net.minecraft.world.food.FoodProperties food = stack.m_41720_().getFoodProperties(stack, this);
        if (food != null) foodData.m_38707_(food.m_38744_(), food.m_38745_());
        return super.m_5584_(level, stack);
    }
    public Inventory m_150109_() { // getInventory
        return inventory;
    }
    public Abilities m_150110_() { // getAbilities
        return abilities;
    }
    public ItemCooldowns m_36335_() { // getCooldowns
        return cooldowns;
    }
    public boolean m_36356_(ItemStack stack) { // addItem
        return inventory.m_36054_(stack);
    }
    public boolean m_36170_(PlayerModelPart part) { // isModelPartShown
        return shownParts.contains(part);
    }
    public void m_5661_(Component message, boolean actionBar) { // displayClientMessage
        messages.add(message);
    }
    public boolean m_36298_(net.minecraft.world.level.block.state.BlockState state) { // hasCorrectToolForDrops: the held item counts only where the block asks for the correct tool
        return !state.m_60834_() || m_21205_().m_41735_(state);
    }
    public boolean m_7500_() { // isCreative
        return abilities.f_35937_;
    }
    public void m_6915_() { // closeContainer
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = null;
    }
}
