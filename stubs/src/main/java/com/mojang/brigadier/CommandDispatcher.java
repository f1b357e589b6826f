// Stand-in for Mojang's brigadier CommandDispatcher: holds registered command trees and runs a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) { roots.add(command); return command; }
    public int execute(String input, S source) throws CommandSyntaxException { // host side
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        List<ArgumentBuilder<S, ?>> options = roots;
        ArgumentBuilder<S, ?> node = null;
        while (reader.canRead()) {
            ArgumentBuilder<S, ?> match = null;
            int start = reader.getCursor();
            // Takes the first child, in registration order, that passes its requirement and parses
            // up to a space or the end; Brigadier's dispatcher tries every matching child and
            // prefers a parse without errors.
            for (ArgumentBuilder<S, ?> option : options) {
                try {
                    reader.setCursor(start);
                    if (!option.getRequirement().test(source)) continue;
                    option.parse(reader, context);
                    if (reader.canRead() && reader.peek() != ' ') continue;
                    match = option;
                    break;
                } catch (CommandSyntaxException ignored) {
                }
            }
            if (match == null) throw new CommandSyntaxException("Unknown or incorrect argument at position " + start + ": " + input);
            node = match;
            options = match.getArguments();
            if (reader.canRead()) reader.skip();
        }
        if (node == null || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(context);
    }
}
