/*
 * Registers the cadeditor command for sources at permission level 2 or higher. Running it checks
 * that the player is in CLIENTS_WITH_MOD. If not, it sends a failure message and returns 0. On
 * success it sends the player an empty EDITOR_COMMAND packet and returns 1; the client handler for
 * that packet asks the server for the held item.
 */
package com.github.pellano.cadeditor.common;

import com.github.pellano.cadeditor.common.network.EditorPacket;
import com.github.pellano.cadeditor.common.network.NetworkManager;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class ServerCommandHandler {
    private ServerCommandHandler() {
    }

    public static void registerCommand(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(LiteralArgumentBuilder.<CommandSourceStack>literal("cadeditor")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().getPlayer();
                    if (!ServerEventHandler.CLIENTS_WITH_MOD.contains(player)) {
                        context.getSource().sendFailure(Component.literal("CAD Editor is not installed on the client"));
                        return 0;
                    }
                    NetworkManager.sendToPlayer(player, NetworkManager.EDITOR_COMMAND, EditorPacket.EMPTY);
                    return 1;
                }));
    }
}
