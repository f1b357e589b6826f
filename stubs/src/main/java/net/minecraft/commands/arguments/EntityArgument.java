// Stand-in for Minecraft's EntityArgument: player names or @a / @s, resolved against the server's players.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument m_91470_() { return new EntityArgument(); } // players
    @Override public String parse(StringReader reader) throws CommandSyntaxException {
        String word = reader.readWord();
        if (word.isEmpty()) throw new CommandSyntaxException("Expected a player");
        return word;
    }
    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException { // getPlayers
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        List<ServerPlayer> found = new ArrayList<>();
        // Only @s, @a and exact names resolve; other selectors such as @p, @r or bracketed filters
        // are treated as names.
        if (selector.equals("@s")) {
            if (source.m_81373_() instanceof ServerPlayer self) found.add(self);
        } else {
            for (ServerPlayer p : source.m_81377_().m_6846_().m_11314_())
                if (selector.equals("@a") || p.m_7755_().getString().equals(selector)) found.add(p);
        }
        if (found.isEmpty()) throw new CommandSyntaxException("No player was found");
        return found;
    }
}
