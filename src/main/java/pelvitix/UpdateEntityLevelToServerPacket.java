/*
 * Mirrors UpdateEntityLevelPacket for the opposite direction: a client sends the five entity-level
 * values and the server writes them into the sender's capability. The handler runs on the server
 * thread. It drops the packet unless the sender passes the m_20310_(2) check, then applies each
 * value through the EntityLevel setters.
 */
package pelvitix;

import pelvitix.capability.EntityLevel;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class UpdateEntityLevelToServerPacket {

    private final int level;
    private final float currentXp;
    private final float xpToLvlUp;
    private final int points;
    private final int spendPoints;

    /**
     * Copies the values at construction time, so later changes to ilvl are not sent.
     */
    public UpdateEntityLevelToServerPacket(IEntityLevel ilvl){
        this.level = ilvl.getLevel();
        this.currentXp = ilvl.getXp();
        this.xpToLvlUp = ilvl.getXpToLvlUp();
        this.points = ilvl.getPoints();
        this.spendPoints = ilvl.getSpendPoints();
    }

    public UpdateEntityLevelToServerPacket(int lvl, float currentXp, float xpToLvlUp, int point, int spend){
        this.level = lvl;
        this.currentXp = currentXp;
        this.xpToLvlUp = xpToLvlUp;
        this.points = point;
        this.spendPoints = spend;
    }

    /**
     * Field order and types must match encode exactly: int, float, float, int, int, for 20 bytes
     * per packet.
     */
    public static UpdateEntityLevelToServerPacket decode(FriendlyByteBuf buffer){
        return new UpdateEntityLevelToServerPacket(
                buffer.readInt(),
                buffer.readFloat(),
                buffer.readFloat(),
                buffer.readInt(),
                buffer.readInt()
        );
    }

    public static void encode(UpdateEntityLevelToServerPacket message, FriendlyByteBuf buffer){
        buffer.writeInt(message.level);
        buffer.writeFloat(message.currentXp);
        buffer.writeFloat(message.xpToLvlUp);
        buffer.writeInt(message.points);
        buffer.writeInt(message.spendPoints);
    }

    public static void handle(UpdateEntityLevelToServerPacket message, Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(()->{
            assert ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER;
            ServerPlayer spe = ctx.get().getSender();
            // Levels, xp and points are the server's: only a player allowed to set them by command may send them
            if (!spe.m_20310_(2))
                return;
            // Values are taken from the packet as sent, and this handler checks no ranges itself.
            // A sender without the capability changes nothing, and the casts require the
            // capability to be an EntityLevel.
            EntityLevelCapability.getLevel(spe).ifPresent(level -> {
                    
                ((EntityLevel)level).setLevel(message.level);
                ((EntityLevel)level).setXp(message.currentXp);
                ((EntityLevel)level).setXpToLvlUp(message.xpToLvlUp);
                ((EntityLevel)level).setPoints(message.points);
                ((EntityLevel)level).setSpendPoints(message.spendPoints);
                
            });
        });
        // Marked handled at once; the enqueued work still runs afterwards on the server thread.
        ctx.get().setPacketHandled(true);
    }
}
