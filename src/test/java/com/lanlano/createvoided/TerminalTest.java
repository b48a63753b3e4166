/*
 * Drives the Void Terminal through its client screen and checks the server side: the open
 * ComputerMenu's page, the account in VoidedSavedData, inventory counts, dropped item entities and
 * action-bar or chat messages. One server is started for the whole class; each test joins its own
 * player, places a terminal at a new spot and right-clicks it. Keys are pressed by label or by
 * screen position, and text boxes are filled by clicking them and typing. Some tests send button
 * ids straight to the server to show that it refuses actions the screen would not offer. After
 * editing an account directly, tests run one tick before clicking keys that depend on it.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlano.createvoided.economy.EconomyCatalog;
import com.lanlano.createvoided.economy.RebirthUpgrade;
import com.lanlano.createvoided.economy.SaleCategory;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.lanlano.createvoided.menu.ComputerMenu;
import com.lanlano.createvoided.registry.ModItems;
import com.lanlano.createvoided.registry.ModSounds;
import com.lanlano.createvoided.shop.ShopCatalog;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

/** The Void Terminal, driven through its screen: clicks and typing on the client reach the server menu. */
class TerminalTest {
    /**
     * Screen positions: the search box, the player and amount boxes on the social page, and the
     * row those two boxes share.
     */
    private static final int FIND_X = 310, FIND_Y = 50, PLAYER_X = 75, AMOUNT_X = 250, BOX_Y = 140;
    /**
     * Shared by every test in the class, so each test needs a player name of its own.
     */
    private static MinecraftServer server;
    /**
     * Counts terminals placed so far; each new one goes two blocks further along x.
     */
    private static int placed;

    @BeforeAll
    static void start() {
        server = TestWorld.start("terminal");
    }

    /** A new player places a Void Terminal and right-clicks it. */
    private static Minecraft open(ServerPlayer player) {
        // The first terminal goes at x 0, the next at x 2, and so on, so every terminal has its
        // own block position.
        BlockPos pos = new BlockPos(placed++ * 2, 64, 0);
        Host.place(player, pos, TestWorld.stack("createvoided:computer", 1));
        Host.useBlock(player, pos);
        // The right-click opened the terminal screen, and this is the client that shows it.
        return Host.client(player);
    }

    private static VoidedAccount account(ServerPlayer player) { return VoidedSavedData.get(server).account(player.getUUID()); }

    /** A player who owns the Void and has the given dollars, shown on an open terminal. */
    private static Minecraft rich(ServerPlayer player, long dollars) {
        account(player).markVoidPurchased();
        // The balance is held in cents, so 1_000 dollars becomes 100_000.
        account(player).setBalance(dollars * 100L);
        Minecraft client = open(player);
        // One tick after the direct account changes, before the screen is used.
        Host.tick(server, 1);
        return client;
    }

    /**
     * The client's copy of the menu; comparing it with the server's shows that a page change
     * reached both sides.
     */
    private static ComputerMenu menu(Minecraft client) { return (ComputerMenu) client.player.containerMenu; }

    private static ComputerMenu serverMenu(ServerPlayer player) { return (ComputerMenu) player.containerMenu; }

    private static List<String> texts(Minecraft client) {
        // Renders one frame with the cursor outside the screen and returns every string drawn, in
        // draw order.
        return Host.frame(client, -1, -1).texts.stream().map(GuiGraphics.DrawnText::text).toList();
    }

    private static void click(Minecraft client, String... labels) {
        for (String label : labels) Host.clickLabel(client, label);
    }

    private static void clickMail(Minecraft client) {
        // The mail key sits left of the balance text, so its position follows that text's x.
        GuiGraphics.DrawnText balance = Host.frame(client, -1, -1).texts.stream().filter(t -> t.text().startsWith("BAL ")).findFirst().orElseThrow();
        // Clicks 5 pixels into the key, never left of 270: balance text at x 330 gives a click at
        // 305, and at x 280 it gives 275.
        Host.click(client, Math.max(270, balance.x() - 30) + 5, 22);
    }

    private static void typeInto(Minecraft client, int x, int y, String text) {
        // Clicking the box focuses it, so the typed text goes into that box.
        Host.click(client, x, y);
        Host.type(client, text);
    }

    private static int count(ServerPlayer player, Item item) {
        int total = 0;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++)
            if (player.getInventory().getItem(i).is(item)) total += player.getInventory().getItem(i).getCount();
        return total;
    }

    /**
     * Sums the counts of item entities holding this item anywhere in the player's level.
     */
    private static int dropped(ServerPlayer player, Item item) {
        return player.serverLevel().getEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(item))
                .mapToInt(e -> ((ItemEntity) e).getItem().getCount()).sum();
    }

    private static void fillInventory(ServerPlayer player, int slots) {
        // Fills the first given number of slots with full stacks of dirt; a count of 0 changes
        // nothing.
        for (int i = 0; i < slots; i++) player.getInventory().setItem(i, TestWorld.stack("minecraft:dirt", 64));
    }

    @Test
    void homePagesMailAndBackOnEveryPage() {
        ServerPlayer player = Host.join(server, "Nav", 0);
        Minecraft client = open(player);
        // The home screen has two pages.
        assertTrue(texts(client).contains("MENU 1 / 2"));
        click(client, "[ PAGE 2 > ]");
        assertTrue(texts(client).contains("MENU 2 / 2"));
        assertEquals(ComputerMenu.PAGE_HOME_2, serverMenu(player).page());
        // Leaving a category opened from page 2 returns to page 2, not to page 1.
        click(client, "[ MASONRY ]", "[ ESC/BACK ]");
        assertEquals(ComputerMenu.PAGE_HOME_2, serverMenu(player).page());
        click(client, "[ < PAGE 1 ]");
        assertEquals(ComputerMenu.PAGE_HOME, serverMenu(player).page());

        // Every page-1 key opens a page other than home, and ESC/BACK returns both the server and
        // client menus to home.
        for (String key : List.of("[ FARMING ]", "[ CARPENTRY ]", "[ VOID ]", "[ SHOP ]", "[ COIN ]", "[ DAILY ]", "[ RE ]", "[ ACCT ]")) {
            click(client, key);
            assertTrue(serverMenu(player).page() != ComputerMenu.PAGE_HOME, key);
            click(client, "[ ESC/BACK ]");
            assertEquals(ComputerMenu.PAGE_HOME, serverMenu(player).page(), key);
            assertEquals(ComputerMenu.PAGE_HOME, menu(client).page(), key);
        }
        // Back from a category's values page returns to that category, not to home.
        click(client, "[ MINING ]", "[ VALUES ]", "[ ESC/BACK ]");
        assertEquals(ComputerMenu.PAGE_MINING, serverMenu(player).page());
        // Back from the combo engine returns to the Void upgrades page.
        click(client, "[ ESC/BACK ]", "[ VOID ]", "[ COMBO ENGINE ]", "[ ESC/BACK ]");
        assertEquals(ComputerMenu.PAGE_UPGRADES, serverMenu(player).page());
        click(client, "[ ESC/BACK ]");
        // The mail key opens the social page, where money can be sent.
        clickMail(client);
        assertEquals(ComputerMenu.PAGE_SOCIAL, serverMenu(player).page());
        assertTrue(texts(client).contains("[ SEND DIGITAL MONEY ]"));
        click(client, "[ ESC/BACK ]");
        assertEquals(ComputerMenu.PAGE_HOME, serverMenu(player).page());

        // Key code 256 is Escape; it closes the screen, clears the server's open menu and plays
        // the terminal power sound last.
        client.screen.keyPressed(256, 0, 0);
        assertNull(client.screen);
        assertNull(player.containerMenu);
        assertEquals(ModSounds.TERMINAL_POWER.get(), player.sounds.get(player.sounds.size() - 1).sound());
    }

    @Test
    void buyTheVoidThenAnotherDroppedWhenFull() {
        ServerPlayer player = Host.join(server, "Buyer", 0);
        Minecraft client = open(player);
        click(client, "[ VOID ]", "[ BUY THE VOID ]");
        // The Void costs exactly the starting $25.00, leaving nothing.
        assertEquals(0L, account(player).balance());
        assertTrue(account(player).voidPurchased());
        assertEquals(1, count(player, ModItems.VOID.get()));
        assertEquals("✔ Void unlocked. Feed sellable items into it to start earning.", TestWorld.last(player.actionBar));

        click(client, "[ BUY ANOTHER VOID ]");
        // With $0.00 the key is drawn disabled, so the click buys nothing.
        assertEquals(1, count(player, ModItems.VOID.get()), "the key is off without $25.00");
        account(player).addBalance(2_500L);
        // All 36 slots full, so a second Void cannot enter the inventory.
        fillInventory(player, 36);
        Host.tick(server, 1);
        click(client, "[ BUY ANOTHER VOID ]");
        // The second Void also costs 2_500 cents, and it lands on the ground.
        assertEquals(0L, account(player).balance());
        assertEquals(1, dropped(player, ModItems.VOID.get()));
        assertEquals("✔ Purchased another Void.", TestWorld.last(player.actionBar));
    }

    @Test
    void noShopOfferSellsBackToTheVoidForMoreThanItCosts() {
        for (ShopCatalog.Entry entry : ShopCatalog.all()) {
            ItemStack pack = ShopCatalog.createStack(entry);
            EconomyCatalog.SaleInfo sale = EconomyCatalog.info(pack);
            // An offer whose stack cannot be sold to the Void is skipped; every other one must
            // return no more than its price: unit value times stack count is at most the cost.
            if (sale != null) assertTrue(sale.centsEach() * pack.getCount() <= entry.costCents(), entry.id());
        }
    }

    @Test
    void marketAndSellLevelsOfACategory() {
        ServerPlayer player = Host.join(server, "Levels", 0);
        // $1,000 is 100_000 cents, enough for the market and sell levels below.
        Minecraft client = rich(player, 1_000);
        click(client, "[ FARMING ]", "[ MKT 2 ] $250.00");
        assertEquals(2, account(player).marketLevel(SaleCategory.FARMING));
        assertEquals("✔ Farming Market is now LVL 2.", TestWorld.last(player.actionBar));
        click(client, "[ SELL 1 ] $150.00");
        assertEquals(1, account(player).sellLevel(SaleCategory.FARMING));
        // 100_000 minus 25_000 for MKT 2 minus 15_000 for SELL 1 leaves 60_000.
        assertEquals(60_000L, account(player).balance());
        assertTrue(texts(client).contains("MKT_LVL=2  ::  SELL_LVL=1  ::  VALUE_BONUS=+10%"));
        // In Mining the sell key is still locked, so clicking it leaves the sell level at 0.
        click(client, "[ ESC/BACK ]", "[ MINING ]", "[ SELL LOCK ]");
        assertEquals(0, account(player).sellLevel(SaleCategory.MINING));
    }

    @Test
    void shopRowsPageAndFilterBySearchOnBothSides() {
        ServerPlayer player = Host.join(server, "Shopper", 0);
        Minecraft client = rich(player, 1_000);
        click(client, "[ FARMING ]");
        List<String> first = texts(client);
        click(client, "[ NEXT > ]");
        // The server menu moved to sub-page 1, shown as page 2 on screen.
        assertEquals(1, serverMenu(player).subPage());
        assertTrue(texts(client).contains("PAGE 2 / " + (menu(client).maxCatalogSubPage(SaleCategory.FARMING) + 1)));
        click(client, "[ < PREV ]");
        // Going back draws the first page exactly as before.
        assertEquals(first, texts(client));

        // Typing capitalised "Spruce" must give what the catalog search for "spruce" returns, on a
        // single page.
        typeInto(client, FIND_X, FIND_Y, "Spruce");
        List<ShopCatalog.Entry> spruce = ShopCatalog.search(SaleCategory.FARMING, "spruce");
        assertTrue(texts(client).contains(spruce.get(0).name()));
        assertTrue(texts(client).contains("PAGE 1 / 1"));
        assertEquals("Spruce Logs x8", spruce.get(0).name());
        fillInventory(player, 35);
        // Slot 35 holds 60 spruce logs and every other slot is full, so 8 more logs bring it to 64
        // and drop the remaining 4.
        player.getInventory().setItem(35, TestWorld.stack("minecraft:spruce_log", 60));
        // Clicks the buy key of the first result row.
        Host.click(client, 320, 110);
        assertEquals(64, player.getInventory().getItem(35).getCount());
        assertEquals(4, dropped(player, player.getInventory().getItem(35).getItem()), "the logs that did not fit are dropped");
        assertEquals("✔ Purchased Spruce Logs x8 for $34.00.", TestWorld.last(player.actionBar));
        // Six backspaces clear "Spruce", so the unfiltered first page, whose line after VALUES is
        // compared, comes back.
        Host.type(client, "\b\b\b\b\b\b");
        assertTrue(texts(client).contains(first.get(first.indexOf("[ VALUES ]") + 1)));
    }

    @Test
    void buyIsRefusedWithoutVoidLevelTierOrFundsAndChargesTheDailyDiscount() {
        ServerPlayer player = Host.join(server, "Refused", 0);
        Minecraft client = open(player);
        click(client, "[ FARMING ]");
        assertTrue(texts(client).contains("[ LOCKED ]"));
        // The locked key does nothing, so the balance stays at the starting 2_500 cents.
        Host.click(client, 320, 110);
        assertEquals(2_500L, account(player).balance(), "a locked key does nothing");
        // A client that still shows the key unlocked sends the click anyway; the server refuses it.
        client.gameMode.handleInventoryButtonClick(menu(client).containerId, ComputerMenu.BUTTON_BUY_START);
        assertEquals("✖ Buy the Void first from Void Upgrades. It is what lets you earn digital money.", TestWorld.last(player.actionBar));

        account(player).markVoidPurchased();
        // With the Void bought, the next refusal is the Farming market level that carrots need.
        typeInto(client, FIND_X, FIND_Y, "carrots");
        client.gameMode.handleInventoryButtonClick(menu(client).containerId, ComputerMenu.BUTTON_BUY_START);
        assertEquals("✖ Requires Farming LVL 2.", TestWorld.last(player.actionBar));
        // 2_500 plus 50_000 is 52_500; Mining MKT 1 then takes 50_000, leaving 2_500.
        account(player).addBalance(50_000L);
        Host.tick(server, 1);
        click(client, "[ ESC/BACK ]", "[ MINING ]", "[ MKT 1 ] $500.00");
        // Raw iron also needs Shop Tier 2, which is refused first; once the tier is set, only the
        // funds are short.
        typeInto(client, FIND_X, FIND_Y, "raw iron");
        client.gameMode.handleInventoryButtonClick(menu(client).containerId, ComputerMenu.BUTTON_BUY_START);
        assertEquals("✖ Requires Shop Tier 2.", TestWorld.last(player.actionBar));
        account(player).setShopTier(2);
        client.gameMode.handleInventoryButtonClick(menu(client).containerId, ComputerMenu.BUTTON_BUY_START);
        assertEquals("✖ Not enough digital currency.", TestWorld.last(player.actionBar));

        // Daily discount slot 0 must exist and cost less than its catalog price.
        ShopCatalog.Entry discounted = menu(client).dailyDiscountEntry(0);
        assertNotNull(discounted);
        long price = menu(client).dailyDiscountCost(0);
        assertTrue(price < discounted.costCents());
        VoidedAccount account = account(player);
        account.setMarketLevel(discounted.category(), 5);
        account.setShopTier(5);
        // Level and tier are raised so nothing but price matters, and the balance is set to the
        // full catalog price, so what remains after the buy equals the discount.
        account.setBalance(discounted.costCents());
        Host.tick(server, 1);
        click(client, "[ ESC/BACK ]");
        // These four categories are reached from home page 2.
        if (List.of(SaleCategory.MASONRY, SaleCategory.POTIONS, SaleCategory.COLORS, SaleCategory.TREASURES).contains(discounted.category()))
            click(client, "[ PAGE 2 > ]");
        click(client, "[ " + categoryKey(discounted.category()) + " ]");
        typeInto(client, FIND_X, FIND_Y, discounted.itemId());
        // The discounted entry must be among the first five rows of its search result to be
        // clickable.
        int row = ShopCatalog.search(discounted.category(), discounted.itemId()).indexOf(discounted);
        assertTrue(row >= 0 && row < 5);
        boolean tools = discounted.category() == SaleCategory.TOOLS_ARMOR;
        // Tools & Armor rows start at y 117 and are 24 apart; others start at 110 and are 26
        // apart, so row 2 is at 165 or 162.
        Host.click(client, 320, tools ? 117 + row * 24 : 110 + row * 26);
        assertEquals(discounted.costCents() - price, account.balance());
    }

    private static String categoryKey(SaleCategory category) {
        // Two categories are labelled differently from their enum names; the rest use the name as
        // is.
        return switch (category) {
            case MOB_DROPS -> "MOB DROPS";
            case TOOLS_ARMOR -> "TOOLS & ARMOR";
            default -> category.name();
        };
    }

    @Test
    void valuesPageHasItsOwnPagingAndSearch() {
        ServerPlayer player = Host.join(server, "Values", 0);
        Minecraft client = open(player);
        click(client, "[ FARMING ]", "[ VALUES ]");
        assertEquals(ComputerMenu.PAGE_PRICES_FARMING, serverMenu(player).page());
        // The values page counts its own pages, apart from the shop rows.
        int pages = menu(client).maxPricesSubPage(SaleCategory.FARMING) + 1;
        assertTrue(texts(client).contains("PAGE 1 / " + pages));
        click(client, "[ NEXT > ]");
        assertTrue(texts(client).contains("PAGE 2 / " + pages));
        // A search resets the values page to sub-page 0 and leaves one row, priced per item.
        typeInto(client, FIND_X, FIND_Y, "spruce_log");
        List<String> rows = texts(client).stream().filter(t -> t.endsWith(" / item")).toList();
        assertEquals(List.of("$0.40 / item"), rows);
        assertEquals(0, serverMenu(player).subPage());
    }

    @Test
    void voidUpgradesAndComboEngine() {
        ServerPlayer player = Host.join(server, "Upgrader", 0);
        // $10,000 is 1_000_000 cents.
        Minecraft client = rich(player, 10_000);
        click(client, "[ VOID ]", "[ VOID EFFICIENCY ]", "[ LUCKY ECHO ]", "[ BULK COMPRESSION ]", "[ DAILY RANGE ]");
        VoidedAccount account = account(player);
        assertEquals(List.of(1, 1, 1, 1), List.of(account.voidEfficiency(), account.luckyEcho(), account.bulkCompression(), account.dailySalesLevel()));
        // The four upgrades cost $100.00, $750.00, $500.00 and $3,000.00 in click order, leaving
        // 565_000 cents.
        assertEquals(1_000_000L - 10_000L - 75_000L - 50_000L - 300_000L, account.balance());
        assertEquals("✔ Void upgrade purchased.", TestWorld.last(player.actionBar));
        click(client, "[ COMBO ENGINE ]");
        assertTrue(texts(client).contains("STATUS :: LOCKED"));
        // The combo engine's first level costs $2,500.00 and switches the status line to ONLINE.
        click(client, "[ $2,500.00 ]");
        assertEquals(1, account.comboLevel());
        assertTrue(texts(client).contains("STATUS :: ONLINE  /  ENGINE_LVL=1"));
    }

    @Test
    void shopTierNeedsTheSpendingGateAndTheFee() {
        ServerPlayer player = Host.join(server, "Tiered", 0);
        // $5,000 is 500_000 cents.
        Minecraft client = rich(player, 5_000);
        click(client, "[ SHOP ]");
        assertTrue(texts(client).contains("SPEND_GATE $0.00 / $2,500.00"));
        click(client, "[ UNLOCK TIER 2 ]");
        assertEquals(1, account(player).shopTier(), "the key is off below the gate");
        // The server still refuses when the disabled key's button id is sent directly.
        client.gameMode.handleInventoryButtonClick(menu(client).containerId, ComputerMenu.BUTTON_UNLOCK_TIER);
        assertEquals("✖ Spend $2,500.00 total before Tier 2.", TestWorld.last(player.actionBar));
        // Spending 250_000 cents meets the $2,500.00 gate; the remaining 150_000 after unlocking
        // reflects both that spend and the tier fee.
        account(player).spend(250_000L);
        Host.tick(server, 1);
        click(client, "[ UNLOCK TIER 2 ]");
        assertEquals(2, account(player).shopTier());
        assertEquals(150_000L, account(player).balance());
        assertEquals("✔ Shop Tier 2 unlocked!", TestWorld.last(player.actionBar));
    }

    @Test
    void coinBankGivesStacksOfAtMost64AndDropsWhatDoesNotFit() {
        ServerPlayer player = Host.join(server, "Banker", 0);
        // $3,000 is 300_000 cents; each coin costs 100 cents.
        Minecraft client = rich(player, 3_000);
        Item coin = ModItems.COIN.get();
        click(client, "[ COIN ]", "[ $1.00 ]", "[ $256.00 ]");
        // 1 plus 256 coins are 257, stacked at most 64 to a slot, so slots 0 to 3 hold 64 each and
        // one more slot holds 1.
        assertEquals(257, count(player, coin));
        assertEquals(64, player.getInventory().getItem(0).getCount());
        assertEquals("✔ Withdrew 256 Voided Coins.", TestWorld.last(player.actionBar));
        fillInventory(player, 0);
        // Slots 5 to 35 become dirt; only the coin slots still have room.
        for (int i = 5; i < 36; i++) player.getInventory().setItem(i, TestWorld.stack("minecraft:dirt", 64));
        click(client, "[ $64.00 ]");
        // Of 64 more coins, 63 top up the slot holding 1 and one is dropped.
        assertEquals(257 + 63, count(player, coin));
        assertEquals(1, dropped(player, coin), "the coin that did not fit is dropped");
        click(client, "[ $2,304.00 ]");
        // None of the 2,304 coins fit, so all are dropped, beside the one dropped before.
        assertEquals(2_304, dropped(player, coin) - 1);
        // 300_000 minus 100, 25_600, 6_400 and 230_400 leaves 37_500 cents.
        assertEquals(300_000L - 100L - 25_600L - 6_400L - 230_400L, account(player).balance());
    }

    @Test
    void statsAndTheSameDailySalesForEveryPlayer() {
        ServerPlayer first = Host.join(server, "DayOne", 0);
        ServerPlayer second = Host.join(server, "DayTwo", 0);
        Minecraft a = rich(first, 123);
        Minecraft b = open(second);
        click(a, "[ ACCT ]");
        // The account page lists balance, items voided and each category's market and sell levels.
        assertTrue(texts(a).containsAll(List.of("DIGITAL_BAL", "$123.00", "ITEMS_VOIDED", "FARMING  M1 / S0")));
        click(a, "[ ESC/BACK ]", "[ DAILY ]");
        click(b, "[ DAILY ]");
        // Both players see the same five daily sales, bonuses and discounts.
        for (int i = 0; i < 5; i++) {
            assertNotNull(menu(a).dailyEntry(i));
            assertNotNull(menu(a).dailyDiscountEntry(i));
            assertEquals(menu(a).dailyEntry(i), menu(b).dailyEntry(i));
            assertEquals(menu(a).dailyBonusBasisPoints(i), menu(b).dailyBonusBasisPoints(i));
            assertEquals(menu(a).dailyDiscountEntry(i), menu(b).dailyDiscountEntry(i));
        }
        // The signed lines on the daily page must also match between the two players.
        assertEquals(texts(a).stream().filter(t -> t.startsWith("+") || t.startsWith("-")).collect(Collectors.toList()),
                texts(b).stream().filter(t -> t.startsWith("+") || t.startsWith("-")).collect(Collectors.toList()));
    }

    @Test
    void rebirthForPointsThenBuyAndTogglePermanentUpgrades() {
        ServerPlayer player = Host.join(server, "Reborn", 0);
        // $2,500,000 is enough for a rebirth that yields 2 points.
        Minecraft client = rich(player, 2_500_000);
        // Coins in the inventory should be taken by the rebirth.
        player.getInventory().setItem(3, new ItemStack(ModItems.COIN.get(), 20));
        click(client, "[ RE ]");
        // Buying a permanent upgrade before any rebirth is refused.
        client.gameMode.handleInventoryButtonClick(menu(client).containerId, ComputerMenu.BUTTON_REBIRTH_BUY_START);
        assertEquals("✖ You need a Rebirth Point.", TestWorld.last(player.actionBar));
        click(client, "[ REBIRTH FOR 2 PT ]");
        VoidedAccount account = account(player);
        // The rebirth resets the balance to 0, takes all coins and gives back one Void.
        assertEquals(2, account.rebirthPoints());
        assertEquals(0L, account.balance());
        assertEquals(0, count(player, ModItems.COIN.get()));
        assertEquals(1, count(player, ModItems.VOID.get()));
        assertEquals("✔ Rebirth complete. You gained 2 Rebirth Points.", TestWorld.last(player.actionBar));

        // Buys the first upgrade row, Extra Health: 20 plus 8 is 28.
        Host.click(client, 285, 110);
        assertEquals(1, account.rebirthUpgradeLevel(RebirthUpgrade.HEALTH));
        assertEquals(28F, player.getMaxHealth());
        // The toggle key on the same row switches health off at once, back to 20.
        Host.click(client, 355, 110);
        assertFalse(account.rebirthUpgradeEnabled(RebirthUpgrade.HEALTH));
        assertEquals(20F, player.getMaxHealth());
        assertEquals("✔ Extra Health toggled OFF.", TestWorld.last(player.actionBar));
        // The second row buys speed and spends the last of the 2 points.
        Host.click(client, 285, 131);
        assertNotNull(player.getEffect(MobEffects.MOVEMENT_SPEED));
        assertEquals(0, account.rebirthPoints());
    }

    @Test
    void socialTeamsInvitesJoinsLeavesAndTransfers() {
        ServerPlayer owner = Host.join(server, "Ada", 0);
        ServerPlayer member = Host.join(server, "Bo", 0);
        ServerPlayer named = Host.join(server, "Cy", 0);
        Minecraft ada = open(owner);
        Minecraft bo = open(member);
        Minecraft cy = open(named);
        // All three players switch to the social page.
        for (Minecraft client : List.of(ada, bo, cy)) clickMail(client);

        // Joining before any invite is refused.
        click(bo, "[ JOIN ]");
        assertEquals("✖ You do not have a matching pending team invite.", TestWorld.last(member.actionBar));
        click(ada, "[ CREATE ]");
        assertEquals("✔ Team created. Your account is now the shared team account.", TestWorld.last(owner.actionBar));
        // Pressing INVITE with an empty player box only prompts for a name.
        click(ada, "[ INVITE ]");
        assertEquals("Enter the player you want to invite.", TestWorld.last(ada.player.actionBar));
        typeInto(ada, PLAYER_X, BOX_Y, "zed");
        click(ada, "[ INVITE ]");
        assertEquals("✖ That player is not online.", TestWorld.last(owner.actionBar));
        // Three backspaces erase "zed" before "Bo" is typed.
        typeInto(ada, PLAYER_X, BOX_Y, "\b\b\bBo");
        click(ada, "[ INVITE ]");
        assertEquals("✔ Invited Bo to the team.", TestWorld.last(owner.actionBar));
        assertTrue(TestWorld.last(member.chat).startsWith("Ada invited you"));
        click(bo, "[ JOIN ]");
        assertEquals("✔ Joined Ada's team. Your personal account is preserved for when you leave.", TestWorld.last(member.actionBar));
        // Both players now resolve to the same account object.
        assertEquals(account(owner), account(member));

        // Lowercase "cy" still invites the player named Cy.
        typeInto(ada, PLAYER_X, BOX_Y, "\b\bcy");
        click(ada, "[ INVITE ]");
        // Cy types the owner's name in capitals before joining, and the join still succeeds.
        typeInto(cy, PLAYER_X, BOX_Y, "ADA");
        click(cy, "[ JOIN ]");
        assertEquals(account(owner), account(named));

        ServerPlayer sender = Host.join(server, "Dee", 0);
        Minecraft dee = open(sender);
        clickMail(dee);
        typeInto(dee, PLAYER_X, BOX_Y, "bo");
        click(dee, "[ SEND DIGITAL MONEY ]");
        // With no amount entered, the send only prompts.
        assertEquals("Enter a player and amount to transfer.", TestWorld.last(dee.player.actionBar));
        typeInto(dee, AMOUNT_X, BOX_Y, "0");
        click(dee, "[ SEND DIGITAL MONEY ]");
        assertEquals("✖ Enter an amount greater than $0.00.", TestWorld.last(sender.actionBar));
        // "30" is $30.00, more than Dee's $25.00.
        typeInto(dee, AMOUNT_X, BOX_Y, "\b30");
        click(dee, "[ SEND DIGITAL MONEY ]");
        assertEquals("✖ Not enough digital currency.", TestWorld.last(sender.actionBar));
        // "12.50" is 1_250 cents, taken from Dee and added to the team account.
        typeInto(dee, AMOUNT_X, BOX_Y, "\b\b12.50");
        click(dee, "[ SEND DIGITAL MONEY ]");
        assertEquals("✔ Sent $12.50 to Bo.", TestWorld.last(sender.actionBar));
        assertEquals(2_500L + 1_250L, account(owner).balance());
        assertEquals(1_250L, account(sender).balance());
        // Bo and Cy share one balance, so a transfer between them is refused.
        typeInto(bo, PLAYER_X, BOX_Y, "cy");
        typeInto(bo, AMOUNT_X, BOX_Y, "1");
        click(bo, "[ SEND DIGITAL MONEY ]");
        assertEquals("✖ That player already uses the same shared team balance.", TestWorld.last(member.actionBar));

        click(bo, "[ LEAVE ]");
        assertEquals("✔ Left the team. Your preserved personal balance and progression are active again.", TestWorld.last(member.actionBar));
        // When the owner leaves, the team is disbanded, the remaining member is told in chat, and
        // the accounts split again.
        click(ada, "[ LEAVE ]");
        assertEquals("✔ Team disbanded. Everyone returns to their preserved personal accounts.", TestWorld.last(owner.actionBar));
        assertTrue(TestWorld.last(named.chat).startsWith("The Create: Voided team was disbanded."));
        assertTrue(account(named) != account(owner));
    }
}
