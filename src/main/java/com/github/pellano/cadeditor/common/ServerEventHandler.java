/*
 * Tracks which players run the mod: joining sends SERVER_NOTIFICATION, which the client handler
 * answers with CLIENT_NOTIFICATION to enter CLIENTS_WITH_MOD, and leaving removes the player.
 */
package com.github.pellano.cadeditor.common;

import com.github.pellano.cadeditor.common.network.EditorPacket;
import com.github.pellano.cadeditor.common.network.NetworkManager;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.level.ServerPlayer;

public final class ServerEventHandler {
    /**
     * Entries stay until onPlayerLeave removes them or CommonInit.setup clears the set.
     */
    public static final Set<ServerPlayer> CLIENTS_WITH_MOD = new HashSet<>();

    private ServerEventHandler() {
    }

    public static void onPlayerJoin(ServerPlayer player) {
        NetworkManager.sendToPlayer(player, NetworkManager.SERVER_NOTIFICATION, EditorPacket.EMPTY);
    }

    public static void onPlayerLeave(ServerPlayer player) {
        CLIENTS_WITH_MOD.remove(player);
    }
}
