/*
 * Tests the editor flow through StandInServer, which runs the mod in-process with one player, so
 * each send is handled before the next line runs. Permission level 2 is the threshold: at level 2
 * a player can update and read back its held slot, while at level 1 the update and the command are
 * refused, and the command fails once the player logs out.
 */
package com.github.pellano.cadeditor;

import static com.github.pellano.cadeditor.common.network.NetworkManager.*;
import static org.junit.Assert.assertEquals;

import com.github.pellano.cadeditor.common.network.EditorPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.Before;
import org.junit.Test;
import standin.StandInServer;

public class CADEditorTest {
    private static final ItemStack APPLE = new ItemStack("minecraft:apple", 3);

    @Before
    public void clearEditor() {
        // editorItem is static, so each test resets it; otherwise an earlier test's APPLE could
        // make a later assert pass.
        editorItem = ItemStack.EMPTY;
    }

    @Test
    public void mainHandUpdateThenRequest() {
        StandInServer.join(2);
        sendToServer(MAIN_HAND_ITEM_EDITOR_UPDATE, new EditorPacket(0, APPLE));
        sendToServer(MAIN_HAND_ITEM_EDITOR_REQUEST, EditorPacket.EMPTY);
        assertEquals(APPLE, editorItem);
    }

    @Test
    public void belowLevelTwoIsRefused() {
        ServerPlayer player = StandInServer.join(1);
        sendToServer(MAIN_HAND_ITEM_EDITOR_UPDATE, new EditorPacket(0, APPLE));
        assertEquals(ItemStack.EMPTY, player.getInventory().getItem(0));
        assertEquals(0, StandInServer.run(player, "cadeditor"));
    }

    @Test
    public void commandOpensHeldItem() {
        ServerPlayer player = StandInServer.join(2);
        player.getInventory().setItem(0, APPLE);
        StandInServer.run(player, "cadeditor");
        assertEquals(APPLE, editorItem);
    }

    @Test
    public void commandFailsAfterLeaving() {
        ServerPlayer player = StandInServer.join(2);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        assertEquals(0, StandInServer.run(player, "cadeditor"));
    }
}
