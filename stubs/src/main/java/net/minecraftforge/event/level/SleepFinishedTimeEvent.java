// Stand-in for Forge's SleepFinishedTimeEvent: the time a level wakes up at.
package net.minecraftforge.event.level;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.eventbus.api.Event;
public class SleepFinishedTimeEvent extends Event {
    private final ServerLevel level;
    private final long newTime;
    public SleepFinishedTimeEvent(ServerLevel level, long newTime) { this.level = level; this.newTime = newTime; }
    public ServerLevel getLevel() { return level; }
    public long getNewTime() { return newTime; }
}
