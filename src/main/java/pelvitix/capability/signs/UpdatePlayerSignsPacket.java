/*
 * Carries a player's selected sign and cooldown from server to client. encode writes the sign then
 * the cooldown as an int, decode reads them back in that order, and handle applies them on the
 * main thread to the local player's capability, casting it to PlayerSigns.
 */
package pelvitix.capability.signs;

import pelvitix.Signs;
import pelvitix.WitcherWorld;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.network.NetworkEvent;

public class UpdatePlayerSignsPacket {

    private final Signs sing;
    private int cd;

    /**
     * Takes a snapshot at construction; later changes to signs are not carried.
     */
    public UpdatePlayerSignsPacket(IPlayerSigns signs) {
        this.sing = signs.getCurrentSign();
        this.cd = signs.getCd();
    }

    public UpdatePlayerSignsPacket(Signs sig,int cd) {
        this.sing = sig;
        this.cd = cd;
    }

    public static UpdatePlayerSignsPacket decode(FriendlyByteBuf buffer) {
        return new UpdatePlayerSignsPacket(
                buffer.m_130066_(Signs.class),buffer.readInt());
    }

    public static void encode(UpdatePlayerSignsPacket message, FriendlyByteBuf buffer) {
        buffer.m_130068_(message.sing);
        buffer.writeInt(message.cd);

    }

    public static void handle(UpdatePlayerSignsPacket message, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // When no client world is present, the packet is still marked handled but nothing
            // changes.
            Optional<Level> optionalLevel = LogicalSidedProvider.CLIENTWORLD.get(ctx.get().getDirection().getReceptionSide());
            optionalLevel.ifPresent(world -> {


                PlayerSignsCapability.getSigns(WitcherWorld.getProxy().getPlayer()).ifPresent(signs -> {
                    ((PlayerSigns) signs).setCurrentSign(message.sing);
                    ((PlayerSigns) signs).setCd(message.cd);
                });

            });
        });
        ctx.get().setPacketHandled(true);
    }
}
