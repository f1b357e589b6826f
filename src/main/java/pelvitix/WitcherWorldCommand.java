/*
 * Registers the witcherworld level command on a brigadier dispatcher. The level argument is
 * bounded by 1 and CommonConfig.MaxLevel, read when register runs, so the config must be loaded by
 * then. setLevel updates each target's level capability and sends that player an
 * UpdateEntityLevelPacket with the resulting values.
 */
package pelvitix;

import pelvitix.capability.EntityLevelCapability;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;

/**
 * /witcherworld level <targets> <level>: sets each player's level and syncs it to that player.
 * Needs permission level 2.
 */
public class WitcherWorldCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission check on the root hides the whole command tree from sources below level
        // 2.
        dispatcher.register(Commands.m_82127_("witcherworld").requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("level")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .then(Commands.m_82129_("level", IntegerArgumentType.integer(1, CommonConfig.MaxLevel.get()))
                                        .executes(context -> setLevel(context.getSource(), EntityArgument.m_91477_(context, "targets"), IntegerArgumentType.getInteger(context, "level")))))));
    }

    private static int setLevel(CommandSourceStack source, Collection<ServerPlayer> targets, int level) {
        for (ServerPlayer player : targets) {
            // Players without the capability are skipped but are still counted in the message and
            // in the return value.
            EntityLevelCapability.getLevel(player).ifPresent(cap -> {
                cap.setLevel(level, false);
                // Values are read back after setLevel, so the packet carries whatever setLevel
                // derived from the new level.
                Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player),
                        new UpdateEntityLevelPacket(cap.getLevel(), cap.getXp(), cap.getXpToLvlUp(), cap.getPoints(), cap.getSpendPoints()));
            });
        }
        source.m_81354_(Component.m_237113_("Level " + level + " set for " + targets.size() + " player(s)"), true);
        // The target count is the command's result, for example 3 for three players.
        return targets.size();
    }
}
