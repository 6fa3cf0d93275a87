// Stand-in for NeoForge's client sender; its one player sends.
package net.neoforged.neoforge.client.network;
public final class ClientPacketDistributor {
    public static net.minecraft.world.entity.player.Player player;
    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) { net.neoforged.neoforge.network.PacketDistributor.sendToPlayer(player, payload); }
}
