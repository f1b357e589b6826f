// Stand-in for Minecraft's ResourceLocation: only what this mod calls.
package net.minecraft.resources;

import net.minecraft.ResourceLocationException;

public class ResourceLocation {
    private final String namespace;
    private final String path;
    public ResourceLocation(String id) {
        this(id.indexOf(':') >= 0 ? id.substring(0, id.indexOf(':')) : "minecraft", id.indexOf(':') >= 0 ? id.substring(id.indexOf(':') + 1) : id);
    }
    public ResourceLocation(String namespace, String path) {
        // A null namespace throws here, while Minecraft's class maps null, like empty, to
        // minecraft.
        String ns = namespace.isEmpty() ? "minecraft" : namespace;
        if (!ns.matches("[a-z0-9_.-]+")) throw new ResourceLocationException("Non [a-z0-9_.-] character in namespace of location: " + ns + ":" + path);
        if (!path.matches("[a-z0-9/._-]*")) throw new ResourceLocationException("Non [a-z0-9/._-] character in path of location: " + ns + ":" + path);
        this.namespace = ns;
        this.path = path;
    }
    public String m_135815_() { return path; } // getPath
    public String m_135827_() { return namespace; } // getNamespace
    @Override public String toString() { return namespace + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
}
