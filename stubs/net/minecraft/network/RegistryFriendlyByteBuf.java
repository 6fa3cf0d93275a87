// Stand-in for Minecraft's byte buffer.
package net.minecraft.network;
import static java.nio.charset.StandardCharsets.UTF_8;
public class RegistryFriendlyByteBuf extends io.netty.buffer.DuplicatedByteBuf {
    public RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf buf) { super(buf); }
    /**
     * Int length here; Minecraft writes a VarInt.
     */
    public void writeUtf(String s) { byte[] b = s.getBytes(UTF_8); writeInt(b.length); writeBytes(b); }
    public String readUtf() { return readCharSequence(readInt(), UTF_8).toString(); }
}
