// Stand-in for Minecraft's ThrowableItemProjectile: only what this mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class ThrowableItemProjectile extends Projectile implements ItemSupplier {
    private ItemStack item = ItemStack.f_41583_;
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }
    public void m_37446_(ItemStack stack) { // setItem
        // Drops the tag here; Minecraft keeps a one-count copy with its tag.
        this.item = stack.m_41619_() ? ItemStack.f_41583_ : new ItemStack(stack.m_41720_());
    }
    protected abstract Item m_7881_(); // getDefaultItem
    public ItemStack m_7846_() { // getItem
        Item def = m_7881_();
        return item.m_41619_() && def != null ? new ItemStack(def) : item;
    }
    public void m_8119_() { // tick: entity hits, then move by motion with drag and gravity
        super.m_8119_();
        HitResult hit = ProjectileUtil.m_37294_(this, this::m_5603_);
        if (hit.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, hit)) this.m_6532_(hit);
        Vec3 v = this.m_20184_();
        this.m_6034_(this.m_20185_() + v.f_82479_, this.m_20186_() + v.f_82480_, this.m_20189_() + v.f_82481_);
        // Air drag applies even in water, where Minecraft uses 0.8.
        this.m_20256_(v.m_82490_(0.99D).m_82520_(0.0D, -0.03D, 0.0D));
    }
}
