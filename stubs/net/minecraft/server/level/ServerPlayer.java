// Stand-in for Minecraft's server player.
package net.minecraft.server.level;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    private final int level;
    public ServerPlayer(int level) { this.level = level; }
    public boolean hasPermissions(int level) { return this.level >= level; }
}
