// Stand-in for Minecraft's Player: only what this mod calls.
package net.minecraft.world.entity.player;

import java.util.EnumSet;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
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
    protected Player(Level level) {
        super(EntityType.f_20532_, level);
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
    }
    public boolean m_7500_() { // isCreative
        return abilities.f_35937_;
    }
    public void m_6915_() { // closeContainer
        if (f_36096_ != null) f_36096_.m_6877_(this);
        f_36096_ = null;
    }
}
