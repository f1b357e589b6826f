// Stand-in for Minecraft's CommandSourceStack: only what this mod calls.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final Entity entity;
    private final int permissionLevel;
    private final List<Component> messages = new ArrayList<>();
    public CommandSourceStack(MinecraftServer server, Entity entity, int permissionLevel) {
        this.server = server;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }
    public MinecraftServer m_81377_() { return server; } // getServer
    public Entity m_81373_() { return entity; } // getEntity
    public boolean m_6761_(int level) { return permissionLevel >= level; } // hasPermission
    /**
     * Only records the message, ignoring broadcastToAdmins; Minecraft sends it to the source and
     * may tell operators.
     */
    public void m_81354_(Component message, boolean broadcastToAdmins) { messages.add(message); } // sendSuccess
    public List<Component> getMessages() { return messages; } // host side: what was sent back
}
