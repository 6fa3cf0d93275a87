// Stand-in for Brigadier's dispatcher.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
public class CommandDispatcher<S> {
    private final java.util.Map<String, LiteralArgumentBuilder<S>> commands = new java.util.HashMap<>();
    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.literal, command); }
    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> command = commands.get(input);
        if (command != null && command.requirement.test(source)) return command.command.applyAsInt(new LiteralArgumentBuilder.Context<>(source));
        // An unknown or refused command returns 0 here; Brigadier throws CommandSyntaxException.
        System.out.println("Unknown or incomplete command: " + input);
        return 0;
    }
}
