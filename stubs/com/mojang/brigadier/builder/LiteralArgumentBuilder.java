// Stand-in for Brigadier's literal command builder.
package com.mojang.brigadier.builder;
import java.util.function.*;
public class LiteralArgumentBuilder<S> {
    public String literal;
    public Predicate<S> requirement = source -> true;
    public ToIntFunction<Context<S>> command;
    public static <S> LiteralArgumentBuilder<S> literal(String literal) { var builder = new LiteralArgumentBuilder<S>(); builder.literal = literal; return builder; }
    public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public LiteralArgumentBuilder<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }
    /**
     * Carries only the source; Brigadier's CommandContext also holds parsed arguments.
     */
    public record Context<S>(S getSource) {}
}
