// The example (README's start command): boots the mod through the host, starts a server in a
// fresh world under target/example, joins a player, places and opens a Void Terminal, saves the
// screen as terminal.png, prints what the player saw, and stops the server.
package standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class Example {
    public static void main(String[] args) throws IOException {
        Path world = Path.of("world");
        if (Files.exists(world)) try (Stream<Path> old = Files.walk(world)) { old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
        MinecraftServer server = Host.startServer(world, 1L);
        ServerPlayer player = Host.join(server, "Steve", 0);
        BlockPos pos = new BlockPos(0, 64, 0);
        Host.place(player, pos, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("createvoided:computer"))));
        Host.useBlock(player, pos);
        Host.tick(server, 1);
        GuiGraphics frame = Host.frame(Host.client(player), -1, -1);
        Path png = Path.of("terminal.png").toAbsolutePath();
        Host.savePng(frame, png);
        System.out.println("Steve opened the Void Terminal. On the screen:");
        for (GuiGraphics.DrawnText text : frame.texts) System.out.println("  " + text.text());
        System.out.println("Screen saved to " + png);
        server.stopServer();
    }

    private Example() {}
}
