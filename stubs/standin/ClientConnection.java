// Host interface (not part of the game's API): what the server sends a player's client.
package standin;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;

public interface ClientConnection {
    void openScreen(MenuType<?> type, int containerId, Component title);

    void setContainerData(int containerId, int id, int value);

    void closeScreen();
}
