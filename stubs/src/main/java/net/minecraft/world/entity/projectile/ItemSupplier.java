// Stand-in for Minecraft's ItemSupplier: what thrown-item renderers read.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
    ItemStack m_7846_(); // getItem
}
