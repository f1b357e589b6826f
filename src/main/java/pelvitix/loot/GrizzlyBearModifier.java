/*
 * Adds extra drops to the alexsmobs grizzly bear table. When the queried id matches exactly,
 * doApply appends a BEAR_HIDE stack on every roll and, behind a 0.5 gate, a BEAR_FAT stack; any
 * other table passes through unchanged. The memoized CODEC and codec() work as in the other
 * modifiers and take only conditions.
 */
package pelvitix.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import pelvitix.items.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class GrizzlyBearModifier extends LootModifier {
    public static final Supplier<Codec<GrizzlyBearModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(
                    inst -> codecStart(inst)
                            .apply(inst, GrizzlyBearModifier::new)
            )
    );

    protected GrizzlyBearModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (context.getQueriedLootTableId().equals(new ResourceLocation("alexsmobs:entities/grizzly_bear"))) {
            Random random = new Random();
            // Hide is added on every matching roll with no gate, and nextInt(2) gives it a count
            // of 0 or 1.
            generatedLoot.add(new ItemStack(ModItems.BEAR_HIDE.get(), random.nextInt(2)));
            // Passes when the context value is at most 0.5. nextInt(3) then gives a fat count of
            // 0, 1 or 2, drawn from the same local Random as the hide count.
            if (context.m_230907_().m_188501_() <= 0.5) {
                generatedLoot.add(new ItemStack(ModItems.BEAR_FAT.get(), random.nextInt(3)));
            }
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
