/*
 * Logs a loading line in init; setup empties the set of players known to have the mod.
 */
package com.github.pellano.cadeditor.common;

public final class CommonInit {
    private CommonInit() {
    }

    public static void init() {
        java.util.logging.Logger.getLogger("cadeditor").info("CAD Editor loading");
    }

    public static void setup() {
        ServerEventHandler.CLIENTS_WITH_MOD.clear();
    }
}
