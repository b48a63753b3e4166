/*
 * Draws the chat-based shop terminal for one player. Each public method sends a run of system
 * messages, many of them clickable entries that run "/voided ..." subcommands, so moving between
 * screens happens through those commands rather than through calls inside this class. Screens that
 * show figures look up the player's account from the server's saved data each time they are drawn,
 * so they reflect the state at that moment. The class keeps no state of its own between calls.
 */
package com.lanlano.createvoided.ui;

import com.lanlano.createvoided.economy.EconomyCatalog;
import com.lanlano.createvoided.economy.Money;
import com.lanlano.createvoided.economy.Progression;
import com.lanlano.createvoided.economy.SaleCategory;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.lanlano.createvoided.shop.ShopCatalog;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public final class ShopUi {
    /**
     * Sets the order of category buttons on the main menu and of rows on the stats screen; a
     * SaleCategory missing from this array appears on neither screen.
     */
    private static final SaleCategory[] MENU_ORDER = {
        SaleCategory.FARMING, SaleCategory.MINING, SaleCategory.MOB_DROPS, SaleCategory.CREATE,
        SaleCategory.TOOLS_ARMOR, SaleCategory.CARPENTRY, SaleCategory.MASONRY, SaleCategory.POTIONS,
        SaleCategory.COLORS, SaleCategory.TREASURES
    };

    /**
     * Only static screen builders live here, so instances are never needed.
     */
    private ShopUi() {}

    /**
     * Builds bold coloured text that, when clicked, runs the given command as the player and shows
     * the hover string as a tooltip; every caller passes a command starting with a slash.
     */
    private static MutableComponent click(String text, int color, String command, String hover) {
        return Component.literal(text).withStyle(style -> style
            .withColor(color)
            .withBold(true)
            .withClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, command))
            .withHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, Component.literal(hover))));
    }

    /**
     * Each call becomes one separate chat line, so the order of calls within a screen is the order
     * the player reads.
     */
    private static void line(ServerPlayer p, Component c) { p.sendSystemMessage(c); }
    /**
     * Fetches the saved data from the player's server on every call, so nothing cached here can go
     * stale.
     */
    private static VoidedAccount account(ServerPlayer p) { return VoidedSavedData.get(p.serverLevel().getServer()).account(p.getUUID()); }

    /**
     * Shows balance, shop tier and lifetime totals, then one button per MENU_ORDER category that
     * opens that category's market screen.
     */
    public static void main(ServerPlayer p) {
        VoidedAccount a = account(p);
        line(p, Component.literal("══════════ ✦ CREATE: VOIDED ✦ ══════════").withColor(0xD060FF).withStyle(ChatFormatting.BOLD));
        line(p, Component.literal("Digital Balance: ").withColor(0xAAAAAA)
            .append(Component.literal(Money.format(a.balance())).withColor(0x55FFAA).withStyle(ChatFormatting.BOLD))
            .append(Component.literal("   Shop Tier " + a.shopTier()).withColor(0xFFD166)));
        line(p, Component.literal("Lifetime: " + Money.format(a.totalEarned()) + " earned  •  " + Money.format(a.totalSpent()) + " spent  •  " + a.totalItemsVoided() + " items voided").withColor(0x888888));
        line(p, Component.literal(" "));
        for (SaleCategory c : MENU_ORDER) {
            // A market level of 0 means the category is locked, which only changes the tooltip;
            // the button still opens the market screen, where the first level can be bought.
            int lvl = a.marketLevel(c);
            line(p, click("[ " + c.display.toUpperCase() + "  LVL " + lvl + " ]", c.color, "/voided shop " + c.id, lvl == 0 ? "This section is locked. Open it to buy Market LVL 1." : "Open this market category."));
        }
        line(p, Component.literal(" "));
        line(p, click("[ VOID UPGRADES ]", 0xB86BFF, "/voided upgrades", "Global upgrades that affect every Void you own.")
            .append(Component.literal("  ")).append(click("[ SHOP TIER ]", 0xFFD166, "/voided tier", "Unlock higher shop tiers after you have spent enough.")));
        line(p, click("[ WITHDRAW COINS ]", 0xFFD700, "/voided withdrawmenu", "Turn digital currency back into physical $1 coins.")
            .append(Component.literal("  ")).append(click("[ STATS ]", 0xFFFFFF, "/voided stats", "View account stats and multipliers.")));
    }

    /**
     * Shows the level status and upgrade buttons for one category, then lists every shop entry
     * with its price or the reason it is locked.
     */
    public static void category(ServerPlayer p, SaleCategory c) {
        VoidedAccount a = account(p);
        int lvl = a.marketLevel(c);
        line(p, Component.literal("════ ✦ " + c.display.toUpperCase() + " MARKET ✦ ════").withColor(c.color).withStyle(ChatFormatting.BOLD));
        // Each sell level adds 10%, so sell LVL 3 is shown as "(+30%)".
        line(p, Component.literal("Market LVL " + lvl + "   •   Sell LVL " + a.sellLevel(c) + " (+" + (a.sellLevel(c) * 10) + "%)").withColor(0xCCCCCC));
        // The market level is capped at 5, so the upgrade button offers only the next level below
        // that cap, priced by Progression for that target level.
        if (lvl < 5) {
            long cost = Progression.marketLevelCost(c, lvl + 1);
            line(p, click("[ UPGRADE MARKET → LVL " + (lvl + 1) + " : " + Money.format(cost) + " ]", c.color, "/voided marketlevel " + c.id, "Unlock more things to buy and sell in this section."));
        }
        // Sell-value upgrades are offered only after the market is opened (level above 0) and stop
        // at sell level 20.
        if (lvl > 0 && a.sellLevel(c) < 20) {
            int n = a.sellLevel(c) + 1;
            long cost = Progression.sellLevelCost(c, n);
            line(p, click("[ SELL VALUE LVL " + n + " : " + Money.format(cost) + " ]", 0x55FFAA, "/voided selllevel " + c.id, "+10% sale value for this category."));
        }
        line(p, click("[ VIEW BASE SELL PRICES ]", 0xFFFFFF, "/voided prices " + c.id, "See what this category's items are worth before upgrades."));
        if (c == SaleCategory.TOOLS_ARMOR) line(p, Component.literal("Set bonus: sell a complete matching armor or tool set within 30 seconds for +2.5%. Includes cardboard armor.").withColor(0x55FFAA));
        line(p, Component.literal("\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500").withColor(0x555555));
        VoidedSavedData d = VoidedSavedData.get(p.serverLevel().getServer());
        // An entry counts as unlocked only when the Void is owned, the market level reaches the
        // entry's level and the shop tier reaches the entry's tier; otherwise it is drawn in grey.
        for (ShopCatalog.Entry e : ShopCatalog.category(c)) {
            boolean hasVoid = a.voidPurchased();
            boolean market = lvl >= e.level();
            boolean tier = a.shopTier() >= e.tier();
            boolean unlocked = hasVoid && market && tier;
            int color = unlocked ? c.color : 0x666666;
            long cost = d.buyCost(e, a, p.serverLevel().getServer());
            // The discount is in basis points, so 1250 becomes " [DAILY -12.50%]"; Locale.ROOT
            // keeps the decimal separator a dot whatever the server locale.
            int discount = d.discountBasisPoints(e, a, p.serverLevel().getServer());
            // Basis points shown as a percentage
            String sale = discount > 0 ? String.format(Locale.ROOT, " [DAILY -%.2f%%]", discount / 100.0) : "";
            // Reasons are checked in order: a missing Void comes first, then the price if both
            // gates pass, then the market level, so when both level and tier fall short only the
            // level is reported.
            String status = !hasVoid ? "Buy the Void first" : market && tier ? Money.format(cost) + sale : !market ? "Requires LVL " + e.level() : "Requires Tier " + e.tier();
            String hover = !hasVoid ? "Buy the Void first so you have a way to earn more money." : e.description();
            // Locked entries still carry the buy command, and clicking them sends it; only the
            // grey colour and status text mark them as unavailable.
            line(p, click("▸ " + e.name() + "  —  " + status, color, "/voided buy " + e.id(), hover));
        }
        line(p, click("[ ← MAIN ]", 0xAAAAAA, "/voided menu", "Return to the Void Terminal."));
    }

    /**
     * Lists base per-item sale values for one category, greying rows whose required market level
     * the player has not reached.
     */
    public static void prices(ServerPlayer p, SaleCategory c) {
        VoidedAccount a = account(p);
        line(p, Component.literal("════ ✦ " + c.display.toUpperCase() + " SELL CATALOG ✦ ════").withColor(c.color).withStyle(ChatFormatting.BOLD));
        line(p, Component.literal("Base value is per item before Void Efficiency, Sell LVL, Bulk Compression, or Lucky Echo.").withColor(0x888888));
        for (EconomyCatalog.CatalogEntry e : EconomyCatalog.category(c)) {
            // When the catalog yields an empty display stack, the raw item id is shown instead of
            // a readable name.
            ItemStack displayStack = EconomyCatalog.displayStack(e); String name = displayStack.isEmpty() ? e.itemId().toString() : displayStack.getHoverName().getString();
            EconomyCatalog.SaleInfo info = e.info(); boolean unlocked = a.marketLevel(c) >= info.requiredMarketLevel();
            String gate = unlocked ? "" : "  [LVL " + info.requiredMarketLevel() + "]";
            line(p, Component.literal("• " + name + "  " + Money.format(info.centsEach()) + gate).withColor(unlocked ? c.color : 0x666666));
        }
        line(p, click("[ ← " + c.display.toUpperCase() + " ]", 0xAAAAAA, "/voided shop " + c.id, "Return to this market."));
    }

    /**
     * For each global upgrade, shows only the next level and its cost; the button disappears once
     * that level would pass the cap (30, 15, 12, 10 and 10).
     */
    public static void upgrades(ServerPlayer p) {
        VoidedAccount a = account(p);
        line(p, Component.literal("════ ✦ VOID UPGRADES ✦ ════").withColor(0xB86BFF).withStyle(ChatFormatting.BOLD));
        // The buy-the-Void button appears only while the Void has not been purchased; the upgrade
        // buttons below are shown either way.
        if (!a.voidPurchased()) line(p, click("[ BUY THE VOID — $25.00 ]", 0xD060FF, "/voided buyvoid", "Buy your first Void so you can start earning digital money."));
        int e = a.voidEfficiency() + 1;
        // The tooltip reports the current bonus at 10% per level, so efficiency level 4 reads
        // "Current +40%".
        if (e <= 30) line(p, click("[ EFFICIENCY " + e + " — " + Money.format(Progression.voidEfficiencyCost(e)) + " ]", 0xD890FF, "/voided upgrade efficiency", "+0.10x value to every sale. Current +" + (a.voidEfficiency() * 10) + "%."));
        int l = a.luckyEcho() + 1;
        if (l <= 15) line(p, click("[ LUCKY ECHO " + l + " — " + Money.format(Progression.luckyEchoCost(l)) + " ]", 0xFF77AA, "/voided upgrade luck", "+2% chance per level for a 2x sale echo."));
        int b = a.bulkCompression() + 1;
        if (b <= 12) line(p, click("[ BULK COMPRESSION " + b + " — " + Money.format(Progression.bulkCost(b)) + " ]", 0x77DDFF, "/voided upgrade bulk", "Adds +2% per 16-item band per level on stack sales."));
        int c = a.comboLevel() + 1;
        if (c <= 10) line(p, click("[ COMBO ENGINE " + c + " — " + Money.format(Progression.comboCost(c)) + " ]", 0xFF8C42, "/voided upgrade combo", "Every 8 rapidly sold items builds a combo tier. Higher tiers give more money but a shorter timer."));
        int ds = a.dailySalesLevel() + 1;
        if (ds <= 10) line(p, click("[ DAILY SALES RANGE " + ds + " — " + Money.format(Progression.dailySalesCost(ds)) + " ]", 0x77DDFF, "/voided upgrade daily", "Raises the minimum and maximum Daily Sales bonus and shop discount range."));
        line(p, click("[ ← MAIN ]", 0xAAAAAA, "/voided menu", "Return."));
    }

    /**
     * Below tier 5, shows the lifetime spending needed for the next tier alongside the player's
     * own total, and a separate unlock price; at tier 5 only a maximum notice is shown.
     */
    public static void tier(ServerPlayer p) {
        VoidedAccount a = account(p);
        line(p, Component.literal("════ ✦ SHOP TIER " + a.shopTier() + " ✦ ════").withColor(0xFFD166).withStyle(ChatFormatting.BOLD));
        if (a.shopTier() < 5) {
            // The spending requirement and the unlock cost are two different Progression values
            // for the same target tier n.
            int n = a.shopTier() + 1; long req = Progression.tierSpendRequirement(n), cost = Progression.tierUnlockCost(n);
            line(p, Component.literal("Tier " + n + " requires " + Money.format(req) + " lifetime spending. You have " + Money.format(a.totalSpent()) + ".").withColor(0xAAAAAA));
            line(p, click("[ UNLOCK TIER " + n + " — " + Money.format(cost) + " ]", 0xFFD166, "/voided unlocktier", "Unlock more items in the shop."));
        } else line(p, Component.literal("MAXIMUM SHOP TIER REACHED").withColor(0x55FFAA));
        line(p, click("[ ← MAIN ]", 0xAAAAAA, "/voided menu", "Return."));
    }

    /**
     * Offers fixed withdrawal amounts of 1, 10 and 64 coins; this screen reads no account data, so
     * it does not show the balance.
     */
    public static void withdraw(ServerPlayer p) {
        line(p, Component.literal("════ ✦ COIN WITHDRAWAL ✦ ════").withColor(0xFFD700).withStyle(ChatFormatting.BOLD));
        line(p, click("[ 1 ]", 0xFFD700, "/voided withdraw 1", "Withdraw $1")
            .append(Component.literal("  ")).append(click("[ 10 ]", 0xFFD700, "/voided withdraw 10", "Withdraw $10"))
            .append(Component.literal("  ")).append(click("[ 64 ]", 0xFFD700, "/voided withdraw 64", "Withdraw one stack")));
        line(p, Component.literal("Right-click a Coin stack to instantly redeposit the entire held stack.").withColor(0xAAAAAA));
        line(p, click("[ ← MAIN ]", 0xAAAAAA, "/voided menu", "Return."));
    }

    public static void stats(ServerPlayer p) {
        VoidedAccount a = account(p);
        line(p, Component.literal("════ ✦ ACCOUNT STATS ✦ ════").withColor(0xFFFFFF).withStyle(ChatFormatting.BOLD));
        line(p, Component.literal("Balance " + Money.format(a.balance()) + " | Earned " + Money.format(a.totalEarned()) + " | Spent " + Money.format(a.totalSpent())).withColor(0xCCCCCC));
        // Lucky Echo is shown at 2% per level, so level 3 reads "6%", and efficiency at 10% per
        // level.
        line(p, Component.literal("Void Efficiency +" + (a.voidEfficiency() * 10) + "% | Lucky Echo " + (a.luckyEcho() * 2) + "% | Bulk LVL " + a.bulkCompression() + " | Combo LVL " + a.comboLevel()).withColor(0xCC99FF));
        // Uses MENU_ORDER so the rows appear in the same order as the main menu buttons, each in
        // its category colour.
        for (SaleCategory c : MENU_ORDER) line(p, Component.literal(c.display + ": Market " + a.marketLevel(c) + " / Sell " + a.sellLevel(c) + " (+" + (a.sellLevel(c) * 10) + "%)").withColor(c.color));
        line(p, click("[ ← MAIN ]", 0xAAAAAA, "/voided menu", "Return."));
    }
}
