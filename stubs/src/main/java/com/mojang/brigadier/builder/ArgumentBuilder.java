// Stand-in for Mojang's brigadier ArgumentBuilder: a command tree node with children, requirement and command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = s -> true;
    protected abstract T getThis();
    /**
     * Parsing lives on the builder here, so the registered builders act as the command tree;
     * Brigadier parses with the CommandNodes that build() makes.
     */
    public abstract void parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException; // reads this node's word
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return getThis(); }
    public T executes(Command<S> command) { this.command = command; return getThis(); }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return getThis(); }
    public List<ArgumentBuilder<S, ?>> getArguments() { return arguments; }
    public Command<S> getCommand() { return command; }
    public Predicate<S> getRequirement() { return requirement; }
}
