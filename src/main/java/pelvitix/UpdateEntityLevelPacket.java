/*
 * Sends a snapshot of an entity-level record (level, xp, xp to next level, points, spent points)
 * to the client and copies it into the local player's capability there. The handler looks up the
 * client world for the reception side, takes the player from the mod's proxy and applies the five
 * values through the EntityLevel setters.
 */
package pelvitix;

import pelvitix.capability.EntityLevel;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LogicalSidedProvider;
import net.minecraftforge.network.NetworkEvent;

public class UpdateEntityLevelPacket {

    private final int level;
    private final float currentXp;
    private final float xpToLvlUp;
    private final int points;
    private final int spendPoints;

    /**
     * Copies the five values at construction time, so changes made to ilvl afterwards are not
     * carried by this packet.
     */
    public UpdateEntityLevelPacket(IEntityLevel ilvl){
        this.level = ilvl.getLevel();
        this.currentXp = ilvl.getXp();
        this.xpToLvlUp = ilvl.getXpToLvlUp();
        this.points = ilvl.getPoints();
        this.spendPoints = ilvl.getSpendPoints();
    }

    public UpdateEntityLevelPacket(int lvl, float currentXp, float xpToLvlUp, int point, int spend){
        this.level = lvl;
        this.currentXp = currentXp;
        this.xpToLvlUp = xpToLvlUp;
        this.points = point;
        this.spendPoints = spend;
    }

    /**
     * Reads in the same order encode writes: int, float, float, int, int, at 4 bytes each and 20
     * bytes in all. Changing one side without the other shifts every later field.
     */
    public static UpdateEntityLevelPacket decode(FriendlyByteBuf buffer){
        return new UpdateEntityLevelPacket(
                buffer.readInt(),
                buffer.readFloat(),
                buffer.readFloat(),
                buffer.readInt(),
                buffer.readInt()
        );
    }

    public static void encode(UpdateEntityLevelPacket message, FriendlyByteBuf buffer){
        buffer.writeInt(message.level);
        buffer.writeFloat(message.currentXp);
        buffer.writeFloat(message.xpToLvlUp);
        buffer.writeInt(message.points);
        buffer.writeInt(message.spendPoints);
    }

    public static void handle(UpdateEntityLevelPacket message, Supplier<NetworkEvent.Context> ctx){
        ctx.get().enqueueWork(()->{
            Optional<Level> optionalLevel = LogicalSidedProvider.CLIENTWORLD.get(ctx.get().getDirection().getReceptionSide());
            // Nothing is applied if no client world is present or the player has no level
            // capability. Each cast needs the capability to be an EntityLevel and throws
            // ClassCastException otherwise. setLevel gets false as a second argument here, unlike
            // the server-bound packet's one-argument call.
            optionalLevel.ifPresent(world ->
                    EntityLevelCapability.getLevel(WitcherWorld.getProxy().getPlayer()).ifPresent(level -> {

                        ((EntityLevel)level).setLevel(message.level, false);
                        ((EntityLevel)level).setXp(message.currentXp);
                        ((EntityLevel)level).setXpToLvlUp(message.xpToLvlUp);
                        ((EntityLevel)level).setPoints(message.points);
                        ((EntityLevel)level).setSpendPoints(message.spendPoints);
                    })
            );
        });
        ctx.get().setPacketHandled(true);
    }
}
