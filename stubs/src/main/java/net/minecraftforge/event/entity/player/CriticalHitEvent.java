// Stand-in for Forge's CriticalHitEvent: listeners decide through the event result whether a hit is critical.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
public class CriticalHitEvent extends PlayerEvent {
    private final Entity target;
    /**
     * Fixed here; Forge lets listeners change it through setDamageModifier.
     */
    private final float damageModifier;
    private final boolean vanillaCritical;
    public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
        super(player);
        this.target = target;
        this.damageModifier = damageModifier;
        this.vanillaCritical = vanillaCritical;
    }
    public Entity getTarget() { return target; }
    public float getDamageModifier() { return damageModifier; }
    public boolean isVanillaCritical() { return vanillaCritical; }
}
