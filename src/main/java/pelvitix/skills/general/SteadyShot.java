/*
 * Raises the damage of arrows shot by players who hold this ability by a quarter, once per arrow,
 * by listening for projectile impacts on the Forge event bus; the shared instance is built when
 * the class loads and registers itself there.
 */
package pelvitix.skills.general;

import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.skills.AbilityType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SteadyShot extends AbilityType {

    public static int maxLevel = 1;
    /**
     * Built after maxLevel on the line above, so the constructor passes 1; declared first, it
     * would see the default 0.
     */
    public static final SteadyShot INSTANCE = new SteadyShot();
    public SteadyShot() {
        super(new ResourceLocation("witcherworld", "steady_shot").m_135815_(), new SurvivalInstinct(), maxLevel,  0);
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onhit(ProjectileImpactEvent event){
        // The tag check makes any later impact of the same arrow skip the boost.
        if(event.getProjectile() instanceof AbstractArrow && !event.getProjectile().m_19880_().contains("witcher_steady_shot")) {
            if(event.getProjectile().m_37282_() instanceof Player){
                IPlayerAbilities abs = PlayerAbilitiesCapabilities.getAbility((Player) event.getProjectile().m_37282_()).orElse(null);
                if (!abs.getAbility(this).isEmpty()) {
                    // The cast to int drops the fraction before the quarter is taken: a value of
                    // 2.5 gives dmg 2 and a boost of 0.5, and because the boost is added to the
                    // untruncated value the arrow ends at 3.0.
                    int dmg = (int) ((AbstractArrow)event.getProjectile()).m_36789_();
                    float dmg_boost = (dmg*25/100f);
                    // tag the arrow so the boost is only applied once
                    ((AbstractArrow)event.getProjectile()).m_20049_("witcher_steady_shot");
                    ((AbstractArrow)event.getProjectile()).m_36781_(((AbstractArrow) event.getProjectile()).m_36789_() + dmg_boost);
                }
            }
        }
    }
}
