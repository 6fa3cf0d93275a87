/*
 * Carries a slot and an item stack for each editor message; EMPTY is sent where only the message
 * type matters. SERIALIZER writes the int slot, then the stack via OPTIONAL_STREAM_CODEC, and
 * reads them back in that order.
 */
package com.github.pellano.cadeditor.common.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;

public record EditorPacket(int slot, ItemStack item) {
    public static final EditorPacket EMPTY = new EditorPacket(0, ItemStack.EMPTY);

    public static final PacketSerializer<EditorPacket> SERIALIZER = new PacketSerializer<>() {
        @Override
        public void write(EditorPacket packet, RegistryFriendlyByteBuf buf) {
            buf.writeInt(packet.slot);
            ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, packet.item);
        }

        @Override
        public EditorPacket read(RegistryFriendlyByteBuf buf) {
            return new EditorPacket(buf.readInt(), ItemStack.OPTIONAL_STREAM_CODEC.decode(buf));
        }
    };
}
