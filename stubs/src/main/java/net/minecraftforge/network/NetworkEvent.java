// Stand-in for Forge's NetworkEvent: only its Context is used.
package net.minecraftforge.network;
import java.util.concurrent.CompletableFuture;
import net.minecraft.server.level.ServerPlayer;
public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        private final ServerPlayer sender;
        private boolean packetHandled;
        public Context(NetworkDirection direction, ServerPlayer sender) { this.direction = direction; this.sender = sender; }
        public NetworkDirection getDirection() { return direction; }
        // the sending player for packets to the server, null otherwise
        public ServerPlayer getSender() { return sender; }
        // one process, one thread: the work runs now
        public CompletableFuture<Void> enqueueWork(Runnable runnable) { runnable.run(); return CompletableFuture.completedFuture(null); }
        public void setPacketHandled(boolean packetHandled) { this.packetHandled = packetHandled; }
        public boolean getPacketHandled() { return packetHandled; }
    }
}
