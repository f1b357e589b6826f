/*
 * Adds wolf drops. When the queried table id equals "minecraft:entities/wolf", doApply appends a
 * DOGTALLOW stack on every roll and, behind a 0.4 gate, a single WOLFSLIVER; other tables are
 * returned unchanged. The memoized CODEC builds the modifier from conditions only, and codec()
 * returns it.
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

public class WolfModifier extends LootModifier {
    public static final Supplier<Codec<WolfModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(
                    inst -> codecStart(inst)
                            .apply(inst, WolfModifier::new)
            )
    );

    protected WolfModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (context.getQueriedLootTableId().equals(new ResourceLocation("minecraft:entities/wolf"))) {
            Random random = new Random();
            // nextInt(2) sets the tallow count to 0 or 1, with no chance gate.
            generatedLoot.add(new ItemStack(ModItems.DOGTALLOW.get(), random.nextInt(2)));
            // The test is inclusive, so a context value of exactly 0.4 still adds the sliver. The
            // sliver count is fixed at 1.
            if (context.m_230907_().m_188501_() <= 0.4) {
                generatedLoot.add(new ItemStack(ModItems.WOLFSLIVER.get(), 1));
            }
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
