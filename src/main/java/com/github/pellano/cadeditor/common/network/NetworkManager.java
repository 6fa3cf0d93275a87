/*
 * Defines the mod's packet channels and the helpers that send on them. Channels built by server()
 * drop a packet when the sender lacks the given permission level; those built by client() pass
 * packets straight to their handler. The handshake runs SERVER_NOTIFICATION then
 * CLIENT_NOTIFICATION. The editor runs EDITOR_COMMAND, MAIN_HAND_ITEM_EDITOR_REQUEST, then
 * MAIN_HAND_ITEM_EDITOR_RESPONSE, which stores the held stack in editorItem;
 * MAIN_HAND_ITEM_EDITOR_UPDATE writes a stack into the selected slot.
 */
package com.github.pellano.cadeditor.common.network;

import com.github.pellano.cadeditor.common.ServerEventHandler;
import com.github.pellano.cadeditor.common.network.NetworkHandler.Client;
import com.github.pellano.cadeditor.common.network.NetworkHandler.Server;
import com.github.pellano.cadeditor.neoforge.NetworkPayloadHelper;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.network.PacketDistributor;

public final class NetworkManager {
    // Client side: what the editor holds.
    public static ItemStack editorItem = ItemStack.EMPTY;

    // Taken from any level: it tells the server that the client has the mod.
    public static final Server<EditorPacket> CLIENT_NOTIFICATION = server("client_notification", 0,
            (sender, packet) -> ServerEventHandler.CLIENTS_WITH_MOD.add(sender));
    /**
     * Qualified by class name because the response field is declared below, where a simple name
     * would be an illegal forward reference; the request's own slot and stack are not read.
     */
    public static final Server<EditorPacket> MAIN_HAND_ITEM_EDITOR_REQUEST = server("main_hand_item_editor_request", 2,
            (sender, packet) -> answer(sender, NetworkManager.MAIN_HAND_ITEM_EDITOR_RESPONSE, sender.getInventory().getSelectedSlot()));
    /**
     * Writes packet.item() into the selected slot; packet.slot() is not read.
     */
    public static final Server<EditorPacket> MAIN_HAND_ITEM_EDITOR_UPDATE = server("main_hand_item_editor_update", 2,
            (sender, packet) -> sender.getInventory().setItem(sender.getInventory().getSelectedSlot(), packet.item()));

    public static final Client<EditorPacket> SERVER_NOTIFICATION = client("server_notification",
            packet -> sendToServer(CLIENT_NOTIFICATION, packet));
    public static final Client<EditorPacket> EDITOR_COMMAND = client("editor_command",
            packet -> sendToServer(MAIN_HAND_ITEM_EDITOR_REQUEST, packet));
    public static final Client<EditorPacket> MAIN_HAND_ITEM_EDITOR_RESPONSE = client("main_hand_item_editor_response",
            packet -> editorItem = packet.item());

    private NetworkManager() {
    }

    /**
     * Wraps handler in a permission check, so a sender below level gets no effect and no reply;
     * with level 2, a level 1 sender is dropped.
     */
    private static Server<EditorPacket> server(String name, int level, Server.PacketHandler<EditorPacket> handler) {
        return new Server<>(Identifier.fromNamespaceAndPath("cadeditor", name), EditorPacket.SERIALIZER, (sender, packet) -> {
            if (sender.hasPermissions(level)) {
                handler.handle(sender, packet);
            }
        });
    }

    private static Client<EditorPacket> client(String name, Client.PacketHandler<EditorPacket> handler) {
        return new Client<>(Identifier.fromNamespaceAndPath("cadeditor", name), EditorPacket.SERIALIZER, handler);
    }

    /**
     * Reads the stack from the sender's own inventory at slot and sends both on the given response
     * channel.
     */
    private static void answer(ServerPlayer sender, Client<EditorPacket> response, int slot) {
        sendToPlayer(sender, response, new EditorPacket(slot, sender.getInventory().getItem(slot)));
    }

    public static <P> void sendToPlayer(ServerPlayer player, Client<P> handler, P packet) {
        PacketDistributor.sendToPlayer(player, NetworkPayloadHelper.wrap(handler, packet));
    }

    public static <P> void sendToServer(Server<P> handler, P packet) {
        ClientPacketDistributor.sendToServer(NetworkPayloadHelper.wrap(handler, packet));
    }
}
