// Stand-in for Minecraft's MultiPlayerGameMode: a menu button click reaches the server menu, as
// the game's button click packet does.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class MultiPlayerGameMode {
    private final ServerPlayer serverPlayer;

    public MultiPlayerGameMode(ServerPlayer serverPlayer) { this.serverPlayer = serverPlayer; }

    public void handleInventoryButtonClick(int containerId, int buttonId) {
        AbstractContainerMenu menu = serverPlayer.containerMenu;
        if (menu != null && menu.containerId == containerId && menu.stillValid(serverPlayer)
                && menu.clickMenuButton(serverPlayer, buttonId)) menu.broadcastChanges();
    }

    /** Closing the container on the server, as the close packet does. */
    public void closeContainer() { serverPlayer.doCloseContainer(); }
}
