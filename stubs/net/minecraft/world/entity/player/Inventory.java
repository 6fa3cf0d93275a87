// Stand-in for Minecraft's inventory; the first slot is held.
package net.minecraft.world.entity.player;
import net.minecraft.world.item.ItemStack;
public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    { java.util.Arrays.fill(items, ItemStack.EMPTY); }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
    public int getSelectedSlot() { return 0; }
}
