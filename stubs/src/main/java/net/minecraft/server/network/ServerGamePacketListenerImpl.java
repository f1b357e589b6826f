// Stand-in for Minecraft's ServerGamePacketListenerImpl: only what this mod reaches through ServerPlayer.
package net.minecraft.server.network;

import java.util.function.Consumer;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_; // connection
    public final ServerPlayer player;
    public Consumer<Packet<?>> sink = packet -> {}; // where sent packets go
    public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
        this.f_9742_ = connection;
        this.player = player;
    }
    public void m_9829_(Packet<?> packet) { // send
        sink.accept(packet);
    }
}
