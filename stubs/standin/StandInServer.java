// Stand-in for the host: starts the mod as NeoForge would; one player types commands.
package standin;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
public final class StandInServer {
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    static {
        net.neoforged.bus.api.IEventBus modBus = net.neoforged.bus.api.BusBuilder.builder().build();
        new com.github.pellano.cadeditor.neoforge.NeoForgeCADEditorMod(modBus);
        modBus.post(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent());
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.server.ServerStartingEvent());
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(COMMANDS));
    }
    public static ServerPlayer join(int permissionLevel) {
        ServerPlayer player = new ServerPlayer(permissionLevel);
        // Each join replaces the single sender, so client packets come from the latest player;
        // NeoForge routes each client's packets from its own connection.
        net.neoforged.neoforge.client.network.ClientPacketDistributor.player = player;
        NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }
    public static int run(ServerPlayer player, String command) { return COMMANDS.execute(command, new CommandSourceStack(player)); }
    public static void main(String[] args) {
        ServerPlayer player = join(4);
        player.getInventory().setItem(0, new net.minecraft.world.item.ItemStack(args[0], Integer.parseInt(args[1])));
        new java.io.BufferedReader(new java.io.InputStreamReader(System.in)).lines().forEach(line -> {
            run(player, line);
            System.out.println("Editor holds: " + com.github.pellano.cadeditor.common.network.NetworkManager.editorItem);
        });
    }
}
