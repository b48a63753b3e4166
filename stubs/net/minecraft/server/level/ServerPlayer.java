// Stand-in for Minecraft's ServerPlayer. Chat and action-bar messages and sounds are kept so they
// can be read back; openMenu reaches the player's client through its connection.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import standin.ClientConnection;
import standin.PlayedSound;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final int permissionLevel;
    private final PlayerAdvancements advancements;
    private int containerCounter;
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public ClientConnection connection;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, int permissionLevel) {
        super(level, profile);
        this.server = server;
        this.permissionLevel = permissionLevel;
        this.advancements = new PlayerAdvancements();
    }

    public ServerLevel serverLevel() { return (ServerLevel) level; }
    public MinecraftServer getServer() { return server; }
    public PlayerAdvancements getAdvancements() { return advancements; }
    public boolean hasPermissions(int level) { return permissionLevel >= level; }

    /**
     * Stored in the chat list for reading back, not sent to a client as Minecraft does.
     */
    @Override public void sendSystemMessage(Component message) { chat.add(message); }

    @Override public void displayClientMessage(Component message, boolean toActionBar) { (toActionBar ? actionBar : chat).add(message); }

    /**
     * Recorded in the sounds list; Minecraft sends a sound packet to this player's client instead.
     */
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, source, volume, pitch, null));
    }

    public OptionalInt openMenu(MenuProvider provider) {
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        if (connection != null) connection.openScreen(menu.getType(), menu.containerId, provider.getDisplayName());
        menu.setSynchronizer((changed, id, value) -> { if (connection != null) connection.setContainerData(changed.containerId, id, value); });
        return OptionalInt.of(menu.containerId);
    }

    @Override
    public void closeContainer() {
        if (connection != null) connection.closeScreen();
        doCloseContainer();
    }

    public void doCloseContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        super.closeContainer();
    }

    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(server, this, permissionLevel); }
}
