/*
 * Drives a slotless terminal menu that shows one player's digital-currency account and sells
 * upgrades, shop items and team actions. On the server a live ContainerData reads the account and
 * saved data each time it is asked. Data-slot syncing carries those values to the client, whose
 * accessors read them back and split 64-bit amounts into low and high int slots. Clicks arrive as
 * numeric button ids: the client's previewButton moves the page ahead of time, while the server's
 * clickMenuButton checks, spends, saves and then calls broadcastChanges. The server keeps the
 * current page, the subpage and three typed-text buffers per open menu.
 */
package com.lanlano.createvoided.menu;

import com.lanlano.createvoided.economy.CurrencyBridge;
import com.lanlano.createvoided.economy.EconomyCatalog;
import com.lanlano.createvoided.economy.Money;
import com.lanlano.createvoided.economy.PermanentUpgradeEvents;
import com.lanlano.createvoided.economy.Progression;
import com.lanlano.createvoided.economy.RebirthUpgrade;
import com.lanlano.createvoided.economy.SaleCategory;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.lanlano.createvoided.registry.ModItems;
import com.lanlano.createvoided.registry.ModMenus;
import com.lanlano.createvoided.registry.ModSounds;
import com.lanlano.createvoided.shop.ShopCatalog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;

public final class ComputerMenu extends AbstractContainerMenu {
    /**
     * Prices pages 20 through 29 form one block that isPricesPage and isServerPricesPage test as a
     * range, so a new prices page must stay inside it and keep the same order as the category
     * pages.
     */
    public static final int PAGE_HOME = 0, PAGE_FARMING = 1, PAGE_MINING = 2, PAGE_MOB_DROPS = 3, PAGE_CREATE = 4;
    public static final int PAGE_TOOLS_ARMOR = 5, PAGE_POTIONS = 6, PAGE_UPGRADES = 7, PAGE_TIER = 8;
    public static final int PAGE_WITHDRAW = 9, PAGE_STATS = 10, PAGE_COMBO = 11, PAGE_DAILY = 12, PAGE_REBIRTH = 13, PAGE_HOME_2 = 14, PAGE_COLORS = 15, PAGE_CARPENTRY = 16, PAGE_MASONRY = 17, PAGE_TREASURES = 18, PAGE_SOCIAL = 19, PAGE_PRICES_FARMING = 20, PAGE_PRICES_MINING = 21, PAGE_PRICES_MOB_DROPS = 22, PAGE_PRICES_CREATE = 23, PAGE_PRICES_TOOLS_ARMOR = 24, PAGE_PRICES_POTIONS = 25, PAGE_PRICES_COLORS = 26, PAGE_PRICES_CARPENTRY = 27, PAGE_PRICES_MASONRY = 28, PAGE_PRICES_TREASURES = 29;
    /**
     * Button ids share one space with several derived ranges: buy 30-34, rebirth buy from 81,
     * rebirth toggle from 91, social letters 120-156, social amount 160-170, social actions
     * 200-204 and search letters 205-244. Rebirth buy ids stay clear of the toggle ids only while
     * RebirthUpgrade has at most ten constants.
     */
    public static final int BUTTON_HOME = 1, BUTTON_FARMING = 2, BUTTON_MINING = 3, BUTTON_MOB_DROPS = 4, BUTTON_CREATE = 5;
    public static final int BUTTON_TOOLS_ARMOR = 6, BUTTON_UPGRADES = 7, BUTTON_TIER = 8, BUTTON_WITHDRAW = 9, BUTTON_STATS = 10, BUTTON_BACK = 11, BUTTON_PREVIOUS = 12, BUTTON_NEXT = 13;
    public static final int BUTTON_POTIONS = 14, BUTTON_DAILY = 15, BUTTON_REBIRTH = 16, BUTTON_MENU_PAGE_2 = 17, BUTTON_MENU_PAGE_1 = 18, BUTTON_COLORS = 19, BUTTON_MARKET_LEVEL = 20;
    public static final int BUTTON_TREASURES = 23, BUTTON_CARPENTRY = 24, BUTTON_MASONRY = 25;
    public static final int BUTTON_SOCIAL = 26;
    public static final int BUTTON_SELL_LEVEL = 21, BUTTON_PRICES = 22, BUTTON_BUY_START = 30, BUTTON_EFFICIENCY = 40, BUTTON_LUCK = 41, BUTTON_BULK = 42;
    public static final int BUTTON_COMBO_PAGE = 43, BUTTON_COMBO_UPGRADE = 44, BUTTON_BUY_VOID = 45, BUTTON_DAILY_UPGRADE = 46;
    public static final int BUTTON_UNLOCK_TIER = 50, BUTTON_WITHDRAW_1 = 70, BUTTON_WITHDRAW_10 = 71, BUTTON_WITHDRAW_64 = 72, BUTTON_WITHDRAW_256 = 73, BUTTON_WITHDRAW_2304 = 74, BUTTON_REBIRTH_NOW = 80, BUTTON_REBIRTH_BUY_START = 81, BUTTON_REBIRTH_TOGGLE_START = 91;
    /**
     * The position of each character is its button offset, so 'a' is id 120 and '_' (index 36) is
     * id 156, just below the amount base of 160.
     */
    private static final String SOCIAL_PLAYER_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789_";
    /**
     * Eleven characters map to ids 160-170: '0' is 160 and '.' is 170. The player-name reset then
     * sits directly after them at 171.
     */
    private static final String SOCIAL_AMOUNT_CHARS = "0123456789.";
    public static final int BUTTON_SOCIAL_PLAYER_CHAR_BASE = 120, BUTTON_SOCIAL_AMOUNT_CHAR_BASE = 160;
    public static final int BUTTON_SOCIAL_RESET_PLAYER = 171, BUTTON_SOCIAL_RESET_AMOUNT = 172;
    public static final int BUTTON_SOCIAL_ACTION_CREATE = 200, BUTTON_SOCIAL_ACTION_INVITE = 201, BUTTON_SOCIAL_ACTION_JOIN = 202;
    public static final int BUTTON_SOCIAL_ACTION_LEAVE = 203, BUTTON_SOCIAL_ACTION_TRANSFER = 204;
    /**
     * Forty characters map to ids 205-244: 'a' is 205 and ':' is 244. That leaves 245 free before
     * the reset at 246 and backspace at 247.
     */
    private static final String SEARCH_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789 _-:";
    public static final int BUTTON_SEARCH_CHAR_BASE = 205;
    public static final int BUTTON_SEARCH_RESET = 246;
    public static final int BUTTON_SEARCH_BACKSPACE = 247;
    /**
     * Slots 0-19 hold fixed values, and the blocks from DATA_MARKETS onward are sized by enum
     * lengths. SaleCategory has ten constants (categoryPage's switch must be exhaustive), so
     * markets use 20-29 and sells use 30-39. With R rebirth upgrades, the levels start at 40,
     * enabled flags at 40+R and daily indexes at 40+2R, and DATA_COUNT is 75+2R.
     */
    private static final int DATA_PAGE = 0, DATA_SUBPAGE = 1, DATA_BALANCE_LO = 2, DATA_BALANCE_HI = 3, DATA_EARNED_LO = 4, DATA_EARNED_HI = 5, DATA_SPENT_LO = 6, DATA_SPENT_HI = 7, DATA_ITEMS_LO = 8, DATA_ITEMS_HI = 9, DATA_SHOP_TIER = 10, DATA_EFFICIENCY = 11;
    private static final int DATA_LUCK = 12, DATA_BULK = 13, DATA_COMBO = 14, DATA_VOID_PURCHASED = 15, DATA_DAILY_LEVEL = 16, DATA_REBIRTH_POINTS = 17, DATA_REBIRTH_COUNT = 18, DATA_DAILY_DAY = 19, DATA_MARKETS = 20;
    private static final int CATEGORY_COUNT = SaleCategory.values().length, DATA_SELLS = DATA_MARKETS + CATEGORY_COUNT, DATA_REBIRTH_LEVELS = DATA_SELLS + CATEGORY_COUNT, REBIRTH_COUNT = RebirthUpgrade.values().length, DATA_REBIRTH_ENABLED = DATA_REBIRTH_LEVELS + REBIRTH_COUNT, DATA_DAILY_INDEXES = DATA_REBIRTH_ENABLED + REBIRTH_COUNT, DATA_DAILY_BONUSES = DATA_DAILY_INDEXES + 5;
    private static final int DATA_DAILY_DISCOUNT_INDEXES = DATA_DAILY_BONUSES + 5, DATA_DAILY_DISCOUNT_BONUSES = DATA_DAILY_DISCOUNT_INDEXES + 5;
    private static final int DATA_DAILY_DISCOUNT_COSTS_LO = DATA_DAILY_DISCOUNT_BONUSES + 5, DATA_DAILY_DISCOUNT_COSTS_HI = DATA_DAILY_DISCOUNT_COSTS_LO + 5;
    private static final int DATA_TEAM_ACTIVE = DATA_DAILY_DISCOUNT_COSTS_HI + 5, DATA_TEAM_OWNER = DATA_TEAM_ACTIVE + 1, DATA_TEAM_MEMBERS = DATA_TEAM_OWNER + 1;
    private static final int DATA_PERSONAL_BALANCE_LO = DATA_TEAM_MEMBERS + 1, DATA_PERSONAL_BALANCE_HI = DATA_PERSONAL_BALANCE_LO + 1, DATA_COUNT = DATA_PERSONAL_BALANCE_HI + 1;
    /**
     * On the server this is the live view from createServerData. On the client it is a plain
     * SimpleContainerData whose values come only from syncing and previewButton.
     */
    private final ContainerData data;
    /**
     * This field is null on the client, and previewButton uses that to act only on the client
     * side.
     */
    private final ServerPlayer serverPlayer;
    /**
     * The page and subpage are authoritative here. The data view publishes them as slots 0 and 1,
     * so the client follows the server after each broadcast.
     */
    private int serverPage = PAGE_HOME;
    private int serverSubPage = 0;
    /**
     * Only the server handlers write these buffers, and no data slot carries them. They are capped
     * at 16 player-name characters, 20 amount characters and 40 search characters.
     */
    private final StringBuilder socialPlayerInput = new StringBuilder(), socialAmountInput = new StringBuilder(), searchInput = new StringBuilder();

    /**
     * The client-side constructor passes a null player, so the menu gets local storage instead of
     * a live account view.
     */
    public ComputerMenu(int id, Inventory inventory) { this(id, inventory, null); }
    public ComputerMenu(int id, Inventory inventory, ServerPlayer player) {
        super(ModMenus.COMPUTER.get(), id);
        this.serverPlayer = player;
        // Both sides need the same slot count and order, or the synced indexes would land on the
        // wrong values.
        this.data = player == null ? new SimpleContainerData(DATA_COUNT) : createServerData(player);
        // Throws if the data source reports fewer than DATA_COUNT slots, which would happen if a
        // layout constant changed without updating the count.
        checkContainerDataCount(this.data, DATA_COUNT);
        // Registers every slot for change tracking, so broadcastChanges sends only the values that
        // differ from the last send.
        addDataSlots(this.data);
    }

    /**
     * Nothing is cached: each get call fetches the saved data and account again, so the values
     * reflect changes made elsewhere, for example by a teammate, by the next broadcast.
     */
    private ContainerData createServerData(ServerPlayer player) {
        return new ContainerData() {
            public int get(int index) {
                // The account is looked up even for the page and team slots, because every branch
                // below may need it.
                VoidedAccount a = account(player);
                // Range checks come before the switch because only DATA_MARKETS is a compile-time
                // constant. The block bounds after it depend on values().length, so they cannot be
                // case labels.
                if (index >= DATA_MARKETS && index < DATA_MARKETS + CATEGORY_COUNT) return a.marketLevel(SaleCategory.values()[index - DATA_MARKETS]);
                if (index >= DATA_SELLS && index < DATA_SELLS + CATEGORY_COUNT) return a.sellLevel(SaleCategory.values()[index - DATA_SELLS]);
                if (index >= DATA_REBIRTH_LEVELS && index < DATA_REBIRTH_LEVELS + REBIRTH_COUNT) return a.rebirthUpgradeLevel(RebirthUpgrade.values()[index - DATA_REBIRTH_LEVELS]);
                if (index >= DATA_REBIRTH_ENABLED && index < DATA_REBIRTH_ENABLED + REBIRTH_COUNT) return a.rebirthUpgradeEnabled(RebirthUpgrade.values()[index - DATA_REBIRTH_ENABLED]) ? 1 : 0;
                // Daily slots past the end of the list report -1, as does an entry that is not in
                // the catalog (indexOf). Both make dailyEntry return null on the client.
                if (index >= DATA_DAILY_INDEXES && index < DATA_DAILY_INDEXES + 5) {
                    int slot = index - DATA_DAILY_INDEXES;
                    // The daily sale list is built again for each of the five indexes. Its order
                    // must match between calls, or index and bonus slots would describe different
                    // sales.
                    List<VoidedSavedData.DailySale> sales = saved(player).dailySales(player.serverLevel().getServer(), a);
                    if (slot >= sales.size()) return -1;
                    return EconomyCatalog.allCatalog().indexOf(sales.get(slot).entry());
                }
                if (index >= DATA_DAILY_BONUSES && index < DATA_DAILY_BONUSES + 5) {
                    int slot = index - DATA_DAILY_BONUSES;
                    List<VoidedSavedData.DailySale> sales = saved(player).dailySales(player.serverLevel().getServer(), a);
                    // A missing daily sale reports a bonus of zero, which the client reads as no
                    // bonus.
                    return slot < sales.size() ? sales.get(slot).bonusBasisPoints() : 0;
                }
                if (index >= DATA_DAILY_DISCOUNT_INDEXES && index < DATA_DAILY_DISCOUNT_INDEXES + 5) {
                    int slot = index - DATA_DAILY_DISCOUNT_INDEXES;
                    List<VoidedSavedData.DailyDiscount> discounts = saved(player).dailyDiscounts(player.serverLevel().getServer(), a);
                    if (slot >= discounts.size()) return -1;
                    // This is the shop-side counterpart of the sale index above, looked up in
                    // ShopCatalog.allEntries instead of the economy catalog.
                    return ShopCatalog.allEntries().indexOf(discounts.get(slot).entry());
                }
                if (index >= DATA_DAILY_DISCOUNT_BONUSES && index < DATA_DAILY_DISCOUNT_BONUSES + 5) {
                    int slot = index - DATA_DAILY_DISCOUNT_BONUSES;
                    List<VoidedSavedData.DailyDiscount> discounts = saved(player).dailyDiscounts(player.serverLevel().getServer(), a);
                    return slot < discounts.size() ? discounts.get(slot).discountBasisPoints() : 0;
                }
                if (index >= DATA_DAILY_DISCOUNT_COSTS_LO && index < DATA_DAILY_DISCOUNT_COSTS_LO + 5) {
                    int slot = index - DATA_DAILY_DISCOUNT_COSTS_LO;
                    List<VoidedSavedData.DailyDiscount> discounts = saved(player).dailyDiscounts(player.serverLevel().getServer(), a);
                    // The discounted cost is a long split over two blocks of five slots. Slot i of
                    // the low block pairs with slot i of the high block in dailyDiscountCost.
                    return slot < discounts.size() ? low(discounts.get(slot).costCents()) : 0;
                }
                if (index >= DATA_DAILY_DISCOUNT_COSTS_HI && index < DATA_DAILY_DISCOUNT_COSTS_HI + 5) {
                    int slot = index - DATA_DAILY_DISCOUNT_COSTS_HI;
                    List<VoidedSavedData.DailyDiscount> discounts = saved(player).dailyDiscounts(player.serverLevel().getServer(), a);
                    return slot < discounts.size() ? high(discounts.get(slot).costCents()) : 0;
                }
                // The team and personal-balance slots come from saved data keyed by player UUID
                // rather than from the active account.
                VoidedSavedData saved = saved(player);
                if (index == DATA_TEAM_ACTIVE) return saved.isOnTeam(player.getUUID()) ? 1 : 0;
                if (index == DATA_TEAM_OWNER) return saved.isTeamOwner(player.getUUID()) ? 1 : 0;
                if (index == DATA_TEAM_MEMBERS) return saved.teamMemberCount(player.getUUID());
                // personalAccount is read separately from the account used for the balance slots.
                // A team member can therefore see both the shared balance and their own preserved
                // one.
                if (index == DATA_PERSONAL_BALANCE_LO) return low(saved.personalAccount(player.getUUID()).balance());
                if (index == DATA_PERSONAL_BALANCE_HI) return high(saved.personalAccount(player.getUUID()).balance());
                // Any index not matched above, including ones inside a block past its used length,
                // falls to zero.
                return switch (index) {
                    case DATA_PAGE -> serverPage;
                    case DATA_SUBPAGE -> serverSubPage;
                    case DATA_BALANCE_LO -> low(a.balance());
                    case DATA_BALANCE_HI -> high(a.balance());
                    case DATA_EARNED_LO -> low(a.totalEarned());
                    case DATA_EARNED_HI -> high(a.totalEarned());
                    case DATA_SPENT_LO -> low(a.totalSpent());
                    case DATA_SPENT_HI -> high(a.totalSpent());
                    case DATA_ITEMS_LO -> low(a.totalItemsVoided());
                    case DATA_ITEMS_HI -> high(a.totalItemsVoided());
                    case DATA_SHOP_TIER -> a.shopTier();
                    case DATA_EFFICIENCY -> a.voidEfficiency();
                    case DATA_LUCK -> a.luckyEcho();
                    case DATA_BULK -> a.bulkCompression();
                    case DATA_COMBO -> a.comboLevel();
                    case DATA_VOID_PURCHASED -> a.voidPurchased() ? 1 : 0;
                    case DATA_DAILY_LEVEL -> a.dailySalesLevel();
                    case DATA_REBIRTH_POINTS -> a.rebirthPoints();
                    case DATA_REBIRTH_COUNT -> a.rebirthCount();
                    // The day number from saved data is narrowed to int to fit a data slot.
                    case DATA_DAILY_DAY -> (int) saved.dailyDay(player.serverLevel().getServer());
                    default -> 0;
                };
            }

            // Only page and subpage can be written. Every other slot mirrors saved data, so a
            // write to it is dropped.
            public void set(int index, int value) {
                if (index == DATA_PAGE) serverPage = value;
                if (index == DATA_SUBPAGE) serverSubPage = value;
            }

            public int getCount() { return DATA_COUNT; }
        };
    }

    /**
     * Keeps the lower 32 bits. For 5,000,000,000, the low part is 705,032,704 and the high part is
     * 1.
     */
    private static int low(long value) { return (int) value; }

    private static int high(long value) { return (int) (value >>> 32); }

    /**
     * The low half is widened as unsigned so its sign bit does not spill into the high half. For
     * example, low -1,294,967,296 with high 0 joins back to 3,000,000,000.
     */
    private static long join(int low, int high) { return Integer.toUnsignedLong(low) | ((long) high << 32); }

    /**
     * The saved data is fetched from the player's server on every call rather than being held by
     * the menu.
     */
    private static VoidedSavedData saved(ServerPlayer p) { return VoidedSavedData.get(p.serverLevel().getServer()); }

    /**
     * account returns the active account for the UUID, which is what purchases and withdrawals
     * change.
     */
    private static VoidedAccount account(ServerPlayer p) { return saved(p).account(p.getUUID()); }

    /**
     * The accessors below read data slots. On the client they return the last synced values, and
     * on the server they query the live view.
     */
    public int page() { return data.get(DATA_PAGE); }

    public int subPage() { return data.get(DATA_SUBPAGE); }

    public long balance() { return join(data.get(DATA_BALANCE_LO), data.get(DATA_BALANCE_HI)); }

    public long totalEarned() { return join(data.get(DATA_EARNED_LO), data.get(DATA_EARNED_HI)); }

    public long totalSpent() { return join(data.get(DATA_SPENT_LO), data.get(DATA_SPENT_HI)); }

    public long totalItemsVoided() { return join(data.get(DATA_ITEMS_LO), data.get(DATA_ITEMS_HI)); }

    public int shopTier() { return data.get(DATA_SHOP_TIER); }

    public int voidEfficiency() { return data.get(DATA_EFFICIENCY); }

    public int luckyEcho() { return data.get(DATA_LUCK); }

    public int bulkCompression() { return data.get(DATA_BULK); }

    public int comboLevel() { return data.get(DATA_COMBO); }

    public int dailySalesLevel() { return data.get(DATA_DAILY_LEVEL); }

    public boolean voidPurchased() { return data.get(DATA_VOID_PURCHASED) != 0; }

    public int rebirthPoints() { return data.get(DATA_REBIRTH_POINTS); }

    public int rebirthCount() { return data.get(DATA_REBIRTH_COUNT); }

    public int dailyDay() { return data.get(DATA_DAILY_DAY); }

    public int marketLevel(SaleCategory category) { return data.get(DATA_MARKETS + category.ordinal()); }

    public int sellLevel(SaleCategory category) { return data.get(DATA_SELLS + category.ordinal()); }

    public int rebirthUpgradeLevel(RebirthUpgrade upgrade) { return data.get(DATA_REBIRTH_LEVELS + upgrade.ordinal()); }

    public boolean rebirthUpgradeEnabled(RebirthUpgrade upgrade) { return data.get(DATA_REBIRTH_ENABLED + upgrade.ordinal()) != 0; }

    /** One Rebirth Point per 100,000,000 cents of balance. */
    public int rebirthPotentialPoints() { return (int) Math.min(Integer.MAX_VALUE, balance() / 100_000_000L); }

    /**
     * Slots outside 0-4 return zero instead of reading into a neighboring block.
     */
    public int dailyBonusBasisPoints(int slot) { return slot >= 0 && slot < 5 ? data.get(DATA_DAILY_BONUSES + slot) : 0; }

    /**
     * Turns the synced catalog index back into an entry. -1 or an index the local catalog does not
     * have gives null, so callers must handle an empty daily slot.
     */
    public EconomyCatalog.CatalogEntry dailyEntry(int slot) {
        if (slot < 0 || slot >= 5) return null;
        int index = data.get(DATA_DAILY_INDEXES + slot);
        List<EconomyCatalog.CatalogEntry> all = EconomyCatalog.allCatalog();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    /**
     * Same lookup as dailyEntry, against the shop list. Both sides must build
     * ShopCatalog.allEntries in the same order for the index to mean the same item.
     */
    public ShopCatalog.Entry dailyDiscountEntry(int slot) {
        if (slot < 0 || slot >= 5) return null;
        int index = data.get(DATA_DAILY_DISCOUNT_INDEXES + slot);
        List<ShopCatalog.Entry> all = ShopCatalog.allEntries();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public int dailyDiscountBasisPoints(int slot) { return slot >= 0 && slot < 5 ? data.get(DATA_DAILY_DISCOUNT_BONUSES + slot) : 0; }

    /**
     * Out-of-range slots report a cost of zero, which discountedCost treats as no synced price.
     */
    public long dailyDiscountCost(int slot) {
        return slot >= 0 && slot < 5 ? join(data.get(DATA_DAILY_DISCOUNT_COSTS_LO + slot), data.get(DATA_DAILY_DISCOUNT_COSTS_HI + slot)) : 0L;
    }

    /**
     * Compares by id rather than by reference, checks the five slots in order and returns the
     * first match, or -1 if none match.
     */
    public int dailyDiscountSlot(ShopCatalog.Entry entry) {
        if (entry == null) return -1;
        for (int i = 0; i < 5; i++) {
            ShopCatalog.Entry discounted = dailyDiscountEntry(i);
            if (discounted != null && discounted.id().equals(entry.id())) return i;
        }
        return -1;
    }

    public boolean isDailyDiscount(ShopCatalog.Entry entry) { return dailyDiscountSlot(entry) >= 0; }

    public int discountBasisPoints(ShopCatalog.Entry entry) {
        int slot = dailyDiscountSlot(entry);
        return slot < 0 ? 0 : dailyDiscountBasisPoints(slot);
    }

    /**
     * Falls back to the base catalog cost when the entry is not discounted or the synced cost is
     * zero, as in a fresh client data set before any sync.
     */
    public long discountedCost(ShopCatalog.Entry entry) {
        int slot = dailyDiscountSlot(entry);
        if (slot < 0) return entry.costCents();
        long syncedCost = dailyDiscountCost(slot);
        return syncedCost > 0L ? syncedCost : entry.costCents();
    }

    public boolean teamActive() { return data.get(DATA_TEAM_ACTIVE) != 0; }

    public boolean teamOwner() { return data.get(DATA_TEAM_OWNER) != 0; }

    /**
     * The count is clamped to at least 1, so a player without a team reads as a team of one.
     */
    public int teamMembers() { return Math.max(1, data.get(DATA_TEAM_MEMBERS)); }

    public long personalBalance() { return join(data.get(DATA_PERSONAL_BALANCE_LO), data.get(DATA_PERSONAL_BALANCE_HI)); }

    /**
     * Category pages and their prices pages map to the same category, and every other page gives
     * null. Server handlers call this too, and on the server page() reads serverPage through the
     * live view.
     */
    public SaleCategory currentCategory() {
        return switch (page()) {
            case PAGE_FARMING, PAGE_PRICES_FARMING -> SaleCategory.FARMING;
            case PAGE_MINING, PAGE_PRICES_MINING -> SaleCategory.MINING;
            case PAGE_MOB_DROPS, PAGE_PRICES_MOB_DROPS -> SaleCategory.MOB_DROPS;
            case PAGE_CREATE, PAGE_PRICES_CREATE -> SaleCategory.CREATE;
            case PAGE_TOOLS_ARMOR, PAGE_PRICES_TOOLS_ARMOR -> SaleCategory.TOOLS_ARMOR;
            case PAGE_POTIONS, PAGE_PRICES_POTIONS -> SaleCategory.POTIONS;
            case PAGE_COLORS, PAGE_PRICES_COLORS -> SaleCategory.COLORS;
            case PAGE_TREASURES, PAGE_PRICES_TREASURES -> SaleCategory.TREASURES;
            case PAGE_CARPENTRY, PAGE_PRICES_CARPENTRY -> SaleCategory.CARPENTRY;
            case PAGE_MASONRY, PAGE_PRICES_MASONRY -> SaleCategory.MASONRY;
            default -> null;
        };
    }

    public boolean isPricesPage() { return page() >= PAGE_PRICES_FARMING && page() <= PAGE_PRICES_TREASURES; }

    /**
     * This checks only the synced balance. The server still decides through spend or withdraw.
     */
    public boolean canAfford(long cents) { return balance() >= cents; }

    /**
     * Five shop entries fit on each subpage. Eleven entries give (11-1)/5 = 2, so subpages 0-2,
     * and an empty list gives 0. This count ignores the search text, while the server's nextPage
     * counts filtered results, so the next broadcast can pull the subpage back.
     */
    public int maxCatalogSubPage(SaleCategory category) { return Math.max(0, (ShopCatalog.category(category).size() - 1) / 5); }

    /**
     * Six price rows fit on each subpage. Thirteen entries give (13-1)/6 = 2.
     */
    public int maxPricesSubPage(SaleCategory category) { return Math.max(0, (EconomyCatalog.category(category).size() - 1) / 6); }

    /**
     * Lower-cases before the lookup, so 'B' becomes 'b' at index 1 and encodes as 121. A character
     * not in the set returns -1, which the caller must not send.
     */
    public static int encodeSocialPlayerChar(char c) { int index = SOCIAL_PLAYER_CHARS.indexOf(Character.toLowerCase(c)); return index < 0 ? -1 : BUTTON_SOCIAL_PLAYER_CHAR_BASE + index; }

    /**
     * No lower-casing is needed here. '7' encodes as 167 and '.' as 170, and anything else returns
     * -1.
     */
    public static int encodeSocialAmountChar(char c) { int index = SOCIAL_AMOUNT_CHARS.indexOf(c); return index < 0 ? -1 : BUTTON_SOCIAL_AMOUNT_CHAR_BASE + index; }

    /**
     * 'A' encodes as 205 and a space (index 36) as 241. Characters outside the set return -1.
     */
    public static int encodeSearchChar(char c) { int index = SEARCH_CHARS.indexOf(Character.toLowerCase(c)); return index < 0 ? -1 : BUTTON_SEARCH_CHAR_BASE + index; }

    /**
     * The decoders return '\0' for ids outside their range, and the handlers use that to mean "not
     * my button".
     */
    private static char decodeSearchChar(int id) { int index = id - BUTTON_SEARCH_CHAR_BASE; return index >= 0 && index < SEARCH_CHARS.length() ? SEARCH_CHARS.charAt(index) : '\0'; }

    private static char decodeSocialPlayerChar(int id) { int index = id - BUTTON_SOCIAL_PLAYER_CHAR_BASE; return index >= 0 && index < SOCIAL_PLAYER_CHARS.length() ? SOCIAL_PLAYER_CHARS.charAt(index) : '\0'; }

    private static char decodeSocialAmountChar(int id) { int index = id - BUTTON_SOCIAL_AMOUNT_CHAR_BASE; return index >= 0 && index < SOCIAL_AMOUNT_CHARS.length() ? SOCIAL_AMOUNT_CHARS.charAt(index) : '\0'; }

    /**
     * Runs only on the client. It repeats the server's navigation on the local slots so the page
     * changes at once, and the server's values replace these on the next sync. Buttons that change
     * the account are left to the server.
     */
    public void previewButton(int id) {
        if (serverPlayer != null) return;
        // Any search edit jumps back to the first subpage, matching the server's search handler.
        if (id == BUTTON_SEARCH_RESET || id == BUTTON_SEARCH_BACKSPACE || (id >= BUTTON_SEARCH_CHAR_BASE && id < BUTTON_SEARCH_CHAR_BASE + SEARCH_CHARS.length())) {
            data.set(DATA_SUBPAGE, 0); return;
        }
        switch (id) {
            case BUTTON_HOME -> clientSetPage(PAGE_HOME);
            case BUTTON_MENU_PAGE_1 -> clientSetPage(PAGE_HOME);
            case BUTTON_FARMING -> clientSetPage(PAGE_FARMING);
            case BUTTON_MINING -> clientSetPage(PAGE_MINING);
            case BUTTON_MOB_DROPS -> clientSetPage(PAGE_MOB_DROPS);
            case BUTTON_CREATE -> clientSetPage(PAGE_CREATE);
            case BUTTON_TOOLS_ARMOR -> clientSetPage(PAGE_TOOLS_ARMOR);
            case BUTTON_UPGRADES -> clientSetPage(PAGE_UPGRADES);
            case BUTTON_TIER -> clientSetPage(PAGE_TIER);
            case BUTTON_WITHDRAW -> clientSetPage(PAGE_WITHDRAW);
            case BUTTON_STATS -> clientSetPage(PAGE_STATS);
            case BUTTON_POTIONS -> clientSetPage(PAGE_POTIONS);
            case BUTTON_DAILY -> clientSetPage(PAGE_DAILY);
            case BUTTON_REBIRTH -> clientSetPage(PAGE_REBIRTH);
            case BUTTON_COMBO_PAGE -> clientSetPage(PAGE_COMBO);
            case BUTTON_MASONRY -> clientSetPage(PAGE_MASONRY);
            case BUTTON_MENU_PAGE_2 -> clientSetPage(PAGE_HOME_2);
            case BUTTON_COLORS -> clientSetPage(PAGE_COLORS);
            case BUTTON_TREASURES -> clientSetPage(PAGE_TREASURES);
            case BUTTON_CARPENTRY -> clientSetPage(PAGE_CARPENTRY);
            case BUTTON_SOCIAL -> clientSetPage(PAGE_SOCIAL);
            // PAGE_PRICES_FARMING + ordinal assumes the prices pages follow SaleCategory order,
            // the same rule openPrices relies on.
            case BUTTON_PRICES -> { SaleCategory c = currentCategory(); if (c != null) clientSetPage(PAGE_PRICES_FARMING + c.ordinal()); }
            // clientBack follows the same rules as the server's back, so the preview and the
            // synced result agree.
            case BUTTON_BACK -> clientBack();
            // Never goes below subpage 0.
            case BUTTON_PREVIOUS -> data.set(DATA_SUBPAGE, Math.max(0, subPage() - 1));
            // Pages without a category have nothing to page through, so Next is ignored there.
            case BUTTON_NEXT -> {
                SaleCategory c = currentCategory();
                if (c != null) {
                    int max = isPricesPage() ? maxPricesSubPage(c) : maxCatalogSubPage(c);
                    data.set(DATA_SUBPAGE, Math.min(max, subPage() + 1));
                }
            }
            default -> {}
        }
    }

    /**
     * A new page always starts at subpage 0, as setPage does on the server.
     */
    private void clientSetPage(int page) {
        data.set(DATA_PAGE, page);
        data.set(DATA_SUBPAGE, 0);
    }

    /**
     * Prices pages return to their category page. Combo returns to Upgrades, Social returns to
     * Home, and the other pages go to Home or Home 2 depending on where their category's button
     * sits.
     */
    private void clientBack() {
        if (isPricesPage()) {
            SaleCategory c = currentCategory();
            clientSetPage(c == null ? PAGE_HOME : categoryPage(c));
        } else {
            if (page() == PAGE_COMBO) {
                clientSetPage(PAGE_UPGRADES);
            } else if (page() == PAGE_SOCIAL) {
                clientSetPage(PAGE_HOME);
            } else {
                SaleCategory c = currentCategory();
                clientSetPage(c != null && isSecondMenuCategory(c) ? PAGE_HOME_2 : PAGE_HOME);
            }
        }
    }

    /**
     * Only a server player is served, and a false return means the id was not handled. The order
     * matters: search edits are tried first and social keys only on the social page, then the id
     * ranges, then the fixed ids.
     */
    public boolean clickMenuButton(Player player, int id) {
        if (!(player instanceof ServerPlayer sp)) return false;
        if (handleSearchButton(id)) { broadcastChanges(); return true; }
        if (serverPage == PAGE_SOCIAL && handleSocialButton(sp, id)) { broadcastChanges(); return true; }
        // Buy ids pick a row on the current subpage: subpage 2 with id 33 gives 2*5+3 = 13 in the
        // search-filtered list. Buy ids are refused on prices pages and outside category pages.
        if (id >= BUTTON_BUY_START && id < BUTTON_BUY_START + 5) {
            SaleCategory category = currentCategory();
            if (category == null || isServerPricesPage()) return false;
            int index = serverSubPage * 5 + (id - BUTTON_BUY_START);
            List<ShopCatalog.Entry> entries = ShopCatalog.search(category, searchInput.toString());
            if (index < 0 || index >= entries.size()) return false;
            buy(sp, entries.get(index));
            broadcastChanges(); return true;
        }
        // The offset from BUTTON_REBIRTH_BUY_START is the upgrade's ordinal, and the toggle range
        // below works the same way.
        if (id >= BUTTON_REBIRTH_BUY_START && id < BUTTON_REBIRTH_BUY_START + REBIRTH_COUNT) {
            buyRebirthUpgrade(sp, RebirthUpgrade.values()[id - BUTTON_REBIRTH_BUY_START]);
            broadcastChanges(); return true;
        }
        if (id >= BUTTON_REBIRTH_TOGGLE_START && id < BUTTON_REBIRTH_TOGGLE_START + REBIRTH_COUNT) {
            toggleRebirthUpgrade(sp, RebirthUpgrade.values()[id - BUTTON_REBIRTH_TOGGLE_START]);
            broadcastChanges(); return true;
        }
        switch (id) {
            case BUTTON_HOME -> setPage(PAGE_HOME);
            case BUTTON_MENU_PAGE_1 -> setPage(PAGE_HOME);
            case BUTTON_FARMING -> setPage(PAGE_FARMING);
            case BUTTON_MINING -> setPage(PAGE_MINING);
            case BUTTON_MOB_DROPS -> setPage(PAGE_MOB_DROPS);
            case BUTTON_CREATE -> setPage(PAGE_CREATE);
            case BUTTON_TOOLS_ARMOR -> setPage(PAGE_TOOLS_ARMOR);
            case BUTTON_UPGRADES -> setPage(PAGE_UPGRADES);
            case BUTTON_TIER -> setPage(PAGE_TIER);
            case BUTTON_WITHDRAW -> setPage(PAGE_WITHDRAW);
            case BUTTON_STATS -> setPage(PAGE_STATS);
            case BUTTON_COMBO_PAGE -> setPage(PAGE_COMBO);
            case BUTTON_BACK -> back();
            case BUTTON_PREVIOUS -> serverSubPage = Math.max(0, serverSubPage - 1);
            case BUTTON_NEXT -> nextPage();
            // On a page without a category this passes null, and upgradeMarket and upgradeSell
            // then return without doing anything.
            case BUTTON_MARKET_LEVEL -> upgradeMarket(sp, currentCategory());
            case BUTTON_SELL_LEVEL -> upgradeSell(sp, currentCategory());
            case BUTTON_PRICES -> openPrices();
            case BUTTON_BUY_VOID -> purchaseVoid(sp);
            // These kind strings must match the cases in upgradeVoid, or the click does nothing.
            case BUTTON_EFFICIENCY -> upgradeVoid(sp, "efficiency");
            case BUTTON_LUCK -> upgradeVoid(sp, "luck");
            case BUTTON_BULK -> upgradeVoid(sp, "bulk");
            case BUTTON_COMBO_UPGRADE -> upgradeVoid(sp, "combo");
            case BUTTON_DAILY_UPGRADE -> upgradeVoid(sp, "daily");
            case BUTTON_UNLOCK_TIER -> unlockTier(sp);
            case BUTTON_MENU_PAGE_2 -> setPage(PAGE_HOME_2);
            case BUTTON_COLORS -> setPage(PAGE_COLORS);
            case BUTTON_TREASURES -> setPage(PAGE_TREASURES);
            case BUTTON_CARPENTRY -> setPage(PAGE_CARPENTRY);
            case BUTTON_SOCIAL -> setPage(PAGE_SOCIAL);
            case BUTTON_MASONRY -> setPage(PAGE_MASONRY);
            case BUTTON_POTIONS -> setPage(PAGE_POTIONS);
            case BUTTON_DAILY -> setPage(PAGE_DAILY);
            case BUTTON_REBIRTH -> setPage(PAGE_REBIRTH);
            case BUTTON_REBIRTH_NOW -> rebirth(sp);
            case BUTTON_WITHDRAW_1 -> withdraw(sp, 1);
            case BUTTON_WITHDRAW_10 -> withdraw(sp, 10);
            case BUTTON_WITHDRAW_64 -> withdraw(sp, 64);
            case BUTTON_WITHDRAW_256 -> withdraw(sp, 256);
            case BUTTON_WITHDRAW_2304 -> withdraw(sp, 2304);
            // Unknown ids return false without broadcasting.
            default -> { return false; }
        }
        // Every handled click broadcasts, even a refused one, so the client's preview is corrected
        // to the server's page.
        broadcastChanges();
        return true;
    }

    /**
     * Search keys count only while a category or prices page is open, and never on the social
     * page. Each edit resets the subpage to 0 because the filtered list changes length. Backspace
     * on empty text still resets the subpage.
     */
    private boolean handleSearchButton(int id) {
        SaleCategory category = currentCategory();
        if (category == null || serverPage == PAGE_SOCIAL) return false;
        if (id == BUTTON_SEARCH_RESET) { searchInput.setLength(0); serverSubPage = 0; return true; }
        if (id == BUTTON_SEARCH_BACKSPACE) {
            if (searchInput.length() > 0) searchInput.setLength(searchInput.length() - 1);
            serverSubPage = 0; return true;
        }
        char c = decodeSearchChar(id);
        if (c != '\0') {
            if (searchInput.length() < 40) searchInput.append(c);
            serverSubPage = 0; return true;
        }
        return false;
    }

    /**
     * Reset ids clear one buffer, and typed characters append up to the caps. After any of the
     * five actions both buffers are cleared, whether the action succeeded or not.
     */
    private boolean handleSocialButton(ServerPlayer player, int id) {
        if (id == BUTTON_SOCIAL_RESET_PLAYER) { socialPlayerInput.setLength(0); return true; }
        if (id == BUTTON_SOCIAL_RESET_AMOUNT) { socialAmountInput.setLength(0); return true; }
        char playerChar = decodeSocialPlayerChar(id);
        if (playerChar != '\0') {
            if (socialPlayerInput.length() < 16) socialPlayerInput.append(playerChar);
            return true;
        }
        char amountChar = decodeSocialAmountChar(id);
        if (amountChar != '\0') {
            if (socialAmountInput.length() < 20) socialAmountInput.append(amountChar);
            return true;
        }
        boolean handled = switch (id) {
            case BUTTON_SOCIAL_ACTION_CREATE -> { teamCreate(player); yield true; }
            case BUTTON_SOCIAL_ACTION_INVITE -> { teamInvite(player, socialPlayerInput.toString()); yield true; }
            case BUTTON_SOCIAL_ACTION_JOIN -> { teamJoin(player, socialPlayerInput.toString()); yield true; }
            case BUTTON_SOCIAL_ACTION_LEAVE -> { teamLeave(player); yield true; }
            case BUTTON_SOCIAL_ACTION_TRANSFER -> { transfer(player, socialPlayerInput.toString(), socialAmountInput.toString()); yield true; }
            default -> false;
        };
        if (handled) {
            socialPlayerInput.setLength(0);
            socialAmountInput.setLength(0);
        }
        return handled;
    }

    /**
     * createTeam returning false is reported as already being on a team.
     */
    private void teamCreate(ServerPlayer player) {
        VoidedSavedData data = saved(player);
        if (!data.createTeam(player.getUUID())) { error(player, "You are already on a team. Leave it before creating another."); return; }
        success(player, "Team created. Your account is now the shared team account.");
    }

    /**
     * The checks run in order: a blank name, the target not online, inviting oneself, the inviter
     * not on a team, then inviteToTeam itself. The invited player is messaged only after the
     * invite is accepted.
     */
    private void teamInvite(ServerPlayer player, String targetName) {
        if (targetName.isBlank()) { error(player, "Enter a player username first."); return; }
        ServerPlayer invited = findOnlinePlayer(player, targetName);
        if (invited == null) { error(player, "That player is not online."); return; }
        VoidedSavedData data = saved(player);
        if (player.getUUID().equals(invited.getUUID())) { error(player, "You cannot invite yourself."); return; }
        if (!data.isOnTeam(player.getUUID())) { error(player, "Create or join a team first."); return; }
        if (!data.inviteToTeam(player.getUUID(), invited.getUUID())) { error(player, "That player cannot be invited right now."); return; }
        success(player, "Invited " + invited.getGameProfile().getName() + " to the team.");
        invited.sendSystemMessage(Component.literal(player.getGameProfile().getName() + " invited you to a Create: Voided team. Open a Void Terminal and use the Social tab to join.").withColor(0x77DDFF));
    }

    /**
     * A blank name joins the pending invite, and the inviter's name is shown only if they are
     * online. A typed name must belong to an online inviter.
     */
    private void teamJoin(ServerPlayer player, String inviterName) {
        VoidedSavedData data = saved(player);
        boolean joined; String joinedName = null;
        if (inviterName.isBlank()) {
            // The inviter's id is read before joinPendingTeam is called.
            UUID ownerId = data.pendingInviteOwner(player.getUUID());
            joined = data.joinPendingTeam(player.getUUID());
            if (ownerId != null) {
                ServerPlayer owner = player.serverLevel().getServer().getPlayerList().getPlayer(ownerId);
                joinedName = owner == null ? null : owner.getGameProfile().getName();
            }
        } else {
            ServerPlayer inviter = findOnlinePlayer(player, inviterName);
            if (inviter == null) { error(player, "That inviter is not online."); return; }
            joined = data.joinTeam(player.getUUID(), inviter.getUUID());
            joinedName = inviter.getGameProfile().getName();
        }
        if (!joined) { error(player, "You do not have a matching pending team invite."); return; }
        // After any change of active account, PermanentUpgradeEvents.apply runs for the affected
        // player, as it also does after a rebirth or a rebirth-upgrade change.
        PermanentUpgradeEvents.apply(player);
        success(player, joinedName == null ? "Joined the team. You are now using its shared balance and progression." : "Joined " + joinedName + "'s team. Your personal account is preserved for when you leave.");
    }

    private void teamLeave(ServerPlayer player) {
        VoidedSavedData data = saved(player);
        boolean owner = data.isTeamOwner(player.getUUID());
        // The affected set is copied before leaveTeam changes membership. An owner leaving affects
        // every member, and anyone else affects only themselves.
        Set<UUID> affected = owner ? new HashSet<>(data.activeAccountMembers(player.getUUID())) : Set.of(player.getUUID());
        if (!data.leaveTeam(player.getUUID())) { error(player, "You are not on a team."); return; }
        for (UUID id : affected) {
            ServerPlayer online = player.serverLevel().getServer().getPlayerList().getPlayer(id);
            // Offline members are skipped, so only online players get the apply call and the
            // disband message.
            if (online == null) continue;
            PermanentUpgradeEvents.apply(online);
            if (owner && !id.equals(player.getUUID())) online.sendSystemMessage(Component.literal("The Create: Voided team was disbanded. Your preserved personal balance and progression are active again.").withColor(0x77DDFF));
        }
        success(player, owner ? "Team disbanded. Everyone returns to their preserved personal accounts." : "Left the team. Your preserved personal balance and progression are active again.");
    }

    /**
     * The sender and target must be online, must differ and must not share an active account.
     * "12.5" becomes 1250 cents, which is withdrawn from the sender's active account and added to
     * the target's.
     */
    private void transfer(ServerPlayer sender, String targetName, String amountText) {
        if (targetName.isBlank() || amountText.isBlank()) { error(sender, "Enter a player and amount first."); return; }
        ServerPlayer target = findOnlinePlayer(sender, targetName);
        if (target == null) { error(sender, "That player is not online."); return; }
        if (sender.getUUID().equals(target.getUUID())) { error(sender, "You cannot transfer money to yourself."); return; }
        long amount = parseSocialCents(amountText);
        if (amount <= 0) { error(sender, "Enter an amount greater than " + Money.format(0L) + "."); return; }
        VoidedSavedData data = saved(sender);
        UUID senderOwner = data.activeAccountOwner(sender.getUUID());
        UUID targetOwner = data.activeAccountOwner(target.getUUID());
        if (senderOwner.equals(targetOwner)) { error(sender, "That player already uses the same shared team balance."); return; }
        VoidedAccount from = data.account(sender.getUUID());
        VoidedAccount to = data.account(target.getUUID());
        // The withdrawal comes first, so a failed one leaves both balances unchanged.
        if (!from.withdraw(amount)) { error(sender, "Not enough digital currency."); return; }
        to.addBalance(amount);
        // changed marks the saved data as needing to be written.
        data.changed();
        success(sender, "Sent " + Money.format(amount) + " to " + target.getGameProfile().getName() + ".");
        target.sendSystemMessage(Component.literal(sender.getGameProfile().getName() + " sent " + Money.format(amount) + " to your digital account.").withColor(0x55FFAA));
    }

    /**
     * Returns the first online player whose name matches, ignoring case, or null if none does.
     */
    private static ServerPlayer findOnlinePlayer(ServerPlayer source, String name) {
        for (ServerPlayer candidate : source.serverLevel().getServer().getPlayerList().getPlayers()) {
            if (candidate.getGameProfile().getName().equalsIgnoreCase(name)) return candidate;
        }
        return null;
    }

    /**
     * Parses dollars as a double and rounds to cents: "3.25" gives 325, and "0.004" gives 0.4,
     * which rounds to 0 and is refused by transfer. Text such as "." or "1.2.3" throws and gives
     * 0. Very large amounts are clamped to Long.MAX_VALUE.
     */
    private static long parseSocialCents(String text) {
        try {
            double dollars = Double.parseDouble(text);
            if (!Double.isFinite(dollars) || dollars <= 0) return 0L;
            double raw = dollars * 100.0D;
            return raw >= Long.MAX_VALUE ? Long.MAX_VALUE : Math.max(0L, Math.round(raw));
        } catch (NumberFormatException ignored) {
            return 0L;
        }
    }

    /**
     * Search text is cleared only when the category changes. Going back from prices farming to
     * farming keeps it, while switching to mining clears it.
     */
    private void setPage(int page) {
        SaleCategory before = currentCategory();
        serverPage = page;
        serverSubPage = 0;
        SaleCategory after = currentCategory();
        if (before != after) searchInput.setLength(0);
    }

    /**
     * Same rules as clientBack, applied to the server's fields through setPage.
     */
    private void back() {
        if (isServerPricesPage()) {
            SaleCategory c = currentCategory();
            if (c != null) {
                setPage(categoryPage(c));
            } else {
                setPage(PAGE_HOME);
            }
        } else {
            if (serverPage == PAGE_COMBO) {
                setPage(PAGE_UPGRADES);
            } else if (serverPage == PAGE_SOCIAL) {
                setPage(PAGE_HOME);
            } else {
                SaleCategory c = currentCategory();
                setPage(c != null && isSecondMenuCategory(c) ? PAGE_HOME_2 : PAGE_HOME);
            }
        }
    }

    /**
     * The switch has no default, so adding a SaleCategory constant without a case here stops the
     * build.
     */
    private static int categoryPage(SaleCategory c) {
        return switch (c) {
            case FARMING -> PAGE_FARMING;
            case MINING -> PAGE_MINING;
            case MOB_DROPS -> PAGE_MOB_DROPS;
            case CREATE -> PAGE_CREATE;
            case TOOLS_ARMOR -> PAGE_TOOLS_ARMOR;
            case POTIONS -> PAGE_POTIONS;
            case COLORS -> PAGE_COLORS;
            case TREASURES -> PAGE_TREASURES;
            case CARPENTRY -> PAGE_CARPENTRY;
            case MASONRY -> PAGE_MASONRY;
        };
    }

    /**
     * These four categories have their buttons on Home 2, so Back from them returns there instead
     * of to Home.
     */
    private static boolean isSecondMenuCategory(SaleCategory c) {
        return c == SaleCategory.MASONRY || c == SaleCategory.POTIONS || c == SaleCategory.COLORS || c == SaleCategory.TREASURES;
    }

    /**
     * Writes the fields directly instead of calling setPage, so the search text stays while the
     * prices page for the same category opens.
     */
    private void openPrices() { SaleCategory c = currentCategory(); if (c != null) { serverPage = PAGE_PRICES_FARMING + c.ordinal(); serverSubPage = 0; } }

    private void nextPage() {
        SaleCategory c = currentCategory(); if (c == null) return;
        // Counts search-filtered results, matching the list that buy ids index. Seven matches on a
        // sale page give max (7-1)/5 = 1.
        int size = isServerPricesPage() ? EconomyCatalog.search(c, searchInput.toString()).size() : ShopCatalog.search(c, searchInput.toString()).size();
        int perPage = isServerPricesPage() ? 6 : 5;
        int max = Math.max(0, (size - 1) / perPage);
        serverSubPage = Math.min(max, serverSubPage + 1);
    }

    private boolean isServerPricesPage() { return serverPage >= PAGE_PRICES_FARMING && serverPage <= PAGE_PRICES_TREASURES; }

    /**
     * All checks run before spend, so a refused purchase costs nothing. Whatever does not fit in the
     * inventory is dropped at the player's feet.
     */
    private void buy(ServerPlayer p, ShopCatalog.Entry e) {
        VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        if (!a.voidPurchased()) { error(p, "Buy the Void first from Void Upgrades. It is what lets you earn digital money."); return; }
        if (a.marketLevel(e.category()) < e.level()) { error(p, "Requires " + e.category().display + " LVL " + e.level() + "."); return; }
        if (a.shopTier() < e.tier()) { error(p, "Requires Shop Tier " + e.tier() + "."); return; }
        ItemStack stack = ShopCatalog.createStack(e); if (stack.isEmpty()) { error(p, "That shop item is unavailable: " + e.itemId()); return; }
        // The price comes from saved data's buyCost rather than the entry's base cost. spend
        // returning false leaves the account unchanged.
        long cost = d.buyCost(e, a, p.serverLevel().getServer()); if (!a.spend(cost)) { error(p, "Not enough digital currency."); return; }
        // changed runs only after a successful spend, so refused purchases write nothing.
        if (!p.addItem(stack) || !stack.isEmpty()) p.drop(stack, false); d.changed(); success(p, "Purchased " + e.name() + " for " + Money.format(cost) + ".");
    }

    private void purchaseVoid(ServerPlayer p) {
        VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        // The price is 2500 cents. It can be bought again after the first, and the success message
        // depends on whether this was the first.
        long cost = 2500L;
        if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + " to buy a Void."); return; }
        // first is read before markVoidPurchased sets the flag.
        boolean first = !a.voidPurchased(); a.markVoidPurchased(); ItemStack stack = new ItemStack(ModItems.VOID.get()); if (!p.addItem(stack)) p.drop(stack, false); d.changed();
        levelUp(p); success(p, first ? "Void unlocked. Feed sellable items into it to start earning." : "Purchased another Void.");
    }

    private void upgradeMarket(ServerPlayer p, SaleCategory c) {
        if (c == null) return; VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        if (!a.voidPurchased()) { error(p, "Buy the Void first from Void Upgrades."); return; }
        // Market levels go up to 5, so a market already at level 5 is refused before any cost is
        // worked out.
        int next = a.marketLevel(c) + 1; if (next > 5) { error(p, "That market is already max level."); return; }
        long cost = Progression.marketLevelCost(c, next); if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + "."); return; }
        a.setMarketLevel(c, next); d.changed(); levelUp(p); success(p, c.display + " Market is now LVL " + next + ".");
    }

    private void upgradeSell(ServerPlayer p, SaleCategory c) {
        if (c == null) return; VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        if (!a.voidPurchased()) { error(p, "Buy the Void first from Void Upgrades."); return; }
        // A market at level 0 cannot raise its sell level. Sell levels go up to 20, and the
        // message shows 10% per level, so level 3 reads "+30%".
        if (a.marketLevel(c) == 0) { error(p, "Unlock the market first."); return; }
        int next = a.sellLevel(c) + 1; if (next > 20) { error(p, "Sell level is maxed."); return; }
        long cost = Progression.sellLevelCost(c, next); if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + "."); return; }
        a.setSellLevel(c, next); d.changed(); levelUp(p); success(p, c.display + " sale value is now +" + next * 10 + "%.");
    }

    /**
     * The caps are 30 for efficiency, 15 for luck, 12 for bulk, 10 for combo and 10 for daily.
     * Each refusal returns before changed, so a failed attempt saves nothing, and an unknown kind
     * also returns quietly.
     */
    private void upgradeVoid(ServerPlayer p, String kind) {
        VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        if (!a.voidPurchased()) { error(p, "Buy the Void first before upgrading it."); return; }
        long cost;
        switch (kind) {
            case "efficiency" -> { int next = a.voidEfficiency() + 1; if (next > 30) { error(p, "Void Efficiency is maxed."); return; } cost = Progression.voidEfficiencyCost(next); if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + "."); return; } a.setVoidEfficiency(next); }
            case "luck" -> { int next = a.luckyEcho() + 1; if (next > 15) { error(p, "Lucky Echo is maxed."); return; } cost = Progression.luckyEchoCost(next); if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + "."); return; } a.setLuckyEcho(next); }
            case "bulk" -> { int next = a.bulkCompression() + 1; if (next > 12) { error(p, "Bulk Compression is maxed."); return; } cost = Progression.bulkCost(next); if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + "."); return; } a.setBulkCompression(next); }
            case "combo" -> { int next = a.comboLevel() + 1; if (next > 10) { error(p, "Combo Engine is maxed."); return; } cost = Progression.comboCost(next); if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + "."); return; } a.setComboLevel(next); }
            case "daily" -> { int next = a.dailySalesLevel() + 1; if (next > 10) { error(p, "Daily Sales + Discounts Range is maxed."); return; } cost = Progression.dailySalesCost(next); if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + "."); return; } a.setDailySalesLevel(next); }
            default -> { return; }
        }
        d.changed(); levelUp(p); success(p, "Void upgrade purchased.");
    }

    /**
     * There are five tiers. Lifetime spending is checked before the unlock is paid for, so the
     * unlock's own cost does not count toward its requirement.
     */
    private void unlockTier(ServerPlayer p) {
        VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        if (!a.voidPurchased()) { error(p, "Buy the Void first before unlocking more of the shop."); return; }
        int next = a.shopTier() + 1; if (next > 5) { error(p, "Shop Tier is maxed."); return; }
        long requirement = Progression.tierSpendRequirement(next), cost = Progression.tierUnlockCost(next);
        if (a.totalSpent() < requirement) { error(p, "Spend " + Money.format(requirement) + " total before Tier " + next + "."); return; }
        if (!a.spend(cost)) { error(p, "Need " + Money.format(cost) + " to unlock the tier."); return; }
        a.setShopTier(next); d.changed(); levelUp(p); success(p, "Shop Tier " + next + " unlocked!");
    }

    private void rebirth(ServerPlayer p) {
        VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        // One point per 100,000,000 cents: a balance of 350,000,000 gives 3 points, and anything
        // under 100,000,000 is refused.
        int points = (int) Math.min(Integer.MAX_VALUE, a.balance() / 100_000_000L);
        if (points < 1) { error(p, "You need at least " + Money.format(100_000_000L) + " in your account to rebirth."); return; }
        // performRebirth is called before the coin items are removed and the replacement Void is
        // given.
        a.performRebirth(points);
        // Every inventory slot holding the coin item is emptied, whatever the stack size.
        for (int i = 0; i < p.getInventory().getContainerSize(); i++) { ItemStack stack = p.getInventory().getItem(i); if (stack.is(ModItems.COIN.get())) p.getInventory().setItem(i, ItemStack.EMPTY); }
        ItemStack replacementVoid = new ItemStack(ModItems.VOID.get());
        if (!p.addItem(replacementVoid)) p.drop(replacementVoid, false);
        d.changed(); PermanentUpgradeEvents.apply(p); levelUp(p);
        success(p, "Rebirth complete. You gained " + points + " Rebirth Point" + (points == 1 ? "" : "s") + ".");
    }

    private void buyRebirthUpgrade(ServerPlayer p, RebirthUpgrade upgrade) {
        VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        // The refusal message is chosen from the point count: with no points it asks for one,
        // otherwise it reports the upgrade as maxed.
        if (!a.buyRebirthUpgrade(upgrade)) { error(p, a.rebirthPoints() <= 0 ? "You need a Rebirth Point." : "That permanent upgrade is maxed."); return; }
        d.changed(); PermanentUpgradeEvents.apply(p); levelUp(p); success(p, upgrade.display + " permanent upgrade increased.");
    }

    private void toggleRebirthUpgrade(ServerPlayer p, RebirthUpgrade upgrade) {
        VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        if (!a.toggleRebirthUpgrade(upgrade)) { error(p, "Buy at least one level of that permanent upgrade first."); return; }
        // The message reads the state after toggling, so it shows the new ON or OFF.
        d.changed(); PermanentUpgradeEvents.apply(p); success(p, upgrade.display + " toggled " + (a.rebirthUpgradeEnabled(upgrade) ? "ON" : "OFF") + ".");
    }

    /**
     * Items are given in stacks of at most 64. For example, 2304 units become 36 full stacks, and
     * whatever does not fit is dropped.
     */
    private void withdraw(ServerPlayer p, int amount) {
        // The cost in cents comes from CurrencyBridge for the unit count, and nothing is given
        // unless a.withdraw succeeds. For example, 10 units make one stack of 10 and 256 make four
        // stacks of 64.
        VoidedSavedData d = saved(p); VoidedAccount a = d.account(p.getUUID());
        long cost = CurrencyBridge.costForUnits(amount);
        if (!a.voidPurchased()) { error(p, "Buy the Void first before withdrawing your starter balance."); return; }
        if (!a.withdraw(cost)) { error(p, "Need " + Money.format(cost) + "."); return; }
        int left = amount; while (left > 0) { int n = Math.min(64, left); ItemStack stack = new ItemStack(CurrencyBridge.withdrawItem(), n); if (!p.addItem(stack) || !stack.isEmpty()) p.drop(stack, false); left -= n; }
        d.changed(); success(p, "Withdrew " + amount + " " + CurrencyBridge.withdrawItemName() + (amount == 1 ? "" : "s") + ".");
    }

    /**
     * levelUp only plays the upgrade sound to this player.
     */
    private static void levelUp(ServerPlayer p) { p.playNotifySound(ModSounds.UPGRADE.get(), SoundSource.PLAYERS, 1.0f, 1.0f); }

    /**
     * error and success show a short message in the action bar rather than chat, in red or green.
     */
    private static void error(ServerPlayer p, String text) { p.displayClientMessage(Component.literal("✖ " + text).withColor(0xFF6666), true); }

    private static void success(ServerPlayer p, String text) { p.displayClientMessage(Component.literal("✔ " + text).withColor(0x55FFAA), true); }

    @Override
    public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    @Override
    public void removed(Player player) {
        // Plays the terminal sound on the server when the screen closes.
        super.removed(player);
        if (player instanceof ServerPlayer sp) {
            sp.playNotifySound(ModSounds.TERMINAL_POWER.get(), SoundSource.BLOCKS, 0.9f, 1.0f);
        }
    }

    @Override
    public boolean stillValid(Player player) { return true; }
}
