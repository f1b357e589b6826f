// Stand-in for Forge's FakePlayer: a server player with no client behind it.
package net.minecraftforge.common.util;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
public class FakePlayer extends ServerPlayer {
    public FakePlayer(MinecraftServer server, ServerLevel level) { super(server, level); }
}
