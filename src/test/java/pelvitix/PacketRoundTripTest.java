package pelvitix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;

import org.junit.jupiter.api.Test;

class PacketRoundTripTest {
    @Test
    void useSignPacketKeepsSignAndTarget() {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        UUID target = UUID.randomUUID();
        UseSignPacket.encode(new UseSignPacket(Signs.QUEN, target), buffer);
        UseSignPacket decoded = UseSignPacket.decode(buffer);
        assertEquals(Signs.QUEN, decoded.sign);
        assertEquals(target, decoded.ent);
    }
}
