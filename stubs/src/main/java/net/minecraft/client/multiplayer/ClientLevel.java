// Stand-in for Minecraft's ClientLevel: a client-side Level whose players are client players.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true, null); }
    public void m_104726_(java.util.function.BooleanSupplier hasTimeLeft) { tickLevel(); } // tick
    @Override
    public List<AbstractClientPlayer> m_6907_() { // players
        List<AbstractClientPlayer> out = new ArrayList<>();
        for (Player p : super.m_6907_()) if (p instanceof AbstractClientPlayer c) out.add(c);
        return out;
    }
}
