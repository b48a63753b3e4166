/*
 * Holds a fixed price table for sellable items and potion brews, merges config overrides into it,
 * and turns a stack plus an account into a sale value. A static initializer fills SALES (keyed by
 * item id) and POTION_SALES and POTION_CATALOG (keyed by item id plus brew) once, through small
 * helpers that pin namespace and category. A live stack is priced through info(), which tries the
 * brew key first and then the bare item id; every lookup passes through configuredInfo(), so
 * config removals, added items and per-field patches apply. category(), allCatalog() and byKey()
 * build sorted, immutable listings lazily and cache them under the CATEGORY_CACHE lock.
 * guaranteedSaleValue() and value() share one multiplier formula built from account upgrades, and
 * value() adds combo, daily and luck on top.
 */
package com.lanlano.createvoided.economy;

import com.lanlano.createvoided.config.VoidedConfig;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public final class EconomyCatalog {
    /**
     * One price row: its category, its price per item in cents, and the market level needed in
     * that category (see canSell). Every SaleInfo built in this class gets a null research value,
     * and configuredInfo() carries research through unchanged.
     */
    public record SaleInfo(SaleCategory category, long centsEach, int requiredMarketLevel, String research) {}
    /**
     * Outcome of value(): cents already includes the doubling when lucky is true.
     */
    public record SaleResult(long cents, boolean lucky) {}
    /**
     * Catalog row for listings and byKey(). potionId is null for plain items; for brew entries it
     * holds a namespaced potion id such as minecraft:healing, which key() joins with the item id
     * into a composite key.
     */
    public record CatalogEntry(ResourceLocation itemId, String potionId, SaleInfo info) {}

    /**
     * Built-in prices keyed by item id, filled only during class initialization. A later put for
     * the same namespace and id replaces the earlier entry, so the order of calls in the static
     * block decides which price survives.
     */
    private static final Map<ResourceLocation, SaleInfo> SALES = new HashMap<>();
    /**
     * Brew prices keyed by potionKey(), e.g. minecraft:splash_potion|minecraft:healing; each
     * potion() call adds four keys here.
     */
    private static final Map<String, SaleInfo> POTION_SALES = new HashMap<>();
    /**
     * Same brew entries as POTION_SALES, kept as a list in insertion order so category() gets the
     * item id and potion id as separate fields instead of parsing the composite key.
     */
    private static final List<CatalogEntry> POTION_CATALOG = new ArrayList<>();
    /**
     * Per-category sorted listings, built on first request. The map object also serves as the
     * single lock for this cache and the two volatile caches below, so all three are built under
     * one monitor.
     */
    private static final Map<SaleCategory, List<CatalogEntry>> CATEGORY_CACHE = new EnumMap<>(SaleCategory.class);
    /**
     * Concatenation of all category listings. It is volatile so the unlocked fast-path read in
     * allCatalog() sees a fully built list once another thread has published it.
     */
    private static volatile List<CatalogEntry> ALL_CATALOG_CACHE;
    /**
     * Lookup from key() to entry, built from allCatalog() on the first byKey() call and published
     * the same way.
     */
    private static volatile Map<String, CatalogEntry> BY_KEY_CACHE;

    static {
        // Each helper call fixes namespace and category, then passes cents per item and the
        // required market level; e.g. farm("wheat", 50, 1) stores minecraft:wheat at 50 cents,
        // level 1, under FARMING.
        farm("wheat", 50, 1); farm("wheat_seeds", 12, 1); farm("sugar_cane", 45, 1);
        farm("oak_sapling", 80, 1); farm("spruce_sapling", 90, 1); farm("birch_sapling", 90, 1);
        farm("oak_log", 35, 1); farm("spruce_log", 40, 1); farm("birch_log", 40, 1);
        farm("carrot", 42, 2); farm("potato", 42, 2); farm("beetroot", 35, 2); farm("beetroot_seeds", 12, 2);
        farm("pumpkin_seeds", 15, 2); farm("melon_seeds", 16, 2); farm("pumpkin", 180, 2); farm("melon_slice", 20, 2);
        farm("cactus", 55, 2); farm("kelp", 20, 2); farm("dried_kelp", 40, 2); farm("sweet_berries", 35, 2);
        farm("glow_berries", 55, 2); farm("bread", 200, 2); farm("cookie", 120, 2); farm("baked_potato", 85, 2);
        farm("mushroom_stew", 300, 2); farm("beetroot_soup", 350, 2); farm("milk_bucket", 300, 2);
        farm("honey_bottle", 250, 2); farm("honeycomb", 100, 2); farm("hay_block", 550, 2); farm("dried_kelp_block", 450, 2);
        farm("honey_block", 1200, 3); farm("jungle_sapling", 120, 3); farm("acacia_sapling", 120, 3);
        farm("dark_oak_sapling", 140, 3); farm("mangrove_propagule", 150, 3);
        farm("jungle_log", 55, 3); farm("acacia_log", 55, 3); farm("dark_oak_log", 60, 3); farm("mangrove_log", 65, 3);
        farm("bamboo", 25, 3); farm("bamboo_block", 120, 3); farm("cocoa_beans", 60, 3);
        farm("brown_mushroom", 55, 3); farm("red_mushroom", 55, 3); farm("nether_wart", 110, 3);
        farm("vine", 55, 2); farm("weeping_vines", 90, 3); farm("twisting_vines", 90, 3);
        farm("apple", 200, 3); farm("pumpkin_pie", 450, 3); farm("chorus_fruit", 180, 3);
        farm("crimson_fungus", 180, 3); farm("warped_fungus", 180, 3); farm("crimson_stem", 90, 3); farm("warped_stem", 90, 3);
        farm("cherry_sapling", 180, 4); farm("cherry_log", 80, 4); farm("torchflower_seeds", 250, 4); farm("pitcher_pod", 250, 4);
        farm("torchflower", 300, 4); farm("pitcher_plant", 300, 4); farm("cake", 1200, 4);
        farm("golden_carrot", 1400, 4); farm("glistering_melon_slice", 900, 4);
        farm("golden_apple", 6000, 5); farm("enchanted_golden_apple", 30000, 5);
        farm("poisonous_potato", 65, 2); farm("suspicious_stew", 500, 3); farm("egg", 70, 2); farm("sugar", 55, 2);
        farm("melon", 160, 2); farm("azalea", 100, 3); farm("flowering_azalea", 125, 3);
        // Create-namespace food entries. category() leaves any of these ids out of listings when
        // it resolves to no registered item, but the price stays in SALES.
        farmCreate("bar_of_chocolate", 750, 4); farmCreate("sweet_roll", 650, 4);
        farmCreate("honeyed_apple", 900, 5); farmCreate("chocolate_glazed_berries", 850, 5);

        mine("dirt", 5, 1); mine("gravel", 7, 1); mine("sand", 9, 1); mine("cobblestone", 8, 1); mine("stone", 10, 1);
        mine("andesite", 12, 1); mine("granite", 12, 1); mine("diorite", 12, 1); mine("tuff", 14, 1);
        mine("calcite", 18, 2); mine("pointed_dripstone", 20, 2); mine("dripstone_block", 24, 2);
        mine("deepslate", 18, 2); mine("cobbled_deepslate", 16, 2); mine("mossy_cobblestone", 11, 1);
        mineCreate("scoria", 20, 2); mineCreate("scorchia", 22, 2); mineCreate("limestone", 21, 2); mineCreate("ochrum", 25, 2);
        mineCreate("crimsite", 32, 3); mineCreate("asurine", 32, 3); mineCreate("veridium", 32, 3);
        mineCreate("experience_nugget", 550, 3); mineCreate("experience_block", 5500, 4);
        mine("coal", 75, 1); mine("flint", 45, 1); mine("clay_ball", 35, 1); mine("raw_copper", 100, 1); mine("raw_iron", 250, 1);
        mine("copper_ingot", 150, 2); mine("iron_ingot", 350, 2); mine("raw_gold", 600, 2); mine("gold_ingot", 850, 2);
        mine("redstone", 80, 2); mine("lapis_lazuli", 100, 2); mine("quartz", 150, 2); mine("glowstone_dust", 130, 2);
        mine("amethyst_shard", 200, 3); mine("obsidian", 350, 3); mine("magma_block", 35, 2);
        mine("diamond", 2800, 4); mine("emerald", 2200, 4);
        mine("ancient_debris", 8000, 5); mine("netherite_scrap", 10000, 5); mine("netherite_ingot", 40000, 5);
        mineCreate("raw_zinc", 140, 1); mineCreate("zinc_ingot", 210, 2); mineCreate("brass_ingot", 1000, 2);

        mob("rotten_flesh", 40, 1); mob("bone", 75, 1); mob("string", 90, 1); mob("spider_eye", 110, 1);
        mob("arrow", 35, 1); mob("feather", 60, 1); mob("leather", 150, 1); mob("ink_sac", 70, 1);
        mob("beef", 120, 1); mob("porkchop", 120, 1); mob("chicken", 95, 1); mob("mutton", 105, 1);
        mob("cod", 90, 1); mob("salmon", 120, 1); mob("tropical_fish", 150, 1); mob("pufferfish", 220, 1);
        mob("cooked_beef", 190, 2); mob("cooked_porkchop", 190, 2); mob("cooked_chicken", 155, 2); mob("cooked_mutton", 170, 2);
        mob("cooked_cod", 145, 2); mob("cooked_salmon", 190, 2); mob("rabbit", 130, 2); mob("cooked_rabbit", 205, 2);
        mob("rabbit_hide", 90, 2); mob("rabbit_foot", 500, 2); mob("rabbit_stew", 550, 2); mob("gunpowder", 160, 2);
        mob("slime_ball", 220, 2); mob("glow_ink_sac", 160, 2); mob("armadillo_scute", 450, 2); mob("turtle_scute", 700, 2);
        mob("ender_pearl", 700, 3); mob("blaze_rod", 900, 3); mob("magma_cream", 400, 3); mob("prismarine_shard", 250, 3);
        mob("prismarine_crystals", 350, 3); mob("breeze_rod", 850, 3); mob("wind_charge", 300, 3);
        mob("ghast_tear", 2500, 4); mob("phantom_membrane", 1600, 4); mob("nautilus_shell", 2000, 4);
        mob("shulker_shell", 5000, 5); mob("wither_skeleton_skull", 12000, 5); mob("ominous_bottle", 7500, 4);
        mob("totem_of_undying", 30000, 5);

        create("shaft", 150, 1); create("cogwheel", 300, 1); create("large_cogwheel", 500, 1); create("andesite_alloy", 400, 1);
        create("cardboard", 30, 2); create("iron_sheet", 450, 1); create("copper_sheet", 220, 1); create("golden_sheet", 1050, 1);
        create("gearbox", 1500, 1); create("belt_connector", 600, 2); create("andesite_casing", 900, 2); create("copper_casing", 1200, 2);
        create("water_wheel", 1600, 2); create("large_water_wheel", 3500, 2); create("millstone", 2500, 2); create("encased_fan", 2800, 2);
        create("mechanical_press", 3500, 2); create("mechanical_saw", 4000, 2); create("mechanical_drill", 4000, 2);
        create("basin", 1200, 2); create("chute", 700, 2); create("depot", 1000, 2);
        create("brass_sheet", 1250, 3); create("electron_tube", 1200, 3); create("super_glue", 1500, 3); create("brass_hand", 2200, 3);
        create("empty_blaze_burner", 2500, 3); create("blaze_burner", 8000, 3); create("mechanical_mixer", 4500, 3);
        create("mechanical_pump", 1800, 3); create("fluid_pipe", 350, 3); create("item_drain", 2500, 3); create("spout", 3500, 3);
        create("fluid_tank", 2200, 3); create("item_vault", 4500, 3); create("smart_chute", 1800, 3);
        create("deployer", 7000, 4); create("precision_mechanism", 5500, 4); create("sturdy_sheet", 4500, 4);
        create("brass_casing", 3500, 4); create("mechanical_crafter", 5000, 4); create("mechanical_arm", 12000, 4);
        create("rotation_speed_controller", 10000, 4); create("clutch", 1800, 4); create("gearshift", 2000, 4);
        create("railway_casing", 6000, 5);

        tools("wooden_sword", 180, 1); tools("wooden_pickaxe", 230, 1); tools("wooden_axe", 230, 1);
        tools("wooden_shovel", 120, 1); tools("wooden_hoe", 180, 1);
        tools("stone_sword", 220, 1); tools("stone_pickaxe", 300, 1); tools("stone_axe", 300, 1);
        tools("stone_shovel", 150, 1); tools("stone_hoe", 220, 1);
        tools("leather_helmet", 950, 1); tools("leather_chestplate", 1500, 1); tools("leather_leggings", 1350, 1); tools("leather_boots", 800, 1);
        tools("fishing_rod", 450, 1); tools("lead", 3000, 2); tools("bow", 650, 1);
        toolsCreate("cardboard_sword", 200, 2); toolsCreate("cardboard_helmet", 250, 2); toolsCreate("cardboard_chestplate", 400, 2);
        toolsCreate("cardboard_leggings", 350, 2); toolsCreate("cardboard_boots", 220, 2);
        tools("iron_sword", 950, 2); tools("iron_pickaxe", 1500, 2); tools("iron_axe", 1500, 2); tools("iron_shovel", 500, 2); tools("iron_hoe", 950, 2);
        tools("iron_helmet", 2400, 2); tools("iron_chestplate", 3800, 2); tools("iron_leggings", 3300, 2); tools("iron_boots", 1900, 2);
        tools("shears", 900, 2); tools("flint_and_steel", 650, 2); tools("shield", 1000, 2); tools("compass", 1800, 2); tools("clock", 4200, 2);
        tools("golden_sword", 2200, 2); tools("golden_pickaxe", 3100, 2); tools("golden_axe", 3100, 2);
        tools("golden_shovel", 1200, 2); tools("golden_hoe", 2200, 2);
        tools("golden_helmet", 5500, 3); tools("golden_chestplate", 8500, 3); tools("golden_leggings", 7600, 3); tools("golden_boots", 4600, 3);
        tools("crossbow", 1800, 3); tools("spyglass", 1200, 3); tools("saddle", 10000, 3);
        tools("carrot_on_a_stick", 2200, 2); tools("warped_fungus_on_a_stick", 3200, 3); tools("brush", 700, 3);
        tools("turtle_helmet", 4200, 3); tools("wolf_armor", 3500, 3);
        tools("diamond_sword", 7200, 4); tools("diamond_pickaxe", 11200, 4); tools("diamond_axe", 11200, 4);
        tools("diamond_shovel", 3600, 4); tools("diamond_hoe", 7200, 4);
        tools("diamond_helmet", 19000, 4); tools("diamond_chestplate", 30000, 4); tools("diamond_leggings", 26000, 4); tools("diamond_boots", 15000, 4);
        tools("netherite_sword", 55000, 5); tools("netherite_pickaxe", 60500, 5); tools("netherite_axe", 60500, 5);
        tools("netherite_shovel", 50000, 5); tools("netherite_hoe", 55000, 5);
        tools("netherite_helmet", 80000, 5); tools("netherite_chestplate", 95000, 5); tools("netherite_leggings", 90000, 5); tools("netherite_boots", 75000, 5);
        tools("trident", 35000, 5); tools("mace", 500000, 5);
        tools("chainmail_helmet", 3500, 3); tools("chainmail_chestplate", 5500, 3); tools("chainmail_leggings", 4800, 3); tools("chainmail_boots", 2800, 3);
        tools("leather_horse_armor", 1400, 2); tools("iron_horse_armor", 5000, 3); tools("golden_horse_armor", 7500, 3);
        tools("diamond_horse_armor", 22000, 4); tools("elytra", 350000, 5);

        // Each potion() call registers one brew in four item forms with scaled prices. These ids
        // are potion registry ids, not item ids, so they never enter SALES.
        potion("minecraft:water", 20, 1); potion("minecraft:mundane", 30, 1); potion("minecraft:thick", 40, 1);
        potion("minecraft:awkward", 75, 1); potion("minecraft:night_vision", 550, 1); potion("minecraft:leaping", 500, 1);
        potion("minecraft:fire_resistance", 650, 1); potion("minecraft:swiftness", 500, 1); potion("minecraft:healing", 650, 1);
        potion("minecraft:weakness", 500, 1);
        potion("minecraft:long_night_vision", 750, 2); potion("minecraft:long_leaping", 700, 2); potion("minecraft:strong_leaping", 850, 2);
        potion("minecraft:long_fire_resistance", 900, 2); potion("minecraft:long_swiftness", 700, 2); potion("minecraft:strong_swiftness", 850, 2);
        potion("minecraft:invisibility", 800, 2); potion("minecraft:water_breathing", 750, 2); potion("minecraft:poison", 650, 2);
        potion("minecraft:strength", 650, 2);
        potion("minecraft:long_invisibility", 1100, 3); potion("minecraft:long_water_breathing", 1000, 3); potion("minecraft:long_poison", 900, 3);
        potion("minecraft:strong_poison", 1050, 3); potion("minecraft:regeneration", 900, 3); potion("minecraft:long_regeneration", 1200, 3);
        potion("minecraft:strong_regeneration", 1400, 3); potion("minecraft:long_strength", 900, 3); potion("minecraft:strong_strength", 1050, 3);
        potion("minecraft:slowness", 650, 3); potion("minecraft:long_slowness", 900, 3); potion("minecraft:strong_slowness", 1200, 3);
        potion("minecraft:strong_healing", 1200, 4); potion("minecraft:harming", 850, 4); potion("minecraft:strong_harming", 1350, 4);
        potion("minecraft:long_weakness", 800, 4); potion("minecraft:luck", 1600, 4); potion("minecraft:turtle_master", 1300, 4);
        potion("minecraft:long_turtle_master", 1700, 4); potion("minecraft:strong_turtle_master", 1900, 4);
        potion("minecraft:slow_falling", 1100, 4); potion("minecraft:long_slow_falling", 1500, 4);
        potion("minecraft:wind_charged", 1800, 5); potion("minecraft:weaving", 1800, 5); potion("minecraft:oozing", 1800, 5);
        potion("minecraft:infested", 1800, 5);

        // The expansion tables run after the base lists, so an id they repeat would replace the
        // base price.
        addMiningExpansionSales();
        addFarmingNatureSales();
        addMobExpansionSales();
        addPotionIngredientSales();
        addCreateExpansionSales();
        addColorsSales();
        addTreasureSales();
        addCarpentrySales();
        addMasonSales();
    }

    /**
     * Each one-line helper pins a namespace and a SaleCategory and defers to put(). Picking the
     * wrong helper files an item under another category, which changes the listing that shows it
     * and the sellLevel and marketLevel that apply to it.
     */
    private static void farm(String id, long cents, int level) { put("minecraft", id, SaleCategory.FARMING, cents, level); }
    private static void farmCreate(String id, long cents, int level) { put("create", id, SaleCategory.FARMING, cents, level); }
    private static void mine(String id, long cents, int level) { put("minecraft", id, SaleCategory.MINING, cents, level); }
    private static void mineCreate(String id, long cents, int level) { put("create", id, SaleCategory.MINING, cents, level); }
    private static void mob(String id, long cents, int level) { put("minecraft", id, SaleCategory.MOB_DROPS, cents, level); }
    private static void create(String id, long cents, int level) { put("create", id, SaleCategory.CREATE, cents, level); }
    private static void tools(String id, long cents, int level) { put("minecraft", id, SaleCategory.TOOLS_ARMOR, cents, level); }
    private static void toolsCreate(String id, long cents, int level) { put("create", id, SaleCategory.TOOLS_ARMOR, cents, level); }
    private static void color(String id, long cents, int level) { put("minecraft", id, SaleCategory.COLORS, cents, level); }
    private static void treasure(String id, long cents, int level) { put("minecraft", id, SaleCategory.TREASURES, cents, level); }
    private static void carpentry(String id, long cents, int level) { put("minecraft", id, SaleCategory.CARPENTRY, cents, level); }
    private static void mason(String id, long cents, int level) { put("minecraft", id, SaleCategory.MASONRY, cents, level); }
    private static void masonCreate(String id, long cents, int level) { put("create", id, SaleCategory.MASONRY, cents, level); }

    /**
     * Stores a plain item entry with a null research value. Apart from the helpers, the only
     * direct caller is addPotionIngredientSales().
     */
    private static void put(String namespace, String id, SaleCategory category, long cents, int level) {
        SALES.put(ResourceLocation.fromNamespaceAndPath(namespace, id), new SaleInfo(category, cents, level, null));
    }

    /**
     * Derives the four forms from one base price. For cents 650: potion 650, splash round(812.5) =
     * 813, lingering 975, tipped arrow round(227.5) = 228. The max(1) floor applies only to the
     * three derived forms and matters only for tiny bases; e.g. base 1 gives a tipped arrow of
     * round(0.35) = 0, which is lifted to 1.
     */
    private static void potion(String potionId, long cents, int level) {
        addPotionForm("potion", potionId, cents, level);
        addPotionForm("splash_potion", potionId, Math.max(1L, Math.round(cents * 1.25)), level);
        addPotionForm("lingering_potion", potionId, Math.max(1L, Math.round(cents * 1.50)), level);
        addPotionForm("tipped_arrow", potionId, Math.max(1L, Math.round(cents * 0.35)), level);
    }

    /**
     * Writes the same SaleInfo into both the keyed map used by info() and the ordered list used by
     * category(). A brew written only to the list would be listed, but info() would fall back to
     * the bare item id and usually find no price.
     */
    private static void addPotionForm(String itemPath, String potionId, long cents, int level) {
        ResourceLocation itemId = ResourceLocation.withDefaultNamespace(itemPath);
        SaleInfo info = new SaleInfo(SaleCategory.POTIONS, cents, level, null);
        POTION_SALES.put(potionKey(itemId, potionId), info);
        POTION_CATALOG.add(new CatalogEntry(itemId, potionId, info));
    }

    /**
     * Both parts are full namespaced ids, so a result reads
     * minecraft:potion|minecraft:long_swiftness. Item ids contain no '|', and configuredInfo()
     * relies on that to tell the two key kinds apart.
     */
    private static String potionKey(ResourceLocation itemId, String potionId) {
        return itemId + "|" + potionId;
    }

    /**
     * Apply the configured sell override (or config-added item) on top of the
     * built-in entry for this pricing key. A blank override field keeps the
     * base value. Returns null for a removed item, or for a key with no base
     * entry that the config does not add.
     */
    private static SaleInfo configuredInfo(String key, SaleInfo base) {
        // Removal is checked before anything else, so it hides a built-in entry and a config-added
        // one alike.
        if (VoidedConfig.sellRemoved(key)) {
            return null;
        }
        SaleInfo merged = base;
        if (merged == null && !key.contains("|")) { // real item ids contain no '|'
            // Only ids without a built-in entry consult the added list. The first added row with a
            // matching id wins, so later duplicates of that id in the config are ignored here.
            for (VoidedConfig.AddedSell added : VoidedConfig.addedSellItems()) {
                if (added.itemId().equals(key)) {
                    merged = new SaleInfo(added.category(), added.centsEach(), added.marketLevel(), null);
                    break;
                }
            }
        }
        // Neither built in nor added by the config: the key is not for sale.
        if (merged == null) {
            return null;
        }
        // A patch applies field by field, and a null field keeps the merged value; a patch that
        // sets only centsEach therefore keeps the category and the level. A patch with no base or
        // added entry behind it has no effect, because the method has already returned null.
        VoidedConfig.SellPatch patch = VoidedConfig.sellPatch(key);
        if (patch == null) {
            return merged;
        }
        return new SaleInfo(
                patch.category() == null ? merged.category() : patch.category(),
                patch.centsEach() == null ? merged.centsEach() : patch.centsEach(),
                patch.marketLevel() == null ? merged.requiredMarketLevel() : patch.marketLevel(),
                merged.research());
    }

    public static SaleInfo info(ItemStack stack) {
        // Potion forms also need their brew read from the POTION_CONTENTS component, because the
        // item id alone does not say which potion the stack holds.
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (isPotionItem(itemId)) {
            PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
            // A potion stack with no contents, or with contents but no potion holder, goes
            // straight to the bare item id lookup.
            if (contents != null && contents.potion().isPresent()) {
                // unwrapKey() is empty for a holder that is not bound to a registry key, and such
                // brews also fall back to the bare id.
                ResourceLocation potionId = contents.potion().get().unwrapKey().map(key -> key.location()).orElse(null);
                if (potionId != null) {
                    String key = potionKey(itemId, potionId.toString());
                    SaleInfo potionInfo = configuredInfo(key, POTION_SALES.get(key));
                    if (potionInfo != null) {
                        return potionInfo;
                    }
                    // no entry for this brew: fall back to the bare item id
                }
            }
        }
        // Plain items, and brews with no usable entry, are priced from SALES under the bare id.
        // For a brew that id is minecraft:potion or a sibling form; none of them has a built-in
        // row, so such a brew sells only if the config adds that id.
        return configuredInfo(itemId.toString(), SALES.get(itemId));
    }

    /**
     * Only these four vanilla ids take the composite-key path. A potion-like item from another
     * namespace is priced by its bare id.
     */
    private static boolean isPotionItem(ResourceLocation id) {
        if (!"minecraft".equals(id.getNamespace())) {
            return false;
        }
        return id.getPath().equals("potion")
                || id.getPath().equals("splash_potion")
                || id.getPath().equals("lingering_potion")
                || id.getPath().equals("tipped_arrow");
    }

    /**
     * Ordered catalog for a category, cached per category.
     */
    public static List<CatalogEntry> category(SaleCategory category) {
        // The whole build runs under the lock, so two threads asking for the same category build
        // it only once. Nothing in this class removes a built listing, so config read after the
        // first build does not reach it, while info() reads the config on every call.
        synchronized (CATEGORY_CACHE) {
            return CATEGORY_CACHE.computeIfAbsent(category, c -> {
                List<CatalogEntry> result = new ArrayList<>();
                Set<String> seen = new HashSet<>();
                // SALES is a HashMap with no defined iteration order, so only the sort at the end
                // makes the listing order repeatable.
                SALES.forEach((itemId, baseInfo) -> {
                    String key = itemId.toString();
                    SaleInfo info = configuredInfo(key, baseInfo);
                    if (info != null && info.category() == c) {
                        // The registry returns its default, air, for an id with no registered
                        // item, so such ids are left out of the listing; their prices still exist
                        // in SALES.
                        Item item = BuiltInRegistries.ITEM.get(itemId);
                        if (item != null && item != Items.AIR) {
                            result.add(new CatalogEntry(itemId, null, info));
                            // seen holds only ids listed in this category. That is enough, because
                            // configuredInfo() gives an id the same category wherever it is looked
                            // up.
                            seen.add(key);
                        }
                    }
                });
                // Potion entries, with their config overrides applied.
                for (CatalogEntry base : POTION_CATALOG) {
                    String key = key(base);
                    SaleInfo info = configuredInfo(key, base.info());
                    // A removed brew yields null and is dropped, and a patch can move a brew into
                    // another category's listing.
                    if (info != null && info.category() == c) {
                        result.add(new CatalogEntry(base.itemId(), base.potionId(), info));
                    }
                }
                // Items added through the config.
                for (VoidedConfig.AddedSell added : VoidedConfig.addedSellItems()) {
                    // The seen set stops a config-added id from being listed twice. This covers an
                    // id already listed from SALES and the same id repeated in the config list. An
                    // id with a built-in entry keeps that entry's category and price, as its sale does.
                    if (seen.contains(added.itemId())) {
                        continue; // already listed from the built-in entries
                    }
                    try {
                        // Catching per row keeps one malformed config id from aborting
                        // computeIfAbsent. If the exception escaped, this category would get no
                        // cache entry and would throw again on every request.
                        ResourceLocation itemId = ResourceLocation.parse(added.itemId());
                        // Passing SALES.get(itemId) gives configuredInfo() the built-in row when
                        // one exists, so the added list is consulted only for ids with no base
                        // entry, just as in info().
                        SaleInfo info = configuredInfo(added.itemId(), SALES.get(itemId));
                        Item item = BuiltInRegistries.ITEM.get(itemId);
                        if (info != null && info.category() == c && item != null && item != Items.AIR) {
                            result.add(new CatalogEntry(itemId, null, info));
                            seen.add(added.itemId());
                        }
                    } catch (Exception ignored) {
                        // skip malformed ids
                    }
                }
                // Sort key: required market level, then price, then item id, then potion id, with
                // a null potion id sorting as the empty string. E.g. at MINING level 1,
                // minecraft:dirt at 5 cents precedes minecraft:gravel at 7 and
                // minecraft:cobblestone at 8.
                result.sort(Comparator.comparingInt((CatalogEntry e) -> e.info().requiredMarketLevel())
                        .thenComparingLong(e -> e.info().centsEach())
                        .thenComparing(e -> e.itemId().toString())
                        .thenComparing(e -> e.potionId() == null ? "" : e.potionId()));
                // The cached list is unmodifiable, so callers cannot alter the shared listing.
                return List.copyOf(result);
            });
        }
    }

    public static List<CatalogEntry> search(SaleCategory category, String query) {
        // A null or blank query returns the cached category list itself. Matching lowercases both
        // sides under Locale.ROOT, so results do not depend on the default locale's casing rules.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return category(category);
        }
        // Short-circuit on the cheap id match so the item-stack hover-name
        // lookup only runs for entries that actually need it.
        return category(category).stream().filter(e -> {
            // The id test covers the namespace as well, so the query create matches every
            // create-namespace entry. For brews only the item id is tested here, so finding a brew
            // by its effect name relies on the hover-name check below.
            if (e.itemId().toString().toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
            // This check builds a display stack for each entry that failed the id test. An entry
            // whose stack is EMPTY cannot match by name.
            ItemStack display = displayStack(e);
            return !display.isEmpty() && display.getHoverName().getString().toLowerCase(Locale.ROOT).contains(q);
        }).toList();
    }

    public static ItemStack displayStack(CatalogEntry e) {
        try {
            // This is the same air filter category() applies to plain items.
            Item item = BuiltInRegistries.ITEM.get(e.itemId());
            if (item == null || item == Items.AIR) {
                return ItemStack.EMPTY;
            }
            if (e.potionId() != null) {
                // A malformed potion id makes parse throw, and the catch below handles it. A
                // well-formed id with no registered potion gives an empty Optional and also ends
                // as EMPTY.
                Optional<Holder.Reference<Potion>> holder = BuiltInRegistries.POTION.getHolder(ResourceLocation.parse(e.potionId()));
                return holder
                        .map(value -> PotionContents.createItemStack(item, value))
                        .orElse(ItemStack.EMPTY);
            }
            // Plain items get a single-count stack. This class uses it only for display and name
            // matching, never for pricing.
            return new ItemStack(item);
        } catch (Exception ignored) {
            return ItemStack.EMPTY;
        }
    }

    public static boolean canSell(ItemStack stack, VoidedAccount account) {
        SaleInfo info = info(stack);
        // Selling needs both a price and a market level in the item's own category at least the
        // required one. E.g. minecraft:diamond (MINING, level 4) is refused at MINING market level
        // 3 and accepted at 4.
        return info != null && account.marketLevel(info.category()) >= info.requiredMarketLevel();
    }

    public static List<CatalogEntry> allCatalog() {
        // Double-checked initialization: once the list is built, the volatile read skips the lock;
        // inside the lock the field is checked again, so only one thread builds the list.
        List<CatalogEntry> cached = ALL_CATALOG_CACHE;
        if (cached != null) {
            return cached;
        }
        synchronized (CATEGORY_CACHE) {
            if (ALL_CATALOG_CACHE == null) {
                List<CatalogEntry> result = new ArrayList<>();
                for (SaleCategory category : SaleCategory.values()) {
                    // category() takes the same monitor again, which Java allows for the thread
                    // that already holds it. The combined list follows SaleCategory declaration
                    // order, and each block is sorted as in category().
                    result.addAll(category(category));
                }
                ALL_CATALOG_CACHE = List.copyOf(result);
            }
            return ALL_CATALOG_CACHE;
        }
    }

    /**
     * Stable per-entry key for map/config lookups: the bare item id, or
     * "item|potionId" for a specific potion brew.
     */
    public static String key(CatalogEntry entry) {
        // Mirrors keyForStack() for brews, so a catalog entry and a live stack of the same brew
        // map to the same string.
        return entry.potionId() == null ? entry.itemId().toString() : potionKey(entry.itemId(), entry.potionId());
    }

    /**
     * The shop key for a live stack: "item|potionId" for a vanilla potion item
     * carrying a registered potion, otherwise the bare item id.
     */
    public static String keyForStack(ItemStack stack) {
        // Unlike info(), this returns the composite key whenever the stack carries a
        // registry-bound potion, even if the catalog has no row for that brew.
        // byKey(keyForStack(stack)) can therefore be null while info(stack) still finds a price
        // under the bare id.
        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (isPotionItem(itemId)) {
            PotionContents contents = stack.get(DataComponents.POTION_CONTENTS);
            if (contents != null && contents.potion().isPresent()) {
                ResourceLocation potionId = contents.potion().get().unwrapKey().map(k -> k.location()).orElse(null);
                if (potionId != null) {
                    return potionKey(itemId, potionId.toString());
                }
            }
        }
        return itemId.toString();
    }

    /** Catalog lookup by {@link #key}. */
    public static CatalogEntry byKey(String key) {
        // Reads the volatile field once into a local, so the final get uses one consistent map.
        // The map is built from allCatalog() and so reflects the same config snapshot.
        Map<String, CatalogEntry> cache = BY_KEY_CACHE;
        if (cache == null) {
            synchronized (CATEGORY_CACHE) {
                if (BY_KEY_CACHE == null) {
                    Map<String, CatalogEntry> built = new HashMap<>();
                    for (CatalogEntry entry : allCatalog()) {
                        // HashMap.put keeps the last entry for a repeated key, and Map.copyOf then
                        // freezes the result. A key that is not in the map makes byKey return
                        // null.
                        built.put(key(entry), entry);
                    }
                    BY_KEY_CACHE = Map.copyOf(built);
                }
                cache = BY_KEY_CACHE;
            }
        }
        return cache.get(key);
    }

    /**
     * Guaranteed face value of a stack: no luck roll and no combo or daily
     * multipliers, unlike {@link #value}.
     */
    public static long guaranteedSaleValue(ItemStack stack, VoidedAccount account) {
        SaleInfo info = info(stack);
        // This check comes after info(), so an empty stack returns 0 rather than the 1-cent floor.
        if (info == null || stack.isEmpty()) {
            return 0L;
        }
        // Each SALE_VALUE rebirth level adds 0.15 to the multiplier, but only while the upgrade is
        // enabled; a disabled upgrade's level is ignored.
        double permanent = account.rebirthUpgradeEnabled(RebirthUpgrade.SALE_VALUE)
                ? account.rebirthUpgradeLevel(RebirthUpgrade.SALE_VALUE) * 0.15
                : 0.0;
        // Additive multiplier: 1, plus 0.1 per voidEfficiency level, plus 0.1 per sellLevel in the
        // item's category, plus the rebirth part. E.g. voidEfficiency 2 and sellLevel 1 give 1.3.
        double multiplier = 1.0
                + (account.voidEfficiency() * 0.1)
                + (account.sellLevel(info.category()) * 0.1)
                + permanent;
        // The bulk bonus counts whole groups of 16, capped at 4: a count of 64 gives 4 bands, 40
        // gives 2, and 15 gives none. Each band adds 0.02 per bulkCompression level.
        if (stack.getCount() >= 16) {
            int bands = Math.min(4, stack.getCount() / 16);
            multiplier += account.bulkCompression() * 0.02 * bands;
        }
        // Worked example: 64 wheat at 50 cents with multiplier 1.3, plus bulkCompression 3 over 4
        // bands (0.24), gives 1.54, and 50 * 64 * 1.54 = 4928 cents. The floor of 1 keeps a priced
        // stack from selling for 0 even when centsEach is patched to 0.
        return Math.max(1L, Math.round(info.centsEach() * stack.getCount() * multiplier));
    }

    /**
     * Uses the same base formula as guaranteedSaleValue() but as a separate copy, so both copies
     * must change together for the two values to agree. Unlike that method, it has no empty-stack
     * check of its own.
     */
    public static SaleResult value(ItemStack stack, VoidedAccount account, RandomSource random, double comboMultiplier, double dailyMultiplier) {
        SaleInfo info = info(stack);
        // Unknown or removed items sell for 0 and never roll for luck, so the random source is not
        // touched.
        if (info == null) {
            return new SaleResult(0L, false);
        }
        double permanent = account.rebirthUpgradeEnabled(RebirthUpgrade.SALE_VALUE)
                ? account.rebirthUpgradeLevel(RebirthUpgrade.SALE_VALUE) * 0.15
                : 0.0;
        double multiplier = 1.0 + (account.voidEfficiency() * 0.1) + (account.sellLevel(info.category()) * 0.1) + permanent;
        if (stack.getCount() >= 16) {
            int bands = Math.min(4, stack.getCount() / 16);
            multiplier += account.bulkCompression() * 0.02 * bands;
        }
        // Combo and daily multipliers scale the base value; luck doubles on top.
        multiplier *= Math.max(1.0, comboMultiplier);
        multiplier *= Math.max(1.0, dailyMultiplier);
        long cents = Math.max(1L, Math.round(info.centsEach() * stack.getCount() * multiplier));
        // The chance is 0.02 per luckyEcho level, capped at 0.30 from level 15 up; e.g. level 5
        // gives a 10% chance. nextDouble() is drawn only when luckyEcho is positive, so the random
        // sequence advances only for accounts with that upgrade.
        boolean lucky = account.luckyEcho() > 0 && random.nextDouble() < Math.min(0.30, account.luckyEcho() * 0.02);
        if (lucky) {
            // Doubling happens after rounding and the 1-cent floor, so a lucky 7392 becomes 14784.
            cents *= 2L;
        }
        return new SaleResult(cents, lucky);
    }

    private static void addMiningExpansionSales() {
        // The switch prices each name, and the default is the last case, so red_sandstone gets 17.
        for (String basic : new String[]{"mud", "red_sand", "sandstone", "red_sandstone"}) {
            mine(basic, switch (basic) {
                case "mud" -> 8;
                case "red_sand" -> 10;
                case "sandstone" -> 15;
                default -> 17;
            }, 1);
        }
        for (String n : new String[]{"netherrack", "soul_sand", "soul_soil", "basalt", "blackstone"}) {
            // soul_soil and blackstone both fall through to the default of 30; all five names are
            // level 2.
            mine(n, switch (n) {
                case "netherrack" -> 18;
                case "soul_sand" -> 28;
                case "basalt" -> 25;
                default -> 30;
            }, 2);
        }
        mine("end_stone", 65, 3);
        mine("glowstone",650,3);
        // ores come in three price tiers of six entries each
        String[] ores = {"coal_ore","deepslate_coal_ore","copper_ore","deepslate_copper_ore","iron_ore","deepslate_iron_ore","gold_ore","deepslate_gold_ore","redstone_ore","deepslate_redstone_ore","lapis_ore","deepslate_lapis_ore","diamond_ore","deepslate_diamond_ore","emerald_ore","deepslate_emerald_ore","nether_gold_ore","nether_quartz_ore"};
        for (int i = 0; i < ores.length; i++) {
            // Tier comes from array position, so inserting or reordering ores shifts prices.
            // Indexes 0 to 5 (coal, copper, iron) cost 140 at level 2, 6 to 11 (gold, redstone,
            // lapis) cost 300 at level 3, and the rest cost 1200 at level 4.
            mine(ores[i], i < 6 ? 140 : i < 12 ? 300 : 1200, i < 6 ? 2 : i < 12 ? 3 : 4);
        }
        // Each row is name, cents and level as strings, parsed during class initialization. A
        // malformed number would throw NumberFormatException there and fail initialization of the
        // whole class.
        for (String[] e : new String[][]{{"coal_block","700","2"},{"raw_copper_block","950","2"},{"raw_iron_block","2300","2"},{"raw_gold_block","5400","3"},{"copper_block","1400","2"},{"iron_block","3200","3"},{"gold_block","7800","3"},{"redstone_block","720","2"},{"lapis_block","900","2"},{"diamond_block","25000","4"},{"emerald_block","19800","4"},{"netherite_block","360000","5"},{"quartz_block","550","3"},{"amethyst_block","750","3"}}) mine(e[0], Long.parseLong(e[1]), Integer.parseInt(e[2]));
        mineCreate("raw_zinc_block",1250,2); mineCreate("zinc_block",1900,3); mineCreate("andesite_alloy_block",3600,3); mineCreate("brass_block",9000,4); mineCreate("crushed_raw_copper",125,2); mineCreate("crushed_raw_iron",300,2); mineCreate("crushed_raw_gold",720,3); mineCreate("crushed_raw_zinc",175,2); mine("iron_nugget",38,1); mine("gold_nugget",92,2); mineCreate("copper_nugget",17,1); mineCreate("zinc_nugget",24,1); mineCreate("brass_nugget",115,3);
    }

    private static void addCopperDecorSales() {
        // Oxidation stage sets both price and level. Index i raises full-block prices by 80, slabs
        // by 40, and bulbs, doors and trapdoors by 100 per step, and the level is 2 + i. E.g.
        // weathered_cut_copper costs 340 cents at level 4 and waxed_weathered_cut_copper costs
        // 390.
        String[] prefixes = {"", "exposed_", "weathered_", "oxidized_"};
        for (int i = 0; i < prefixes.length; i++) {
            String pre = prefixes[i];
            int level = 2 + i;
            // For i = 0 the prefix is empty, giving ids such as cut_copper and copper_bulb.
            String cut = pre + "cut_copper";
            String chiseled = pre + "chiseled_copper";
            String grate = pre + "copper_grate";
            String bulb = pre + "copper_bulb";
            String door = pre + "copper_door";
            String trapdoor = pre + "copper_trapdoor";
            mason(cut, 180 + i * 80, level);
            mason(cut + "_stairs", 200 + i * 80, level);
            mason(cut + "_slab", 110 + i * 40, level);
            mason(chiseled, 210 + i * 80, level);
            mason(grate, 220 + i * 80, level);
            mason(bulb, 350 + i * 100, level);
            mason(door, 320 + i * 100, level);
            mason(trapdoor, 320 + i * 100, level);
            // Waxed variants cost 50 more than unwaxed ones for every shape except slabs, which
            // cost 30 more.
            mason("waxed_" + cut, 230 + i * 80, level);
            mason("waxed_" + cut + "_stairs", 250 + i * 80, level);
            mason("waxed_" + cut + "_slab", 140 + i * 40, level);
            mason("waxed_" + chiseled, 260 + i * 80, level);
            mason("waxed_" + grate, 270 + i * 80, level);
            mason("waxed_" + bulb, 400 + i * 100, level);
            mason("waxed_" + door, 370 + i * 100, level);
            mason("waxed_" + trapdoor, 370 + i * 100, level);
        }
    }

    private static void addCreateMasonrySales(String stone) {
        // Builds 16 create-namespace ids per stone, four base shapes each in block, stairs, slab
        // and wall forms, all at level 3. E.g. limestone gives create:cut_limestone_bricks_wall at
        // 100 cents. Ids that name no registered item stay priced but are left out of listings.
        for (String base : new String[]{"cut_" + stone, "polished_cut_" + stone, "cut_" + stone + "_bricks", "small_" + stone + "_bricks"}) {
            masonCreate(base, 90, 3);
            masonCreate(base + "_stairs", 100, 3);
            masonCreate(base + "_slab", 55, 3);
            masonCreate(base + "_wall", 100, 3);
        }
    }

    private static void addFarmingNatureSales() {
        for (String flower : new String[]{"dandelion","poppy","blue_orchid","allium","azure_bluet","red_tulip","orange_tulip","white_tulip","pink_tulip","oxeye_daisy","cornflower","lily_of_the_valley","sunflower","lilac","rose_bush","peony"}) farm(flower, 35, 2);
        farm("wither_rose", 450, 4); farm("chorus_plant", 100, 3); farm("chorus_flower", 180, 4); farm("glow_lichen", 25, 2);
        farm("crimson_roots", 35, 3); farm("warped_roots", 35, 3); farm("nether_sprouts", 35, 3); farm("hanging_roots", 30, 2);
        // Plants and decoration.
        farm("short_grass", 12, 1); farm("tall_grass", 22, 2); farm("fern", 14, 1); farm("large_fern", 25, 2);
        farm("small_dripleaf", 70, 3); farm("big_dripleaf", 90, 3); farm("lily_pad", 35, 2); farm("pink_petals", 18, 3);
        farm("spore_blossom", 120, 3); farm("moss_block", 30, 2); farm("moss_carpet", 16, 2);
        farm("seagrass", 14, 2); farm("sea_pickle", 45, 3); farm("rooted_dirt", 18, 2);
        farm("honeycomb_block", 500, 3);
        // Nested conditions set the price: mycelium 120, shroomlight 180, any id containing nylium
        // or wart_block 135 (including nether_wart_block and warped_wart_block), all others 75.
        // The level test picks out the same groups for level 3 and leaves the rest at level 2.
        for (String n : new String[]{"dead_bush","grass_block","podzol","mycelium","brown_mushroom_block","red_mushroom_block","mushroom_stem","mangrove_roots","muddy_mangrove_roots","crimson_nylium","warped_nylium","nether_wart_block","warped_wart_block","shroomlight"}) farm(n, n.equals("mycelium")?120:n.equals("shroomlight")?180:(n.contains("nylium") || n.contains("wart_block"))?135:75, n.equals("mycelium") || n.contains("nylium") || n.contains("wart_block") || n.equals("shroomlight") ? 3 : 2);
        // Six entries per coral type: live coral and fan at 70 and the block at 120, with dead
        // versions at half price, all at level 3, for 30 ids in total.
        for (String coral : new String[]{"tube","brain","bubble","fire","horn"}) { farm(coral+"_coral", 70, 3); farm(coral+"_coral_fan", 70, 3); farm(coral+"_coral_block", 120, 3); farm("dead_"+coral+"_coral", 35, 3); farm("dead_"+coral+"_coral_fan", 35, 3); farm("dead_"+coral+"_coral_block", 60, 3); }
    }

    private static void addMobExpansionSales() { mob("bone_meal",35,1); mob("blaze_powder",400,3); mob("nether_star",250000,5); mob("slime_block",2300,4); mob("cobweb",650,4); }
    /**
     * These go straight through put() into SALES under bare ids in the POTIONS category, separate
     * from the brew keys in POTION_SALES, so they are priced like plain items.
     */
    private static void addPotionIngredientSales() { put("minecraft","glass_bottle",SaleCategory.POTIONS,45,1); put("minecraft","fermented_spider_eye",SaleCategory.POTIONS,300,2); put("minecraft","dragon_breath",SaleCategory.POTIONS,3500,5); }

    private static void addCreateExpansionSales() {
        // Traction, control, propulsion, displays, cart logistics and cosmetics.
        for (String[] e : new String[][]{{"vertical_gearbox","1800","1"},{"encased_chain_drive","2300","2"},{"adjustable_chain_gearshift","4200","3"},{"sequenced_gearshift","7000","4"},{"hand_crank","900","1"},{"turntable","1100","1"},{"speedometer","2200","2"},{"stressometer","2400","2"},{"mechanical_piston","3500","2"},{"sticky_mechanical_piston","3900","2"},{"piston_extension_pole","250","2"},{"gantry_shaft","400","3"},{"gantry_carriage","4600","3"},{"windmill_bearing","5000","3"},{"mechanical_bearing","5400","3"},{"clockwork_bearing","7800","4"},{"rope_pulley","5200","3"},{"hose_pulley","8500","4"},{"cart_assembler","4600","3"},{"controller_rail","800","3"},{"crushing_wheel","5200","3"},{"andesite_funnel","650","2"},{"brass_funnel","1600","4"},{"andesite_tunnel","1800","2"},{"brass_tunnel","4600","4"},{"content_observer","5200","4"},{"stockpile_switch","3400","3"},{"weighted_ejector","3800","3"},{"portable_storage_interface","4200","3"},{"portable_fluid_interface","4600","3"},{"smart_fluid_pipe","900","4"},{"fluid_valve","650","3"},{"steam_engine","9500","4"},{"steam_whistle","3400","3"},{"display_link","5200","4"},{"display_board","7000","4"},{"nixie_tube","1300","4"},{"redstone_link","1700","3"},{"pulse_repeater","2600","3"},{"pulse_extender","2800","3"},{"pulse_timer","3400","4"},{"powered_latch","2600","3"},{"powered_toggle_latch","2800","3"},{"analog_lever","1600","2"},{"redstone_contact","1400","3"},{"track","650","4"},{"track_station","19000","5"},{"track_signal","11500","5"},{"track_observer","12000","5"},{"controls","15000","5"},{"contraption_controls","6000","4"},{"train_door","8000","5"},{"train_trapdoor","6500","5"},{"chain_conveyor","7600","4"},{"packager","9000","4"},{"repackager","13500","5"},{"package_frogport","6800","4"},{"stock_link","8200","4"},{"stock_ticker","13500","5"},{"redstone_requester","11500","5"},{"factory_gauge","10500","5"},{"mechanical_harvester","2600","2"},{"mechanical_plough","2600","2"},{"mechanical_roller","6800","4"},{"sticker","3800","4"},{"nozzle","3000","3"},{"rose_quartz_lamp","6000","4"},{"peculiar_bell","6800","4"},{"haunted_bell","11500","5"},{"metal_girder","550","3"},{"wooden_bracket","250","2"},{"metal_bracket","400","3"},{"filter","1800","3"},{"attribute_filter","3800","4"},{"linked_controller","6000","4"},{"clipboard","1500","2"},{"placard","700","3"},{"schematic_table","6000","4"}}) {
            // Each row is id, cents and level, parsed from strings during class initialization.
            // Every row goes to the CREATE category in the create namespace.
            create(e[0], Long.parseLong(e[1]), Integer.parseInt(e[2]));
        }
    }

    private static void addColorsSales() {
        // Thirteen ids per color across sixteen colors, 208 entries in all, with every color
        // sharing one price and level pattern. E.g. red_bed costs 500 cents at level 4.
        for (String colorName : new String[] { "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray", "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black" }) {
            color(colorName + "_dye", 35, 1); color(colorName + "_wool", 70, 1); color(colorName + "_carpet", 38, 1);
            color(colorName + "_concrete_powder", 45, 2); color(colorName + "_concrete", 65, 2); color(colorName + "_terracotta", 55, 3); color(colorName + "_glazed_terracotta", 95, 3);
            color(colorName + "_stained_glass", 45, 2); color(colorName + "_stained_glass_pane", 25, 2); color(colorName + "_candle", 75, 3); color(colorName + "_bed", 500, 4); color(colorName + "_banner", 350, 4); color(colorName + "_shulker_box", 6000, 5);
        }
        // The undyed base forms are priced below their dyed counterparts, e.g. terracotta at 32
        // against 55 for dyed terracotta.
        color("terracotta",32,2); color("glass",25,1); color("glass_pane",14,1); color("candle",50,2);
    }

    private static void addTreasureSales() {
        for (String decoratedPot : new String[] { "angler", "archer", "arms_up", "blade", "brewer", "burn", "danger", "explorer", "flow", "friend", "guster", "heart", "heartbreak", "howl", "miner", "mourner", "plenty", "prize", "scrape", "sheaf", "shelter", "skull", "snort" }) {
            treasure(decoratedPot + "_pottery_sherd", 900, 2);
        }
        for (String disc : new String[] { "13", "cat", "blocks", "chirp", "far", "mall", "mellohi", "stal", "strad", "ward", "11", "wait", "pigstep", "otherside", "5", "relic", "creator", "creator_music_box", "precipice" }) {
            // One condition decides both price and level: pigstep, 5, relic, precipice and any
            // name starting with creator (creator and creator_music_box) get 6500 at level 5; the
            // others get 2200 at level 3.
            treasure("music_disc_" + disc, disc.equals("pigstep") || disc.equals("5") || disc.equals("relic") || disc.startsWith("creator") || disc.equals("precipice") ? 6500 : 2200, disc.equals("pigstep") || disc.equals("5") || disc.equals("relic") || disc.startsWith("creator") || disc.equals("precipice") ? 5 : 3);
        }
        for (String pattern : new String[] { "flower", "creeper", "skull", "mojang", "globe", "piglin", "flow", "guster" }) {
            treasure(pattern + "_banner_pattern", 2400, 3);
        }
        for (String trim : new String[] { "sentry", "dune", "coast", "wild", "ward", "eye", "vex", "tide", "snout", "rib", "spire", "wayfinder", "shaper", "silence", "raiser", "host", "flow", "bolt" }) {
            // Only silence costs 14000. Level 5 goes to silence, flow and bolt, and level 4 to the
            // rest.
            treasure(trim + "_armor_trim_smithing_template", trim.equals("silence") ? 14000 : 6000, trim.equals("silence") || trim.equals("flow") || trim.equals("bolt") ? 5 : 4);
        }
        treasure("netherite_upgrade_smithing_template", 18000, 5);
        treasure("trial_key", 5000, 4);
        treasure("ominous_trial_key", 12000, 5);
        treasure("experience_bottle", 250, 3);
        treasure("echo_shard", 6500, 4);
        treasure("heavy_core", 45000, 5);
        treasure("goat_horn", 2200, 3);
        treasure("heart_of_the_sea", 16000, 5);
        treasure("dragon_egg", 450000, 5);
    }

    private static void addCarpentrySales() {
        carpentry("stick", 15, 1);
        // Eleven ids per wood. bamboo is included here but left out of the boat loop; its boats
        // are added as bamboo_raft and bamboo_chest_raft below.
        for (String wood : new String[] {"oak","spruce","birch","jungle","acacia","dark_oak","mangrove","cherry","bamboo"}) {
            carpentry(wood + "_planks",30,1);
            carpentry(wood + "_stairs",45,2); carpentry(wood + "_slab",24,2); carpentry(wood + "_fence",48,2); carpentry(wood + "_fence_gate",90,2);
            carpentry(wood + "_door",90,2); carpentry(wood + "_trapdoor",95,2); carpentry(wood + "_pressure_plate",60,2); carpentry(wood + "_button",30,1);
            carpentry(wood + "_sign",80,2); carpentry(wood + "_hanging_sign",110,3);
        }
        for (String boat : new String[] {"oak","spruce","birch","jungle","acacia","dark_oak","mangrove","cherry"}) {
            carpentry(boat + "_boat",650,3); carpentry(boat + "_chest_boat",900,3);
        }
        carpentry("bamboo_raft",650,3); carpentry("bamboo_chest_raft",900,3); carpentry("bamboo_mosaic",45,3); carpentry("bamboo_mosaic_stairs",60,3); carpentry("bamboo_mosaic_slab",32,3);
        // The two nether woods get the same eleven shapes at higher prices, all at level 4.
        for (String wood : new String[] {"crimson","warped"}) {
            carpentry(wood + "_planks",65,4); carpentry(wood + "_stairs",90,4); carpentry(wood + "_slab",48,4); carpentry(wood + "_fence",90,4); carpentry(wood + "_fence_gate",160,4);
            carpentry(wood + "_door",160,4); carpentry(wood + "_trapdoor",170,4); carpentry(wood + "_pressure_plate",110,4); carpentry(wood + "_button",55,4); carpentry(wood + "_sign",140,4); carpentry(wood + "_hanging_sign",190,4);
        }
        carpentry("chest",300,1); carpentry("barrel",350,1); carpentry("crafting_table",120,1); carpentry("ladder",25,1); carpentry("bookshelf",480,2); carpentry("chiseled_bookshelf",650,3); carpentry("scaffolding",28,2); carpentry("loom",240,2); carpentry("cartography_table",300,2); carpentry("fletching_table",300,2);
    }

    private static void addMasonSales() {
        // Four flat tiers by list: 32 cents at level 1, 50 at level 2, 85 at level 3 and 95 at
        // level 3. Moving a name from one list to another changes its price and its level.
        for (String stone : new String[] {"stone_bricks","mossy_stone_bricks","cracked_stone_bricks","chiseled_stone_bricks","stone_stairs","stone_slab","stone_brick_stairs","stone_brick_slab","stone_brick_wall","cobblestone_stairs","cobblestone_slab","cobblestone_wall","mossy_cobblestone_stairs","mossy_cobblestone_slab","mossy_cobblestone_wall","polished_granite","polished_granite_stairs","polished_granite_slab","granite_stairs","granite_slab","granite_wall","polished_diorite","polished_diorite_stairs","polished_diorite_slab","diorite_stairs","diorite_slab","diorite_wall","polished_andesite","polished_andesite_stairs","polished_andesite_slab","andesite_stairs","andesite_slab","andesite_wall"}) mason(stone, 32, 1);
        for (String deep : new String[] {"polished_deepslate","deepslate_bricks","deepslate_tiles","chiseled_deepslate","cracked_deepslate_bricks","cracked_deepslate_tiles","tuff_stairs","tuff_slab","tuff_wall","polished_tuff","tuff_bricks","chiseled_tuff","chiseled_tuff_bricks","cut_sandstone","chiseled_sandstone","smooth_sandstone","sandstone_stairs","sandstone_slab","sandstone_wall","cut_red_sandstone","chiseled_red_sandstone","smooth_red_sandstone","red_sandstone_stairs","red_sandstone_slab","red_sandstone_wall","bricks","brick_stairs","brick_slab","brick_wall","packed_mud","mud_bricks","mud_brick_stairs","mud_brick_slab","mud_brick_wall"}) mason(deep, 50, 2);
        for (String nether : new String[] {"end_stone_bricks","end_stone_brick_stairs","end_stone_brick_slab","end_stone_brick_wall","polished_blackstone","polished_blackstone_bricks","chiseled_polished_blackstone","gilded_blackstone","quartz_bricks","chiseled_quartz_block","quartz_pillar","smooth_quartz","prismarine","prismarine_bricks","dark_prismarine","nether_bricks","red_nether_bricks","chiseled_nether_bricks","cracked_nether_bricks"}) mason(nether, 85, 3);
        for (String extra : new String[] {"polished_deepslate_stairs","polished_deepslate_slab","polished_deepslate_wall","deepslate_brick_stairs","deepslate_brick_slab","deepslate_brick_wall","deepslate_tile_stairs","deepslate_tile_slab","deepslate_tile_wall","polished_tuff_stairs","polished_tuff_slab","polished_tuff_wall","tuff_brick_stairs","tuff_brick_slab","tuff_brick_wall","smooth_sandstone_stairs","smooth_sandstone_slab","cut_sandstone_slab","smooth_red_sandstone_stairs","smooth_red_sandstone_slab","cut_red_sandstone_slab","blackstone_stairs","blackstone_slab","blackstone_wall","polished_blackstone_stairs","polished_blackstone_slab","polished_blackstone_wall","polished_blackstone_brick_stairs","polished_blackstone_brick_slab","polished_blackstone_brick_wall","quartz_stairs","quartz_slab","smooth_quartz_stairs","smooth_quartz_slab","prismarine_stairs","prismarine_slab","prismarine_wall","prismarine_brick_stairs","prismarine_brick_slab","dark_prismarine_stairs","dark_prismarine_slab","nether_brick_stairs","nether_brick_slab","nether_brick_wall","nether_brick_fence","red_nether_brick_stairs","red_nether_brick_slab","red_nether_brick_wall"}) mason(extra, 95, 3);
        // Copper and Create stone variants are registered last, after the vanilla stone tiers.
        addCopperDecorSales();
        // Fourteen stones at 16 ids each, all in the create namespace.
        for (String createStone : new String[] {"andesite","asurine","calcite","crimsite","deepslate","diorite","dripstone","granite","limestone","ochrum","scorchia","scoria","tuff","veridium"}) addCreateMasonrySales(createStone);
    }

    private EconomyCatalog() {}
}
