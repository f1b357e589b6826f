/*
 * Adds a mod item to drowned drops. doApply runs on every loot roll this modifier is attached to
 * and returns the list untouched unless the queried table id equals "minecraft:entities/drowned";
 * in that case it may append one DROWNER_BRAIN stack. CODEC builds instances from the base
 * conditions alone, and codec() returns that same memoized codec.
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

public class DrownedModifier extends LootModifier {
    /**
     * Memoized, so the codec is created once, on the first get(). It reads only the shared
     * condition list, so JSON for this modifier carries no extra fields.
     */
    public static final Supplier<Codec<DrownedModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(
                    inst -> codecStart(inst)
                            .apply(inst, DrownedModifier::new)
            )
    );

    protected DrownedModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        if (context.getQueriedLootTableId().equals(new ResourceLocation("minecraft:entities/drowned"))) {
            Random random = new Random();
            // The gate passes when the value from context.m_230907_().m_188501_() is at most 0.4:
            // a value of 0.37 adds the stack and 0.52 does not.
            if (context.m_230907_().m_188501_() <= 0.4) {
                // nextInt(2) yields 0 or 1, so the added stack's count is 0 or 1.
                generatedLoot.add(new ItemStack(ModItems.DROWNER_BRAIN.get(), random.nextInt(2)));
            }
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
