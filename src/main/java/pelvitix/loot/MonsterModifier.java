/*
 * Gives a chance of one extra monster part on any entity loot whose table id resolves to a
 * registered entity type in MobCategory.MONSTER. doApply derives an entity key from the queried
 * table id and checks the Forge entity registry for it. It then walks a chain of chance checks,
 * and the first check that passes decides the single item added. Tables that don't resolve to an
 * entity, and entities of other categories, get the list back unchanged. CODEC and codec() take
 * only conditions.
 */
package pelvitix.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import pelvitix.items.ModItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class MonsterModifier extends LootModifier {
    public static final Supplier<Codec<MonsterModifier>> CODEC = Suppliers.memoize(() ->
            RecordCodecBuilder.create(
                    inst -> codecStart(inst)
                            .apply(inst, MonsterModifier::new)
            )
    );

    protected MonsterModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The string from m_135815_() is split on "/" and only its last segment is kept. For
        // "entities/zombie" the words are ["entities", "zombie"], and "zombie" is paired with the
        // id's m_135827_() value to form the entity key.
        String[] words = context.getQueriedLootTableId().m_135815_().split("/");
        // The key is tested for membership first, so the getValue lookup below is made only for
        // ids present in the registry.
        if (ForgeRegistries.ENTITY_TYPES.getKeys()
                .contains(new ResourceLocation(context.getQueriedLootTableId().m_135827_(), words[words.length - 1]))) {
            if (ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(context.getQueriedLootTableId()
                    .m_135827_(), words[words.length - 1]))
                    .m_20674_() == MobCategory.MONSTER) {
                // Each branch calls m_188501_() again, so every tier compares a fresh value. With
                // draws of 0.05 and then 0.02, tissue is skipped and blood is added. At most one
                // item is added per roll.
                if (context.m_230907_().m_188501_() <= 0.03) {
                    generatedLoot.add(new ItemStack(ModItems.POWDERED_MONSTER_TISSUE.get(), 1));
                } else if (context.m_230907_().m_188501_() <= 0.04) {
                    generatedLoot.add(new ItemStack(ModItems.MONSTER_BLOOD.get(), 1));
                } else if (context.m_230907_().m_188501_() <= 0.04) {
                    generatedLoot.add(new ItemStack(ModItems.MONSTER_ESSENCE.get(), 1));
                } else if (context.m_230907_().m_188501_() <= 0.08) {
                    generatedLoot.add(new ItemStack(ModItems.MONSTER_CLAW.get(), 1));
                } else if (context.m_230907_().m_188501_() <= 0.08) {
                    generatedLoot.add(new ItemStack(ModItems.MONSTER_TOOTH.get(), 1));
                }
            }
        }
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
