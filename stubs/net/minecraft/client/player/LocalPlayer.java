// Stand-in for Minecraft's LocalPlayer: the client's own player; messages are kept.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    private final Minecraft minecraft;
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();

    public LocalPlayer(Minecraft minecraft, Level level, GameProfile profile) {
        super(level, profile);
        this.minecraft = minecraft;
    }

    @Override public void displayClientMessage(Component message, boolean toActionBar) { (toActionBar ? actionBar : chat).add(message); }

    @Override
    public void closeContainer() {
        // The server side closes at once here, not when the game's close packet arrives.
        minecraft.gameMode.closeContainer();
        clientSideCloseContainer();
    }

    public void clientSideCloseContainer() {
        super.closeContainer();
        minecraft.setScreen(null);
    }
}
