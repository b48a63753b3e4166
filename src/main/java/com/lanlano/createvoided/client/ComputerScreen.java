/*
 * Draws a 400 by 250 terminal screen for the ComputerMenu entirely by hand, choosing one page
 * renderer from menu.page() each frame and reading balances, levels and daily entries from the
 * menu. Each painted button registers a Hotspot as it is drawn, and renderBg clears that list
 * first, so mouseClicked and the tooltip pass in render work from the latest frame's layout. A
 * left click on an enabled hotspot plays a sound, passes its id to menu.previewButton and sends
 * the same id to the server as an inventory button click. Free text (the search filter and the
 * social player and amount fields) cannot travel as one click, so it is sent as a reset id
 * followed by one encoded id per character.
 */
package com.lanlano.createvoided.client;

import com.lanlano.createvoided.economy.CurrencyBridge;
import com.lanlano.createvoided.economy.EconomyCatalog;
import com.lanlano.createvoided.economy.Money;
import com.lanlano.createvoided.economy.Progression;
import com.lanlano.createvoided.economy.RebirthUpgrade;
import com.lanlano.createvoided.economy.SaleCategory;
import com.lanlano.createvoided.menu.ComputerMenu;
import com.lanlano.createvoided.registry.ModSounds;
import com.lanlano.createvoided.shop.ShopCatalog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Every clickable control here is a painted keycap paired with a Hotspot rather than a widget;
 * only the three EditBox fields are real widgets.
 */
public final class ComputerScreen extends AbstractContainerScreen<ComputerMenu> {
    /**
     * Colours are packed ARGB ints, the form GuiGraphics.fill and drawString take. drawKeycap uses
     * the KEY_* set for the face, the hover face, the drop shadow, the disabled face and the
     * resting edge.
     */
    private static final int PANEL = 0xF214101B;
    private static final int PANEL_2 = 0xF2201827;
    private static final int BORDER = 0xFF8B45C6;
    private static final int TEXT = 0xFFE8E1EE;
    private static final int MUTED = 0xFFA99EAD;
    private static final int GOOD = 0xFF55FFAA;
    private static final int BAD = 0xFFFF6666;
    private static final int GOLD = 0xFFFFD166;
    private static final int PURPLE = 0xFFD060FF;
    private static final int KEY_FACE = 0xFF352343;
    private static final int KEY_HOVER = 0xFF50315F;
    private static final int KEY_SHADOW = 0xFF140D19;
    private static final int KEY_DISABLED = 0xFF241F27;
    private static final int KEY_EDGE = 0xFF5A4565;

    /**
     * Aliases for the five social action ids. mouseClicked treats any hotspot id in the inclusive
     * range from ACTION_TEAM_CREATE to ACTION_TRANSFER as a social action, so any other button id
     * placed inside that span would be routed to handleSocialAction too.
     */
    private static final int ACTION_TEAM_CREATE = ComputerMenu.BUTTON_SOCIAL_ACTION_CREATE;
    private static final int ACTION_TEAM_INVITE = ComputerMenu.BUTTON_SOCIAL_ACTION_INVITE;
    private static final int ACTION_TEAM_JOIN = ComputerMenu.BUTTON_SOCIAL_ACTION_JOIN;
    private static final int ACTION_TEAM_LEAVE = ComputerMenu.BUTTON_SOCIAL_ACTION_LEAVE;
    private static final int ACTION_TRANSFER = ComputerMenu.BUTTON_SOCIAL_ACTION_TRANSFER;

    /**
     * Clickable rectangle recorded while drawing. Callers pass the keycap height plus 2, so the
     * drop shadow strip also counts as part of the button. Disabled hotspots still carry a
     * tooltip, which render shows, but mouseClicked skips them.
     */
    private record Hotspot(int x, int y, int width, int height, int id, String tooltip, boolean enabled) {
        /**
         * Half-open bounds: a point on the right or bottom edge, e.g. mouseX == x + width, is
         * outside, so two keycaps that touch never both match.
         */
        boolean contains(double mouseX, double mouseY) {
            return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        }
    }

    /**
     * Rebuilt from empty on every renderBg call, in paint order. Both click handling and tooltip
     * lookup stop at the first match, so where rectangles overlap the hotspot painted earlier
     * wins.
     */
    private final List<Hotspot> hotspots = new ArrayList<>();
    /**
     * Created in init, so they are null until the screen has been initialised; every use below
     * checks for null first.
     */
    private EditBox playerBox;
    private EditBox amountBox;
    private EditBox searchBox;
    /**
     * Category the search box was last shown for. renderBg compares it with the menu's current
     * category to clear the filter when the player moves to another market.
     */
    private SaleCategory lastSearchCategory;
    /**
     * Lower-cased text most recently sent to the server; syncSearchToServer uses it to avoid
     * sending the same filter twice.
     */
    private String lastSyncedSearch = "";

    /**
     * The image size set here is what the base class uses during init to centre leftPos and topPos
     * on the window.
     */
    public ComputerScreen(ComputerMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        this.imageWidth = 400;
        this.imageHeight = 250;
        this.titleLabelX = 12;
        this.titleLabelY = 8;
        this.inventoryLabelY = 10000;
    }

    @Override
    protected void init() {
        // super.init runs first so leftPos and topPos are already computed when the edit boxes are
        // positioned against them.
        super.init();
        // The player field sits under the PLAYER label that renderSocial draws at y + 113, and the
        // amount field sits under AMOUNT at x + 205.
        this.playerBox = new EditBox(this.font, this.leftPos + 27, this.topPos + 122, 150, 18,
                Component.literal("Player"));
        this.playerBox.setMaxLength(16);
        // Only letters, digits and underscore pass. The whole candidate value is tested, so
        // pasting 'bob smith' is refused while 'bob_smith' is accepted.
        this.playerBox.setFilter(value -> value.matches("[A-Za-z0-9_]*"));
        this.playerBox.setHint(Component.literal("player username"));
        this.amountBox = new EditBox(this.font, this.leftPos + 205, this.topPos + 122, 150, 18,
                Component.literal("Amount"));
        this.amountBox.setMaxLength(20);
        // Allows digits, at most one dot and at most two digits after it: '250', '250.' and '.5'
        // pass, while '250.005' and '1.2.3' are refused as a whole.
        this.amountBox.setFilter(value -> value.matches("[0-9]*\\.?[0-9]{0,2}"));
        this.amountBox.setHint(Component.literal("amount, e.g. 250.00"));
        this.searchBox = new EditBox(this.font, this.leftPos + 263, this.topPos + 35, 122, 16,
                Component.literal("Search"));
        this.searchBox.setMaxLength(40);
        // Search accepts letters, digits, space, underscore, hyphen and colon, so a namespaced id
        // such as 'minecraft:stone' can be typed.
        this.searchBox.setFilter(value -> value.matches("[A-Za-z0-9 _\\-:]*"));
        this.searchBox.setHint(Component.literal("search..."));
        // Every text change goes through syncSearchToServer, so the server-side filter follows the
        // box as the player types.
        this.searchBox.setResponder(this::syncSearchToServer);
        // Widgets are added once here; renderBg then toggles their visibility per page instead of
        // adding and removing them.
        this.addRenderableWidget(this.playerBox);
        this.addRenderableWidget(this.amountBox);
        this.addRenderableWidget(this.searchBox);
    }

    /**
     * Left empty so the base class draws neither the title nor the inventory label; renderBg
     * paints its own header instead.
     */
    @Override
    protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
    }

    /**
     * Frame entry point for all custom drawing. The order of steps matters: hotspots are cleared
     * before anything is painted, the header and mail key are drawn on every page, edit box
     * visibility is set for the current page, and only then is one page renderer chosen, which
     * appends its own hotspots.
     */
    @Override
    protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        hotspots.clear();
        int x = leftPos;
        int y = topPos;

        g.fill(x, y, x + imageWidth, y + imageHeight, PANEL);
        outline(g, x, y, imageWidth, imageHeight, BORDER);

        // Header band over the top 31 pixels, with a one-pixel divider inset by 10 pixels on each
        // side.
        g.fill(x + 1, y + 1, x + imageWidth - 1, y + 31, 0xFF1E1427);
        g.fill(x + 10, y + 29, x + imageWidth - 10, y + 30, 0xFF613184);

        g.drawString(font, "CREATE://VOIDED", x + 13, y + 8, PURPLE, false);
        g.drawString(font, "[ VOID_TERMINAL ] :: SHOP_TIER=" + menu.shopTier(), x + 13, y + 19, MUTED, false);

        String balance = "BAL " + Money.format(menu.balance());
        // The balance is right-aligned 13 pixels from the panel edge, so where it starts depends
        // on the width of the formatted text.
        int balanceX = x + imageWidth - 13 - font.width(balance);
        g.drawString(font, balance, balanceX, y + 12, GOOD, false);

        // The mail key sits 30 pixels left of the balance text but never left of x + 230. Example:
        // a balance string 60 pixels wide gives balanceX = x + 400 - 13 - 60 = x + 327, so the key
        // is drawn at x + 297.
        int mailX = Math.max(x + 230, balanceX - 30);
        mailButton(g, mailX, y + 6, 24, 17, 0xFF77DDFF, ComputerMenu.BUTTON_SOCIAL, true,
                "Open Social: teams, invites, and digital transfers.", mouseX, mouseY);

        // The social fields show only on the social page. Hidden boxes are also unfocused, so they
        // stop holding the text cursor.
        boolean social = menu.page() == ComputerMenu.PAGE_SOCIAL;
        if (playerBox != null) {
            playerBox.setVisible(social);
            if (!social) playerBox.setFocused(false);
        }
        if (amountBox != null) {
            amountBox.setVisible(social);
            if (!social) amountBox.setFocused(false);
        }

        // The search box is visible whenever the menu reports a current category. When that
        // category changes, including to or from null, the box and lastSyncedSearch are reset so a
        // filter typed in one market does not carry over to the next.
        SaleCategory searchCategory = menu.currentCategory();
        boolean searchable = searchCategory != null;
        if (searchBox != null) {
            if (searchCategory != lastSearchCategory) {
                searchBox.setValue("");
                lastSyncedSearch = "";
                lastSearchCategory = searchCategory;
            }
            searchBox.setVisible(searchable);
            if (!searchable) searchBox.setFocused(false);
        }

        // One renderer per page id. All ten market pages share renderCategory and all ten price
        // pages share renderPrices, both of which read the category from the menu. Unknown ids
        // fall back to the home layout.
        switch (menu.page()) {
            case ComputerMenu.PAGE_HOME -> renderHome(g, mouseX, mouseY);
            case ComputerMenu.PAGE_FARMING, ComputerMenu.PAGE_MINING, ComputerMenu.PAGE_MOB_DROPS, ComputerMenu.PAGE_CREATE, ComputerMenu.PAGE_TOOLS_ARMOR,
                    ComputerMenu.PAGE_POTIONS, ComputerMenu.PAGE_COLORS, ComputerMenu.PAGE_CARPENTRY, ComputerMenu.PAGE_MASONRY, ComputerMenu.PAGE_TREASURES -> renderCategory(g, mouseX, mouseY);
            case ComputerMenu.PAGE_UPGRADES -> renderUpgrades(g, mouseX, mouseY);
            case ComputerMenu.PAGE_TIER -> renderTier(g, mouseX, mouseY);
            case ComputerMenu.PAGE_WITHDRAW -> renderWithdraw(g, mouseX, mouseY);
            case ComputerMenu.PAGE_STATS -> renderStats(g, mouseX, mouseY);
            case ComputerMenu.PAGE_COMBO -> renderCombo(g, mouseX, mouseY);
            case ComputerMenu.PAGE_DAILY -> renderDaily(g, mouseX, mouseY);
            case ComputerMenu.PAGE_REBIRTH -> renderRebirth(g, mouseX, mouseY);
            case ComputerMenu.PAGE_HOME_2 -> renderHome2(g, mouseX, mouseY);
            case ComputerMenu.PAGE_SOCIAL -> renderSocial(g, mouseX, mouseY);
            case ComputerMenu.PAGE_PRICES_FARMING, ComputerMenu.PAGE_PRICES_MINING, ComputerMenu.PAGE_PRICES_MOB_DROPS, ComputerMenu.PAGE_PRICES_CREATE,
                    ComputerMenu.PAGE_PRICES_TOOLS_ARMOR, ComputerMenu.PAGE_PRICES_POTIONS, ComputerMenu.PAGE_PRICES_COLORS, ComputerMenu.PAGE_PRICES_CARPENTRY,
                    ComputerMenu.PAGE_PRICES_MASONRY, ComputerMenu.PAGE_PRICES_TREASURES -> renderPrices(g, mouseX, mouseY);
            default -> renderHome(g, mouseX, mouseY);
        }
    }

    /**
     * First home menu: six market keys in a 3 by 2 grid on a 126 pixel horizontal pitch, then a
     * row of six account keys and the page switch.
     */
    private void renderHome(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        g.drawString(font, "+-- MARKET // CHOOSE MENU -------------------------------------+", x + 15, y + 39,
                TEXT, false);

        categoryKey(g, x + 15, y + 58, 118, 43, SaleCategory.FARMING, ComputerMenu.BUTTON_FARMING, mouseX, mouseY);
        categoryKey(g, x + 141, y + 58, 118, 43, SaleCategory.MINING, ComputerMenu.BUTTON_MINING, mouseX, mouseY);
        categoryKey(g, x + 267, y + 58, 118, 43, SaleCategory.MOB_DROPS, ComputerMenu.BUTTON_MOB_DROPS, mouseX, mouseY);
        categoryKey(g, x + 15, y + 110, 118, 43, SaleCategory.CREATE, ComputerMenu.BUTTON_CREATE, mouseX, mouseY);
        categoryKey(g, x + 141, y + 110, 118, 43, SaleCategory.TOOLS_ARMOR, ComputerMenu.BUTTON_TOOLS_ARMOR, mouseX, mouseY);
        categoryKey(g, x + 267, y + 110, 118, 43, SaleCategory.CARPENTRY, ComputerMenu.BUTTON_CARPENTRY, mouseX, mouseY);

        g.drawString(font, "// ACCOUNT & SYSTEM", x + 15, y + 166, MUTED, false);
        button(g, x + 15, y + 180, 57, 36, "[ VOID ]", "UPGRADE", PURPLE, ComputerMenu.BUTTON_UPGRADES, true, "Buy and upgrade the Void.", mouseX, mouseY);
        button(g, x + 77, y + 180, 57, 36, "[ SHOP ]", "TIER", GOLD, ComputerMenu.BUTTON_TIER, true, "Unlock higher shop tiers after you have spent enough in the terminal.", mouseX, mouseY);
        button(g, x + 139, y + 180, 57, 36, "[ COIN ]", "BANK", GOOD, ComputerMenu.BUTTON_WITHDRAW, true, "Convert digital balance into physical Voided Coins.", mouseX, mouseY);
        button(g, x + 201, y + 180, 57, 36, "[ DAILY ]", "SALES", 0xFF77DDFF, ComputerMenu.BUTTON_DAILY, true, "See today's five sell boosts and five shop discounts.", mouseX, mouseY);
        button(g, x + 263, y + 180, 57, 36, "[ RE ]", "BIRTH", 0xFFFF77AA, ComputerMenu.BUTTON_REBIRTH, true, "Prestige your economy for permanent upgrades.", mouseX, mouseY);
        button(g, x + 325, y + 180, 60, 36, "[ ACCT ]", "STATS", TEXT, ComputerMenu.BUTTON_STATS, true, "View lifetime earnings, spending and progression.", mouseX, mouseY);

        // The page switch is sent as an ordinary button click; this screen keeps no page state of
        // its own.
        button(g, x + 307, y + 228, 78, 16, "[ PAGE 2 > ]", null, TEXT, ComputerMenu.BUTTON_MENU_PAGE_2, true, "Open the second market menu.", mouseX, mouseY);
        g.drawCenteredString(font, "MENU 1 / 2", x + 200, y + 232, MUTED);
    }

    /**
     * Second home menu: the four remaining market keys in the same grid positions. BANK has no key
     * here, and the five remaining account keys are widened to fill the row.
     */
    private void renderHome2(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        g.drawString(font, "+-- MARKET // CHOOSE MENU :: PAGE 2 ---------------------------+", x + 15, y + 39,
                TEXT, false);

        categoryKey(g, x + 15, y + 58, 118, 43, SaleCategory.MASONRY, ComputerMenu.BUTTON_MASONRY, mouseX, mouseY);
        categoryKey(g, x + 141, y + 58, 118, 43, SaleCategory.POTIONS, ComputerMenu.BUTTON_POTIONS, mouseX, mouseY);
        categoryKey(g, x + 267, y + 58, 118, 43, SaleCategory.COLORS, ComputerMenu.BUTTON_COLORS, mouseX, mouseY);
        categoryKey(g, x + 15, y + 110, 118, 43, SaleCategory.TREASURES, ComputerMenu.BUTTON_TREASURES, mouseX, mouseY);

        g.drawString(font, "// ACCOUNT & SYSTEM", x + 15, y + 166, MUTED, false);
        button(g, x + 15, y + 180, 72, 36, "[ VOID ]", "UPGRADE", PURPLE, ComputerMenu.BUTTON_UPGRADES, true, "Buy and upgrade the Void.", mouseX, mouseY);
        button(g, x + 93, y + 180, 72, 36, "[ DAILY ]", "SALES", 0xFF77DDFF, ComputerMenu.BUTTON_DAILY, true, "See today's five sell boosts and five shop discounts.", mouseX, mouseY);
        button(g, x + 171, y + 180, 72, 36, "[ RE ]", "BIRTH", 0xFFFF77AA, ComputerMenu.BUTTON_REBIRTH, true, "Prestige your economy for permanent upgrades.", mouseX, mouseY);
        button(g, x + 249, y + 180, 64, 36, "[ SHOP ]", "TIER", GOLD, ComputerMenu.BUTTON_TIER, true, "Open shop tier progression.", mouseX, mouseY);
        button(g, x + 319, y + 180, 66, 36, "[ ACCT ]", "STATS", TEXT, ComputerMenu.BUTTON_STATS, true, "View progression statistics.", mouseX, mouseY);

        button(g, x + 15, y + 228, 78, 16, "[ < PAGE 1 ]", null, TEXT, ComputerMenu.BUTTON_MENU_PAGE_1, true, "Return to the first market menu.", mouseX, mouseY);
        g.drawCenteredString(font, "MENU 2 / 2", x + 200, y + 232, MUTED);
    }

    /**
     * Market key showing the market and sell levels, with the level line dimmed at market level 0.
     * The key is always enabled, so even a locked market can be opened, and its tooltip points to
     * buying Market LVL 1.
     */
    private void categoryKey(GuiGraphics g, int x, int y, int w, int h, SaleCategory c, int id, int mouseX, int mouseY) {
        int level = menu.marketLevel(c);
        int sell = menu.sellLevel(c);
        // opaque forces full alpha on the category colour, so a colour stored as plain RGB still
        // draws visibly.
        int color = opaque(c.color);
        boolean hovered = inside(mouseX, mouseY, x, y, w, h);
        drawKeycap(g, x, y, w, h, color, true, hovered);
        // The text drops one pixel while hovered to follow the keycap face, which drawKeycap also
        // lowers by one.
        g.drawCenteredString(font, "[ " + shortName(c) + " ]", x + w / 2, y + 8 + (hovered ? 1 : 0), color);
        g.drawCenteredString(font, "MKT:" + level + "  SELL:" + sell, x + w / 2, y + 23 + (hovered ? 1 : 0),
                level == 0 ? 0xFF817783 : TEXT);
        hotspots.add(new Hotspot(x, y, w, h + 2, id,
                level == 0 ? "Locked market. Open it to purchase Market LVL 1."
                        : "Open the " + c.display + " market.", true));
    }

    /**
     * This switch expression has no default, so it must name every SaleCategory constant to
     * compile; adding a category needs a label here.
     */
    private static String shortName(SaleCategory c) {
        return switch (c) {
            case FARMING -> "FARMING";
            case MINING -> "MINING";
            case MOB_DROPS -> "MOB DROPS";
            case CREATE -> "CREATE";
            case TOOLS_ARMOR -> "TOOLS & ARMOR";
            case POTIONS -> "POTIONS";
            case COLORS -> "COLORS";
            case TREASURES -> "TREASURES";
            case CARPENTRY -> "CARPENTRY";
            case MASONRY -> "MASONRY";
        };
    }

    /**
     * Market page: header, level readouts, three upgrade keys, then five shop rows filtered by the
     * search text and paged by menu.subPage().
     */
    private void renderCategory(GuiGraphics g, int mouseX, int mouseY) {
        SaleCategory c = menu.currentCategory();
        // Nothing is drawn, not even navigation, if the menu has no category.
        if (c == null) return;
        int x = leftPos;
        int y = topPos;
        int color = opaque(c.color);
        int market = menu.marketLevel(c);
        int sell = menu.sellLevel(c);

        g.drawString(font, "+-- " + shortName(c) + "://MARKET", x + 15, y + 39, color, false);
        g.drawString(font, "FIND>", x + 225, y + 40, MUTED, false);
        // The value bonus shown is the sell level times 10; for example, SELL_LVL=3 prints +30%.
        g.drawString(font, "MKT_LVL=" + market + "  ::  SELL_LVL=" + sell
                + "  ::  VALUE_BONUS=+" + sell * 10 + "%", x + 15, y + 52, MUTED, false);
        // The generator status line appears only for Farming or Mob Drops, and only when both
        // market level and shop tier are 5 or more.
        if (market >= 5 && menu.shopTier() >= 5 && c == SaleCategory.FARMING) {
            String auto = "BONE_MEAL://T5 ONLINE";
            g.drawString(font, auto, x + 385 - font.width(auto), y + 52, GOOD, false);
        } else if (market >= 5 && menu.shopTier() >= 5 && c == SaleCategory.MOB_DROPS) {
            String auto = "SPAWNER://TIER 5 ONLINE";
            g.drawString(font, auto, x + 385 - font.width(auto), y + 52, GOOD, false);
        }

        // Tools & Armor has an extra info line at y + 62. Its controls therefore move down 9
        // pixels, and renderShopRow uses a tighter row pitch to keep five rows above the
        // navigation bar.
        boolean tools = c == SaleCategory.TOOLS_ARMOR;
        if (tools) {
            g.drawString(font, "SET:// full armor/tool set in 30s = +2.5%", x + 15, y + 62,
                    GOOD, false);
        }

        int controlsY = tools ? y + 74 : y + 65;
        int nextMarket = market + 1;
        // nextMarket <= 5 is checked before the cost lookup, so Progression.marketLevelCost is
        // never asked for level 6 here; in that same case the label switches to MAX.
        boolean canMarket = menu.voidPurchased() && nextMarket <= 5
                && menu.canAfford(Progression.marketLevelCost(c, nextMarket));
        String marketText = market >= 5 ? "[ MKT MAX ]"
                : "[ MKT " + nextMarket + " ] " + Money.format(Progression.marketLevelCost(c, nextMarket));
        String marketTip = market >= 5
                ? "This market is already at its highest level."
                : !menu.voidPurchased()
                ? "Buy the Void first so you have a way to earn more money."
                : "Unlocks more things to buy and sell in this section.";
        button(g, x + 15, controlsY, 143, 23, marketText, null, color, ComputerMenu.BUTTON_MARKET_LEVEL,
                market < 5 && canMarket, marketTip, mouseX, mouseY);

        int nextSell = sell + 1;
        // A sell level can be bought only once the market is open (level above 0) and while below
        // 20. sellPossible short-circuits, so sellLevelCost is not asked for level 21 by the
        // enable check.
        boolean sellPossible = market > 0 && nextSell <= 20;
        boolean canSellLevel = menu.voidPurchased() && sellPossible
                && menu.canAfford(Progression.sellLevelCost(c, nextSell));
        // Label precedence puts MAX before LOCK, so sell level 20 always reads MAX.
        String sellText = sell >= 20 ? "[ SELL MAX ]"
                : market == 0 ? "[ SELL LOCK ]"
                : "[ SELL " + nextSell + " ] " + Money.format(Progression.sellLevelCost(c, nextSell));
        String sellTip = !menu.voidPurchased()
                ? "Buy the Void first so you have a way to earn more money."
                : "Each Sell LVL makes items in this section worth 10% more.";
        button(g, x + 164, controlsY, 143, 23, sellText, null, color, ComputerMenu.BUTTON_SELL_LEVEL,
                canSellLevel, sellTip, mouseX, mouseY);
        button(g, x + 313, controlsY, 72, 23, "[ VALUES ]", null, color, ComputerMenu.BUTTON_PRICES,
                true, "View every sellable item and its base value.", mouseX, mouseY);

        // Filtering uses the raw box text here, while the server receives the lower-cased form
        // from syncSearchToServer. Example: subPage 2 starts at entry 10 and shows at most entries
        // 10 to 14; a short last page stops at entries.size().
        List<ShopCatalog.Entry> entries = ShopCatalog.search(c, searchText());
        int start = menu.subPage() * 5;
        for (int row = 0; row < 5; row++) {
            int idx = start + row;
            if (idx >= entries.size()) break;
            // Buy ids are BUTTON_BUY_START plus the row on screen (0 to 4), not the entry index,
            // so the id alone does not identify an entry without the current page and filter.
            renderShopRow(g, entries.get(idx), row, ComputerMenu.BUTTON_BUY_START + row, mouseX, mouseY);
        }

        // Five entries per page; false selects the tooltip for leaving the shop view.
        navigation(g, entries.size(), 5, mouseX, mouseY, false);
    }

    /**
     * One shop row: icon, name, requirement line, price and buy key. The buy key is enabled only
     * when the Void is owned, market level and shop tier both meet the entry's needs, and the
     * discounted cost is affordable.
     */
    private void renderShopRow(GuiGraphics g, ShopCatalog.Entry e, int row, int buttonId, int mouseX, int mouseY) {
        boolean compactTools = e.category() == SaleCategory.TOOLS_ARMOR;
        int x = leftPos + 15;
        // Rows start at y + 94 on a 26 pixel pitch, or at y + 101 on a 24 pixel pitch for Tools &
        // Armor. The fifth row then ends at y + 221 or y + 220, just above the navigation bar at y
        // + 228.
        int y = topPos + (compactTools ? 101 : 94) + row * (compactTools ? 24 : 26);
        int w = 370;
        int color = opaque(e.category().color);
        boolean hasVoidAccess = menu.voidPurchased();
        boolean levelsUnlocked = menu.marketLevel(e.category()) >= e.level()
                && menu.shopTier() >= e.tier();
        boolean unlocked = hasVoidAccess && levelsUnlocked;
        // Cost and discount come from the menu, so the shown price includes the day's discount.
        // discountBps is in hundredths of a percent; for example, 1250 prints SALE -12.50%.
        long cost = menu.discountedCost(e);
        int discountBps = menu.discountBasisPoints(e);
        boolean afford = menu.canAfford(cost);

        g.fill(x, y, x + w, y + 23, row % 2 == 0 ? 0xFF211A26 : 0xFF1B171F);
        g.fill(x, y, x + 2, y + 23, unlocked ? color : 0xFF5B515F);
        ItemStack displayStack = ShopCatalog.createStack(e);
        if (!displayStack.isEmpty()) g.renderItem(displayStack, x + 5, y + 3);

        // Items in this mod's namespace whose id names a bone meal generator or mob spawner tier
        // have their name drawn in the category colour instead of plain text.
        boolean generator = e.itemId().startsWith("createvoided:")
                && (e.itemId().contains("bone_meal_generator_tier_") || e.itemId().contains("mob_spawner_tier_"));
        g.drawString(font, fitText(e.name(), 195), x + 25, y + 4,
                unlocked ? (generator ? color : TEXT) : 0xFF7A707D, false);

        String requirement = "REQ MKT:" + e.level() + " / TIER:" + e.tier()
                + (discountBps > 0 ? String.format(Locale.ROOT, "  SALE -%.2f%%", discountBps / 100.0) : "");
        g.drawString(font, fitText(requirement, 210), x + 25, y + 14, discountBps > 0 ? 0xFF77DDFF : MUTED, false);

        String price = Money.format(cost);
        // Price colour is grey while locked, green when affordable and red otherwise.
        int priceColor = !unlocked ? 0xFF777077 : (afford ? GOOD : BAD);
        g.drawString(font, price, x + 248 - font.width(price), y + 8, priceColor, false);

        String tooltip;
        // The tooltip reports the first failing check, in this order: Void owned, market level,
        // shop tier, funds. The shortfall is cost minus balance, so a cost of 500 against a
        // balance of 320 formats 180. Only a fully buyable entry shows the discount or the plain
        // description.
        if (!hasVoidAccess) tooltip = "Buy the Void first so you have a way to earn more money.";
        else if (menu.marketLevel(e.category()) < e.level())
            tooltip = "Reach " + e.category().display + " Market LVL " + e.level() + " to buy this.";
        else if (menu.shopTier() < e.tier()) tooltip = "Unlock Shop Tier " + e.tier() + " to buy this.";
        else if (!afford) tooltip = "You need " + Money.format(cost - menu.balance()) + " more to buy this.";
        else if (discountBps > 0) {
            // The discount tooltip quotes the undiscounted costCents next to the percentage.
            tooltip = String.format(Locale.ROOT, "Daily Discount: -%.2f%%. Normal price %s. %s",
                    discountBps / 100.0, Money.format(e.costCents()), e.description());
        } else tooltip = e.description();
        button(g, x + 257, y + 3, 108, 17, unlocked ? (afford ? "[ BUY ]" : "[ FUNDS ]") : "[ LOCKED ]",
                null, color, buttonId, unlocked && afford, tooltip, mouseX, mouseY);
    }

    /**
     * Price table: six catalog entries per page on a 24 pixel pitch from y + 70, each showing its
     * base per-item value. A row counts as unlocked by market level alone, with no shop tier
     * check.
     */
    private void renderPrices(GuiGraphics g, int mouseX, int mouseY) {
        SaleCategory c = menu.currentCategory();
        if (c == null) return;
        int x = leftPos;
        int y = topPos;
        int color = opaque(c.color);

        g.drawString(font, "+-- " + shortName(c) + "://SELL TABLE", x + 15, y + 39, color, false);
        g.drawString(font, "FIND>", x + 225, y + 40, MUTED, false);
        g.drawString(font, "BASE VALUES :: before Void Efficiency / Sell LVL / Bulk / Lucky Echo",
                x + 15, y + 52, MUTED, false);

        List<EconomyCatalog.CatalogEntry> entries = EconomyCatalog.search(c, searchText());
        int start = menu.subPage() * 6;
        for (int row = 0; row < 6; row++) {
            int idx = start + row;
            if (idx >= entries.size()) break;
            EconomyCatalog.CatalogEntry e = entries.get(idx);
            int ry = y + 70 + row * 24;
            boolean unlocked = menu.marketLevel(c) >= e.info().requiredMarketLevel();

            g.fill(x + 15, ry, x + 385, ry + 21, row % 2 == 0 ? 0xFF211A26 : 0xFF1B171F);
            ItemStack displayStack = EconomyCatalog.displayStack(e);
            if (!displayStack.isEmpty()) {
                g.renderItem(displayStack, x + 20, ry + 2);
            }
            // When no display stack can be built, the raw item id is shown so the row still has a
            // label.
            String name = displayStack.isEmpty() ? e.itemId().toString() : displayStack.getHoverName().getString();
            g.drawString(font, fitText(name, 220), x + 42, ry + 4, unlocked ? TEXT : 0xFF7A707D, false);
            g.drawString(font, "REQ MKT:" + e.info().requiredMarketLevel(), x + 42, ry + 13, MUTED, false);
            String value = Money.format(e.info().centsEach()) + " / item";
            g.drawString(font, value, x + 375 - font.width(value), ry + 7, unlocked ? color : 0xFF777077, false);
        }

        // Six entries per page; true switches the back tooltip to returning to the market's shop.
        navigation(g, entries.size(), 6, mouseX, mouseY, true);
    }

    /**
     * Shared footer for paged lists. maxPage is the last zero-based page: 12 entries at 5 per page
     * give (12 - 1) / 5 = 2, so three pages. With 0 entries, (0 - 1) / 5 truncates to 0 in Java,
     * so an empty list still reads PAGE 1 / 1. Prev and Next keys, and their hotspots, exist only
     * when there is a page in that direction.
     */
    private void navigation(GuiGraphics g, int total, int perPage, int mouseX, int mouseY, boolean prices) {
        int x = leftPos;
        int y = topPos;
        int maxPage = Math.max(0, (total - 1) / perPage);
        button(g, x + 15, y + 228, 82, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                prices ? "Return to this market's shop." : "Return to the main terminal.", mouseX, mouseY);

        String pageText = "PAGE " + (menu.subPage() + 1) + " / " + (maxPage + 1);
        g.drawCenteredString(font, pageText, x + 200, y + 232, MUTED);

        if (menu.subPage() > 0) {
            button(g, x + 265, y + 228, 55, 16, "[ < PREV ]", null, TEXT, ComputerMenu.BUTTON_PREVIOUS, true, "Previous page.", mouseX, mouseY);
        }
        if (menu.subPage() < maxPage) {
            button(g, x + 328, y + 228, 57, 16, "[ NEXT > ]", null, TEXT, ComputerMenu.BUTTON_NEXT, true, "Next page.", mouseX, mouseY);
        }
    }

    /**
     * Void upgrade page: the Void buy key, four compact upgrade keys in a 2 by 2 grid, and a key
     * into the combo page.
     */
    private void renderUpgrades(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        g.drawString(font, "+-- VOID.OS://UPGRADE MATRIX ---------------------------------+", x + 15, y + 39,
                PURPLE, false);
        g.drawString(font, "Buy the Void here, then improve how every owned Void pays out.", x + 15, y + 52,
                MUTED, false);

        boolean ownsVoid = menu.voidPurchased();
        // Before the Void is owned, this key is the entry point, and compactUpgrade disables every
        // other upgrade. Afterwards the same button id and the same 2500 figure are used for
        // buying another Void block.
        if (!ownsVoid) {
            button(g, x + 15, y + 66, 370, 28, "[ BUY THE VOID ]", Money.format(2500L) + "  // required before other purchases", PURPLE, ComputerMenu.BUTTON_BUY_VOID, menu.canAfford(2500L),
                    "Your first money-making block. Feed sellable items into it to earn digital money.", mouseX, mouseY);
        } else {
            button(g, x + 15, y + 66, 370, 28, "[ BUY ANOTHER VOID ]", Money.format(2500L) + "  // Void access already unlocked", GOOD, ComputerMenu.BUTTON_BUY_VOID, menu.canAfford(2500L),
                    "Buy another Void block for another production line or another location.", mouseX, mouseY);
        }

        // The maximum levels passed are 30, 15, 12 and 10. Each cost passed is for the level after
        // the current one.
        compactUpgrade(g, x + 15, y + 101, 180, "VOID EFFICIENCY", menu.voidEfficiency(), 30,
                Progression.voidEfficiencyCost(menu.voidEfficiency() + 1), ComputerMenu.BUTTON_EFFICIENCY, PURPLE,
                "+10% sale value per level", mouseX, mouseY);
        compactUpgrade(g, x + 205, y + 101, 180, "LUCKY ECHO", menu.luckyEcho(), 15,
                Progression.luckyEchoCost(menu.luckyEcho() + 1), ComputerMenu.BUTTON_LUCK, 0xFFFF77CC,
                "+2% double-sale chance per level", mouseX, mouseY);
        compactUpgrade(g, x + 15, y + 142, 180, "BULK COMPRESSION", menu.bulkCompression(), 12,
                Progression.bulkCost(menu.bulkCompression() + 1), ComputerMenu.BUTTON_BULK, 0xFF77AAFF,
                "More value from large stacks", mouseX, mouseY);
        compactUpgrade(g, x + 205, y + 142, 180, "DAILY RANGE", menu.dailySalesLevel(),
                10, Progression.dailySalesCost(menu.dailySalesLevel() + 1),
                ComputerMenu.BUTTON_DAILY_UPGRADE, 0xFF77DDFF, "Raises Daily Sales boosts + Daily Discounts", mouseX, mouseY);

        // The combo key is always enabled and reads LOCKED at level 0, because the first level is
        // bought from the combo page's own upgrade row.
        String comboState = menu.comboLevel() <= 0 ? "LOCKED" : "LVL " + menu.comboLevel() + "/10";
        button(g, x + 15, y + 185, 370, 31, "[ COMBO ENGINE ]", comboState, 0xFFFF8C42,
                ComputerMenu.BUTTON_COMBO_PAGE, true, "Open the rapid-sale combo system. Keep sales flowing to build a temporary money multiplier.", mouseX, mouseY);
        button(g, x + 15, y + 228, 78, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                "Return to the main terminal.", mouseX, mouseY);
    }

    /**
     * Two-line upgrade key. It is enabled only when below max, with the Void owned and the next
     * cost affordable. The tooltip gives the first failing reason, checking maxed before the
     * missing Void.
     */
    private void compactUpgrade(GuiGraphics g, int x, int y, int w, String name, int level, int max, long nextCost,
                                int id, int color, String desc, int mouseX, int mouseY) {
        boolean maxed = level >= max;
        boolean enabled = !maxed && menu.voidPurchased() && menu.canAfford(nextCost);
        String secondary = maxed ? "MAXED" : "LVL " + level + "/" + max + "  " + Money.format(nextCost);
        String tip = maxed ? "This upgrade is maxed." : !menu.voidPurchased() ? "Buy the Void first." : desc;
        button(g, x, y, w, 34, "[ " + name + " ]", secondary, color, id, enabled, tip, mouseX, mouseY);
    }

    /**
     * Wide upgrade row used by the combo page: a panel with name, level and description on the
     * left and a price key on the right. Its enable rule matches compactUpgrade.
     */
    private void upgradeRow(GuiGraphics g, int x, int y, String name, int level, int max, String desc, long nextCost,
                            int id, int color, int mouseX, int mouseY) {
        g.fill(x, y, x + 370, y + 36, PANEL_2);
        g.fill(x, y, x + 3, y + 36, color);
        g.drawString(font, ":: " + name + "  LVL " + level + "/" + max, x + 12, y + 7, color, false);
        g.drawString(font, desc, x + 12, y + 20, MUTED, false);
        boolean maxed = level >= max;
        boolean afford = !maxed && menu.voidPurchased() && menu.canAfford(nextCost);
        String tip = maxed ? "This upgrade is maxed." : !menu.voidPurchased() ? "Buy the Void first before spending money on upgrades." : "Buy the next level.";
        button(g, x + 250, y + 8, 108, 20, maxed ? "[ MAXED ]" : "[ " + Money.format(nextCost) + " ]",
                null, color, id, afford, tip, mouseX, mouseY);
    }

    /**
     * Both derived values grow with the engine level. Max tier is 8 plus 2 per level and the bonus
     * per tier is 1.75% plus 0.25% per level, so level 1 gives tier 10 at +2.00% and level 10
     * gives tier 28 at +4.25%. At level 0 both are forced to 0.
     */
    private void renderCombo(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        int level = menu.comboLevel();
        int maxTier = level <= 0 ? 0 : 8 + level * 2;
        double bonusPerTier = level <= 0 ? 0.0 : 1.75 + level * 0.25;

        g.drawString(font, "+-- VOID.OS://COMBO ENGINE -----------------------------------+", x + 15, y + 39,
                0xFFFF8C42, false);
        g.drawString(font, level <= 0 ? "STATUS :: LOCKED" : "STATUS :: ONLINE  /  ENGINE_LVL=" + level,
                x + 15, y + 52, level <= 0 ? BAD : GOOD, false);

        g.fill(x + 15, y + 70, x + 385, y + 137, PANEL_2);
        g.drawString(font, "HOW_IT_WORKS", x + 27, y + 80, 0xFFFF8C42, false);
        g.drawString(font, "Sell 8 items before the combo window expires to gain a combo tier.",
                x + 27, y + 96, TEXT, false);
        g.drawString(font, "Every successful sale refreshes the window. Higher tiers shorten it by 0.25s.",
                x + 27, y + 108, MUTED, false);
        g.drawString(font, "Base window 6.0s  //  minimum window 1.5s  //  stacks count every item",
                x + 27, y + 120, MUTED, false);

        if (level > 0) {
            g.drawString(font, "BONUS_PER_TIER  +" + String.format(Locale.ROOT, "%.2f", bonusPerTier) + "%",
                    x + 27, y + 151, GOOD, false);
            g.drawString(font, "MAX_COMBO_TIER  " + maxTier, x + 210, y + 151, GOLD, false);
        } else {
            g.drawString(font, "Unlock LVL 1 to activate combo bonuses on every owned Void.",
                    x + 27, y + 151, MUTED, false);
        }

        // The maximum passed is 10, matching the LVL n/10 shown on the upgrades page; the cost is
        // for level + 1, so comboCost(1) while locked.
        upgradeRow(g, x + 15, y + 169, "COMBO ENGINE", level, 10,
                level <= 0 ? "Unlock rapid-sale combo multipliers" : "Higher ceiling + stronger bonus per combo tier",
                Progression.comboCost(level + 1), ComputerMenu.BUTTON_COMBO_UPGRADE, 0xFFFF8C42, mouseX, mouseY);
        button(g, x + 15, y + 228, 92, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                "Return to Void upgrades.", mouseX, mouseY);
    }

    /**
     * Daily page with two parallel five-row columns: sell boosts from dailyEntry on the left and
     * shop discounts from dailyDiscountEntry on the right. A null entry leaves its striped row
     * background empty.
     */
    private void renderDaily(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        g.drawString(font, "+-- MARKET://DAILY SALES + DISCOUNTS -------------------------+", x + 15, y + 39,
                0xFF77DDFF, false);
        g.drawString(font, "5 sell boosts + 5 shop discounts. Reset each Minecraft day.", x + 15, y + 52,
                MUTED, false);
        g.drawString(font, "SELL BOOSTS", x + 15, y + 67, GOOD, false);
        g.drawString(font, "SHOP DISCOUNTS", x + 205, y + 67, 0xFF77DDFF, false);

        for (int i = 0; i < 5; i++) {
            int ry = y + 79 + i * 24;
            EconomyCatalog.CatalogEntry sale = menu.dailyEntry(i);
            g.fill(x + 15, ry, x + 195, ry + 21, i % 2 == 0 ? 0xFF211A26 : 0xFF1B171F);
            if (sale != null) {
                ItemStack stack = EconomyCatalog.displayStack(sale);
                if (!stack.isEmpty()) g.renderItem(stack, x + 19, ry + 2);
                String name = stack.isEmpty() ? sale.itemId().getPath() : stack.getHoverName().getString();
                g.drawString(font, fitText(name, 105), x + 40, ry + 4, TEXT, false);
                // The bonus is in basis points; for example, 750 prints +7.50%.
                String bonus = String.format(Locale.ROOT, "+%.2f%%", menu.dailyBonusBasisPoints(i) / 100.0);
                g.drawString(font, bonus, x + 188 - font.width(bonus), ry + 7, GOOD, false);
            }

            ShopCatalog.Entry discount = menu.dailyDiscountEntry(i);
            g.fill(x + 205, ry, x + 385, ry + 21, i % 2 == 0 ? 0xFF211A26 : 0xFF1B171F);
            if (discount != null) {
                ItemStack stack = ShopCatalog.createStack(discount);
                if (!stack.isEmpty()) g.renderItem(stack, x + 209, ry + 2);
                g.drawString(font, fitText(discount.name(), 98), x + 230, ry + 4, TEXT, false);
                String pct = String.format(Locale.ROOT, "-%.2f%%", menu.dailyDiscountBasisPoints(i) / 100.0);
                g.drawString(font, pct, x + 378 - font.width(pct), ry + 3, 0xFF77DDFF, false);
                // The discounted price is drawn under the percentage, both right-aligned to x +
                // 378.
                String cost = Money.format(menu.dailyDiscountCost(i));
                g.drawString(font, cost, x + 378 - font.width(cost), ry + 12, MUTED, false);
            }
        }

        // The range runs from 0.5% plus 0.3% per level up to 15% plus 1% per level, so level 0
        // reads 0.5% - 15.0% and level 10 reads 3.5% - 25.0%. These figures are computed here for
        // display only.
        double min = 0.5 + menu.dailySalesLevel() * 0.3;
        double max = 15.0 + menu.dailySalesLevel();
        String range = String.format(Locale.ROOT, "DAILY RANGE LVL %d/10  //  %.1f%% - %.1f%%",
                menu.dailySalesLevel(), min, max);
        g.drawString(font, range, x + 15, y + 204, 0xFF77DDFF, false);

        button(g, x + 15, y + 228, 78, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                "Return to the main terminal.", mouseX, mouseY);
        int next = menu.dailySalesLevel() + 1;
        // The upgrade key is not drawn at all past level 10, so at the cap there is no hotspot for
        // it.
        if (next <= 10) {
            button(g, x + 250, y + 201, 135, 20,
                    "[ UPGRADE " + Money.format(Progression.dailySalesCost(next)) + " ]", null,
                    0xFF77DDFF, ComputerMenu.BUTTON_DAILY_UPGRADE,
                    menu.voidPurchased() && menu.canAfford(Progression.dailySalesCost(next)),
                    "Increase both ends of the Daily Sales bonus and Daily Discount range.", mouseX, mouseY);
        }
    }

    /**
     * Rebirth page: turns the current balance into points and spends points on permanent upgrades,
     * one row per RebirthUpgrade constant.
     */
    private void renderRebirth(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        g.drawString(font, "+-- ACCOUNT://REBIRTH ----------------------------------------+", x + 15, y + 39,
                0xFFFF77AA, false);
        int potential = menu.rebirthPotentialPoints();
        g.drawString(font, "POINTS=" + menu.rebirthPoints() + "  //  REBIRTHS=" + menu.rebirthCount()
                        + "  //  CURRENT VALUE=" + potential + " PT",
                x + 15, y + 52, MUTED, false);
        // potential is read from the menu. At 0 or below, the key is disabled and its label names
        // the threshold instead of a point count.
        String rebirthLabel = potential <= 0
                ? "[ NEED " + Money.format(100000000L) + " ]"
                : "[ REBIRTH FOR " + potential + " PT ]";
        button(g, x + 15, y + 66, 370, 26, rebirthLabel,
                "resets normal money, markets, shop tiers and Void upgrades", 0xFFFF77AA, ComputerMenu.BUTTON_REBIRTH_NOW,
                potential > 0,
                "Every full " + Money.format(100000000L)
                        + " in your current digital balance becomes one Rebirth Point.", mouseX, mouseY);

        // Rows follow enum declaration order on a 21 pixel pitch from y + 96. The buy and toggle
        // ids are their start ids plus that index, so reordering the enum changes which upgrade
        // each id refers to. With six constants, the last row ends at y + 220.
        RebirthUpgrade[] upgrades = RebirthUpgrade.values();
        for (int i = 0; i < upgrades.length; i++) {
            RebirthUpgrade u = upgrades[i];
            int ry = y + 96 + i * 21;
            int level = menu.rebirthUpgradeLevel(u);
            boolean active = menu.rebirthUpgradeEnabled(u);
            g.fill(x + 15, ry, x + 385, ry + 19, i % 2 == 0 ? 0xFF211A26 : 0xFF1B171F);
            g.drawString(font, u.display.toUpperCase(Locale.ROOT) + "  LVL " + level + "/" + u.maxLevel,
                    x + 23, ry + 4, 0xFFFF77AA, false);
            // An exhaustive switch expression with no default, so RebirthUpgrade has exactly these
            // six constants; a new one needs a line here.
            String effect = switch (u) {
                case HEALTH -> "+8 HP per level";
                case SPEED -> "Speed level per rank";
                case STRENGTH -> "Strength level per rank";
                case HASTE -> "Haste level per rank";
                case REGENERATION -> "Regeneration level per rank";
                case SALE_VALUE -> "+15% all sale value per level";
            };
            g.drawString(font, effect, x + 23, ry + 13, MUTED, false);

            // The buy key needs at least one point and a level below maxLevel; its tooltip
            // describes the purchase as spending one point.
            boolean canBuy = level < u.maxLevel && menu.rebirthPoints() > 0;
            button(g, x + 238, ry + 1, 66, 17, level >= u.maxLevel ? "[ MAX ]" : "[ BUY 1 ]",
                    null, 0xFFFF77AA, ComputerMenu.BUTTON_REBIRTH_BUY_START + i, canBuy,
                    "Spend 1 Rebirth Point on " + u.display + ".", mouseX, mouseY);
            // The toggle is clickable only after at least one level has been bought. Its label
            // colour switches between green for ON and muted for OFF.
            button(g, x + 310, ry + 1, 68, 17, level <= 0 ? "[ LOCK ]" : active ? "[ ON ]" : "[ OFF ]",
                    null, active ? GOOD : MUTED, ComputerMenu.BUTTON_REBIRTH_TOGGLE_START + i, level > 0,
                    "Toggle this permanent upgrade without refunding it.", mouseX, mouseY);
        }

        button(g, x + 15, y + 228, 78, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                "Return to the main terminal.", mouseX, mouseY);
    }

    /**
     * Social page: team status, the player and amount fields from init, four team keys and a
     * transfer key. The five action keys do not send their id directly; mouseClicked routes them
     * to handleSocialAction.
     */
    private void renderSocial(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        g.drawString(font, "+-- SOCIAL://MAILBOX + TEAM ACCOUNT ---------------------------+", x + 15, y + 39,
                0xFF77DDFF, false);

        // Status reads SOLO when no team is active, otherwise owner or member. The line turns
        // green while a team is active.
        String status = menu.teamActive() ? (menu.teamOwner() ? "TEAM OWNER" : "TEAM MEMBER") : "SOLO";
        g.drawString(font, fitText("STATUS=" + status + "  //  MEMBERS=" + menu.teamMembers()
                        + "  //  ACTIVE_BAL=" + Money.format(menu.balance()), 370),
                x + 15, y + 53, menu.teamActive() ? GOOD : MUTED, false);
        g.drawString(font, fitText("PERSONAL_SNAPSHOT=" + Money.format(menu.personalBalance())
                        + (menu.teamActive() ? "  // restored when you leave" : ""), 370),
                x + 15, y + 65, MUTED, false);

        g.fill(x + 15, y + 80, x + 385, y + 111, PANEL_2);
        g.drawString(font, fitText("TEAM:// creator account shares balance, unlocks, upgrades, Voids + rebirth.", 350),
                x + 25, y + 88, TEXT, false);
        g.drawString(font, fitText("NO_MERGE:// leaving restores your preserved personal account.", 350),
                x + 25, y + 99, MUTED, false);

        g.drawString(font, "PLAYER", x + 27, y + 113, MUTED, false);
        g.drawString(font, "AMOUNT", x + 205, y + 113, MUTED, false);

        // Create and Join are enabled only while solo, and Invite and Leave only inside a team.
        // Transfer is always enabled and is validated on click.
        boolean team = menu.teamActive();
        button(g, x + 15, y + 148, 82, 26, "[ CREATE ]", "TEAM", 0xFF77DDFF,
                ACTION_TEAM_CREATE, !team, "Create a team using your personal account as its shared account.", mouseX, mouseY);
        button(g, x + 103, y + 148, 82, 26, "[ INVITE ]", "PLAYER", GOOD,
                ACTION_TEAM_INVITE, team, "Invite the username typed above to your team.", mouseX, mouseY);
        button(g, x + 191, y + 148, 82, 26, "[ JOIN ]", "INVITE", GOLD,
                ACTION_TEAM_JOIN, !team, "Join a pending invite. Type the inviter's username or leave Player blank for your latest pending invite.", mouseX, mouseY);
        // For the team owner, the Leave key is labelled DISBAND and its tooltip says every
        // member's personal account is restored.
        button(g, x + 279, y + 148, 106, 26, "[ LEAVE ]", menu.teamOwner() ? "DISBAND" : "TEAM", BAD,
                ACTION_TEAM_LEAVE, team, menu.teamOwner()
                        ? "As creator, leaving disbands the team and restores every member's personal account."
                        : "Leave the team and restore your preserved personal account.", mouseX, mouseY);

        button(g, x + 15, y + 184, 370, 28, "[ SEND DIGITAL MONEY ]", "player + amount fields above",
                GOOD, ACTION_TRANSFER, true,
                "Transfer digital money to another online player's active account. Useful before joining a team.", mouseX, mouseY);

        button(g, x + 15, y + 228, 78, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                "Return to the main terminal.", mouseX, mouseY);
    }

    /**
     * Checks the fields locally, then streams them to the server as button clicks before sending
     * the action itself. Invite needs a player name and Transfer needs both fields; when one is
     * missing, a red action-bar message is shown and nothing is sent. Create, Join and Leave
     * accept blank fields.
     */
    private void handleSocialAction(int id) {
        if (minecraft == null || minecraft.gameMode == null) return;
        String player = playerBox == null ? "" : playerBox.getValue().trim();
        String amount = amountBox == null ? "" : amountBox.getValue().trim();

        if (id == ACTION_TEAM_INVITE && player.isBlank()) {
            if (minecraft.player != null) {
                minecraft.player.displayClientMessage(Component.literal("Enter the player you want to invite.")
                        .withColor(BAD), true);
            }
            return;
        }
        if (id == ACTION_TRANSFER && (player.isBlank() || amount.isBlank())) {
            if (minecraft.player != null) {
                minecraft.player.displayClientMessage(Component.literal("Enter a player and amount to transfer.")
                        .withColor(BAD), true);
            }
            return;
        }

        // The text fields reach the server one encoded character per button click.
        sendSocialButton(ComputerMenu.BUTTON_SOCIAL_RESET_PLAYER);
        // Both buffers are cleared before any characters go out so leftovers from an earlier
        // action cannot prefix the new text, and the action id goes last so it follows the
        // complete fields.
        sendSocialButton(ComputerMenu.BUTTON_SOCIAL_RESET_AMOUNT);
        for (int i = 0; i < player.length(); i++) {
            // Characters the encoder rejects (a negative result) are dropped rather than sent, so
            // the server can receive a shorter string than the box shows.
            int encoded = ComputerMenu.encodeSocialPlayerChar(player.charAt(i));
            if (encoded >= 0) sendSocialButton(encoded);
        }
        for (int i = 0; i < amount.length(); i++) {
            int encoded = ComputerMenu.encodeSocialAmountChar(amount.charAt(i));
            if (encoded >= 0) sendSocialButton(encoded);
        }
        sendSocialButton(id);
    }

    /**
     * Unlike ordinary clicks, these ids go only to the server; menu.previewButton is not called
     * for them.
     */
    private void sendSocialButton(int id) {
        if (minecraft == null || minecraft.gameMode == null) return;
        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, id);
    }

    /**
     * Tier page: shows the current shop tier and, below tier 5, the next tier's two gates,
     * lifetime spending and an unlock fee.
     */
    private void renderTier(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        int tier = menu.shopTier();

        g.drawString(font, "+-- SHOP.ACCESS://TIER GATE ---------------------------------+", x + 15, y + 39,
                GOLD, false);
        g.drawString(font, "Higher shop tiers give you access to more expensive items and machines.",
                x + 15, y + 52, MUTED, false);

        g.fill(x + 15, y + 74, x + 385, y + 160, PANEL_2);
        g.drawString(font, "CURRENT_TIER", x + 31, y + 88, MUTED, false);
        g.drawString(font, "[ " + tier + " ]", x + 31, y + 104, GOLD, false);

        if (tier >= 5) {
            g.drawString(font, "STATUS :: MAXIMUM SHOP TIER REACHED", x + 115, y + 116,
                    GOOD, false);
        } else {
            int next = tier + 1;
            long requirement = Progression.tierSpendRequirement(next);
            long cost = Progression.tierUnlockCost(next);
            // Both gates must pass: totalSpent at or above the requirement, and an affordable fee
            // with the Void owned. The tooltip reports the first gate that fails, checking the
            // Void first.
            boolean spentEnough = menu.totalSpent() >= requirement;
            boolean afford = menu.voidPurchased() && menu.canAfford(cost);
            g.drawString(font, "NEXT_TIER=" + next, x + 115, y + 86, TEXT, false);
            g.drawString(font, "SPEND_GATE " + Money.format(menu.totalSpent()) + " / " + Money.format(requirement),
                    x + 115, y + 102, spentEnough ? GOOD : BAD, false);
            g.drawString(font, "UNLOCK_FEE " + Money.format(cost), x + 115, y + 116,
                    afford ? GOOD : BAD, false);

            String tierTip = !menu.voidPurchased()
                    ? "Buy the Void first before unlocking more of the shop."
                    : !spentEnough
                    ? "Keep using the shop until you reach the lifetime spending requirement."
                    : !afford ? "You do not have enough money for the unlock fee yet."
                    : "Unlock the next shop tier.";
            button(g, x + 115, y + 134, 180, 20, "[ UNLOCK TIER " + next + " ]", null, GOLD,
                    ComputerMenu.BUTTON_UNLOCK_TIER, spentEnough && afford, tierTip, mouseX, mouseY);
        }

        button(g, x + 15, y + 228, 78, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                "Return to the main terminal.", mouseX, mouseY);
    }

    /**
     * Bank page: five withdraw keys for fixed unit counts, each priced by
     * CurrencyBridge.costForUnits, plus a deposit hint that depends on whether the configured
     * currency is the Voided Coin.
     */
    private void renderWithdraw(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        g.drawString(font, "+-- BANK://PHYSICAL CURRENCY OUTPUT ---------------------------+", x + 15, y + 39,
                GOOD, false);
        String currencyName = CurrencyBridge.withdrawItemName();
        g.drawString(font, fitText("1 " + currencyName + " = " + Money.format(CurrencyBridge.withdrawUnitCents())
                        + ". Deposits do not count toward shop spending.", 370),
                x + 15, y + 52, MUTED, false);

        g.fill(x + 15, y + 72, x + 385, y + 115, PANEL_2);
        g.drawString(font, "DIGITAL_BALANCE", x + 31, y + 84, MUTED, false);
        g.drawString(font, Money.format(menu.balance()), x + 31, y + 98, GOOD, false);

        withdrawButton(g, x + 15, y + 136, 68, Money.format(CurrencyBridge.costForUnits(1)), 1, ComputerMenu.BUTTON_WITHDRAW_1, mouseX, mouseY);
        withdrawButton(g, x + 90, y + 136, 68, Money.format(CurrencyBridge.costForUnits(10)), 10, ComputerMenu.BUTTON_WITHDRAW_10, mouseX, mouseY);
        withdrawButton(g, x + 165, y + 136, 68, Money.format(CurrencyBridge.costForUnits(64)), 64, ComputerMenu.BUTTON_WITHDRAW_64, mouseX, mouseY);
        withdrawButton(g, x + 240, y + 136, 68, Money.format(CurrencyBridge.costForUnits(256)), 256, ComputerMenu.BUTTON_WITHDRAW_256, mouseX, mouseY);
        withdrawButton(g, x + 315, y + 136, 70, Money.format(CurrencyBridge.costForUnits(2304)), 2304, ComputerMenu.BUTTON_WITHDRAW_2304, mouseX, mouseY);

        g.drawString(font, "SYS:// full inventory -> currency stacks drop at your feet",
                x + 15, y + 183, MUTED, false);
        g.drawString(font, CurrencyBridge.usesVoidedCoin()
                ? "SYS:// right-click Voided Coins -> instant digital deposit"
                : "SYS:// feed configured currency into a Void to deposit it",
                x + 15, y + 196, MUTED, false);

        button(g, x + 15, y + 228, 78, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                "Return to the main terminal.", mouseX, mouseY);
    }

    /**
     * The label is the batch cost, trimmed to the key width minus 12 pixels to leave room for the
     * brackets. The key is enabled only when the Void is owned and the balance is at least that
     * cost. The unit word is singular only for a count of 1.
     */
    private void withdrawButton(GuiGraphics g, int x, int y, int w, String label, int coins, int id,
                                int mouseX, int mouseY) {
        long cost = CurrencyBridge.costForUnits(coins);
        boolean afford = menu.voidPurchased() && menu.balance() >= cost;
        String tip = !menu.voidPurchased()
                ? "Buy the Void first before withdrawing your starter balance."
                : "Withdraw " + coins + " " + CurrencyBridge.withdrawItemName() + (coins == 1 ? "." : "s.");
        button(g, x, y, w, 30, "[ " + fitText(label, w - 12) + " ]", coins + (coins == 1 ? " UNIT" : " UNITS"),
                GOOD, id, afford, tip, mouseX, mouseY);
    }

    /**
     * Stats page: four stat bars on the left, a Void core summary whose percentages match the
     * upgrade descriptions (efficiency times 10, echo times 2), and market and sell levels per
     * category.
     */
    private void renderStats(GuiGraphics g, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;
        g.drawString(font, "+-- ACCOUNT://STATISTICS -------------------------------------+", x + 15, y + 39,
                TEXT, false);

        statLine(g, x + 15, y + 62, "DIGITAL_BAL", Money.format(menu.balance()), GOOD);
        statLine(g, x + 15, y + 83, "LIFETIME_EARNED", Money.format(menu.totalEarned()), GOOD);
        statLine(g, x + 15, y + 104, "LIFETIME_SPENT", Money.format(menu.totalSpent()), GOLD);
        statLine(g, x + 15, y + 125, "ITEMS_VOIDED", Long.toString(menu.totalItemsVoided()), PURPLE);

        g.fill(x + 205, y + 62, x + 385, y + 154, PANEL_2);
        g.drawString(font, "VOID.CORE", x + 217, y + 70, PURPLE, false);
        g.drawString(font, "EFFICIENCY  +" + menu.voidEfficiency() * 10 + "%", x + 217, y + 84,
                TEXT, false);
        g.drawString(font, "LUCKY_ECHO  " + menu.luckyEcho() * 2 + "%", x + 217, y + 98, TEXT, false);
        g.drawString(font, "BULK_LVL    " + menu.bulkCompression(), x + 217, y + 112, TEXT, false);
        g.drawString(font, "COMBO_LVL   " + menu.comboLevel(), x + 217, y + 126, 0xFFFF8C42, false);
        g.drawString(font, "DAILY_LVL   " + menu.dailySalesLevel(), x + 217, y + 140,
                0xFF77DDFF, false);
        g.drawString(font, "REBIRTH     " + menu.rebirthCount() + " / PT " + menu.rebirthPoints(),
                x + 15, y + 145, 0xFFFF77AA, false);

        // Ten categories in home-menu order, split into two columns of five. Index i goes to
        // column i / 5 and row i % 5, so POTIONS at index 7 lands in the right column, third row,
        // at y + 188.
        SaleCategory[] displayOrder = {
                SaleCategory.FARMING, SaleCategory.MINING, SaleCategory.MOB_DROPS, SaleCategory.CREATE,
                SaleCategory.TOOLS_ARMOR, SaleCategory.CARPENTRY, SaleCategory.MASONRY,
                SaleCategory.POTIONS, SaleCategory.COLORS, SaleCategory.TREASURES
        };
        for (int i = 0; i < displayOrder.length; i++) {
            SaleCategory c = displayOrder[i];
            int column = i / 5;
            int row = i % 5;
            int cx = column == 0 ? x + 15 : x + 205;
            int cy = y + 164 + row * 12;
            String line = fitText(shortName(c), 105) + "  M" + menu.marketLevel(c) + " / S" + menu.sellLevel(c);
            g.drawString(font, line, cx, cy, opaque(c.color), false);
        }

        button(g, x + 15, y + 228, 78, 16, "[ ESC/BACK ]", null, TEXT, ComputerMenu.BUTTON_BACK, true,
                "Return to the main terminal.", mouseX, mouseY);
    }

    /**
     * The label is left-aligned and the value right-aligned inside a 177 pixel bar.
     */
    private void statLine(GuiGraphics g, int x, int y, String label, String value, int color) {
        g.fill(x, y, x + 177, y + 18, PANEL_2);
        g.drawString(font, label, x + 7, y + 5, MUTED, false);
        g.drawString(font, value, x + 170 - font.width(value), y + 5, color, false);
    }

    /**
     * Returns the box text unchanged, or an empty string before init.
     */
    private String searchText() {
        return searchBox == null ? "" : searchBox.getValue();
    }

    /**
     * Does nothing before the screen is ready or when no category is open. The text is lower-cased
     * with the root locale and not sent if it equals the last synced value. Otherwise a reset is
     * applied locally through previewButton and sent, followed by one click per encodable
     * character. Example: typing 'Iron' sends the reset and then the codes for 'i', 'r', 'o' and
     * 'n'.
     */
    private void syncSearchToServer(String value) {
        if (minecraft == null || minecraft.gameMode == null || searchBox == null
                || menu.currentCategory() == null) return;
        String normalized = value == null ? "" : value.toLowerCase(Locale.ROOT);
        if (normalized.equals(lastSyncedSearch)) return;
        menu.previewButton(ComputerMenu.BUTTON_SEARCH_RESET);
        minecraft.gameMode.handleInventoryButtonClick(menu.containerId, ComputerMenu.BUTTON_SEARCH_RESET);
        for (int i = 0; i < normalized.length(); i++) {
            int encoded = ComputerMenu.encodeSearchChar(normalized.charAt(i));
            if (encoded >= 0) minecraft.gameMode.handleInventoryButtonClick(menu.containerId, encoded);
        }
        // This is recorded even when some characters were dropped, so later comparisons are
        // against the typed text, not what the server received.
        lastSyncedSearch = normalized;
    }

    /**
     * Returns the box that should take keyboard input, counting a box only while its page is
     * showing. Search is checked before the social fields.
     */
    private EditBox focusedTextBox() {
        if (searchBox != null && menu.currentCategory() != null && searchBox.isFocused()) return searchBox;
        if (playerBox != null && menu.page() == ComputerMenu.PAGE_SOCIAL && playerBox.isFocused()) return playerBox;
        if (amountBox != null && menu.page() == ComputerMenu.PAGE_SOCIAL && amountBox.isFocused()) return amountBox;
        return null;
    }

    /**
     * While a field is focused, the inventory key is swallowed so typing its letter does not close
     * the screen. Other keys go to the box first and reach the base screen only if the box does
     * not use them.
     */
    @Override
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        EditBox focused = focusedTextBox();
        if (focused != null) {
            if (minecraft != null && minecraft.options.keyInventory.matches(keyCode, scanCode)) {
                return true;
            }
            if (focused.keyPressed(keyCode, scanCode, modifiers)) return true;
        }
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    /**
     * Typed characters go to the focused field first; the base screen sees them only when no field
     * takes them.
     */
    @Override
    public boolean charTyped(char codePoint, int modifiers) {
        EditBox focused = focusedTextBox();
        if (focused != null && focused.charTyped(codePoint, modifiers)) return true;
        return super.charTyped(codePoint, modifiers);
    }

    /**
     * Keycap with a drawn envelope icon instead of text. The icon is centred on w - 2 because
     * drawKeycap makes the face 2 pixels narrower than w, and it drops one pixel with the face
     * when hovered. A disabled key never shows a hover state.
     */
    private void mailButton(GuiGraphics g, int x, int y, int w, int h, int accent, int id, boolean enabled,
                            String tooltip, int mouseX, int mouseY) {
        boolean hovered = enabled && inside(mouseX, mouseY, x, y, w, h + 2);
        drawKeycap(g, x, y, w, h, accent, enabled, hovered);
        int press = hovered ? 1 : 0;
        int color = enabled ? accent : 0xFF716B73;
        int iconW = 14;
        int iconH = 9;
        int iconX = x + (w - 2 - iconW) / 2;
        int iconY = y + (h - iconH) / 2 + press;

        // Four one-pixel fills make the envelope border; the six fills after them step two pixels
        // at a time down to the middle and back up, forming the V of the flap.
        g.fill(iconX, iconY, iconX + iconW, iconY + 1, color);
        g.fill(iconX, iconY + iconH - 1, iconX + iconW, iconY + iconH, color);
        g.fill(iconX, iconY, iconX + 1, iconY + iconH, color);
        g.fill(iconX + iconW - 1, iconY, iconX + iconW, iconY + iconH, color);
        g.fill(iconX + 1, iconY + 2, iconX + 3, iconY + 3, color);
        g.fill(iconX + 3, iconY + 3, iconX + 5, iconY + 4, color);
        g.fill(iconX + 5, iconY + 4, iconX + 7, iconY + 5, color);
        g.fill(iconX + 7, iconY + 4, iconX + 9, iconY + 5, color);
        g.fill(iconX + 9, iconY + 3, iconX + 11, iconY + 4, color);
        g.fill(iconX + 11, iconY + 2, iconX + 13, iconY + 3, color);

        hotspots.add(new Hotspot(x, y, w, h + 2, id, tooltip, enabled));
    }

    /**
     * Generic keycap. Two text lines are used only when the key is at least 25 pixels tall and has
     * a secondary label; otherwise the primary text is centred vertically, e.g. h = 16 gives a top
     * offset of (16 - 8) / 2 = 4. Disabled keys never hover and use grey text, but they still
     * register a hotspot so render can show their tooltip.
     */
    private void button(GuiGraphics g, int x, int y, int w, int h, String primary, String secondary, int accent,
                        int id, boolean enabled, String tooltip, int mouseX, int mouseY) {
        boolean hovered = enabled && inside(mouseX, mouseY, x, y, w, h + 2);
        drawKeycap(g, x, y, w, h, accent, enabled, hovered);
        int press = hovered ? 1 : 0;
        if (h >= 25 && secondary != null) {
            g.drawCenteredString(font, primary, x + w / 2, y + 6 + press, enabled ? accent : 0xFF716B73);
            g.drawCenteredString(font, secondary, x + w / 2, y + 17 + press, enabled ? MUTED : 0xFF625D64);
        } else {
            g.drawCenteredString(font, primary, x + w / 2, y + (h - 8) / 2 + press, enabled ? accent : 0xFF716B73);
        }
        hotspots.add(new Hotspot(x, y, w, h + 2, id, tooltip, enabled));
    }

    /**
     * Paints a raised key in this order: a shadow offset 2 right and 3 down, a face w - 2 wide
     * that sinks one pixel when hovered, its outline, a highlight line on enabled keys, and corner
     * pixels in the panel and shadow colours to round the corners. Each fill covers the ones
     * before it, so the order cannot change.
     */
    private static void drawKeycap(GuiGraphics g, int x, int y, int w, int h, int accent, boolean enabled,
                                   boolean hovered) {
        int press = hovered ? 1 : 0;
        int faceY = y + press;
        int face = enabled ? (hovered ? KEY_HOVER : KEY_FACE) : KEY_DISABLED;
        int edge = enabled ? (hovered ? accent : KEY_EDGE) : 0xFF3A343C;

        g.fill(x + 2, y + 3, x + w, y + h + 2, KEY_SHADOW);
        g.fill(x, faceY, x + w - 2, faceY + h, face);
        outline(g, x, faceY, w - 2, h, edge);
        if (enabled) g.fill(x + 2, faceY + 2, x + w - 4, faceY + 3, hovered ? accent : 0xFF6A5275);
        g.fill(x, faceY, x + 1, faceY + 1, PANEL);
        g.fill(x + w - 3, faceY, x + w - 2, faceY + 1, PANEL);
        g.fill(x, faceY + h - 1, x + 1, faceY + h, KEY_SHADOW);
        g.fill(x + w - 3, faceY + h - 1, x + w - 2, faceY + h, KEY_SHADOW);
    }

    /**
     * Looks up an item by id string, returning AIR when the registry yields null or when parsing
     * or lookup throws.
     */
    private static Item item(String id) {
        try {
            Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
            return item == null ? Items.AIR : item;
        } catch (Exception ignored) {
            return Items.AIR;
        }
    }

    /**
     * Shortens text to fit maxWidth by dropping characters from the end until what remains plus
     * '...' fits. If maxWidth is narrower than the suffix, target becomes 0 and the result is just
     * '...'. Each step remeasures the substring, so the work grows with the text length.
     */
    private String fitText(String text, int maxWidth) {
        if (font.width(text) <= maxWidth) return text;
        String suffix = "...";
        int target = Math.max(0, maxWidth - font.width(suffix));
        int end = text.length();
        while (end > 0 && font.width(text.substring(0, end)) > target) end--;
        return text.substring(0, end) + suffix;
    }

    /**
     * Sets the alpha byte to FF and keeps the colour bits; if the input already had some alpha
     * bits set, they all end up set.
     */
    private static int opaque(int rgb) {
        return 0xFF000000 | rgb;
    }

    /**
     * Same half-open test as Hotspot.contains, used for hover checks before the hotspot exists.
     */
    private static boolean inside(double mouseX, double mouseY, int x, int y, int w, int h) {
        return mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + h;
    }

    private static void outline(GuiGraphics g, int x, int y, int w, int h, int color) {
        g.fill(x, y, x + w, y + 1, color);
        g.fill(x, y + h - 1, x + w, y + h, color);
        g.fill(x, y, x + 1, y + h, color);
        g.fill(x + w - 1, y, x + w, y + h, color);
    }

    /**
     * Only left clicks are matched. The first enabled hotspot under the cursor plays the button
     * sound, then goes either to handleSocialAction or to previewButton plus a server click. A
     * click over only disabled hotspots or empty space falls through to the base screen, which
     * also passes it on to the edit boxes.
     */
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0 && minecraft != null && minecraft.gameMode != null) {
            for (Hotspot hotspot : hotspots) {
                if (hotspot.enabled() && hotspot.contains(mouseX, mouseY)) {
                    minecraft.getSoundManager().play(SimpleSoundInstance.forUI(ModSounds.BUTTON_PRESS.get(), 1.0F, 1.0F));
                    if (hotspot.id() >= ACTION_TEAM_CREATE && hotspot.id() <= ACTION_TRANSFER) {
                        handleSocialAction(hotspot.id());
                        return true;
                    }
                    menu.previewButton(hotspot.id());
                    minecraft.gameMode.handleInventoryButtonClick(menu.containerId, hotspot.id());
                    return true;
                }
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * super.render runs renderBg, so the hotspots are rebuilt before this loop. Only the first
     * hotspot under the cursor shows a tooltip, and disabled ones are included so locked keys can
     * still explain themselves.
     */
    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        for (Hotspot hotspot : hotspots) {
            if (hotspot.tooltip() != null && !hotspot.tooltip().isBlank() && hotspot.contains(mouseX, mouseY)) {
                graphics.renderTooltip(font, Component.literal(hotspot.tooltip()), mouseX, mouseY);
                break;
            }
        }
    }
}
