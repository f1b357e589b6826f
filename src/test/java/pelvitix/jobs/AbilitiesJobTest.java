/*
 * Drives the abilities screen end to end: a level packet gives the client its point, key U opens
 * the tree, middle clicks on tree slots unlock abilities, a left click on a slot and a second one
 * at a fixed point place it in the active bar, and the server and client capabilities and the
 * player's max health are checked.
 */
package pelvitix.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import pelvitix.Networking;
import pelvitix.UpdateEntityLevelPacket;
import pelvitix.capability.EntityLevelCapability;
import pelvitix.capability.IEntityLevel;
import pelvitix.capability.abilities.IPlayerAbilities;
import pelvitix.capability.abilities.PlayerAbilitiesCapabilities;
import pelvitix.example.ExampleHost;
import pelvitix.gui.abilities.AbilitiesScreen;
import pelvitix.gui.abilities.AbilitySlot;
import pelvitix.gui.abilities.ContainerAbilities;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.network.PacketDistributor;

import org.junit.jupiter.api.Test;

class AbilitiesJobTest {
    /**
     * GLFW key code of U.
     */
    static final int KEY_U = 85;

    /**
     * Rendering first lays out the slots at their current positions; only slots that cannot hold
     * abilities are searched, and an absent id throws.
     */
    private static AbilitySlot treeSlot(AbilitiesScreen screen, String id) {
        screen.m_6305_(new PoseStack(), 0, 0, 0);
        return screen.slots.stream().filter(slot -> !slot.canHoldAbilities && slot.ability.id.equals(id)).findFirst().orElseThrow();
    }

    @Test
    void keyUOpensTheTreeWhereAPointUnlocksAnAbilityThatIsPlacedAndGivesItsBonus() throws Exception {
        ExampleHost host = Arena.reset();
        IEntityLevel level = EntityLevelCapability.getLevel(host.player).orElseThrow();
        level.setPoints(1);
        // The packet carries the changed points to the client side so the screen sees the point.
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> host.player),
                new UpdateEntityLevelPacket(level.getLevel(), level.getXp(), level.getXpToLvlUp(), level.getPoints(), level.getSpendPoints()));
        double maxHealth = host.player.m_21133_(Attributes.f_22276_);

        host.pressKey(KEY_U);
        assertTrue(host.player.f_36096_ instanceof ContainerAbilities);
        AbilitiesScreen screen = (AbilitiesScreen) Minecraft.getInstance().f_91080_;
        AbilitySlot survival = treeSlot(screen, "survival_instinct");
        // Button 2 on a tree slot unlocks the ability, taking the point.
        screen.m_6375_(survival.x + 1, survival.y + 1, 2);
        IPlayerAbilities server = PlayerAbilitiesCapabilities.getAbility(host.player).orElseThrow();
        assertTrue(server.getRoots().stream().anyMatch(ability -> ability.type.id.equals("survival_instinct")));
        assertEquals(0, level.getPoints());

        // The slot is looked up again after the unlock, from a fresh render.
        survival = treeSlot(screen, "survival_instinct");
        screen.m_6375_(survival.x + 1, survival.y + 1, 0);
        // The second left click lands at the screen point where the test expects the first active
        // slot.
        screen.m_6375_(261, 31, 0);
        assertEquals("survival_instinct", server.getActives().get(0).type.id);
        assertEquals("survival_instinct", PlayerAbilitiesCapabilities.getAbility(host.clientPlayer).orElseThrow().getActives().get(0).type.id);
        // One tick lets the active ability apply its health bonus of 20.
        host.tick(1);
        assertEquals(maxHealth + 20.0D, host.player.m_21133_(Attributes.f_22276_), 0.001D);

        for (String id : new String[] {"exploding_shield", "quen_intensity", "quen_discharge", "magic_trap", "yrden_intensity", "supercharged_glyphs"}) {
            level.setPoints(1);
            // 28 spent points equals the last constructor argument QuenDischarge and
            // SuperchargedGlyphs pass to AbilityType.
            level.setSpendPoints(28);
            Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> host.player),
                    new UpdateEntityLevelPacket(level.getLevel(), level.getXp(), level.getXpToLvlUp(), level.getPoints(), level.getSpendPoints()));
            AbilitySlot slot = treeSlot(screen, id);
            screen.m_6375_(slot.x + 1, slot.y + 1, 2);
            assertEquals(0, level.getPoints(), id);
        }

        int roots = server.getRoots().size();
        AbilitySlot gourmet = treeSlot(screen, "gourmet");
        // The loop leaves no points, so this click must not add a root.
        screen.m_6375_(gourmet.x + 1, gourmet.y + 1, 2);
        assertEquals(roots, server.getRoots().size());
    }
}
