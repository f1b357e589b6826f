// Stand-in for Forge's AddReloadListenerEvent: collects data reload listeners.
package net.minecraftforge.event;
import java.util.*;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraftforge.eventbus.api.Event;
public class AddReloadListenerEvent extends Event {
    // Forge's own loot modifier manager reloads with the mods' listeners
    private final List<PreparableReloadListener> listeners = new ArrayList<>(List.of(net.minecraftforge.common.loot.LootModifierManager.INSTANCE));
    public void addListener(PreparableReloadListener listener) { listeners.add(listener); }
    public List<PreparableReloadListener> getListeners() { return listeners; }
}
