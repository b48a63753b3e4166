/*
 * Loads the mod's settings from three JSON files under config/createvoided and serves them through
 * static getters that trigger loading on first use. loadOrCreate seeds built-in generator and
 * deposit defaults, writes any missing file with default content, then reads the general, sell and
 * shop files in that order. If anything throws along the way, the error is printed and whatever
 * was already read stays in effect. Money is written in dollars in the files and held as cents in
 * memory. The sell and shop files each provide removed keys, per-key patches whose null fields
 * mean "unchanged", and added entries.
 */
package com.lanlano.createvoided.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlano.createvoided.economy.SaleCategory;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/**
 * All state is static and shared; the class has no instances.
 */
public final class VoidedConfig {
    /**
     * searchSize and patchSize are sides of squares, and intervalTicks counts game ticks at 20 per
     * second. After reading, search is 1..101, patch is 1..min(25, search) and ticks are 5..72000.
     */
    public record GeneratorSettings(int searchSize, int patchSize, int intervalTicks) {}
    /**
     * A null field leaves the existing value unchanged. centsEach can be 0, because a negative or
     * unparsable value becomes 0, and marketLevel is clamped to 1..5.
     */
    public record SellPatch(Long centsEach, Integer marketLevel, SaleCategory category) {}
    /**
     * centsEach is at least 1, marketLevel is 1..5, and category is FARMING when absent or
     * unknown.
     */
    public record AddedSell(String itemId, long centsEach, int marketLevel, SaleCategory category) {}
    /**
     * A null field leaves the offer's value unchanged. Present values are bounded: cost at least
     * 0, count 1..64, both levels 1..5, name up to 100 characters and description up to 300.
     */
    public record ShopPatch(Long costCents, Integer count, Integer marketLevel, Integer shopTier, String name, String description) {}
    public record AddedShop(String id, String name, SaleCategory category, int marketLevel, int shopTier,
                            long costCents, String itemId, int count, String description) {}

    /**
     * Pretty printing makes the generated default files indented.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The relative path resolves against the process working directory.
     */
    private static final Path DIR = Paths.get("config", "createvoided");
    private static final Path GENERAL = DIR.resolve("general.json");
    private static final Path SELL_ITEMS = DIR.resolve("sell_items.json");
    private static final Path SHOP_ITEMS = DIR.resolve("shop_items.json");

    /**
     * volatile lets the unsynchronized check in ensureLoaded see the write made inside the
     * synchronized loadOrCreate.
     */
    private static volatile boolean loaded;

    /**
     * 2500 cents is $25.00, the same as the startingCash written by defaultGeneral.
     */
    private static long startingCashCents = 2_500L;
    private static String currencySymbol = "$";
    private static String withdrawCurrencyItem = "createvoided:coin";
    private static long withdrawCurrencyUnitCents = 100L;
    /**
     * Item id to face value in cents, kept in insertion order.
     */
    private static final Map<String, Long> depositCurrencyItems = new LinkedHashMap<>();
    /**
     * Tier number to settings. readGeneral uses the seeded entries as per-field defaults for each
     * tier.
     */
    private static final Map<Integer, GeneratorSettings> GENERATORS = new LinkedHashMap<>();
    private static final Set<String> REMOVED_SELL = new LinkedHashSet<>();
    private static final Map<String, SellPatch> SELL_PATCHES = new LinkedHashMap<>();
    private static final List<AddedSell> ADDED_SELL = new ArrayList<>();
    private static final Set<String> REMOVED_SHOP = new LinkedHashSet<>();
    private static final Map<String, ShopPatch> SHOP_PATCHES = new LinkedHashMap<>();
    private static final List<AddedShop> ADDED_SHOP = new ArrayList<>();

    /**
     * Synchronized together with the loaded check, so concurrent first callers load only once.
     * Later calls return immediately even if the files change.
     */
    public static synchronized void loadOrCreate() {
        if (loaded) return;
        // This must come before writing defaults, because defaultGeneral reads GENERATORS for the
        // per-tier values.
        seedDefaults();
        try {
            Files.createDirectories(DIR);
            // Existing files are never overwritten; only missing ones are created.
            if (Files.notExists(GENERAL)) writeJson(GENERAL, defaultGeneral());
            if (Files.notExists(SELL_ITEMS)) writeJson(SELL_ITEMS, defaultSellItems());
            if (Files.notExists(SHOP_ITEMS)) writeJson(SHOP_ITEMS, defaultShopItems());
            // If a read fails, for example on malformed JSON in sell_items.json, the general
            // settings already read are kept and the shop file is not read at all.
            readGeneral();
            readSellItems();
            readShopItems();
        } catch (Exception exception) {
            System.err.println("[Create: Voided] Failed to load config; using built-in defaults: "
                    + exception.getMessage());
        }
        // This is set even after a failure, so a broken file is not retried until restart.
        loaded = true;
    }

    /**
     * This is a fast path that skips the lock once loading has finished.
     */
    private static void ensureLoaded() { if (!loaded) loadOrCreate(); }

    private static void seedDefaults() {
        depositCurrencyItems.clear();
        depositCurrencyItems.put("createvoided:coin", 100L);
        GENERATORS.clear();
        GENERATORS.put(1, new GeneratorSettings(5, 1, 500));
        GENERATORS.put(2, new GeneratorSettings(10, 2, 400));
        GENERATORS.put(3, new GeneratorSettings(15, 3, 300));
        GENERATORS.put(4, new GeneratorSettings(20, 4, 200));
        GENERATORS.put(5, new GeneratorSettings(25, 5, 100));
    }

    /**
     * Tier intervals are written in seconds as ticks / 20, so tier 1's 500 ticks appears as 25.0.
     */
    private static JsonObject defaultGeneral() {
        JsonObject root = new JsonObject();
        root.addProperty("_help", "Restart Minecraft/server after editing. Money values are written in dollars (25.00 = $25.00). Existing player balances are never overwritten by startingCash.");
        root.addProperty("startingCash", 25.00D);
        JsonObject currency = new JsonObject();
        currency.addProperty("_help", "The terminal always keeps a digital team/personal balance. To bridge Numismatics, Lightman's Currency, or another money mod, set withdrawItem to one of that mod's registered item IDs and add any accepted coin/note IDs to depositItems with their dollar face value. Feed configured external currency into a Void to deposit it.");
        currency.addProperty("symbol", "$");
        currency.addProperty("withdrawItem", "createvoided:coin");
        currency.addProperty("withdrawItemValue", 1.00D);
        JsonObject deposits = new JsonObject();
        deposits.addProperty("createvoided:coin", 1.00D);
        currency.add("depositItems", deposits);
        root.add("currency", currency);
        JsonObject generators = new JsonObject();
        generators.addProperty("_help", "searchSize is the square farm area used when choosing a random patch; patchSize is the square that receives bone meal each cycle.");
        // This relies on seedDefaults having put all five tiers into GENERATORS.
        for (int tier = 1; tier <= 5; tier++) {
            GeneratorSettings s = GENERATORS.get(tier);
            JsonObject entry = new JsonObject();
            entry.addProperty("searchSize", s.searchSize());
            entry.addProperty("patchSize", s.patchSize());
            entry.addProperty("intervalSeconds", s.intervalTicks() / 20.0D);
            generators.add("tier" + tier, entry);
        }
        root.add("boneMealGenerators", generators);
        return root;
    }

    private static JsonObject defaultSellItems() {
        JsonObject root = new JsonObject();
        // The _help and _examples keys are never read back; the readers only look at removed,
        // overrides and added.
        root.addProperty("_help", "Override/remove/add items the Void can sell. Override keys are registry IDs. value is dollars per single item. category names: FARMING, MINING, MOB_DROPS, CREATE, TOOLS_ARMOR, CARPENTRY, MASONRY, POTIONS, COLORS, TREASURES.");
        root.add("removed", new JsonArray());
        root.add("overrides", new JsonObject());
        root.add("added", new JsonArray());
        JsonArray examples = new JsonArray();
        examples.add("Override example: overrides -> minecraft:wheat -> { value: 0.75, marketLevel: 1 }");
        examples.add("Add example: { item: modid:item_name, value: 12.50, marketLevel: 2, category: FARMING }");
        root.add("_examples", examples);
        return root;
    }

    private static JsonObject defaultShopItems() {
        JsonObject root = new JsonObject();
        root.addProperty("_help", "Override/remove/add Terminal shop offers. Overrides use the offer id shown in source (for example wheat_seeds). cost is dollars. Added entries may use any loaded registry item ID.");
        root.add("removed", new JsonArray());
        root.add("overrides", new JsonObject());
        root.add("added", new JsonArray());
        JsonArray examples = new JsonArray();
        examples.add("Override example: overrides -> wheat_seeds -> { cost: 15.00, count: 8 }");
        examples.add("Add example: { id: custom_apples, name: Apples x4, item: minecraft:apple, count: 4, cost: 20.00, marketLevel: 1, shopTier: 1, category: FARMING, description: Custom pack offer }");
        root.add("_examples", examples);
        return root;
    }

    /**
     * Keys that are absent keep their seeded or initial values. A non-object currency or generator
     * block is ignored as a whole.
     */
    private static void readGeneral() throws IOException {
        JsonObject root = readObject(GENERAL);
        if (root.has("startingCash")) startingCashCents = money(root.get("startingCash"), 2_500L);
        if (root.has("currency") && root.get("currency").isJsonObject()) {
            JsonObject currency = root.getAsJsonObject("currency");
            // The symbol is cut to 8 characters.
            currencySymbol = string(currency, "symbol", "$", 8);
            withdrawCurrencyItem = validId(string(currency, "withdrawItem", "createvoided:coin", 200), "createvoided:coin");
            // If withdrawItemValue is absent, money returns the 100-cent fallback. The floor of 1
            // cent keeps a value such as 0.004 (rounding to 0) from becoming zero.
            withdrawCurrencyUnitCents = Math.max(1L, money(currency.get("withdrawItemValue"), 100L));
            // The seeded deposit map is cleared only when a currency block exists. Keys that are
            // not valid ids are dropped, and each value has the same 1-cent floor.
            depositCurrencyItems.clear();
            if (currency.has("depositItems") && currency.get("depositItems").isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : currency.getAsJsonObject("depositItems").entrySet()) {
                    String id = validId(e.getKey(), null);
                    if (id != null) depositCurrencyItems.put(id, Math.max(1L, money(e.getValue(), 100L)));
                }
            }
            // If no valid deposit item remains, the withdraw item is accepted at its own unit
            // value, for example withdrawItemValue 5.00 gives {withdrawItem: 500}.
            if (depositCurrencyItems.isEmpty()) {
                depositCurrencyItems.put(withdrawCurrencyItem, withdrawCurrencyUnitCents);
            }
        }
        if (root.has("boneMealGenerators") && root.get("boneMealGenerators").isJsonObject()) {
            JsonObject generators = root.getAsJsonObject("boneMealGenerators");
            for (int tier = 1; tier <= 5; tier++) {
                String key = "tier" + tier;
                // A tier that is missing or not an object keeps its seeded settings.
                if (!generators.has(key) || !generators.get(key).isJsonObject()) continue;
                JsonObject entry = generators.getAsJsonObject(key);
                GeneratorSettings defaults = GENERATORS.get(tier);
                int search = clamp(intValue(entry, "searchSize", defaults.searchSize()), 1, 101);
                // The patch cannot exceed the search square, so searchSize 3 with patchSize 10
                // gives a patch of 3.
                int patch = clamp(intValue(entry, "patchSize", defaults.patchSize()), 1, Math.min(25, search));
                double seconds = doubleValue(entry, "intervalSeconds", defaults.intervalTicks() / 20.0D);
                // The interval is floored at 0.25 seconds, converted to ticks and rounded, then
                // clamped to 5..72000. For example, 7.33 s becomes 146.6 and rounds to 147 ticks,
                // and 0.1 s becomes 0.25 s, which is 5 ticks.
                int ticks = clamp((int) Math.round(Math.max(0.25D, seconds) * 20.0D), 5, 72_000);
                GENERATORS.put(tier, new GeneratorSettings(search, patch, ticks));
            }
        }
    }

    /**
     * Each list is cleared first, so only the file's contents remain.
     */
    private static void readSellItems() throws IOException {
        REMOVED_SELL.clear(); SELL_PATCHES.clear(); ADDED_SELL.clear();
        JsonObject root = readObject(SELL_ITEMS);
        if (root.has("removed") && root.get("removed").isJsonArray())
            for (JsonElement e : root.getAsJsonArray("removed")) if (e.isJsonPrimitive()) REMOVED_SELL.add(e.getAsString().trim());
        if (root.has("overrides") && root.get("overrides").isJsonObject())
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("overrides").entrySet()) {
                if (!e.getValue().isJsonObject()) continue;
                JsonObject o = e.getValue().getAsJsonObject();
                // If value is present but unparsable, the patch price becomes 0 cents rather than
                // unchanged.
                Long cents = o.has("value") ? money(o.get("value"), 0L) : null;
                Integer level = patchInt(o, "marketLevel", 1, 5);
                SaleCategory category = category(string(o, "category", null, 40), null);
                SELL_PATCHES.put(e.getKey().trim(), new SellPatch(cents, level, category));
            }
        if (root.has("added") && root.get("added").isJsonArray())
            for (JsonElement element : root.getAsJsonArray("added")) {
                if (!element.isJsonObject()) continue;
                JsonObject o = element.getAsJsonObject();
                String item = validId(string(o, "item", "", 200), null);
                SaleCategory cat = category(string(o, "category", "FARMING", 40), SaleCategory.FARMING);
                // An entry needs a valid item id and a value. An unparsable value falls back to 1
                // cent, and duplicates of the same item are all kept.
                if (item != null && o.has("value"))
                    ADDED_SELL.add(new AddedSell(item, Math.max(1L, money(o.get("value"), 1L)),
                            clamp(intValue(o, "marketLevel", 1), 1, 5), cat));
            }
    }

    /**
     * This follows the same pattern as readSellItems, but with offer ids instead of item ids.
     */
    private static void readShopItems() throws IOException {
        REMOVED_SHOP.clear(); SHOP_PATCHES.clear(); ADDED_SHOP.clear();
        JsonObject root = readObject(SHOP_ITEMS);
        if (root.has("removed") && root.get("removed").isJsonArray())
            for (JsonElement e : root.getAsJsonArray("removed")) if (e.isJsonPrimitive()) REMOVED_SHOP.add(e.getAsString().trim());
        if (root.has("overrides") && root.get("overrides").isJsonObject())
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("overrides").entrySet()) {
                if (!e.getValue().isJsonObject()) continue;
                JsonObject o = e.getValue().getAsJsonObject();
                // If cost is present but unparsable, the patch cost becomes 0.
                Long cost = o.has("cost") ? Math.max(0L, money(o.get("cost"), 0L)) : null;
                Integer count = patchInt(o, "count", 1, 64);
                Integer market = patchInt(o, "marketLevel", 1, 5);
                Integer tier = patchInt(o, "shopTier", 1, 5);
                // An explicit JSON null for name or description also gives null, so it leaves the
                // offer's text unchanged.
                String name = o.has("name") ? string(o, "name", null, 100) : null;
                String description = o.has("description") ? string(o, "description", null, 300) : null;
                SHOP_PATCHES.put(e.getKey().trim(), new ShopPatch(cost, count, market, tier, name, description));
            }
        if (root.has("added") && root.get("added").isJsonArray())
            for (JsonElement element : root.getAsJsonArray("added")) {
                if (!element.isJsonObject()) continue;
                JsonObject o = element.getAsJsonObject();
                // The id is cut to 100 characters before trimming, so the stored id can be shorter
                // than 100.
                String id = string(o, "id", "", 100).trim();
                String item = validId(string(o, "item", "", 200), null);
                // An entry is skipped without a message if its id is blank, its item is invalid or
                // it has no cost.
                if (id.isEmpty() || item == null || !o.has("cost")) continue;
                // When name is absent, the name falls back to the offer id.
                String name = string(o, "name", id, 100);
                SaleCategory cat = category(string(o, "category", "FARMING", 40), SaleCategory.FARMING);
                int market = clamp(intValue(o, "marketLevel", 1), 1, 5);
                int tier = clamp(intValue(o, "shopTier", 1), 1, 5);
                int count = clamp(intValue(o, "count", 1), 1, 64);
                String description = string(o, "description", "Configured shop offer.", 300);
                ADDED_SHOP.add(new AddedShop(id, name, cat, market, tier, Math.max(0L, money(o.get("cost"), 0L)), item, count, description));
            }
    }

    /**
     * A top-level value that is not an object, such as an array, yields an empty object, so every
     * key reads as absent. Malformed JSON throws and is caught by loadOrCreate.
     */
    private static JsonObject readObject(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }
    }

    /**
     * The file is created or replaced as UTF-8.
     */
    private static void writeJson(Path path, JsonObject object) throws IOException {
        try (Writer writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8)) { GSON.toJson(object, writer); }
    }

    // Converts a dollar amount to cents, rounding half-up; negatives become zero and overflow saturates.
    private static long money(JsonElement element, long fallback) {
        if (element == null || element.isJsonNull()) return fallback;
        try {
            BigDecimal dollars = element.getAsBigDecimal();
            // For example, 12.345 becomes 1234.5 after shifting the point, then 1235 cents, and -3
            // becomes 0. A value that does not parse as a number throws and returns the fallback.
            BigDecimal cents = dollars.movePointRight(2).setScale(0, RoundingMode.HALF_UP);
            if (cents.signum() < 0) return 0L;
            BigDecimal max = BigDecimal.valueOf(Long.MAX_VALUE);
            return cents.compareTo(max) > 0 ? Long.MAX_VALUE : cents.longValueExact();
        } catch (Exception ignored) { return fallback; }
    }

    /**
     * An absent key, a JSON null, or a non-primitive value such as an object or array gives the
     * fallback. Longer text is cut to maxLength.
     */
    private static String string(JsonObject object, String key, String fallback, int maxLength) {
        if (!object.has(key) || object.get(key).isJsonNull()) return fallback;
        try {
            String value = object.get(key).getAsString();
            if (value == null) return fallback;
            return value.length() <= maxLength ? value : value.substring(0, maxLength);
        } catch (Exception ignored) { return fallback; }
    }

    private static int intValue(JsonObject object, String key, int fallback) {
        // Any conversion failure returns the fallback instead of throwing.
        try { return object.has(key) ? object.get(key).getAsInt() : fallback; } catch (Exception ignored) { return fallback; }
    }

    // For patches: an absent or non-numeric value gives null, which keeps the existing value.
    private static Integer patchInt(JsonObject object, String key, int min, int max) {
        // Present values are clamped, so count 100 becomes 64 and 0 becomes 1.
        try { return object.has(key) ? clamp(object.get(key).getAsInt(), min, max) : null; } catch (Exception ignored) { return null; }
    }

    private static double doubleValue(JsonObject object, String key, double fallback) {
        try { return object.has(key) ? object.get(key).getAsDouble() : fallback; } catch (Exception ignored) { return fallback; }
    }

    /**
     * This needs min <= max. Callers ensure it; the patch bound min(25, search) is at least 1
     * because search is at least 1.
     */
    private static int clamp(int value, int min, int max) { return Math.max(min, Math.min(max, value)); }

    /**
     * Spaces and ampersands become underscores and runs of underscores collapse. For example,
     * "tools & armor" becomes TOOLS_&_ARMOR, then TOOLS___ARMOR, then TOOLS_ARMOR, and "Mob Drops"
     * becomes MOB_DROPS. An unknown name gives the fallback.
     */
    private static SaleCategory category(String value, SaleCategory fallback) {
        if (value == null) return fallback;
        String normalized = value.trim().toUpperCase(Locale.ROOT).replace(' ', '_').replace('&', '_').replaceAll("_+", "_");
        if (normalized.equals("MOBDROPS")) normalized = "MOB_DROPS";
        if (normalized.equals("TOOLS_AND_ARMOR")) normalized = "TOOLS_ARMOR";
        try { return SaleCategory.valueOf(normalized); } catch (Exception ignored) { return fallback; }
    }

    /**
     * The trimmed id is parsed as a ResourceLocation and returned in its normalized form. A bare
     * path gets the minecraft namespace, and text that cannot be parsed gives the fallback.
     */
    private static String validId(String raw, String fallback) {
        if (raw == null || raw.isBlank()) return fallback;
        try { return ResourceLocation.parse(raw.trim()).toString(); } catch (Exception ignored) { return fallback; }
    }

    /**
     * Every getter loads the configuration first, so it can be called before loadOrCreate.
     */
    public static long startingCashCents() { ensureLoaded(); return startingCashCents; }
    public static String currencySymbol() { ensureLoaded(); return currencySymbol; }
    public static String withdrawCurrencyItem() { ensureLoaded(); return withdrawCurrencyItem; }
    public static long withdrawCurrencyUnitCents() { ensureLoaded(); return withdrawCurrencyUnitCents; }
    /**
     * The map is copied, so callers cannot change the stored deposit items.
     */
    public static Map<String, Long> depositCurrencyItems() { ensureLoaded(); return Map.copyOf(depositCurrencyItems); }
    /**
     * Out-of-range tiers are clamped, so 9 reads tier 5 and 0 reads tier 1.
     */
    public static GeneratorSettings generator(int tier) { ensureLoaded(); return GENERATORS.getOrDefault(clamp(tier, 1, 5), GENERATORS.get(1)); }
    /**
     * Keys are matched exactly against the trimmed ids stored when the file was read.
     */
    public static boolean sellRemoved(String key) { ensureLoaded(); return REMOVED_SELL.contains(key); }
    public static SellPatch sellPatch(String key) { ensureLoaded(); return SELL_PATCHES.get(key); }
    /**
     * The list is copied, so callers cannot change the stored entries.
     */
    public static List<AddedSell> addedSellItems() { ensureLoaded(); return List.copyOf(ADDED_SELL); }
    public static boolean shopRemoved(String id) { ensureLoaded(); return REMOVED_SHOP.contains(id); }
    public static ShopPatch shopPatch(String id) { ensureLoaded(); return SHOP_PATCHES.get(id); }
    public static List<AddedShop> addedShopItems() { ensureLoaded(); return List.copyOf(ADDED_SHOP); }

    private VoidedConfig() {}
}
