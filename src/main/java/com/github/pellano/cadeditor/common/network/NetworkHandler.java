/*
 * Describes one packet channel: an identifier, a serializer and a direction-specific handler.
 * Server handlers also receive the sending player, while Client handlers receive only the packet.
 * The components are named getLocation and getSerializer so that the record accessors implement
 * the interface methods.
 */
package com.github.pellano.cadeditor.common.network;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public interface NetworkHandler<P> {
    Identifier getLocation();

    PacketSerializer<P> getSerializer();

    record Server<P>(Identifier getLocation, PacketSerializer<P> getSerializer, PacketHandler<P> getPacketHandler) implements NetworkHandler<P> {
        public interface PacketHandler<P> {
            void handle(ServerPlayer sender, P packet);
        }
    }

    record Client<P>(Identifier getLocation, PacketSerializer<P> getSerializer, PacketHandler<P> getPacketHandler) implements NetworkHandler<P> {
        public interface PacketHandler<P> {
            void handle(P packet);
        }
    }
}
