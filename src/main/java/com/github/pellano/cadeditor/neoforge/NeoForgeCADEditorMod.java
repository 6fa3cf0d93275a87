/*
 * Connects the mod to NeoForge by routing its lifecycle, network and game events to the shared
 * common code. The constructor subscribes this instance to the mod event bus and a GameEvents
 * instance to the game event bus. Common setup runs CommonInit's init and then setup. Payload
 * registration links each shared network handler to a payload type and codec from
 * NetworkPayloadHelper. The game events hand server start, command registration and player login
 * or logout to the common handlers.
 */
package com.github.pellano.cadeditor.neoforge;

import com.github.pellano.cadeditor.common.CommonInit;
import com.github.pellano.cadeditor.common.ServerCommandHandler;
import com.github.pellano.cadeditor.common.ServerEventHandler;
import com.github.pellano.cadeditor.common.network.NetworkHandler;
import com.github.pellano.cadeditor.common.network.NetworkManager;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("cadeditor")
public final class NeoForgeCADEditorMod {
    public NeoForgeCADEditorMod(IEventBus modEventBus) {
        // Setup and payload registration events are fired on the mod bus, while server start,
        // commands and login events are fired on NeoForge.EVENT_BUS, so each group needs its own
        // subscriber.
        modEventBus.register(this);
        NeoForge.EVENT_BUS.register(new GameEvents());
    }

    @SubscribeEvent
    public void onCommonSetup(FMLCommonSetupEvent event) {
        CommonInit.init();
        // CommonInit.setup is called again from GameEvents.onServerStarting, so it runs here and
        // once more at each server start.
        CommonInit.setup();
    }

    @SubscribeEvent
    public void onRegisterPayloadHandlers(RegisterPayloadHandlersEvent event) {
        // The string argument is the version given to this registrar's payloads.
        PayloadRegistrar registrar = event.registrar("1");
        // These three handlers receive packets sent from client to server; the three below receive
        // packets sent from server to client, and each must be registered in the direction its
        // handler type expects.
        registerServerPayload(registrar, NetworkManager.CLIENT_NOTIFICATION);
        registerServerPayload(registrar, NetworkManager.MAIN_HAND_ITEM_EDITOR_REQUEST);
        registerServerPayload(registrar, NetworkManager.MAIN_HAND_ITEM_EDITOR_UPDATE);

        registerClientPayload(registrar, NetworkManager.SERVER_NOTIFICATION);
        registerClientPayload(registrar, NetworkManager.EDITOR_COMMAND);
        registerClientPayload(registrar, NetworkManager.MAIN_HAND_ITEM_EDITOR_RESPONSE);
    }

    private <P> void registerServerPayload(PayloadRegistrar registrar, NetworkHandler.Server<P> handler) {
        Identifier id = handler.getLocation();
        CustomPacketPayload.Type<NetworkPayloadHelper.PayloadWrapper<P>> type = NetworkPayloadHelper.getType(id);
        StreamCodec<RegistryFriendlyByteBuf, NetworkPayloadHelper.PayloadWrapper<P>> codec = NetworkPayloadHelper.createCodec(id, handler.getSerializer());
        registrar.playToServer(type, codec, (payload, context) -> {
            // A packet whose context player is not a ServerPlayer is ignored and its handler never
            // runs.
            if (context.player() instanceof ServerPlayer sender) {
                // enqueueWork hands the call to the main game thread rather than running it on the
                // network thread, so the handler can change game state.
                context.enqueueWork(() -> handler.getPacketHandler().handle(sender, payload.packet()));
            }
        });
    }

    private <P> void registerClientPayload(PayloadRegistrar registrar, NetworkHandler.Client<P> handler) {
        Identifier id = handler.getLocation();
        CustomPacketPayload.Type<NetworkPayloadHelper.PayloadWrapper<P>> type = NetworkPayloadHelper.getType(id);
        StreamCodec<RegistryFriendlyByteBuf, NetworkPayloadHelper.PayloadWrapper<P>> codec = NetworkPayloadHelper.createCodec(id, handler.getSerializer());
        // Client handlers get only the decoded packet and no sender, and they also run through
        // enqueueWork.
        registrar.playToClient(type, codec, (payload, context) -> context.enqueueWork(() -> handler.getPacketHandler().handle(payload.packet())));
    }

    public static class GameEvents {
        @SubscribeEvent
        public void onServerStarting(ServerStartingEvent event) {
            CommonInit.setup();
        }

        @SubscribeEvent
        public void onCommandRegister(RegisterCommandsEvent event) {
            ServerCommandHandler.registerCommand(event.getDispatcher());
        }

        @SubscribeEvent
        public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
            // The handler runs only for ServerPlayer entities; any other player entity is skipped.
            if (event.getEntity() instanceof ServerPlayer serverPlayer) {
                ServerEventHandler.onPlayerJoin(serverPlayer);
            }
        }

        @SubscribeEvent
        public void onPlayerLeave(PlayerEvent.PlayerLoggedOutEvent event) {
            if (event.getEntity() instanceof ServerPlayer serverPlayer) {
                ServerEventHandler.onPlayerLeave(serverPlayer);
            }
        }
    }
}
