/*
 * Converts a packet to and from a buffer; read must follow write's field order.
 */
package com.github.pellano.cadeditor.common.network;

import net.minecraft.network.RegistryFriendlyByteBuf;

public interface PacketSerializer<P> {
    void write(P packet, RegistryFriendlyByteBuf buf);

    P read(RegistryFriendlyByteBuf buf);
}
