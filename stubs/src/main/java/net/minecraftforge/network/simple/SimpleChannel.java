// Stand-in for Forge's SimpleChannel: messages are encoded, decoded and handled in process.
package net.minecraftforge.network.simple;
import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
public class SimpleChannel {
    // the server-side player of the in-process client: sender of sendToServer
    public static ServerPlayer localPlayer;
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    public SimpleChannel(ResourceLocation name) { this.name = name; }
    public ResourceLocation getName() { return name; }
    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        // Messages are matched by class alone and the index takes no part in delivery, unlike
        // Forge, which tags each packet with it.
        messages.put(messageType, new Message<>(index, encoder, decoder, messageConsumer));
    }
    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
        Message<M> m = (Message<M>) messages.get(message.getClass());
        if (m == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        m.encoder().accept(message, buf);
        M decoded = m.decoder().apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(direction, sender);
        m.handler().accept(decoded, () -> ctx);
    }
    public <M> void sendToServer(M message) { deliver(message, NetworkDirection.PLAY_TO_SERVER, localPlayer); }
    // the one client in this process receives what is sent to its player
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // Players other than the local one receive nothing, whereas Forge sends the packet to each
        // target over its connection.
        if (target.getPlayers().contains(localPlayer)) deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
    }
    public <M> void sendTo(M message, Connection manager, NetworkDirection direction) {
        if (manager.player == localPlayer) deliver(message, direction, null);
    }
}
