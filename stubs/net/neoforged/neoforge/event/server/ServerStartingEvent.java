// Stand-in for NeoForge's server starting event.
package net.neoforged.neoforge.event.server;
public class ServerStartingEvent extends net.neoforged.bus.api.Event {}
