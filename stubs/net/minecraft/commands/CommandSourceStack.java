// Stand-in for Minecraft's command source.
package net.minecraft.commands;
public record CommandSourceStack(net.minecraft.server.level.ServerPlayer getPlayer) {
    public boolean hasPermission(int level) { return getPlayer.hasPermissions(level); }
    /**
     * Prints to stdout; Minecraft messages the source instead.
     */
    public void sendFailure(net.minecraft.network.chat.Component message) { System.out.println(message.text()); }
}
