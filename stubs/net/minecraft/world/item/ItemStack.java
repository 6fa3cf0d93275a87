// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;
import net.minecraft.network.RegistryFriendlyByteBuf;
/**
 * Equal by value; Minecraft's ItemStack compares by identity.
 */
public record ItemStack(String item, int count) {
    public static final ItemStack EMPTY = new ItemStack("minecraft:air", 0);
    public static final net.minecraft.network.codec.StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = net.minecraft.network.codec.StreamCodec.of(
            (buf, stack) -> { buf.writeUtf(stack.item); buf.writeInt(stack.count); }, buf -> new ItemStack(buf.readUtf(), buf.readInt()));
}
