// Stand-in for Minecraft's MerchantOffer: only what this mod calls.
package net.minecraft.world.item.trading;
import net.minecraft.world.item.ItemStack;
/**
 * Stores the offer only; unlike Minecraft's, nothing here tracks uses or makes a trade.
 */
public class MerchantOffer {
    private final ItemStack baseCostA, costB, result;
    private final int maxUses, xp;
    private final float priceMultiplier;
    public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA; this.costB = costB; this.result = result; this.maxUses = maxUses; this.xp = xp; this.priceMultiplier = priceMultiplier;
    }
}
