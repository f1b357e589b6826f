// Stand-in for Mojang's brigadier LiteralArgumentBuilder: a fixed word of a command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Checks one read word against the literal; real brigadier builders never parse, command nodes do.
 */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;
    protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }
    @Override protected LiteralArgumentBuilder<S> getThis() { return this; }
    @Override public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        String word = reader.readWord();
        if (!word.equals(literal)) throw new CommandSyntaxException("Expected '" + literal + "', found '" + word + "'");
    }
}
