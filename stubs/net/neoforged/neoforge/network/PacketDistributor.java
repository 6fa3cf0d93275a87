// Stand-in for NeoForge's payload sender, both ways.
package net.neoforged.neoforge.network;
public final class PacketDistributor {
    public static void sendToPlayer(net.minecraft.world.entity.player.Player player, net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        // Calls the handler now; NeoForge transmits.
        net.neoforged.neoforge.network.registration.PayloadRegistrar.ROUTES.get(payload.type()).accept(payload, player);
    }
}
