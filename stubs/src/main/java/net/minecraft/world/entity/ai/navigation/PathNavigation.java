// Stand-in for Minecraft's PathNavigation: a holder that records move requests, no pathfinding.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    public record Move(Entity target, double x, double y, double z, double speed) {}
    protected final Mob mob;
    public final List<Move> moves = new ArrayList<>();
    public PathNavigation(Mob mob) { this.mob = mob; }
    // moveTo(x, y, z, speed)
    public boolean m_26519_(double x, double y, double z, double speed) { return moves.add(new Move(null, x, y, z, speed)); }
    // moveTo(entity, speed)
    public boolean m_5624_(Entity entity, double speed) {
        return moves.add(new Move(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed));
    }
}
