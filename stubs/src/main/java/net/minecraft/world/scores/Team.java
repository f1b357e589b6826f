// Stand-in for Minecraft's Team (reached through Entity.getTeam): only what this mod reaches.
package net.minecraft.world.scores;

public class Team {
    private final String name;
    public Team(String name) { this.name = name; }
    public String m_5758_() { return name; } // getName
}
