/*
 * Prints each chat menu of the shop UI to a fresh player and checks chosen lines and the commands
 * behind their click events. The main menu, a category before and after the Void is bought,
 * prices, upgrades, tier, withdraw and stats are each captured on their own. Only the chat lines
 * that one call adds are searched. Missing text fails with the whole captured output.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lanlano.createvoided.economy.SaleCategory;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.lanlano.createvoided.ui.ShopUi;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

import standin.Host;

class ShopUiTest {
    /**
     * Records the chat size first, so only lines added by this menu call are returned; copying
     * keeps them fixed when later calls add more.
     */
    private static List<Component> printed(ServerPlayer player, Consumer<ServerPlayer> menu) {
        int before = player.chat.size();
        menu.accept(player);
        return List.copyOf(player.chat.subList(before, player.chat.size()));
    }

    /**
     * Returns the first line whose plain text contains the given text; if none does, it fails and
     * prints every captured line.
     */
    private static Component line(List<Component> lines, String text) {
        return lines.stream().filter(c -> c.getString().contains(text)).findFirst()
                .orElseThrow(() -> new AssertionError("No line with " + text + " in " + lines));
    }

    @Test
    void chatMenusShowTheAccountAndRunTheirCommands() {
        MinecraftServer server = TestWorld.start("shop-ui");
        ServerPlayer player = Host.join(server, "Reader", 0);

        List<Component> main = printed(player, ShopUi::main);
        // A new account starts at $25.00 and Shop Tier 1.
        line(main, "Digital Balance: $25.00   Shop Tier 1");
        assertEquals("/voided shop farming", line(main, "[ FARMING  LVL 1 ]").getStyle().clickEvent().value());
        // Before the Void is bought, the Carrots row points to that purchase; after it, the same
        // row names the market level it needs and still carries a buy command.
        line(printed(player, p -> ShopUi.category(p, SaleCategory.FARMING)), "▸ Carrots x4  —  Buy the Void first");
        VoidedSavedData.get(server).account(player.getUUID()).markVoidPurchased();
        Component carrots = line(printed(player, p -> ShopUi.category(p, SaleCategory.FARMING)), "▸ Carrots x4  —  Requires LVL 2");
        assertEquals("/voided buy carrot", carrots.getStyle().clickEvent().value());
        line(printed(player, p -> ShopUi.prices(p, SaleCategory.FARMING)), "  $0.42  [LVL 2]");
        line(printed(player, ShopUi::upgrades), "[ EFFICIENCY 1 — $");
        line(printed(player, ShopUi::tier), "Tier 2 requires ");
        Component coins = line(printed(player, ShopUi::withdraw), "[ 1 ]  [ 10 ]  [ 64 ]");
        // The fourth sibling of the coin line holds the click command for 64 coins.
        assertEquals("/voided withdraw 64", coins.getSiblings().get(3).getStyle().clickEvent().value());
        line(printed(player, ShopUi::stats), "Balance $25.00 | Earned $0.00 | Spent $0.00");
    }
}
