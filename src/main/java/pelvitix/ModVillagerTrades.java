/*
 * Supplies two trade listings that take the mod's coin item as payment, usable wherever
 * VillagerTrades.ItemListing entries are accepted. Both keep their settings from construction and
 * build a new MerchantOffer each time the game asks for one. ItemsForCoins always yields the same
 * offer: a coin cost, a second cost stack and a result stack. EnchantedItemForCoins draws fresh
 * random values on every call, so the same listing can quote different prices and enchantments.
 */
package pelvitix;

import pelvitix.items.ModItems;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Block;

public class ModVillagerTrades {
    /**
     * Every constructor funnels into the eight-argument one. The shorter forms supply
     * ItemStack.f_41583_ as the second cost, a count2 of 0 and a 0.05 price multiplier.
     */
    public static class ItemsForCoins implements VillagerTrades.ItemListing {
        private final ItemStack itemStack;
        private final int coins;
        private final ItemStack itemStack2;
        private final int count2;
        private final int numberOfItems;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        public ItemsForCoins(Block block, int coins, int numberOfItems, int maxUses, int villagerXp) {
            this(new ItemStack(block), coins, numberOfItems, maxUses, villagerXp);
        }

        /**
         * This is the only constructor that picks maxUses itself, fixing it at 12.
         */
        public ItemsForCoins(Item item, int coins, int numberOfItems, int villagerXp) {
            this(new ItemStack(item), coins, numberOfItems, 12, villagerXp);
        }

        public ItemsForCoins(Item item, int coins, int numberOfItems, int maxUses, int villagerXp) {
            this(new ItemStack(item), coins, numberOfItems, maxUses, villagerXp);
        }

        public ItemsForCoins(ItemStack itemStack, int coins, int numberOfItems, int maxUses, int villagerXp) {
            this(itemStack, coins, ItemStack.f_41583_, 0, numberOfItems, maxUses, villagerXp, 0.05F);
        }

        public ItemsForCoins(ItemStack itemStack, int coins, ItemStack itemStack2, int count2, int numberOfItems, int maxUses, int villagerXp,
                             float priceMultiplier) {
            this.itemStack = itemStack;
            this.coins = coins;
            this.itemStack2 = itemStack2;
            this.count2 = count2;
            this.numberOfItems = numberOfItems;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = priceMultiplier;
        }

        /**
         * Only the item of each stored stack is used here. The counts come from coins, count2 and
         * numberOfItems instead, so the stored stacks' own counts are ignored. For example, coins
         * 3 and numberOfItems 2 sell two of the item for 3 coins, and with count2 at 0 the second
         * cost stack is built with count 0.
         */
        public MerchantOffer m_213663_(Entity pTrader, RandomSource pRand) {
            return new MerchantOffer(new ItemStack(ModItems.ITEMCOIN.get(), this.coins), new ItemStack(this.itemStack2.m_41720_(), count2),
                new ItemStack(this.itemStack.m_41720_(), this.numberOfItems), this.maxUses, this.villagerXp,
                this.priceMultiplier);
        }
    }

    /**
     * Each base cost is raised by its own random markup and capped at 64 coins. The enchantment is
     * rolled anew for every offer.
     */
    public static class EnchantedItemForCoins implements VillagerTrades.ItemListing {
        private final ItemStack itemStack;
        private final int baseCoinsCost;
        private final int baseCoinsCost2;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;

        public EnchantedItemForCoins(Item pPrimaryItem, int pBaseCoinsCost, int pBaseCoinsCost2, int pMaxUses,
                int pVillagerXp) {
            this(pPrimaryItem, pBaseCoinsCost, pBaseCoinsCost2, pMaxUses, pVillagerXp, 0.05F);
        }

        public EnchantedItemForCoins(Item pPrimaryItem, int pBaseCoinsCost, int pBaseCoinsCost2, int pMaxUses,
                                     int pVillagerXp, float pPriceMultiplier) {
            this.itemStack = new ItemStack(pPrimaryItem);
            this.baseCoinsCost = pBaseCoinsCost;
            this.baseCoinsCost2 = pBaseCoinsCost2;
            this.maxUses = pMaxUses;
            this.villagerXp = pVillagerXp;
            this.priceMultiplier = pPriceMultiplier;
        }

        public MerchantOffer m_213663_(Entity pTrader, RandomSource pRand) {
            // i and i2 are each 5 plus a random draw bounded by 15. i serves twice, as the third
            // argument of the EnchantmentHelper call and as the markup on the first price, while
            // i2 only marks up the second price.
            int i = 5 + pRand.m_188503_(15);
            int i2 = 5 + pRand.m_188503_(15);
            ItemStack itemstack = EnchantmentHelper.m_220292_(pRand, new ItemStack(this.itemStack.m_41720_()), i, false);
            // Math.min caps the price, so baseCoinsCost 55 with i at 12 gives 67, which is cut to
            // 64.
            int j = Math.min(this.baseCoinsCost + i, 64);
            ItemStack itemstack1 = new ItemStack(ModItems.ITEMCOIN.get(), j);
            ItemStack itemstack2;
            // A baseCoinsCost2 of zero or less drops the second coin price, and an Items.f_41852_
            // stack of count 0 fills that slot instead.
            if (this.baseCoinsCost2 > 0) {
                int j2 = Math.min(this.baseCoinsCost2 + i2, 64);
                itemstack2 = new ItemStack(ModItems.ITEMCOIN.get(), j2);
            } else {
                itemstack2 = new ItemStack(Items.f_41852_, 0);
            }
            return new MerchantOffer(itemstack1, itemstack2, itemstack, this.maxUses, this.villagerXp,
                this.priceMultiplier);
        }
    }
}
