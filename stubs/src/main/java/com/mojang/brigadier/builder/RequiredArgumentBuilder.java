// Stand-in for Mojang's brigadier RequiredArgumentBuilder: a named, typed argument of a command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Puts the type's parsed value in the context by name; real brigadier builders never parse.
 */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;
    private RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; this.type = type; }
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
    @Override protected RequiredArgumentBuilder<S, T> getThis() { return this; }
    @Override public void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException { context.putArgument(name, type.parse(reader)); }
}
