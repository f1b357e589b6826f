// Stand-in for Minecraft's GoalSelector: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    public record Entry(int priority, Goal goal) {}
    public final List<Entry> goals = new ArrayList<>();
    private final java.util.Set<Goal> running = new java.util.HashSet<>();
    public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); } // addGoal
    // tick: running goals that may go on tick, the others stop; idle goals that can be used start, by priority
    public void m_25373_() {
        goals.stream().sorted(java.util.Comparator.comparingInt(Entry::priority)).forEach(entry -> {
            Goal goal = entry.goal();
            if (running.contains(goal)) {
                if (goal.m_8045_()) goal.m_8037_();
                else { goal.m_8041_(); running.remove(goal); }
            } else if (goal.m_8036_()) {
                goal.m_8056_();
                running.add(goal);
            }
        });
    }
    public boolean isRunning(Goal goal) { return running.contains(goal); }
}
