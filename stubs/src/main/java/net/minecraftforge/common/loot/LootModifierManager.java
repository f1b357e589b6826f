// Stand-in for Forge's LootModifierManager: reads the global loot modifiers at each data reload and applies them to rolled loot.
package net.minecraftforge.common.loot;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
public class LootModifierManager implements PreparableReloadListener {
    public static final LootModifierManager INSTANCE = new LootModifierManager();
    private final List<IGlobalLootModifier> modifiers = new ArrayList<>();
    // the entries of every forge/loot_modifiers/global_loot_modifiers.json, each built by its type's codec
    @SuppressWarnings("unchecked")
    public void reload(ResourceManager manager) {
        modifiers.clear();
        Map<ResourceLocation, String> files = manager.m_214159_("loot_modifiers", id -> id.m_135815_().endsWith(".json"));
        files.forEach((list, text) -> {
            if (!list.equals(new ResourceLocation("forge", "loot_modifiers/global_loot_modifiers.json"))) return;
            for (JsonElement entry : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                JsonObject json = JsonParser.parseString(files.get(new ResourceLocation(id.m_135827_(), "loot_modifiers/" + id.m_135815_() + ".json"))).getAsJsonObject();
                // A non-empty conditions array throws here, where Forge decodes the conditions and
                // tests them each time loot is rolled.
                if (json.has("conditions") && json.getAsJsonArray("conditions").size() > 0)
                    throw new IllegalStateException("Loot conditions are not read by the stand-in: " + id);
                ForgeRegistry<Codec<? extends IGlobalLootModifier>> serializers = ForgeRegistry.of(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS);
                Codec<? extends IGlobalLootModifier> codec = serializers.getValue(new ResourceLocation(json.get("type").getAsString()));
                // Only an empty conditions array reaches the codec, and the file's other fields
                // are not passed; Forge decodes the whole JSON object with the modifier's codec.
                modifiers.add(((MapCodec.MapCodecCodec<? extends IGlobalLootModifier>) codec).decode(Map.of("conditions", new LootItemCondition[0])));
            }
        });
    }
    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> loot, LootContext context) {
        for (IGlobalLootModifier modifier : modifiers) loot = modifier.apply(loot, context);
        return loot;
    }
}
