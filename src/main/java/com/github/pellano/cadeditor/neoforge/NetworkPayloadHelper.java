/*
 * Builds the payload types and codecs that carry shared packet objects over NeoForge networking.
 * Two static concurrent maps keyed by identifier hold one cached payload type per id and the
 * serializer most recently recorded for that id. createCodec and wrap both record the serializer,
 * and PayloadWrapper later reads that map when it writes itself.
 */
package com.github.pellano.cadeditor.neoforge;

import com.github.pellano.cadeditor.common.network.NetworkHandler;
import com.github.pellano.cadeditor.common.network.PacketSerializer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public final class NetworkPayloadHelper {
    private static final Map<Identifier, CustomPacketPayload.Type<?>> PAYLOAD_TYPES = new ConcurrentHashMap<>();
    private static final Map<Identifier, PacketSerializer<?>> SERIALIZERS = new ConcurrentHashMap<>();

    private NetworkPayloadHelper() {
    }

    public static void registerSerializer(Identifier id, PacketSerializer<?> serializer) {
        SERIALIZERS.put(id, serializer);
    }

    @SuppressWarnings("unchecked")
    public static <P> CustomPacketPayload.Type<PayloadWrapper<P>> getType(Identifier id) {
        // computeIfAbsent makes sure registration and every wrapper for the same id share a single
        // Type instance.
        return (CustomPacketPayload.Type<PayloadWrapper<P>>) PAYLOAD_TYPES.computeIfAbsent(id, CustomPacketPayload.Type::new);
    }

    public static <P> StreamCodec<RegistryFriendlyByteBuf, PayloadWrapper<P>> createCodec(Identifier id, PacketSerializer<P> serializer) {
        // A later call with the same id replaces the serializer stored earlier.
        registerSerializer(id, serializer);
        // Decoding attaches the id given here, so each decoded wrapper carries the id it was
        // registered under.
        return StreamCodec.of(
                (buf, payload) -> serializer.write(payload.packet(), buf),
                buf -> new PayloadWrapper<>(id, serializer.read(buf))
        );
    }

    public static <P> PayloadWrapper<P> wrap(NetworkHandler<P> handler, P packet) {
        Identifier id = handler.getLocation();
        // Recording the serializer here lets write find it even on a side where createCodec was
        // never called for this id.
        registerSerializer(id, handler.getSerializer());
        return new PayloadWrapper<>(id, packet);
    }

    public record PayloadWrapper<P>(Identifier id, P packet) implements CustomPacketPayload {
        @Override
        public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
            return NetworkPayloadHelper.getType(id);
        }

        public void write(RegistryFriendlyByteBuf buf) {
            @SuppressWarnings("unchecked")
            PacketSerializer<P> serializer = (PacketSerializer<P>) SERIALIZERS.get(id);
            // If no serializer is recorded for this id, nothing is written to the buffer.
            if (serializer != null) {
                serializer.write(packet, buf);
            }
        }
    }
}
