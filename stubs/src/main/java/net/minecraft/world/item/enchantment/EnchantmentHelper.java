// Stand-in for Minecraft's EnchantmentHelper: only what this mod calls; no enchantments exist here.
package net.minecraft.world.item.enchantment;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
public class EnchantmentHelper {
    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean treasure) { return stack; } // enchantItem: nothing to apply
}
