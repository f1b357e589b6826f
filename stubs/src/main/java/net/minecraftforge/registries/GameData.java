// Stand-in for Forge's GameData: fires the registry events of loading in order.
package net.minecraftforge.registries;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
public final class GameData {
    private GameData() {}
    // the order the registries fill in; the others follow in the order they were made
    private static final String[] ORDER = {"sound_event", "mob_effect", "block", "entity_type", "item", "particle_type", "block_entity_type", "menu", "attribute",
            "point_of_interest_type", "villager_profession", "worldgen/feature", "worldgen/structure_type", "worldgen/configured_feature", "worldgen/placed_feature"};
    // NewRegistryEvent, then one RegisterEvent per registry
    public static void postRegisterEvents(IEventBus modBus) {
        net.minecraft.world.item.Items.f_41852_.getClass(); // vanilla items and entity types are in place first
        net.minecraft.world.entity.EntityType.f_20532_.getClass();
        net.minecraft.world.entity.ai.attributes.Attributes.f_22276_.getClass();
        modBus.post(new NewRegistryEvent());
        List<ForgeRegistry<?>> order = new ArrayList<>();
        for (String name : ORDER) {
            ForgeRegistry<?> reg = ForgeRegistry.REGISTRIES.get(new ResourceLocation(name));
            if (reg != null) order.add(reg);
        }
        for (ForgeRegistry<?> reg : ForgeRegistry.REGISTRIES.values()) if (!order.contains(reg)) order.add(reg);
        for (ForgeRegistry<?> reg : order) modBus.post(new RegisterEvent(reg.getRegistryKey(), reg));
    }
}
