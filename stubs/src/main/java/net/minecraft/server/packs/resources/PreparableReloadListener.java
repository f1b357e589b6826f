// Stand-in for Minecraft's PreparableReloadListener: a listener the server runs over its data at start and /reload.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    void reload(ResourceManager manager); // prepare, then apply
}
