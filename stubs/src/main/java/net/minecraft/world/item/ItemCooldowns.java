// Stand-in for Minecraft's ItemCooldowns: only what this mod calls.
package net.minecraft.world.item;
import java.util.HashMap;
import java.util.Map;
public class ItemCooldowns {
    private final Map<Item, Integer> cooldowns = new HashMap<>();
    public void m_41524_(Item item, int ticks) { cooldowns.put(item, ticks); } // addCooldown
    public boolean m_41519_(Item item) { return cooldowns.getOrDefault(item, 0) > 0; } // isOnCooldown
    public void m_41518_() { cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(ticks -> ticks <= 0); } // tick
}
