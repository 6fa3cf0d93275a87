// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;
public class Player {
    private final Inventory inventory = new Inventory();
    public Inventory getInventory() { return inventory; }
}
