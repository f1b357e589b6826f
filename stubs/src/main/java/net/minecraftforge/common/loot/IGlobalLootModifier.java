// Stand-in for Forge's IGlobalLootModifier.
package net.minecraftforge.common.loot;
import com.mojang.serialization.Codec;
public interface IGlobalLootModifier {
    Codec<? extends IGlobalLootModifier> codec();
    it.unimi.dsi.fastutil.objects.ObjectArrayList<net.minecraft.world.item.ItemStack> apply(it.unimi.dsi.fastutil.objects.ObjectArrayList<net.minecraft.world.item.ItemStack> generatedLoot, net.minecraft.world.level.storage.loot.LootContext context);
}
