// Stand-in for Minecraft's client, one per joined player: its LocalPlayer, game mode, screen,
// sound manager and item renderer. As the player's connection it makes the client menu and
// screen when the server opens a menu, and applies the data slot updates.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import standin.ClientConnection;

public class Minecraft implements ClientConnection {
    /** The GUI-scaled window size. */
    public static final int GUI_WIDTH = 480, GUI_HEIGHT = 270;
    private static Minecraft instance;

    public final Font font = new Font();
    public final Options options = new Options();
    public final LocalPlayer player;
    public final MultiPlayerGameMode gameMode;
    public Screen screen;
    private final SoundManager soundManager = new SoundManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public Minecraft(ServerPlayer serverPlayer) {
        this.player = new LocalPlayer(this, new ClientLevel(), serverPlayer.getGameProfile());
        this.gameMode = new MultiPlayerGameMode(serverPlayer);
        serverPlayer.connection = this;
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    public SoundManager getSoundManager() { return soundManager; }
    public ItemRenderer getItemRenderer() { return itemRenderer; }

    public void setScreen(Screen next) {
        Screen old = screen;
        screen = next;
        // getInstance gives whichever client was built or set a screen last; the game has only one
        // client.
        instance = this;
        if (old != null && old != next) old.removed();
        if (next != null) next.init(this, GUI_WIDTH, GUI_HEIGHT);
    }

    @Override
    public void openScreen(MenuType<?> type, int containerId, Component title) {
        AbstractContainerMenu menu = type.create(containerId, player.getInventory());
        player.containerMenu = menu;
        // With no screen registered for the type, this clears the screen; the game only logs a
        // warning and leaves the screen as it was.
        setScreen(MenuScreens.create(type, menu, player.getInventory(), title));
    }

    @Override
    public void setContainerData(int containerId, int id, int value) {
        if (player.containerMenu != null && player.containerMenu.containerId == containerId) player.containerMenu.setData(id, value);
    }

    @Override public void closeScreen() { player.clientSideCloseContainer(); }
}
