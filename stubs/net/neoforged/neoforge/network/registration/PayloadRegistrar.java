// Stand-in for NeoForge's payload registrar: one route per type, both ways, encodes, decodes and hands to the handler.
package net.neoforged.neoforge.network.registration;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;
import net.neoforged.neoforge.network.handling.IPayloadContext;
public class PayloadRegistrar {
    public static final java.util.Map<Type<?>, BiConsumer<Object, net.minecraft.world.entity.player.Player>> ROUTES = new java.util.HashMap<>();
    /**
     * Registers the same two-way route as playToClient; NeoForge keeps server-bound and
     * client-bound handlers apart.
     */
    public <T> void playToServer(Type<?> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) { playToClient(type, codec, handler); }
    @SuppressWarnings("unchecked")
    public <T> void playToClient(Type<?> type, StreamCodec<RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        ROUTES.put(type, (payload, player) -> {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
            codec.encode(buf, (T) payload);
            handler.accept(codec.decode(buf), new IPayloadContext(player));
        });
    }
}
