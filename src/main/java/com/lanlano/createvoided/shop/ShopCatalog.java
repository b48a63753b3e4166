/*
 * Builds the shop's offer list once, when the class is first initialised. The static block fills
 * BY_ID through the item, potion and itemIfMissing helpers in a fixed order, and the expansion
 * methods run after the hand-written rows so their duplicate checks can see them. Reads go through
 * configuredEntries, which lazily lays config removals, patches and additions over BY_ID and
 * freezes the result in CONFIGURED_BY_ID. category builds sorted per-category lists from that
 * frozen map and keeps them in CATEGORY_CACHE, and search filters those lists. createStack turns
 * an entry into an ItemStack by registry lookup and returns an empty stack when the item or potion
 * cannot be resolved.
 */
package com.lanlano.createvoided.shop;

import com.lanlano.createvoided.config.VoidedConfig;
import com.lanlano.createvoided.economy.MobMarketCatalog;
import com.lanlano.createvoided.economy.SaleCategory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

/**
 * Holds only static state and static methods, and the private constructor at the bottom prevents
 * instances. The first use of any public method runs the whole static block below. That block
 * calls MobMarketCatalog.all() and queries the built-in item registry through itemIfMissing, so
 * the game's items must already be registered when this class is first touched; otherwise every
 * registry-checked offer is dropped.
 */
public final class ShopCatalog {
    /**
     * One offer as stored and returned. id is the catalogue key used by BY_ID, by config removals
     * and by patches. itemId and potionId are namespaced registry id strings that createStack and
     * itemIfMissing parse with ResourceLocation.parse, and count is the stack size handed out.
     * category() sorts by level, then tier, then name. A non-null potionId makes the stack a
     * potion-filled item, and itemIfMissing ignores such rows when it checks whether an item is
     * already sold.
     */
    public record Entry(
            String id,
            String name,
            SaleCategory category,
            int level,
            int tier,
            long costCents,
            String itemId,
            int count,
            String description,
            String research,
            String potionId
    ) {
    }

    /**
     * Base catalogue, filled only while the static block runs. LinkedHashMap keeps declaration
     * order, which all() and allEntries() later expose. A second put with an existing id replaces
     * the value but leaves the key in its first position. Callers never see this map directly:
     * every public read goes through configuredEntries, which copies it with config applied.
     */
    private static final Map<String, Entry> BY_ID = new LinkedHashMap<>();
    /**
     * Per-category sorted lists, filled lazily by category(). EnumMap is not thread-safe, so every
     * access happens inside synchronized (CATEGORY_CACHE). The stored lists come from
     * Stream.toList and are unmodifiable, so they are handed to callers as they are. Nothing in
     * this class removes a list once it has been computed.
     */
    private static final Map<SaleCategory, List<Entry>> CATEGORY_CACHE = new EnumMap<>(SaleCategory.class);
    /**
     * Frozen view of BY_ID with config applied. It is null until the first lookup and is assigned
     * in exactly one place, inside the class lock in configuredEntries. volatile lets the unlocked
     * fast path in that method see a fully built map. The field is private and never reset, so
     * config values read on first use stay in force for the life of the class.
     */
    private static volatile Map<String, Entry> CONFIGURED_BY_ID;

    static {
        // Hand-written rows go through item(), which adds them with no registry check and no
        // duplicate check. An id string the running game does not register still becomes an offer
        // and shows up later only as an empty stack from createStack. Argument order is id, name,
        // category, level, tier, costCents, itemId, count, description. The xN suffix in the name
        // is only text here, so it has to be kept in step with count by hand.
        item("wheat_seeds", "Wheat Seeds x8", SaleCategory.FARMING, 1, 1, 1_200L, "minecraft:wheat_seeds", 8,
                "Seeds for starting or expanding a wheat farm.");
        item("oak_sapling", "Oak Sapling", SaleCategory.FARMING, 1, 1, 2_500L, "minecraft:oak_sapling", 1,
                "A basic sapling for a renewable oak wood farm.");
        item("spruce_sapling", "Spruce Sapling", SaleCategory.FARMING, 1, 1, 2_800L, "minecraft:spruce_sapling", 1,
                "A spruce sapling for renewable logs and building wood.");
        item("birch_sapling", "Birch Sapling", SaleCategory.FARMING, 1, 1, 2_800L, "minecraft:birch_sapling", 1,
                "A birch sapling for renewable logs and building wood.");
        item("sugar_cane", "Sugar Cane x4", SaleCategory.FARMING, 1, 1, 2_000L, "minecraft:sugar_cane", 4,
                "Easy to grow and useful in compact automatic farms.");
        item("oak_log", "Oak Logs x8", SaleCategory.FARMING, 1, 1, 3_000L, "minecraft:oak_log", 8,
                "A small bundle of oak logs for building or processing.");
        item("spruce_log", "Spruce Logs x8", SaleCategory.FARMING, 1, 1, 3_400L, "minecraft:spruce_log", 8,
                "A small bundle of spruce logs for building or processing.");
        item("birch_log", "Birch Logs x8", SaleCategory.FARMING, 1, 1, 3_400L, "minecraft:birch_log", 8,
                "A small bundle of birch logs for building or processing.");
        // Declaration order does not affect shop listings. category() re-sorts by level, tier and
        // name, so this level-2 carrot row lands after every level-1 farming row wherever it is
        // declared. Order matters only for all(), allEntries() and the duplicate checks in
        // itemIfMissing, which see only the rows added before them.
        item("carrot", "Carrots x4", SaleCategory.FARMING, 2, 1, 7_500L, "minecraft:carrot", 4,
                "A dependable crop for food, farming, and selling.");
        item("potato", "Potatoes x4", SaleCategory.FARMING, 2, 1, 7_500L, "minecraft:potato", 4,
                "A dependable crop that can also be baked into a higher-value food.");
        item("beetroot", "Beetroot x4", SaleCategory.FARMING, 2, 1, 6_500L, "minecraft:beetroot", 4,
                "A simple crop for food, soup, or direct selling.");
        item("beetroot_seeds", "Beetroot Seeds x8", SaleCategory.FARMING, 2, 1, 2_400L, "minecraft:beetroot_seeds", 8,
                "Seeds for starting or expanding a beetroot farm.");
        item("pumpkin_seeds", "Pumpkin Seeds x8", SaleCategory.FARMING, 2, 1, 3_000L, "minecraft:pumpkin_seeds", 8,
                "Seeds for growing renewable pumpkins.");
        item("melon_seeds", "Melon Seeds x8", SaleCategory.FARMING, 2, 1, 3_200L, "minecraft:melon_seeds", 8,
                "Seeds for growing renewable melons.");
        item("pumpkin", "Pumpkin x4", SaleCategory.FARMING, 2, 1, 6_000L, "minecraft:pumpkin", 4,
                "Whole pumpkins for food recipes, decoration, or selling.");
        item("melon_slice", "Melon Slices x8", SaleCategory.FARMING, 2, 1, 3_200L, "minecraft:melon_slice", 8,
                "A stackable farm food that can be sold directly.");
        item("cactus", "Cactus x8", SaleCategory.FARMING, 2, 1, 5_000L, "minecraft:cactus", 8,
                "Useful for green dye and simple automatic farms.");
        item("kelp", "Kelp x16", SaleCategory.FARMING, 2, 1, 3_000L, "minecraft:kelp", 16,
                "An easy aquatic crop that can be dried into a better product.");
        // level and tier vary independently. Kelp and dried kelp both have level 2, but dried kelp
        // has tier 2 against kelp's tier 1, so in category(FARMING) dried kelp sorts after every
        // level-2, tier-1 row, kelp included.
        item("dried_kelp", "Dried Kelp x16", SaleCategory.FARMING, 2, 2, 4_500L, "minecraft:dried_kelp", 16,
                "Processed kelp that sells for more than fresh kelp.");
        item("sweet_berries", "Sweet Berries x8", SaleCategory.FARMING, 2, 1, 4_000L, "minecraft:sweet_berries", 8,
                "A renewable berry crop for food or selling.");
        item("glow_berries", "Glow Berries x8", SaleCategory.FARMING, 2, 2, 6_500L, "minecraft:glow_berries", 8,
                "A cave-growing berry that also provides light.");
        item("bread", "Bread x4", SaleCategory.FARMING, 2, 2, 1_200L, "minecraft:bread", 4,
                "A simple processed food made from wheat.");
        item("cookie", "Cookies x8", SaleCategory.FARMING, 2, 2, 3_500L, "minecraft:cookie", 8,
                "A baked wheat-and-cocoa product worth more than its basic ingredients.");
        item("baked_potato", "Baked Potatoes x4", SaleCategory.FARMING, 2, 2, 4_500L, "minecraft:baked_potato", 4,
                "Cooked potatoes with a better sell value than raw potatoes.");
        item("mushroom_stew", "Mushroom Stew", SaleCategory.FARMING, 2, 2, 1_800L, "minecraft:mushroom_stew", 1,
                "A prepared bowl of mushroom stew.");
        item("beetroot_soup", "Beetroot Soup", SaleCategory.FARMING, 2, 2, 2_200L, "minecraft:beetroot_soup", 1,
                "A prepared beetroot meal that sells for more than loose beetroot.");
        item("milk_bucket", "Milk Bucket", SaleCategory.FARMING, 2, 2, 4_500L, "minecraft:milk_bucket", 1,
                "Fresh milk for recipes such as cake or for clearing effects.");
        item("honey_bottle", "Honey Bottle x4", SaleCategory.FARMING, 2, 2, 5_000L, "minecraft:honey_bottle", 4,
                "Bottled honey for food, recipes, or direct selling.");
        item("egg", "Eggs x8", SaleCategory.FARMING, 2, 1, 4_000L, "minecraft:egg", 8,
                "Fresh eggs for baking, cake, and other food recipes.");
        item("sugar", "Sugar x8", SaleCategory.FARMING, 2, 1, 3_600L, "minecraft:sugar", 8,
                "Processed sugar cane for baking and brewing recipes.");
        item("melon", "Melons x4", SaleCategory.FARMING, 2, 1, 7_000L, "minecraft:melon", 4,
                "Whole melons from a farm, useful for storage or breaking back into slices.");
        item("poisonous_potato", "Poisonous Potatoes x4", SaleCategory.FARMING, 2, 2, 5_000L,
                "minecraft:poisonous_potato", 4, "An uncommon potato harvest that can still be sold to the Void.");
        item("honeycomb", "Honeycomb x8", SaleCategory.FARMING, 2, 2, 10_000L, "minecraft:honeycomb", 8,
                "A useful bee-farm product for waxing blocks and crafting beehives.");
        item("hay_block", "Hay Bales x4", SaleCategory.FARMING, 2, 2, 9_000L, "minecraft:hay_block", 4,
                "Compressed wheat that is worth more than selling the wheat loose.");
        item("dried_kelp_block", "Dried Kelp Blocks x4", SaleCategory.FARMING, 2, 2, 8_000L,
                "minecraft:dried_kelp_block", 4, "Packed dried kelp for fuel, storage, or a better processed sale.");
        item("jungle_sapling", "Jungle Sapling", SaleCategory.FARMING, 3, 2, 4_500L, "minecraft:jungle_sapling", 1,
                "A jungle sapling for renewable jungle logs.");
        item("acacia_sapling", "Acacia Sapling", SaleCategory.FARMING, 3, 2, 4_500L, "minecraft:acacia_sapling", 1,
                "An acacia sapling for renewable acacia logs.");
        item("dark_oak_sapling", "Dark Oak Sapling", SaleCategory.FARMING, 3, 2, 5_000L, "minecraft:dark_oak_sapling", 1,
                "A dark oak sapling for larger wood farms.");
        item("mangrove_propagule", "Mangrove Propagule", SaleCategory.FARMING, 3, 2, 5_500L,
                "minecraft:mangrove_propagule", 1, "The mangrove equivalent of a sapling, ready for a renewable wood farm.");
        item("jungle_log", "Jungle Logs x8", SaleCategory.FARMING, 3, 2, 5_000L, "minecraft:jungle_log", 8,
                "A bundle of jungle logs.");
        item("acacia_log", "Acacia Logs x8", SaleCategory.FARMING, 3, 2, 5_000L, "minecraft:acacia_log", 8,
                "A bundle of acacia logs.");
        item("dark_oak_log", "Dark Oak Logs x8", SaleCategory.FARMING, 3, 2, 5_500L, "minecraft:dark_oak_log", 8,
                "A bundle of dark oak logs.");
        item("mangrove_log", "Mangrove Logs x8", SaleCategory.FARMING, 3, 2, 6_000L, "minecraft:mangrove_log", 8,
                "A bundle of mangrove logs.");
        item("bamboo", "Bamboo x16", SaleCategory.FARMING, 3, 2, 5_000L, "minecraft:bamboo", 16,
                "Fast-growing material for farms, fuel, and bamboo wood.");
        item("bamboo_block", "Blocks of Bamboo x8", SaleCategory.FARMING, 3, 2, 7_000L, "minecraft:bamboo_block", 8,
                "Compressed bamboo that sells for more than loose stalks.");
        item("cocoa_beans", "Cocoa Beans x8", SaleCategory.FARMING, 3, 2, 6_000L, "minecraft:cocoa_beans", 8,
                "Grow them on jungle logs or use them in cookies and dye.");
        item("brown_mushroom", "Brown Mushrooms x8", SaleCategory.FARMING, 3, 2, 5_000L, "minecraft:brown_mushroom", 8,
                "Useful for stews, fermented spider eyes, and mushroom farms.");
        item("red_mushroom", "Red Mushrooms x8", SaleCategory.FARMING, 3, 2, 5_000L, "minecraft:red_mushroom", 8,
                "Useful for stews and mushroom farms.");
        item("nether_wart", "Nether Wart x8", SaleCategory.FARMING, 3, 2, 9_000L, "minecraft:nether_wart", 8,
                "The main crop for brewing awkward potions.");
        // Declared among level-3 rows but carries level 2, so category() places vines with the
        // level-2 farming rows while all() keeps them at this position.
        item("vine", "Vines x8", SaleCategory.FARMING, 2, 2, 5_000L, "minecraft:vine", 8,
                "Climbable greenery that can be farmed with shears and used for decoration.");
        item("weeping_vines", "Weeping Vines x8", SaleCategory.FARMING, 3, 3, 8_500L, "minecraft:weeping_vines", 8,
                "A renewable crimson Nether vine that grows downward.");
        item("twisting_vines", "Twisting Vines x8", SaleCategory.FARMING, 3, 3, 8_500L, "minecraft:twisting_vines", 8,
                "A renewable warped Nether vine that grows upward.");
        item("apple", "Apples x4", SaleCategory.FARMING, 3, 2, 8_000L, "minecraft:apple", 4,
                "A tree-grown food that also leads into golden and honeyed products.");
        item("pumpkin_pie", "Pumpkin Pie x4", SaleCategory.FARMING, 3, 3, 9_000L, "minecraft:pumpkin_pie", 4,
                "A prepared farm food made from pumpkin, sugar, and egg.");
        item("chorus_fruit", "Chorus Fruit x8", SaleCategory.FARMING, 3, 3, 14_000L, "minecraft:chorus_fruit", 8,
                "An End-grown food with a higher value than ordinary crops.");
        item("crimson_fungus", "Crimson Fungus x4", SaleCategory.FARMING, 3, 3, 10_000L, "minecraft:crimson_fungus", 4,
                "Used to grow huge crimson fungi and renewable crimson stems.");
        item("warped_fungus", "Warped Fungus x4", SaleCategory.FARMING, 3, 3, 10_000L, "minecraft:warped_fungus", 4,
                "Used to grow huge warped fungi and renewable warped stems.");
        item("crimson_stem", "Crimson Stems x8", SaleCategory.FARMING, 3, 3, 12_000L, "minecraft:crimson_stem", 8,
                "Nether wood from crimson fungi. It does not burn.");
        item("warped_stem", "Warped Stems x8", SaleCategory.FARMING, 3, 3, 12_000L, "minecraft:warped_stem", 8,
                "Nether wood from warped fungi. It does not burn.");
        item("suspicious_stew", "Suspicious Stew", SaleCategory.FARMING, 3, 3, 4_000L, "minecraft:suspicious_stew", 1,
                "A prepared flower-and-mushroom stew with a higher sale value than basic soup.");
        item("azalea", "Azalea x4", SaleCategory.FARMING, 3, 2, 18_000L, "minecraft:azalea", 4,
                "A small azalea that can grow into an azalea tree.");
        item("flowering_azalea", "Flowering Azalea x4", SaleCategory.FARMING, 3, 2, 22_000L,
                "minecraft:flowering_azalea", 4, "A flowering azalea for lush builds and renewable azalea trees.");
        item("honey_block", "Honey Blocks x2", SaleCategory.FARMING, 3, 3, 16_000L, "minecraft:honey_block", 2,
                "A processed bee-farm product used in redstone and Create contraptions.");
        item("cherry_sapling", "Cherry Sapling", SaleCategory.FARMING, 4, 3, 12_000L, "minecraft:cherry_sapling", 1,
                "A cherry sapling for renewable cherry logs.");
        item("cherry_log", "Cherry Logs x8", SaleCategory.FARMING, 4, 3, 14_000L, "minecraft:cherry_log", 8,
                "A bundle of cherry logs.");
        item("torchflower_seeds", "Torchflower Seeds x4", SaleCategory.FARMING, 4, 3, 18_000L,
                "minecraft:torchflower_seeds", 4, "Sniffer-grown seeds for cultivating torchflowers.");
        item("pitcher_pod", "Pitcher Pods x4", SaleCategory.FARMING, 4, 3, 18_000L, "minecraft:pitcher_pod", 4,
                "Sniffer-grown pods for cultivating pitcher plants.");
        item("torchflower", "Torchflowers x4", SaleCategory.FARMING, 4, 3, 22_000L, "minecraft:torchflower", 4,
                "A decorative crop grown from torchflower seeds.");
        item("pitcher_plant", "Pitcher Plants x4", SaleCategory.FARMING, 4, 3, 22_000L, "minecraft:pitcher_plant", 4,
                "A decorative crop grown from pitcher pods.");
        item("cake", "Cake", SaleCategory.FARMING, 4, 4, 9_000L, "minecraft:cake", 1,
                "A multi-ingredient farm product with a strong sell value.");
        item("golden_carrot", "Golden Carrots x4", SaleCategory.FARMING, 4, 4, 30_000L, "minecraft:golden_carrot", 4,
                "A premium crafted food made from carrots and gold.");
        item("glistering_melon_slice", "Glistering Melon Slices x4", SaleCategory.FARMING, 4, 4, 28_000L,
                "minecraft:glistering_melon_slice", 4,
                "A processed melon product used for brewing and worth more than plain melon.");
        // Ids in the create namespace are added here unconditionally, like every item() row. If
        // the running game does not register the item, the offer is still listed and createStack
        // returns ItemStack.EMPTY for it, because the registry lookup falls back to air.
        item("bar_of_chocolate", "Bar of Chocolate", SaleCategory.FARMING, 4, 4, 6_500L, "create:bar_of_chocolate", 1,
                "A Create chocolate food made from processed farm ingredients.");
        item("sweet_roll", "Sweet Roll", SaleCategory.FARMING, 4, 4, 6_000L, "create:sweet_roll", 1,
                "A baked Create food that turns basic ingredients into a better product.");
        item("golden_apple", "Golden Apple", SaleCategory.FARMING, 5, 5, 45_000L, "minecraft:golden_apple", 1,
                "A high-value crafted food made from an apple and gold.");
        item("enchanted_golden_apple", "Enchanted Golden Apple", SaleCategory.FARMING, 5, 5, 350_000L,
                "minecraft:enchanted_golden_apple", 1, "An extremely rare food sold only at the top farming tier.");
        item("honeyed_apple", "Honeyed Apple", SaleCategory.FARMING, 5, 5, 9_000L, "create:honeyed_apple", 1,
                "A higher-value apple made with Create processing.");
        item("chocolate_glazed_berries", "Chocolate Glazed Berries", SaleCategory.FARMING, 5, 5, 8_500L,
                "create:chocolate_glazed_berries", 1, "A higher-value berry snack made with Create processing.");
        // Generator offers use the createvoided namespace, one row per tier, with level and tier
        // both equal to the tier number. Prices climb from 50_000 to 25_000_000 across the five
        // rows. The interval and area figures exist only in the description text; nothing in this
        // class reads them.
        item("bone_meal_generator_tier_1", "Bone Meal Generator Tier 1", SaleCategory.FARMING, 1, 1, 50_000L,
                "createvoided:bone_meal_generator_tier_1", 1, "Every 25 seconds, bone-meals a random 1x1 crop space inside a 5x5 farm area.");
        item("bone_meal_generator_tier_2", "Bone Meal Generator Tier 2", SaleCategory.FARMING, 2, 2, 250_000L,
                "createvoided:bone_meal_generator_tier_2", 1, "Every 20 seconds, bone-meals a random 2x2 crop patch inside a 10x10 farm area.");
        item("bone_meal_generator_tier_3", "Bone Meal Generator Tier 3", SaleCategory.FARMING, 3, 3, 1_250_000L,
                "createvoided:bone_meal_generator_tier_3", 1, "Every 15 seconds, bone-meals a random 3x3 crop patch inside a 15x15 farm area.");
        item("bone_meal_generator_tier_4", "Bone Meal Generator Tier 4", SaleCategory.FARMING, 4, 4, 6_000_000L,
                "createvoided:bone_meal_generator_tier_4", 1, "Every 10 seconds, bone-meals a random 4x4 crop patch inside a 20x20 farm area.");
        item("bone_meal_generator_tier_5", "Bone Meal Generator Tier 5", SaleCategory.FARMING, 5, 5, 25_000_000L,
                "createvoided:bone_meal_generator_tier_5", 1, "Every 5 seconds, bone-meals a random 5x5 crop patch inside a 25x25 farm area.");
        // Category is fixed by these rows. configuredEntries copies base.category() and
        // base.itemId() even when a config patch exists, so a patch can reprice or rename this
        // dirt offer but cannot move it out of MINING or change the item it gives.
        item("dirt", "Dirt x64", SaleCategory.MINING, 1, 1, 5_000L, "minecraft:dirt", 64,
                "A cheap stack of dirt for building, filling land, or basic farms.");
        item("gravel", "Gravel x64", SaleCategory.MINING, 1, 1, 7_000L, "minecraft:gravel", 64,
                "Useful for building, flint, and Create processing.");
        item("sand", "Sand x64", SaleCategory.MINING, 1, 1, 9_000L, "minecraft:sand", 64,
                "Useful for glass, building, and processing.");
        item("cobblestone", "Cobblestone x64", SaleCategory.MINING, 1, 1, 8_000L, "minecraft:cobblestone", 64,
                "A full stack of cobblestone for building or processing.");
        item("stone", "Stone x64", SaleCategory.MINING, 1, 1, 10_000L, "minecraft:stone", 64,
                "A full stack of smooth stone for building and recipes.");
        item("andesite", "Andesite x64", SaleCategory.MINING, 1, 1, 12_000L, "minecraft:andesite", 64,
                "A sturdy stone that also fits naturally into Create builds.");
        item("granite", "Granite x64", SaleCategory.MINING, 1, 1, 12_000L, "minecraft:granite", 64,
                "A warm-toned stone for building or selling.");
        item("diorite", "Diorite x64", SaleCategory.MINING, 1, 1, 12_000L, "minecraft:diorite", 64,
                "A pale building stone that is easy to stock in bulk.");
        item("tuff", "Tuff x64", SaleCategory.MINING, 1, 1, 14_000L, "minecraft:tuff", 64,
                "A rough underground stone useful for large builds.");
        item("calcite", "Calcite x32", SaleCategory.MINING, 2, 2, 16_000L, "minecraft:calcite", 32,
                "A brighter decorative stone usually found around amethyst geodes.");
        item("pointed_dripstone", "Pointed Dripstone x16", SaleCategory.MINING, 2, 2, 14_000L,
                "minecraft:pointed_dripstone", 16, "Useful for dripstone farms and cave-themed builds.");
        item("dripstone_block", "Dripstone Blocks x32", SaleCategory.MINING, 2, 2, 22_000L,
                "minecraft:dripstone_block", 32, "Packed dripstone for building or expanding dripstone farms.");
        item("deepslate", "Deepslate x64", SaleCategory.MINING, 2, 2, 18_000L, "minecraft:deepslate", 64,
                "Dense deep-underground stone for darker builds.");
        item("cobbled_deepslate", "Cobbled Deepslate x64", SaleCategory.MINING, 2, 2, 16_000L,
                "minecraft:cobbled_deepslate", 64, "A renewable-looking building stock for deep slate palettes.");
        item("mossy_cobblestone", "Mossy Cobblestone x64", SaleCategory.MINING, 1, 1, 11_000L,
                "minecraft:mossy_cobblestone", 64, "Weathered cobblestone for ruins, paths, and older-looking builds.");
        item("scoria", "Scoria x32", SaleCategory.MINING, 2, 2, 18_000L, "create:scoria", 32,
                "Create's dark volcanic stone, useful for building or further stonecutting.");
        item("scorchia", "Scorchia x32", SaleCategory.MINING, 2, 2, 20_000L, "create:scorchia", 32,
                "A scorched Create stone with a dark industrial look.");
        item("limestone", "Limestone x32", SaleCategory.MINING, 2, 2, 19_000L, "create:limestone", 32,
                "A pale Create stone that works well in factories and clean builds.");
        item("ochrum", "Ochrum x32", SaleCategory.MINING, 2, 2, 22_000L, "create:ochrum", 32,
                "A warm yellow Create stone that can be cut into several decorative variants.");
        item("crimsite", "Crimsite x32", SaleCategory.MINING, 3, 3, 28_000L, "create:crimsite", 32,
                "A red Create stone with plenty of decorative processing options.");
        item("asurine", "Asurine x32", SaleCategory.MINING, 3, 3, 28_000L, "create:asurine", 32,
                "A blue Create stone for decorative builds and stone processing.");
        item("veridium", "Veridium x32", SaleCategory.MINING, 3, 3, 28_000L, "create:veridium", 32,
                "A green Create stone that can be processed into several building variants.");
        item("experience_nugget", "Nuggets of Experience x8", SaleCategory.MINING, 3, 3, 48_000L,
                "create:experience_nugget", 8, "Condensed experience from Create that can be stored, traded, or compacted.");
        item("experience_block", "Block of Experience", SaleCategory.MINING, 4, 4, 65_000L,
                "create:experience_block", 1, "Nine Nuggets of Experience compacted into a single storage block.");
        item("coal", "Coal x16", SaleCategory.MINING, 1, 1, 16_000L, "minecraft:coal", 16,
                "Basic fuel that is useful throughout a factory.");
        item("flint", "Flint x8", SaleCategory.MINING, 1, 1, 10_000L, "minecraft:flint", 8,
                "A gravel byproduct used for tools, arrows, and crafting.");
        item("clay_ball", "Clay Balls x16", SaleCategory.MINING, 1, 1, 12_000L, "minecraft:clay_ball", 16,
                "Raw clay for bricks, pottery, and building materials.");
        item("raw_copper", "Raw Copper x8", SaleCategory.MINING, 1, 1, 20_000L, "minecraft:raw_copper", 8,
                "Raw copper for smelting or processing.");
        // Raw zinc is level 1 but tier 2. In category(MINING) it sorts after the level-1, tier-1
        // rows such as raw copper and before every level-2 row.
        item("raw_zinc", "Raw Zinc x8", SaleCategory.MINING, 1, 2, 30_000L, "create:raw_zinc", 8,
                "Raw zinc for smelting, mixing, and Create recipes.");
        item("raw_iron", "Raw Iron x8", SaleCategory.MINING, 1, 2, 50_000L, "minecraft:raw_iron", 8,
                "Raw iron for smelting, processing, and factory builds.");
        item("copper_ingot", "Copper Ingots x8", SaleCategory.MINING, 2, 2, 30_000L, "minecraft:copper_ingot", 8,
                "Smelted copper sells for more than raw copper.");
        item("zinc_ingot", "Zinc Ingots x8", SaleCategory.MINING, 2, 2, 45_000L, "create:zinc_ingot", 8,
                "Smelted zinc for Create recipes and a better sell value than raw zinc.");
        item("iron_ingot", "Iron Ingots x8", SaleCategory.MINING, 2, 2, 65_000L, "minecraft:iron_ingot", 8,
                "Smelted iron sells for more than raw iron.");
        item("raw_gold", "Raw Gold x4", SaleCategory.MINING, 2, 2, 90_000L, "minecraft:raw_gold", 4,
                "Raw gold for smelting or Create processing.");
        item("gold_ingot", "Gold Ingots x4", SaleCategory.MINING, 2, 3, 120_000L, "minecraft:gold_ingot", 4,
                "Smelted gold is worth more than raw gold.");
        item("brass_ingot", "Brass Ingots x4", SaleCategory.MINING, 2, 3, 180_000L, "create:brass_ingot", 4,
                "A copper-and-zinc alloy used in advanced Create machines.");
        item("redstone", "Redstone x16", SaleCategory.MINING, 2, 2, 70_000L, "minecraft:redstone", 16,
                "A useful supply for redstone and automation.");
        item("lapis_lazuli", "Lapis Lazuli x16", SaleCategory.MINING, 2, 2, 80_000L, "minecraft:lapis_lazuli", 16,
                "Useful for enchanting, dye, and selling.");
        item("quartz", "Nether Quartz x16", SaleCategory.MINING, 2, 2, 120_000L, "minecraft:quartz", 16,
                "A Nether mineral used in redstone and building.");
        item("glowstone_dust", "Glowstone Dust x16", SaleCategory.MINING, 2, 2, 100_000L, "minecraft:glowstone_dust", 16,
                "A Nether material used for lighting and stronger potions.");
        item("amethyst_shard", "Amethyst Shards x8", SaleCategory.MINING, 3, 3, 120_000L, "minecraft:amethyst_shard", 8,
                "A crystal used for spyglasses, tinted glass, and sensors.");
        item("obsidian", "Obsidian x8", SaleCategory.MINING, 3, 3, 180_000L, "minecraft:obsidian", 8,
                "A durable volcanic block for portals and advanced crafting.");
        item("magma_block", "Magma Blocks x16", SaleCategory.MINING, 2, 2, 6_000L,
                "minecraft:magma_block", 16, "A hot Nether block useful for bubble columns, traps, and compact builds.");
        // Diamond and emerald are both level 4, tier 3. With level and tier equal, category()
        // falls back to name order, so Diamond is listed before Emerald.
        item("diamond", "Diamond", SaleCategory.MINING, 4, 3, 250_000L, "minecraft:diamond", 1,
                "A valuable mineral for crafting high-tier equipment.");
        item("emerald", "Emerald", SaleCategory.MINING, 4, 3, 220_000L, "minecraft:emerald", 1,
                "A valuable mineral used heavily in villager trading.");
        // Top-level mining rows. Costs are longs; the largest value in this file, 500_000_000 for
        // the tier-5 spawner, fits easily, and the doubling in addTippedArrowMarket applies only
        // to potion prices.
        item("ancient_debris", "Ancient Debris", SaleCategory.MINING, 5, 5, 1_500_000L, "minecraft:ancient_debris", 1,
                "A rare Nether material that can be refined into Netherite.");
        item("netherite_scrap", "Netherite Scrap", SaleCategory.MINING, 5, 5, 1_800_000L, "minecraft:netherite_scrap", 1,
                "Refined Ancient Debris with more value than the raw block.");
        item("netherite_ingot", "Netherite Ingot", SaleCategory.MINING, 5, 5, 5_000_000L, "minecraft:netherite_ingot", 1,
                "A finished Netherite ingot used for the highest-tier gear.");

        // Catalogue ids need not match item paths: bones gives minecraft:bone and raw_beef gives
        // minecraft:beef. Config removals, patches and get() use the id, while createStack and the
        // itemIfMissing duplicate scan use itemId. Renaming an id therefore changes which config
        // key applies without changing the item.
        item("rotten_flesh", "Rotten Flesh x8", SaleCategory.MOB_DROPS, 1, 1, 1_600L, "minecraft:rotten_flesh", 8,
                "A common zombie drop for trading, composting in some setups, or selling.");
        item("bones", "Bones x8", SaleCategory.MOB_DROPS, 1, 1, 2_400L, "minecraft:bone", 8,
                "Useful for bonemeal, crafting, or selling.");
        item("string", "String x8", SaleCategory.MOB_DROPS, 1, 1, 3_000L, "minecraft:string", 8,
                "A common drop with plenty of crafting uses.");
        item("spider_eye", "Spider Eyes x4", SaleCategory.MOB_DROPS, 1, 1, 2_600L, "minecraft:spider_eye", 4,
                "A spider drop used in brewing and crafting.");
        item("feather", "Feathers x8", SaleCategory.MOB_DROPS, 1, 1, 2_200L, "minecraft:feather", 8,
                "A common chicken drop used for arrows, books, and brushes.");
        item("leather", "Leather x8", SaleCategory.MOB_DROPS, 1, 1, 5_000L, "minecraft:leather", 8,
                "Useful for books, item frames, and leather equipment.");
        item("ink_sac", "Ink Sacs x8", SaleCategory.MOB_DROPS, 1, 1, 2_400L, "minecraft:ink_sac", 8,
                "A squid drop used mainly for black dye.");
        item("raw_beef", "Raw Beef x4", SaleCategory.MOB_DROPS, 1, 1, 2_800L, "minecraft:beef", 4,
                "Raw beef from cows. Cooking it creates a more valuable product.");
        item("raw_porkchop", "Raw Porkchops x4", SaleCategory.MOB_DROPS, 1, 1, 2_800L, "minecraft:porkchop", 4,
                "Raw pork from pigs. Cooking it increases its sale value.");
        item("raw_chicken", "Raw Chicken x4", SaleCategory.MOB_DROPS, 1, 1, 2_400L, "minecraft:chicken", 4,
                "Raw chicken. Cooking it increases its sale value.");
        item("raw_mutton", "Raw Mutton x4", SaleCategory.MOB_DROPS, 1, 1, 2_600L, "minecraft:mutton", 4,
                "Raw mutton from sheep. Cooking it increases its sale value.");
        item("raw_cod", "Raw Cod x4", SaleCategory.MOB_DROPS, 1, 1, 2_400L, "minecraft:cod", 4,
                "A common fish that becomes more valuable when cooked.");
        item("raw_salmon", "Raw Salmon x4", SaleCategory.MOB_DROPS, 1, 1, 3_000L, "minecraft:salmon", 4,
                "Raw salmon that becomes more valuable when cooked.");
        item("tropical_fish", "Tropical Fish x4", SaleCategory.MOB_DROPS, 1, 1, 3_600L, "minecraft:tropical_fish", 4,
                "A colorful fish that can be sold directly.");
        item("pufferfish", "Pufferfish x4", SaleCategory.MOB_DROPS, 1, 1, 4_400L, "minecraft:pufferfish", 4,
                "A fish used in brewing Water Breathing potions.");
        item("arrow", "Arrows x16", SaleCategory.MOB_DROPS, 1, 1, 5_000L, "minecraft:arrow", 16,
                "A common skeleton drop that is also useful as ammunition.");
        // Cooked meats are level 2, tier 2. The level-1 raw beef, porkchop, chicken, mutton, cod
        // and salmon rows therefore all list before any cooked row in category(MOB_DROPS).
        item("cooked_beef", "Steak x4", SaleCategory.MOB_DROPS, 2, 2, 4_500L, "minecraft:cooked_beef", 4,
                "Cooked beef sells for more than raw beef.");
        item("cooked_porkchop", "Cooked Porkchops x4", SaleCategory.MOB_DROPS, 2, 2, 4_500L, "minecraft:cooked_porkchop", 4,
                "Cooked pork sells for more than raw pork.");
        item("cooked_chicken", "Cooked Chicken x4", SaleCategory.MOB_DROPS, 2, 2, 3_800L, "minecraft:cooked_chicken", 4,
                "Cooked chicken sells for more than raw chicken.");
        item("cooked_mutton", "Cooked Mutton x4", SaleCategory.MOB_DROPS, 2, 2, 4_200L, "minecraft:cooked_mutton", 4,
                "Cooked mutton sells for more than raw mutton.");
        item("cooked_cod", "Cooked Cod x4", SaleCategory.MOB_DROPS, 2, 2, 3_600L, "minecraft:cooked_cod", 4,
                "Cooked cod is a better finished product than raw cod.");
        item("cooked_salmon", "Cooked Salmon x4", SaleCategory.MOB_DROPS, 2, 2, 4_400L, "minecraft:cooked_salmon", 4,
                "Cooked salmon is worth more than raw salmon.");
        item("rabbit", "Raw Rabbit x4", SaleCategory.MOB_DROPS, 2, 2, 3_200L, "minecraft:rabbit", 4,
                "Raw rabbit meat. Cooking it increases its value.");
        item("cooked_rabbit", "Cooked Rabbit x4", SaleCategory.MOB_DROPS, 2, 2, 4_800L, "minecraft:cooked_rabbit", 4,
                "Cooked rabbit sells for more than raw rabbit.");
        item("rabbit_hide", "Rabbit Hide x8", SaleCategory.MOB_DROPS, 2, 2, 4_200L, "minecraft:rabbit_hide", 8,
                "Can be crafted into leather or sold directly.");
        item("rabbit_foot", "Rabbit's Foot", SaleCategory.MOB_DROPS, 2, 2, 3_800L, "minecraft:rabbit_foot", 1,
                "A rarer rabbit drop used for brewing Leaping potions.");
        item("gunpowder", "Gunpowder x8", SaleCategory.MOB_DROPS, 2, 2, 6_000L, "minecraft:gunpowder", 8,
                "Useful for TNT, fireworks, and splash potions.");
        item("slimeballs", "Slimeballs x4", SaleCategory.MOB_DROPS, 2, 2, 8_000L, "minecraft:slime_ball", 4,
                "Useful for sticky pistons, leads, and Create recipes.");
        item("glow_ink_sac", "Glow Ink Sacs x4", SaleCategory.MOB_DROPS, 2, 2, 5_000L, "minecraft:glow_ink_sac", 4,
                "A glow squid drop for glowing signs and item frames.");
        item("armadillo_scute", "Armadillo Scutes x4", SaleCategory.MOB_DROPS, 2, 2, 8_000L, "minecraft:armadillo_scute", 4,
                "Used to craft and repair wolf armor.");
        item("turtle_scute", "Turtle Scutes x4", SaleCategory.MOB_DROPS, 2, 2, 10_000L, "minecraft:turtle_scute", 4,
                "Used to craft a Turtle Shell helmet.");
        item("rabbit_stew", "Rabbit Stew", SaleCategory.MOB_DROPS, 2, 2, 3_500L, "minecraft:rabbit_stew", 1,
                "A prepared meat-and-vegetable meal with a better sale value than raw rabbit.");
        item("ender_pearls", "Ender Pearls x2", SaleCategory.MOB_DROPS, 3, 3, 20_000L, "minecraft:ender_pearl", 2,
                "A valuable Enderman drop for teleporting and crafting.");
        item("blaze_rods", "Blaze Rods x2", SaleCategory.MOB_DROPS, 3, 3, 30_000L, "minecraft:blaze_rod", 2,
                "A Nether drop used for brewing, blaze powder, and crafting.");
        // Magma cream is also sold in POTIONS as brewing_magma_cream, at 12_000 for four. That
        // expansion uses item() rather than itemIfMissing, so the two offers are separate entries
        // with separate ids and prices.
        item("magma_cream", "Magma Cream x4", SaleCategory.MOB_DROPS, 3, 3, 16_000L, "minecraft:magma_cream", 4,
                "A Nether drop used for Fire Resistance potions.");
        item("prismarine_shard", "Prismarine Shards x8", SaleCategory.MOB_DROPS, 3, 3, 16_000L,
                "minecraft:prismarine_shard", 8, "A guardian drop used for prismarine blocks.");
        item("prismarine_crystals", "Prismarine Crystals x4", SaleCategory.MOB_DROPS, 3, 3, 16_000L,
                "minecraft:prismarine_crystals", 4, "A guardian drop used for sea lanterns.");
        item("breeze_rod", "Breeze Rods x2", SaleCategory.MOB_DROPS, 3, 3, 26_000L, "minecraft:breeze_rod", 2,
                "A Breeze drop used for wind charges, maces, and Wind Charging potions.");
        item("wind_charge", "Wind Charges x4", SaleCategory.MOB_DROPS, 3, 3, 18_000L, "minecraft:wind_charge", 4,
                "A throwable wind projectile crafted from Breeze Rods.");
        item("ghast_tear", "Ghast Tear", SaleCategory.MOB_DROPS, 4, 4, 100_000L, "minecraft:ghast_tear", 1,
                "A rare Nether drop used for Regeneration potions and End Crystals.");
        item("phantom_membrane", "Phantom Membranes x2", SaleCategory.MOB_DROPS, 4, 4, 65_000L,
                "minecraft:phantom_membrane", 2, "Used to repair Elytra and brew Slow Falling potions.");
        item("nautilus_shell", "Nautilus Shell", SaleCategory.MOB_DROPS, 4, 4, 75_000L, "minecraft:nautilus_shell", 1,
                "A rare aquatic item used to craft conduits.");
        item("ominous_bottle", "Ominous Bottle", SaleCategory.MOB_DROPS, 4, 4, 150_000L, "minecraft:ominous_bottle", 1,
                "A dangerous bottle dropped by raid captains in modern Minecraft.");
        // category() ignores cost. Rows that share level 5 and tier 5, such as these three, are
        // ordered by name, so the skull at 600_000 lists after the totem at 500_000.
        item("shulker_shell", "Shulker Shell", SaleCategory.MOB_DROPS, 5, 5, 250_000L, "minecraft:shulker_shell", 1,
                "A valuable End drop used for shulker boxes.");
        item("wither_skeleton_skull", "Wither Skeleton Skull", SaleCategory.MOB_DROPS, 5, 5, 600_000L,
                "minecraft:wither_skeleton_skull", 1, "A rare fortress drop used to summon the Wither.");
        item("totem_of_undying", "Totem of Undying", SaleCategory.MOB_DROPS, 5, 5, 500_000L, "minecraft:totem_of_undying", 1,
                "A rare Evoker drop with a very high value.");
        // Spawner tiers cost 1_000_000, 5_000_000, 25_000_000, 100_000_000 and 500_000_000, with
        // level and tier equal to the tier number. The spawn-egg offers added just below go into
        // the same MOB_DROPS category.
        item("mob_spawner_tier_1", "Mob Spawner Tier 1", SaleCategory.MOB_DROPS, 1, 1, 1_000_000L, "createvoided:mob_spawner_tier_1", 1,
                "Load it with a spawn egg. Spawns 1 mob about every 30 seconds so you can build your own farm around it.");
        item("mob_spawner_tier_2", "Mob Spawner Tier 2", SaleCategory.MOB_DROPS, 2, 2, 5_000_000L, "createvoided:mob_spawner_tier_2", 1,
                "A faster farm spawner that produces 1-2 mobs about every 20 seconds.");
        item("mob_spawner_tier_3", "Mob Spawner Tier 3", SaleCategory.MOB_DROPS, 3, 3, 25_000_000L, "createvoided:mob_spawner_tier_3", 1,
                "Produces 2 mobs about every 12 seconds for larger automated farms.");
        item("mob_spawner_tier_4", "Mob Spawner Tier 4", SaleCategory.MOB_DROPS, 4, 4, 100_000_000L, "createvoided:mob_spawner_tier_4", 1,
                "Produces 2-3 mobs about every 8 seconds for high-throughput farms.");
        item("mob_spawner_tier_5", "Mob Spawner Tier 5", SaleCategory.MOB_DROPS, 5, 5, 500_000_000L, "createvoided:mob_spawner_tier_5", 1,
                "The fastest spawner, producing 3-4 mobs about every 4 seconds.");

        // Spawn-egg offers come from MobMarketCatalog during class initialisation, so its list and
        // prices are read only once. The catalogue id is spawn_egg_ plus the path of the egg's
        // item id, without the namespace. Two offers whose item ids share a path in different
        // namespaces would get the same id, and the later one would replace the earlier value in
        // BY_ID. Level, tier and cost are taken from the offer, and count is always 1.
        for (MobMarketCatalog.SpawnEggOffer offer : MobMarketCatalog.all()) {
            item("spawn_egg_" + offer.itemId().getPath(), offer.displayName(), SaleCategory.MOB_DROPS,
                    offer.marketLevel(), offer.shopTier(), offer.buyCostCents(), offer.itemId().toString(), 1,
                    "Use this on a mob spawner.");
        }

        // These Create rows are added unconditionally. The larger Create list in
        // addCreateExpansion uses itemIfMissing instead, so only those later rows are filtered by
        // the registry and by earlier rows that sell the same item.
        item("shaft", "Shafts x8", SaleCategory.CREATE, 1, 1, 16_000L, "create:shaft", 8,
                "Basic rotational shafts for connecting Create machines.");
        item("cogwheel", "Cogwheels x8", SaleCategory.CREATE, 1, 1, 50_000L, "create:cogwheel", 8,
                "Small cogwheels for transferring rotational power.");
        item("large_cogwheel", "Large Cogwheels x4", SaleCategory.CREATE, 1, 1, 60_000L, "create:large_cogwheel", 4,
                "Large cogwheels for changing speed and transferring rotation.");
        item("andesite_alloy", "Andesite Alloy x8", SaleCategory.CREATE, 1, 2, 90_000L, "create:andesite_alloy", 8,
                "One of Create's core crafting materials.");
        item("cardboard", "Cardboard x8", SaleCategory.CREATE, 2, 2, 6_000L, "create:cardboard", 8,
                "Create cardboard for packaging, crafting, and lightweight equipment.");
        item("iron_sheet", "Iron Sheets x4", SaleCategory.CREATE, 1, 2, 45_000L, "create:iron_sheet", 4,
                "Pressed iron used in many Create recipes. It is worth more than plain iron ingots.");
        item("copper_sheet", "Copper Sheets x4", SaleCategory.CREATE, 1, 2, 30_000L, "create:copper_sheet", 4,
                "Pressed copper for fluid equipment and other Create parts.");
        item("golden_sheet", "Golden Sheets x4", SaleCategory.CREATE, 1, 2, 90_000L, "create:golden_sheet", 4,
                "Pressed gold used in precision parts and equipment.");
        item("gearbox", "Gearbox", SaleCategory.CREATE, 1, 2, 50_000L, "create:gearbox", 1,
                "A compact way to redirect rotational power in several directions.");
        item("belt_connector", "Mechanical Belts x4", SaleCategory.CREATE, 2, 2, 150_000L, "create:belt_connector", 4,
                "Connect shafts with moving belts for item transport and power transfer.");
        item("andesite_casing", "Andesite Casings x4", SaleCategory.CREATE, 2, 2, 120_000L, "create:andesite_casing", 4,
                "A core Create casing used in many early machines.");
        item("copper_casing", "Copper Casings x4", SaleCategory.CREATE, 2, 2, 160_000L, "create:copper_casing", 4,
                "A copper casing used for fluid-processing machines.");
        item("water_wheel", "Water Wheel", SaleCategory.CREATE, 2, 2, 100_000L, "create:water_wheel", 1,
                "Generates rotational power from flowing water.");
        item("large_water_wheel", "Large Water Wheel", SaleCategory.CREATE, 2, 3, 250_000L, "create:large_water_wheel", 1,
                "A larger water-powered source of rotational force.");
        item("millstone", "Millstone", SaleCategory.CREATE, 2, 2, 160_000L, "create:millstone", 1,
                "Grinds items using rotational power.");
        item("encased_fan", "Encased Fan", SaleCategory.CREATE, 2, 2, 180_000L, "create:encased_fan", 1,
                "Moves air and enables bulk washing, smoking, and blasting.");
        item("mechanical_press", "Mechanical Press", SaleCategory.CREATE, 2, 2, 220_000L, "create:mechanical_press", 1,
                "Presses items, packs blocks, and makes metal sheets.");
        item("mechanical_saw", "Mechanical Saw", SaleCategory.CREATE, 2, 3, 260_000L, "create:mechanical_saw", 1,
                "Cuts wood and other materials when powered.");
        item("mechanical_drill", "Mechanical Drill", SaleCategory.CREATE, 2, 3, 260_000L, "create:mechanical_drill", 1,
                "Breaks blocks automatically when powered.");
        item("basin", "Basin", SaleCategory.CREATE, 2, 2, 80_000L, "create:basin", 1,
                "Holds ingredients for mixing, compacting, and other processing.");
        item("chute", "Chutes x4", SaleCategory.CREATE, 2, 2, 90_000L, "create:chute", 4,
                "Moves items vertically between inventories and machines.");
        item("depot", "Depot", SaleCategory.CREATE, 2, 2, 70_000L, "create:depot", 1,
                "A simple platform for holding and processing one item stack.");
        item("brass_sheet", "Brass Sheets x4", SaleCategory.CREATE, 3, 3, 220_000L, "create:brass_sheet", 4,
                "Pressed brass for more advanced Create components.");
        item("electron_tube", "Electron Tubes x4", SaleCategory.CREATE, 3, 3, 500_000L, "create:electron_tube", 4,
                "An advanced component used in filters, displays, and machines.");
        item("super_glue", "Super Glue", SaleCategory.CREATE, 3, 3, 180_000L, "create:super_glue", 1,
                "Holds blocks together on moving contraptions.");
        item("brass_hand", "Brass Hands x2", SaleCategory.CREATE, 3, 3, 260_000L, "create:brass_hand", 2,
                "A crafted brass component used by Deployers and other machines.");
        item("empty_blaze_burner", "Empty Blaze Burner", SaleCategory.CREATE, 3, 3, 250_000L, "create:empty_blaze_burner", 1,
                "An empty burner ready to capture a Blaze.");
        // Blaze burner is level 3 but tier 4, so category(CREATE) lists it after all the level-3,
        // tier-3 machines.
        item("blaze_burner", "Blaze Burner", SaleCategory.CREATE, 3, 4, 700_000L, "create:blaze_burner", 1,
                "A captured Blaze used as a heat source for advanced processing.");
        item("mechanical_mixer", "Mechanical Mixer", SaleCategory.CREATE, 3, 3, 420_000L, "create:mechanical_mixer", 1,
                "Mixes ingredients in a Basin when powered.");
        item("mechanical_pump", "Mechanical Pump", SaleCategory.CREATE, 3, 3, 300_000L, "create:mechanical_pump", 1,
                "Pushes fluids through Create pipe networks.");
        item("fluid_pipe", "Fluid Pipes x8", SaleCategory.CREATE, 3, 3, 120_000L, "create:fluid_pipe", 8,
                "Basic pipes for moving fluids through a factory.");
        item("item_drain", "Item Drain", SaleCategory.CREATE, 3, 3, 250_000L, "create:item_drain", 1,
                "Drains fluids from items passing over it.");
        item("spout", "Spout", SaleCategory.CREATE, 3, 3, 350_000L, "create:spout", 1,
                "Fills items with fluids from a Create fluid network.");
        item("fluid_tank", "Fluid Tanks x2", SaleCategory.CREATE, 3, 3, 280_000L, "create:fluid_tank", 2,
                "Stores fluids and can be combined into larger tanks.");
        item("item_vault", "Item Vault", SaleCategory.CREATE, 3, 3, 350_000L, "create:item_vault", 1,
                "High-capacity storage designed for factory item flow.");
        item("smart_chute", "Smart Chute", SaleCategory.CREATE, 3, 3, 250_000L, "create:smart_chute", 1,
                "A filtered chute for more controlled item movement.");
        item("deployer", "Deployer", SaleCategory.CREATE, 4, 4, 900_000L, "create:deployer", 1,
                "Automatically uses items and performs right-click style actions.");
        item("precision_mechanism", "Precision Mechanism", SaleCategory.CREATE, 4, 4, 800_000L,
                "create:precision_mechanism", 1, "A sequenced-assembly component with a base Void value of $55.");
        item("sturdy_sheet", "Sturdy Sheet", SaleCategory.CREATE, 4, 4, 1_200_000L, "create:sturdy_sheet", 1,
                "A reinforced sheet used in heavier Create machinery.");
        item("brass_casing", "Brass Casings x4", SaleCategory.CREATE, 4, 4, 800_000L, "create:brass_casing", 4,
                "An advanced casing used in brass-tier Create machines.");
        item("mechanical_crafter", "Mechanical Crafters x3", SaleCategory.CREATE, 4, 4, 1_200_000L,
                "create:mechanical_crafter", 3, "Powered crafters used for large mechanical crafting recipes.");
        item("mechanical_arm", "Mechanical Arm", SaleCategory.CREATE, 4, 4, 1_600_000L,
                "create:mechanical_arm", 1, "Moves items intelligently between configured factory points.");
        item("rotation_speed_controller", "Rotation Speed Controller", SaleCategory.CREATE, 4, 4, 1_800_000L,
                "create:rotation_speed_controller", 1, "Precisely controls the speed of a rotational network.");
        item("clutch", "Clutch", SaleCategory.CREATE, 4, 4, 400_000L,
                "create:clutch", 1, "Turns rotational power on or off with a redstone signal.");
        item("gearshift", "Gearshift", SaleCategory.CREATE, 4, 4, 450_000L,
                "create:gearshift", 1, "Reverses rotation when powered by redstone.");
        // Railway casings are the only level-5 row in this hand-written Create block. The level-5
        // train parts come later from addCreateExpansion.
        item("railway_casing", "Railway Casings x4", SaleCategory.CREATE, 5, 5, 2_400_000L,
                "create:railway_casing", 4, "A high-tier casing used for Create train systems.");

        // Tools and armor start here, and level and tier follow the material. Wooden and stone
        // rows are level 1, iron rows level 2, golden tools level 2 with tier 3, golden armor
        // level 3, diamond level 4 and netherite level 5.
        item("wooden_sword", "Wooden Sword", SaleCategory.TOOLS_ARMOR, 1, 1, 1_200L, "minecraft:wooden_sword", 1,
                "A simple crafted wooden weapon.");
        item("wooden_pickaxe", "Wooden Pickaxe", SaleCategory.TOOLS_ARMOR, 1, 1, 1_400L, "minecraft:wooden_pickaxe", 1,
                "A basic crafted pickaxe for early mining.");
        item("wooden_axe", "Wooden Axe", SaleCategory.TOOLS_ARMOR, 1, 1, 1_400L, "minecraft:wooden_axe", 1,
                "A basic crafted axe for chopping wood.");
        item("wooden_shovel", "Wooden Shovel", SaleCategory.TOOLS_ARMOR, 1, 1, 1_000L, "minecraft:wooden_shovel", 1,
                "A basic crafted shovel.");
        item("wooden_hoe", "Wooden Hoe", SaleCategory.TOOLS_ARMOR, 1, 1, 1_200L, "minecraft:wooden_hoe", 1,
                "A basic farming tool.");
        item("stone_sword", "Stone Sword", SaleCategory.TOOLS_ARMOR, 1, 1, 1_800L, "minecraft:stone_sword", 1,
                "A crafted stone weapon that sells for more than loose cobblestone.");
        item("stone_pickaxe", "Stone Pickaxe", SaleCategory.TOOLS_ARMOR, 1, 1, 2_100L, "minecraft:stone_pickaxe", 1,
                "A crafted stone pickaxe.");
        item("stone_axe", "Stone Axe", SaleCategory.TOOLS_ARMOR, 1, 1, 2_100L, "minecraft:stone_axe", 1,
                "A crafted stone axe.");
        item("stone_shovel", "Stone Shovel", SaleCategory.TOOLS_ARMOR, 1, 1, 1_500L, "minecraft:stone_shovel", 1,
                "A crafted stone shovel.");
        item("stone_hoe", "Stone Hoe", SaleCategory.TOOLS_ARMOR, 1, 1, 1_800L, "minecraft:stone_hoe", 1,
                "A crafted stone hoe.");
        item("leather_helmet", "Leather Cap", SaleCategory.TOOLS_ARMOR, 1, 1, 5_000L, "minecraft:leather_helmet", 1,
                "Crafted leather armor. Finished equipment sells for more than loose leather.");
        item("leather_chestplate", "Leather Tunic", SaleCategory.TOOLS_ARMOR, 1, 1, 7_500L, "minecraft:leather_chestplate", 1,
                "Crafted leather body armor.");
        item("leather_leggings", "Leather Pants", SaleCategory.TOOLS_ARMOR, 1, 1, 6_500L, "minecraft:leather_leggings", 1,
                "Crafted leather leg armor.");
        item("leather_boots", "Leather Boots", SaleCategory.TOOLS_ARMOR, 1, 1, 4_200L, "minecraft:leather_boots", 1,
                "Crafted leather boots.");
        item("fishing_rod", "Fishing Rod", SaleCategory.TOOLS_ARMOR, 1, 1, 3_500L, "minecraft:fishing_rod", 1,
                "A useful crafted tool for catching fish and treasure.");
        item("bow", "Bow", SaleCategory.TOOLS_ARMOR, 1, 1, 5_000L, "minecraft:bow", 1,
                "A crafted ranged weapon made from sticks and string.");
        // Cardboard gear is in the create namespace but is listed under TOOLS_ARMOR. The category
        // comes only from the row, never from the namespace.
        item("cardboard_sword", "Cardboard Sword", SaleCategory.TOOLS_ARMOR, 2, 2, 2_000L, "create:cardboard_sword", 1,
                "A lightweight Create sword made from cardboard. Mostly for fun, but still a finished product.");
        item("cardboard_helmet", "Cardboard Helmet", SaleCategory.TOOLS_ARMOR, 2, 2, 2_500L, "create:cardboard_helmet", 1,
                "The helmet from Create's cardboard disguise armor set.");
        item("cardboard_chestplate", "Cardboard Chestplate", SaleCategory.TOOLS_ARMOR, 2, 2, 4_000L, "create:cardboard_chestplate", 1,
                "The chestpiece from Create's cardboard disguise armor set.");
        item("cardboard_leggings", "Cardboard Leggings", SaleCategory.TOOLS_ARMOR, 2, 2, 3_500L, "create:cardboard_leggings", 1,
                "The leggings from Create's cardboard disguise armor set.");
        item("cardboard_boots", "Cardboard Boots", SaleCategory.TOOLS_ARMOR, 2, 2, 2_200L, "create:cardboard_boots", 1,
                "The boots from Create's cardboard disguise armor set.");
        item("iron_sword", "Iron Sword", SaleCategory.TOOLS_ARMOR, 2, 2, 12_000L, "minecraft:iron_sword", 1,
                "A finished iron weapon worth more than its raw ingredients.");
        item("iron_pickaxe", "Iron Pickaxe", SaleCategory.TOOLS_ARMOR, 2, 2, 16_500L, "minecraft:iron_pickaxe", 1,
                "A finished iron tool with added value over loose ingots.");
        item("iron_axe", "Iron Axe", SaleCategory.TOOLS_ARMOR, 2, 2, 16_500L, "minecraft:iron_axe", 1,
                "A finished iron axe.");
        item("iron_shovel", "Iron Shovel", SaleCategory.TOOLS_ARMOR, 2, 2, 9_000L, "minecraft:iron_shovel", 1,
                "A finished iron shovel.");
        item("iron_hoe", "Iron Hoe", SaleCategory.TOOLS_ARMOR, 2, 2, 12_000L, "minecraft:iron_hoe", 1,
                "A finished iron hoe.");
        item("iron_helmet", "Iron Helmet", SaleCategory.TOOLS_ARMOR, 2, 2, 26_000L, "minecraft:iron_helmet", 1,
                "Crafted iron armor with more value than the ingots used to make it.");
        item("iron_chestplate", "Iron Chestplate", SaleCategory.TOOLS_ARMOR, 2, 2, 42_000L, "minecraft:iron_chestplate", 1,
                "A high-value finished iron armor piece.");
        item("iron_leggings", "Iron Leggings", SaleCategory.TOOLS_ARMOR, 2, 2, 37_000L, "minecraft:iron_leggings", 1,
                "Finished iron leg armor.");
        item("iron_boots", "Iron Boots", SaleCategory.TOOLS_ARMOR, 2, 2, 22_000L, "minecraft:iron_boots", 1,
                "Finished iron boots.");
        item("shears", "Shears", SaleCategory.TOOLS_ARMOR, 2, 2, 10_000L, "minecraft:shears", 1,
                "A crafted iron tool for harvesting wool, leaves, vines, and more.");
        item("flint_and_steel", "Flint and Steel", SaleCategory.TOOLS_ARMOR, 2, 2, 8_500L, "minecraft:flint_and_steel", 1,
                "A compact crafted tool for lighting fires and portals.");
        item("shield", "Shield", SaleCategory.TOOLS_ARMOR, 2, 2, 14_000L, "minecraft:shield", 1,
                "A crafted defensive tool made from wood and iron.");
        item("compass", "Compass", SaleCategory.TOOLS_ARMOR, 2, 2, 18_000L, "minecraft:compass", 1,
                "A crafted navigation tool made from iron and redstone.");
        item("clock", "Clock", SaleCategory.TOOLS_ARMOR, 2, 2, 30_000L, "minecraft:clock", 1,
                "A crafted gold-and-redstone timepiece.");
        item("golden_sword", "Golden Sword", SaleCategory.TOOLS_ARMOR, 2, 3, 22_000L, "minecraft:golden_sword", 1,
                "A finished golden weapon with added value over loose gold.");
        item("golden_pickaxe", "Golden Pickaxe", SaleCategory.TOOLS_ARMOR, 2, 3, 33_000L, "minecraft:golden_pickaxe", 1,
                "A finished golden pickaxe.");
        item("golden_axe", "Golden Axe", SaleCategory.TOOLS_ARMOR, 2, 3, 33_000L, "minecraft:golden_axe", 1,
                "A finished golden axe.");
        item("golden_shovel", "Golden Shovel", SaleCategory.TOOLS_ARMOR, 2, 3, 17_000L, "minecraft:golden_shovel", 1,
                "A finished golden shovel.");
        item("golden_hoe", "Golden Hoe", SaleCategory.TOOLS_ARMOR, 2, 3, 22_000L, "minecraft:golden_hoe", 1,
                "A finished golden hoe.");
        item("leather_horse_armor", "Leather Horse Armor", SaleCategory.TOOLS_ARMOR, 2, 2, 20_000L,
                "minecraft:leather_horse_armor", 1, "Basic armor for a horse.");
        item("lead", "Leads x4", SaleCategory.TOOLS_ARMOR, 2, 2, 12_000L, "minecraft:lead", 4,
                "Useful for moving animals and other leadable mobs around a farm or base.");
        item("carrot_on_a_stick", "Carrot on a Stick", SaleCategory.TOOLS_ARMOR, 2, 2, 35_000L,
                "minecraft:carrot_on_a_stick", 1, "A simple riding tool for controlling pigs.");
        item("golden_helmet", "Golden Helmet", SaleCategory.TOOLS_ARMOR, 3, 3, 50_000L, "minecraft:golden_helmet", 1,
                "Finished gold armor that sells for more than its component ingots.");
        item("golden_chestplate", "Golden Chestplate", SaleCategory.TOOLS_ARMOR, 3, 3, 80_000L, "minecraft:golden_chestplate", 1,
                "A high-value finished gold armor piece.");
        item("golden_leggings", "Golden Leggings", SaleCategory.TOOLS_ARMOR, 3, 3, 70_000L, "minecraft:golden_leggings", 1,
                "Finished golden leg armor.");
        item("golden_boots", "Golden Boots", SaleCategory.TOOLS_ARMOR, 3, 3, 42_000L, "minecraft:golden_boots", 1,
                "Finished golden boots.");
        item("crossbow", "Crossbow", SaleCategory.TOOLS_ARMOR, 3, 3, 30_000L, "minecraft:crossbow", 1,
                "A more involved ranged weapon with a stronger finished-goods value.");
        item("spyglass", "Spyglass", SaleCategory.TOOLS_ARMOR, 3, 3, 18_000L, "minecraft:spyglass", 1,
                "A crafted copper-and-amethyst viewing tool.");
        item("brush", "Brush", SaleCategory.TOOLS_ARMOR, 3, 3, 12_000L, "minecraft:brush", 1,
                "A crafted archaeology tool.");
        item("turtle_helmet", "Turtle Shell", SaleCategory.TOOLS_ARMOR, 3, 3, 65_000L, "minecraft:turtle_helmet", 1,
                "A wearable shell crafted from Turtle Scutes.");
        item("wolf_armor", "Wolf Armor", SaleCategory.TOOLS_ARMOR, 3, 3, 70_000L, "minecraft:wolf_armor", 1,
                "Protective wolf armor crafted from Armadillo Scutes.");
        item("chainmail_helmet", "Chainmail Helmet", SaleCategory.TOOLS_ARMOR, 3, 3, 55_000L, "minecraft:chainmail_helmet", 1,
                "A mid-tier armor piece that is normally found through loot or trading.");
        item("chainmail_chestplate", "Chainmail Chestplate", SaleCategory.TOOLS_ARMOR, 3, 3, 85_000L, "minecraft:chainmail_chestplate", 1,
                "A mid-tier armor piece that is normally found through loot or trading.");
        item("chainmail_leggings", "Chainmail Leggings", SaleCategory.TOOLS_ARMOR, 3, 3, 75_000L, "minecraft:chainmail_leggings", 1,
                "A mid-tier armor piece that is normally found through loot or trading.");
        item("chainmail_boots", "Chainmail Boots", SaleCategory.TOOLS_ARMOR, 3, 3, 45_000L, "minecraft:chainmail_boots", 1,
                "A mid-tier armor piece that is normally found through loot or trading.");
        item("iron_horse_armor", "Iron Horse Armor", SaleCategory.TOOLS_ARMOR, 3, 3, 75_000L, "minecraft:iron_horse_armor", 1,
                "A sturdy armor set for a horse.");
        item("golden_horse_armor", "Golden Horse Armor", SaleCategory.TOOLS_ARMOR, 3, 3, 110_000L, "minecraft:golden_horse_armor", 1,
                "Decorative gold armor for a horse.");
        item("saddle", "Saddle", SaleCategory.TOOLS_ARMOR, 3, 3, 150_000L, "minecraft:saddle", 1,
                "Useful riding equipment that is normally found through exploration or trading.");
        item("warped_fungus_on_a_stick", "Warped Fungus on a Stick", SaleCategory.TOOLS_ARMOR, 3, 3, 50_000L,
                "minecraft:warped_fungus_on_a_stick", 1, "A riding tool for controlling Striders in the Nether.");
        item("diamond_sword", "Diamond Sword", SaleCategory.TOOLS_ARMOR, 4, 4, 90_000L, "minecraft:diamond_sword", 1,
                "A finished diamond weapon worth more than its diamonds.");
        item("diamond_pickaxe", "Diamond Pickaxe", SaleCategory.TOOLS_ARMOR, 4, 4, 135_000L, "minecraft:diamond_pickaxe", 1,
                "A finished diamond pickaxe with a strong manufacturing premium.");
        item("diamond_axe", "Diamond Axe", SaleCategory.TOOLS_ARMOR, 4, 4, 135_000L, "minecraft:diamond_axe", 1,
                "A finished diamond axe.");
        item("diamond_shovel", "Diamond Shovel", SaleCategory.TOOLS_ARMOR, 4, 4, 55_000L, "minecraft:diamond_shovel", 1,
                "A finished diamond shovel.");
        item("diamond_hoe", "Diamond Hoe", SaleCategory.TOOLS_ARMOR, 4, 4, 90_000L, "minecraft:diamond_hoe", 1,
                "A finished diamond hoe.");
        item("diamond_helmet", "Diamond Helmet", SaleCategory.TOOLS_ARMOR, 4, 4, 260_000L, "minecraft:diamond_helmet", 1,
                "Finished diamond armor with more value than loose diamonds.");
        item("diamond_chestplate", "Diamond Chestplate", SaleCategory.TOOLS_ARMOR, 4, 4, 380_000L, "minecraft:diamond_chestplate", 1,
                "A high-value finished diamond armor piece.");
        item("diamond_leggings", "Diamond Leggings", SaleCategory.TOOLS_ARMOR, 4, 4, 340_000L, "minecraft:diamond_leggings", 1,
                "Finished diamond leg armor.");
        item("diamond_boots", "Diamond Boots", SaleCategory.TOOLS_ARMOR, 4, 4, 220_000L, "minecraft:diamond_boots", 1,
                "Finished diamond boots.");
        item("diamond_horse_armor", "Diamond Horse Armor", SaleCategory.TOOLS_ARMOR, 4, 4, 300_000L,
                "minecraft:diamond_horse_armor", 1, "High-value diamond armor for a horse.");
        // Netherite rows range from 8_000_000 for the shovel to 16_000_000 for the chestplate. Any
        // of these can be repriced through a config patch keyed by the row id.
        item("netherite_sword", "Netherite Sword", SaleCategory.TOOLS_ARMOR, 5, 5, 9_000_000L, "minecraft:netherite_sword", 1,
                "A top-tier upgraded weapon with a large finished-goods premium.");
        item("netherite_pickaxe", "Netherite Pickaxe", SaleCategory.TOOLS_ARMOR, 5, 5, 11_000_000L, "minecraft:netherite_pickaxe", 1,
                "A top-tier upgraded pickaxe.");
        item("netherite_axe", "Netherite Axe", SaleCategory.TOOLS_ARMOR, 5, 5, 11_000_000L, "minecraft:netherite_axe", 1,
                "A top-tier upgraded axe.");
        item("netherite_shovel", "Netherite Shovel", SaleCategory.TOOLS_ARMOR, 5, 5, 8_000_000L, "minecraft:netherite_shovel", 1,
                "A top-tier upgraded shovel.");
        item("netherite_hoe", "Netherite Hoe", SaleCategory.TOOLS_ARMOR, 5, 5, 9_000_000L, "minecraft:netherite_hoe", 1,
                "A top-tier upgraded hoe.");
        item("netherite_helmet", "Netherite Helmet", SaleCategory.TOOLS_ARMOR, 5, 5, 12_000_000L, "minecraft:netherite_helmet", 1,
                "Top-tier armor with a major finished-goods premium.");
        item("netherite_chestplate", "Netherite Chestplate", SaleCategory.TOOLS_ARMOR, 5, 5, 16_000_000L, "minecraft:netherite_chestplate", 1,
                "Top-tier chest armor.");
        item("netherite_leggings", "Netherite Leggings", SaleCategory.TOOLS_ARMOR, 5, 5, 14_500_000L, "minecraft:netherite_leggings", 1,
                "Top-tier leg armor.");
        item("netherite_boots", "Netherite Boots", SaleCategory.TOOLS_ARMOR, 5, 5, 11_000_000L, "minecraft:netherite_boots", 1,
                "Top-tier boots.");
        item("trident", "Trident", SaleCategory.TOOLS_ARMOR, 5, 5, 1_200_000L, "minecraft:trident", 1,
                "A rare high-tier weapon available at the final Tools & Armor level.");
        item("mace", "Mace", SaleCategory.TOOLS_ARMOR, 5, 5, 25_000_000L, "minecraft:mace", 1,
                "A powerful Trial Chambers weapon available at the final market level.");
        item("elytra", "Elytra", SaleCategory.TOOLS_ARMOR, 5, 5, 15_000_000L, "minecraft:elytra", 1,
                "A very expensive late-game piece of equipment for gliding.");

        // potion() fixes the category to POTIONS and the count to 1. itemId picks the bottle form
        // (drinkable, splash or lingering) and potionId picks the contents. createStack looks the
        // contents up in the potion registry and returns an empty stack if the potion id is
        // unknown, even when the bottle item exists. Each effect appears as three rows, one per
        // bottle form.
        potion("water_potion", "Water Bottle", 1, 1, 300L, "minecraft:potion", "minecraft:water", "A brewed potion you can use or sell back to the Void.");
        potion("water_splash", "Splash Water Bottle", 1, 1, 300L, "minecraft:splash_potion", "minecraft:water", "A throwable splash potion with the same brewed effect.");
        potion("water_lingering", "Lingering Water Bottle", 1, 1, 300L, "minecraft:lingering_potion", "minecraft:water", "A lingering potion that leaves an effect cloud behind.");
        potion("mundane_potion", "Mundane Potion", 1, 1, 300L, "minecraft:potion", "minecraft:mundane", "A brewed potion you can use or sell back to the Void.");
        potion("mundane_splash", "Splash Mundane Potion", 1, 1, 300L, "minecraft:splash_potion", "minecraft:mundane", "A throwable splash potion with the same brewed effect.");
        potion("mundane_lingering", "Lingering Mundane Potion", 1, 1, 360L, "minecraft:lingering_potion", "minecraft:mundane", "A lingering potion that leaves an effect cloud behind.");
        // From the thick potion on, each splash row costs 1.25 times and each lingering row 1.5
        // times the drinkable price of the same effect: 320, 400, 480 here, or 4_400, 5_500, 6_600
        // for night vision. The water and mundane rows above are priced flatter.
        potion("thick_potion", "Thick Potion", 1, 1, 320L, "minecraft:potion", "minecraft:thick", "A brewed potion you can use or sell back to the Void.");
        potion("thick_splash", "Splash Thick Potion", 1, 1, 400L, "minecraft:splash_potion", "minecraft:thick", "A throwable splash potion with the same brewed effect.");
        potion("thick_lingering", "Lingering Thick Potion", 1, 1, 480L, "minecraft:lingering_potion", "minecraft:thick", "A lingering potion that leaves an effect cloud behind.");
        potion("awkward_potion", "Awkward Potion", 1, 1, 600L, "minecraft:potion", "minecraft:awkward", "A brewed potion you can use or sell back to the Void.");
        potion("awkward_splash", "Splash Awkward Potion", 1, 1, 750L, "minecraft:splash_potion", "minecraft:awkward", "A throwable splash potion with the same brewed effect.");
        potion("awkward_lingering", "Lingering Awkward Potion", 1, 1, 900L, "minecraft:lingering_potion", "minecraft:awkward", "A lingering potion that leaves an effect cloud behind.");
        potion("night_vision_potion", "Potion of Night Vision", 1, 1, 4_400L, "minecraft:potion", "minecraft:night_vision", "A brewed potion you can use or sell back to the Void.");
        potion("night_vision_splash", "Splash Potion of Night Vision", 1, 1, 5_500L, "minecraft:splash_potion", "minecraft:night_vision", "A throwable splash potion with the same brewed effect.");
        potion("night_vision_lingering", "Lingering Potion of Night Vision", 1, 1, 6_600L, "minecraft:lingering_potion", "minecraft:night_vision", "A lingering potion that leaves an effect cloud behind.");
        potion("leaping_potion", "Potion of Leaping", 1, 1, 4_000L, "minecraft:potion", "minecraft:leaping", "A brewed potion you can use or sell back to the Void.");
        potion("leaping_splash", "Splash Potion of Leaping", 1, 1, 5_000L, "minecraft:splash_potion", "minecraft:leaping", "A throwable splash potion with the same brewed effect.");
        potion("leaping_lingering", "Lingering Potion of Leaping", 1, 1, 6_000L, "minecraft:lingering_potion", "minecraft:leaping", "A lingering potion that leaves an effect cloud behind.");
        potion("fire_resistance_potion", "Potion of Fire Resistance", 1, 1, 5_200L, "minecraft:potion", "minecraft:fire_resistance", "A brewed potion you can use or sell back to the Void.");
        potion("fire_resistance_splash", "Splash Potion of Fire Resistance", 1, 1, 6_500L, "minecraft:splash_potion", "minecraft:fire_resistance", "A throwable splash potion with the same brewed effect.");
        potion("fire_resistance_lingering", "Lingering Potion of Fire Resistance", 1, 1, 7_800L, "minecraft:lingering_potion", "minecraft:fire_resistance", "A lingering potion that leaves an effect cloud behind.");
        potion("swiftness_potion", "Potion of Swiftness", 1, 1, 4_000L, "minecraft:potion", "minecraft:swiftness", "A brewed potion you can use or sell back to the Void.");
        potion("swiftness_splash", "Splash Potion of Swiftness", 1, 1, 5_000L, "minecraft:splash_potion", "minecraft:swiftness", "A throwable splash potion with the same brewed effect.");
        potion("swiftness_lingering", "Lingering Potion of Swiftness", 1, 1, 6_000L, "minecraft:lingering_potion", "minecraft:swiftness", "A lingering potion that leaves an effect cloud behind.");
        potion("healing_potion", "Potion of Healing", 1, 1, 5_200L, "minecraft:potion", "minecraft:healing", "A brewed potion you can use or sell back to the Void.");
        potion("healing_splash", "Splash Potion of Healing", 1, 1, 6_500L, "minecraft:splash_potion", "minecraft:healing", "A throwable splash potion with the same brewed effect.");
        potion("healing_lingering", "Lingering Potion of Healing", 1, 1, 7_800L, "minecraft:lingering_potion", "minecraft:healing", "A lingering potion that leaves an effect cloud behind.");
        potion("weakness_potion", "Potion of Weakness", 1, 1, 4_000L, "minecraft:potion", "minecraft:weakness", "A brewed potion you can use or sell back to the Void.");
        potion("weakness_splash", "Splash Potion of Weakness", 1, 1, 5_000L, "minecraft:splash_potion", "minecraft:weakness", "A throwable splash potion with the same brewed effect.");
        potion("weakness_lingering", "Lingering Potion of Weakness", 1, 1, 6_000L, "minecraft:lingering_potion", "minecraft:weakness", "A lingering potion that leaves an effect cloud behind.");
        // Level-2 rows start here. Level and tier are equal on every potion row, so within a level
        // category(POTIONS) orders the rows purely by name.
        potion("long_night_vision_potion", "Potion of Night Vision (Long)", 2, 2, 6_000L, "minecraft:potion", "minecraft:long_night_vision", "A brewed potion you can use or sell back to the Void.");
        potion("long_night_vision_splash", "Splash Potion of Night Vision (Long)", 2, 2, 7_500L, "minecraft:splash_potion", "minecraft:long_night_vision", "A throwable splash potion with the same brewed effect.");
        potion("long_night_vision_lingering", "Lingering Potion of Night Vision (Long)", 2, 2, 9_000L, "minecraft:lingering_potion", "minecraft:long_night_vision", "A lingering potion that leaves an effect cloud behind.");
        potion("long_leaping_potion", "Potion of Leaping (Long)", 2, 2, 5_600L, "minecraft:potion", "minecraft:long_leaping", "A brewed potion you can use or sell back to the Void.");
        potion("long_leaping_splash", "Splash Potion of Leaping (Long)", 2, 2, 7_000L, "minecraft:splash_potion", "minecraft:long_leaping", "A throwable splash potion with the same brewed effect.");
        potion("long_leaping_lingering", "Lingering Potion of Leaping (Long)", 2, 2, 8_400L, "minecraft:lingering_potion", "minecraft:long_leaping", "A lingering potion that leaves an effect cloud behind.");
        potion("strong_leaping_potion", "Potion of Leaping II", 2, 2, 6_800L, "minecraft:potion", "minecraft:strong_leaping", "A brewed potion you can use or sell back to the Void.");
        potion("strong_leaping_splash", "Splash Potion of Leaping II", 2, 2, 8_500L, "minecraft:splash_potion", "minecraft:strong_leaping", "A throwable splash potion with the same brewed effect.");
        potion("strong_leaping_lingering", "Lingering Potion of Leaping II", 2, 2, 10_200L, "minecraft:lingering_potion", "minecraft:strong_leaping", "A lingering potion that leaves an effect cloud behind.");
        potion("long_fire_resistance_potion", "Potion of Fire Resistance (Long)", 2, 2, 7_200L, "minecraft:potion", "minecraft:long_fire_resistance", "A brewed potion you can use or sell back to the Void.");
        potion("long_fire_resistance_splash", "Splash Potion of Fire Resistance (Long)", 2, 2, 9_000L, "minecraft:splash_potion", "minecraft:long_fire_resistance", "A throwable splash potion with the same brewed effect.");
        potion("long_fire_resistance_lingering", "Lingering Potion of Fire Resistance (Long)", 2, 2, 10_800L, "minecraft:lingering_potion", "minecraft:long_fire_resistance", "A lingering potion that leaves an effect cloud behind.");
        potion("long_swiftness_potion", "Potion of Swiftness (Long)", 2, 2, 5_600L, "minecraft:potion", "minecraft:long_swiftness", "A brewed potion you can use or sell back to the Void.");
        potion("long_swiftness_splash", "Splash Potion of Swiftness (Long)", 2, 2, 7_000L, "minecraft:splash_potion", "minecraft:long_swiftness", "A throwable splash potion with the same brewed effect.");
        potion("long_swiftness_lingering", "Lingering Potion of Swiftness (Long)", 2, 2, 8_400L, "minecraft:lingering_potion", "minecraft:long_swiftness", "A lingering potion that leaves an effect cloud behind.");
        potion("strong_swiftness_potion", "Potion of Swiftness II", 2, 2, 6_800L, "minecraft:potion", "minecraft:strong_swiftness", "A brewed potion you can use or sell back to the Void.");
        potion("strong_swiftness_splash", "Splash Potion of Swiftness II", 2, 2, 8_500L, "minecraft:splash_potion", "minecraft:strong_swiftness", "A throwable splash potion with the same brewed effect.");
        potion("strong_swiftness_lingering", "Lingering Potion of Swiftness II", 2, 2, 10_200L, "minecraft:lingering_potion", "minecraft:strong_swiftness", "A lingering potion that leaves an effect cloud behind.");
        potion("invisibility_potion", "Potion of Invisibility", 2, 2, 6_400L, "minecraft:potion", "minecraft:invisibility", "A brewed potion you can use or sell back to the Void.");
        potion("invisibility_splash", "Splash Potion of Invisibility", 2, 2, 8_000L, "minecraft:splash_potion", "minecraft:invisibility", "A throwable splash potion with the same brewed effect.");
        potion("invisibility_lingering", "Lingering Potion of Invisibility", 2, 2, 9_600L, "minecraft:lingering_potion", "minecraft:invisibility", "A lingering potion that leaves an effect cloud behind.");
        potion("water_breathing_potion", "Potion of Water Breathing", 2, 2, 6_000L, "minecraft:potion", "minecraft:water_breathing", "A brewed potion you can use or sell back to the Void.");
        potion("water_breathing_splash", "Splash Potion of Water Breathing", 2, 2, 7_500L, "minecraft:splash_potion", "minecraft:water_breathing", "A throwable splash potion with the same brewed effect.");
        potion("water_breathing_lingering", "Lingering Potion of Water Breathing", 2, 2, 9_000L, "minecraft:lingering_potion", "minecraft:water_breathing", "A lingering potion that leaves an effect cloud behind.");
        potion("poison_potion", "Potion of Poison", 2, 2, 5_200L, "minecraft:potion", "minecraft:poison", "A brewed potion you can use or sell back to the Void.");
        potion("poison_splash", "Splash Potion of Poison", 2, 2, 6_500L, "minecraft:splash_potion", "minecraft:poison", "A throwable splash potion with the same brewed effect.");
        potion("poison_lingering", "Lingering Potion of Poison", 2, 2, 7_800L, "minecraft:lingering_potion", "minecraft:poison", "A lingering potion that leaves an effect cloud behind.");
        potion("strength_potion", "Potion of Strength", 2, 2, 5_200L, "minecraft:potion", "minecraft:strength", "A brewed potion you can use or sell back to the Void.");
        potion("strength_splash", "Splash Potion of Strength", 2, 2, 6_500L, "minecraft:splash_potion", "minecraft:strength", "A throwable splash potion with the same brewed effect.");
        potion("strength_lingering", "Lingering Potion of Strength", 2, 2, 7_800L, "minecraft:lingering_potion", "minecraft:strength", "A lingering potion that leaves an effect cloud behind.");
        // Level-3 rows. The tipped-arrow offers generated at the end of the static block copy
        // level and tier from the drinkable rows only.
        potion("long_invisibility_potion", "Potion of Invisibility (Long)", 3, 3, 8_800L, "minecraft:potion", "minecraft:long_invisibility", "A brewed potion you can use or sell back to the Void.");
        potion("long_invisibility_splash", "Splash Potion of Invisibility (Long)", 3, 3, 11_000L, "minecraft:splash_potion", "minecraft:long_invisibility", "A throwable splash potion with the same brewed effect.");
        potion("long_invisibility_lingering", "Lingering Potion of Invisibility (Long)", 3, 3, 13_200L, "minecraft:lingering_potion", "minecraft:long_invisibility", "A lingering potion that leaves an effect cloud behind.");
        potion("long_water_breathing_potion", "Potion of Water Breathing (Long)", 3, 3, 8_000L, "minecraft:potion", "minecraft:long_water_breathing", "A brewed potion you can use or sell back to the Void.");
        potion("long_water_breathing_splash", "Splash Potion of Water Breathing (Long)", 3, 3, 10_000L, "minecraft:splash_potion", "minecraft:long_water_breathing", "A throwable splash potion with the same brewed effect.");
        potion("long_water_breathing_lingering", "Lingering Potion of Water Breathing (Long)", 3, 3, 12_000L, "minecraft:lingering_potion", "minecraft:long_water_breathing", "A lingering potion that leaves an effect cloud behind.");
        potion("long_poison_potion", "Potion of Poison (Long)", 3, 3, 7_200L, "minecraft:potion", "minecraft:long_poison", "A brewed potion you can use or sell back to the Void.");
        potion("long_poison_splash", "Splash Potion of Poison (Long)", 3, 3, 9_000L, "minecraft:splash_potion", "minecraft:long_poison", "A throwable splash potion with the same brewed effect.");
        potion("long_poison_lingering", "Lingering Potion of Poison (Long)", 3, 3, 10_800L, "minecraft:lingering_potion", "minecraft:long_poison", "A lingering potion that leaves an effect cloud behind.");
        potion("strong_poison_potion", "Potion of Poison II", 3, 3, 8_400L, "minecraft:potion", "minecraft:strong_poison", "A brewed potion you can use or sell back to the Void.");
        potion("strong_poison_splash", "Splash Potion of Poison II", 3, 3, 10_500L, "minecraft:splash_potion", "minecraft:strong_poison", "A throwable splash potion with the same brewed effect.");
        potion("strong_poison_lingering", "Lingering Potion of Poison II", 3, 3, 12_600L, "minecraft:lingering_potion", "minecraft:strong_poison", "A lingering potion that leaves an effect cloud behind.");
        potion("regeneration_potion", "Potion of Regeneration", 3, 3, 7_200L, "minecraft:potion", "minecraft:regeneration", "A brewed potion you can use or sell back to the Void.");
        potion("regeneration_splash", "Splash Potion of Regeneration", 3, 3, 9_000L, "minecraft:splash_potion", "minecraft:regeneration", "A throwable splash potion with the same brewed effect.");
        potion("regeneration_lingering", "Lingering Potion of Regeneration", 3, 3, 10_800L, "minecraft:lingering_potion", "minecraft:regeneration", "A lingering potion that leaves an effect cloud behind.");
        potion("long_regeneration_potion", "Potion of Regeneration (Long)", 3, 3, 9_600L, "minecraft:potion", "minecraft:long_regeneration", "A brewed potion you can use or sell back to the Void.");
        potion("long_regeneration_splash", "Splash Potion of Regeneration (Long)", 3, 3, 12_000L, "minecraft:splash_potion", "minecraft:long_regeneration", "A throwable splash potion with the same brewed effect.");
        potion("long_regeneration_lingering", "Lingering Potion of Regeneration (Long)", 3, 3, 14_400L, "minecraft:lingering_potion", "minecraft:long_regeneration", "A lingering potion that leaves an effect cloud behind.");
        potion("strong_regeneration_potion", "Potion of Regeneration II", 3, 3, 11_200L, "minecraft:potion", "minecraft:strong_regeneration", "A brewed potion you can use or sell back to the Void.");
        potion("strong_regeneration_splash", "Splash Potion of Regeneration II", 3, 3, 14_000L, "minecraft:splash_potion", "minecraft:strong_regeneration", "A throwable splash potion with the same brewed effect.");
        potion("strong_regeneration_lingering", "Lingering Potion of Regeneration II", 3, 3, 16_800L, "minecraft:lingering_potion", "minecraft:strong_regeneration", "A lingering potion that leaves an effect cloud behind.");
        potion("long_strength_potion", "Potion of Strength (Long)", 3, 3, 7_200L, "minecraft:potion", "minecraft:long_strength", "A brewed potion you can use or sell back to the Void.");
        potion("long_strength_splash", "Splash Potion of Strength (Long)", 3, 3, 9_000L, "minecraft:splash_potion", "minecraft:long_strength", "A throwable splash potion with the same brewed effect.");
        potion("long_strength_lingering", "Lingering Potion of Strength (Long)", 3, 3, 10_800L, "minecraft:lingering_potion", "minecraft:long_strength", "A lingering potion that leaves an effect cloud behind.");
        potion("strong_strength_potion", "Potion of Strength II", 3, 3, 8_400L, "minecraft:potion", "minecraft:strong_strength", "A brewed potion you can use or sell back to the Void.");
        potion("strong_strength_splash", "Splash Potion of Strength II", 3, 3, 10_500L, "minecraft:splash_potion", "minecraft:strong_strength", "A throwable splash potion with the same brewed effect.");
        potion("strong_strength_lingering", "Lingering Potion of Strength II", 3, 3, 12_600L, "minecraft:lingering_potion", "minecraft:strong_strength", "A lingering potion that leaves an effect cloud behind.");
        potion("slowness_potion", "Potion of Slowness", 3, 3, 5_200L, "minecraft:potion", "minecraft:slowness", "A brewed potion you can use or sell back to the Void.");
        potion("slowness_splash", "Splash Potion of Slowness", 3, 3, 6_500L, "minecraft:splash_potion", "minecraft:slowness", "A throwable splash potion with the same brewed effect.");
        potion("slowness_lingering", "Lingering Potion of Slowness", 3, 3, 7_800L, "minecraft:lingering_potion", "minecraft:slowness", "A lingering potion that leaves an effect cloud behind.");
        potion("long_slowness_potion", "Potion of Slowness (Long)", 3, 3, 7_200L, "minecraft:potion", "minecraft:long_slowness", "A brewed potion you can use or sell back to the Void.");
        potion("long_slowness_splash", "Splash Potion of Slowness (Long)", 3, 3, 9_000L, "minecraft:splash_potion", "minecraft:long_slowness", "A throwable splash potion with the same brewed effect.");
        potion("long_slowness_lingering", "Lingering Potion of Slowness (Long)", 3, 3, 10_800L, "minecraft:lingering_potion", "minecraft:long_slowness", "A lingering potion that leaves an effect cloud behind.");
        potion("strong_slowness_potion", "Potion of Slowness IV", 3, 3, 9_600L, "minecraft:potion", "minecraft:strong_slowness", "A brewed potion you can use or sell back to the Void.");
        potion("strong_slowness_splash", "Splash Potion of Slowness IV", 3, 3, 12_000L, "minecraft:splash_potion", "minecraft:strong_slowness", "A throwable splash potion with the same brewed effect.");
        potion("strong_slowness_lingering", "Lingering Potion of Slowness IV", 3, 3, 14_400L, "minecraft:lingering_potion", "minecraft:strong_slowness", "A lingering potion that leaves an effect cloud behind.");
        // Level-4 rows. Strong healing sits at level 4 while plain healing sits at level 1, so the
        // two are far apart in the sorted listing.
        potion("strong_healing_potion", "Potion of Healing II", 4, 4, 9_600L, "minecraft:potion", "minecraft:strong_healing", "A brewed potion you can use or sell back to the Void.");
        potion("strong_healing_splash", "Splash Potion of Healing II", 4, 4, 12_000L, "minecraft:splash_potion", "minecraft:strong_healing", "A throwable splash potion with the same brewed effect.");
        potion("strong_healing_lingering", "Lingering Potion of Healing II", 4, 4, 14_400L, "minecraft:lingering_potion", "minecraft:strong_healing", "A lingering potion that leaves an effect cloud behind.");
        potion("harming_potion", "Potion of Harming", 4, 4, 6_800L, "minecraft:potion", "minecraft:harming", "A brewed potion you can use or sell back to the Void.");
        potion("harming_splash", "Splash Potion of Harming", 4, 4, 8_500L, "minecraft:splash_potion", "minecraft:harming", "A throwable splash potion with the same brewed effect.");
        potion("harming_lingering", "Lingering Potion of Harming", 4, 4, 10_200L, "minecraft:lingering_potion", "minecraft:harming", "A lingering potion that leaves an effect cloud behind.");
        potion("strong_harming_potion", "Potion of Harming II", 4, 4, 10_800L, "minecraft:potion", "minecraft:strong_harming", "A brewed potion you can use or sell back to the Void.");
        potion("strong_harming_splash", "Splash Potion of Harming II", 4, 4, 13_500L, "minecraft:splash_potion", "minecraft:strong_harming", "A throwable splash potion with the same brewed effect.");
        potion("strong_harming_lingering", "Lingering Potion of Harming II", 4, 4, 16_200L, "minecraft:lingering_potion", "minecraft:strong_harming", "A lingering potion that leaves an effect cloud behind.");
        potion("long_weakness_potion", "Potion of Weakness (Long)", 4, 4, 6_400L, "minecraft:potion", "minecraft:long_weakness", "A brewed potion you can use or sell back to the Void.");
        potion("long_weakness_splash", "Splash Potion of Weakness (Long)", 4, 4, 8_000L, "minecraft:splash_potion", "minecraft:long_weakness", "A throwable splash potion with the same brewed effect.");
        potion("long_weakness_lingering", "Lingering Potion of Weakness (Long)", 4, 4, 9_600L, "minecraft:lingering_potion", "minecraft:long_weakness", "A lingering potion that leaves an effect cloud behind.");
        potion("luck_potion", "Potion of Luck", 4, 4, 12_800L, "minecraft:potion", "minecraft:luck", "A brewed potion you can use or sell back to the Void.");
        potion("luck_splash", "Splash Potion of Luck", 4, 4, 16_000L, "minecraft:splash_potion", "minecraft:luck", "A throwable splash potion with the same brewed effect.");
        potion("luck_lingering", "Lingering Potion of Luck", 4, 4, 19_200L, "minecraft:lingering_potion", "minecraft:luck", "A lingering potion that leaves an effect cloud behind.");
        potion("turtle_master_potion", "Potion of the Turtle Master", 4, 4, 10_400L, "minecraft:potion", "minecraft:turtle_master", "A brewed potion you can use or sell back to the Void.");
        potion("turtle_master_splash", "Splash Potion of the Turtle Master", 4, 4, 13_000L, "minecraft:splash_potion", "minecraft:turtle_master", "A throwable splash potion with the same brewed effect.");
        potion("turtle_master_lingering", "Lingering Potion of the Turtle Master", 4, 4, 15_600L, "minecraft:lingering_potion", "minecraft:turtle_master", "A lingering potion that leaves an effect cloud behind.");
        potion("long_turtle_master_potion", "Potion of the Turtle Master (Long)", 4, 4, 13_600L, "minecraft:potion", "minecraft:long_turtle_master", "A brewed potion you can use or sell back to the Void.");
        potion("long_turtle_master_splash", "Splash Potion of the Turtle Master (Long)", 4, 4, 17_000L, "minecraft:splash_potion", "minecraft:long_turtle_master", "A throwable splash potion with the same brewed effect.");
        potion("long_turtle_master_lingering", "Lingering Potion of the Turtle Master (Long)", 4, 4, 20_400L, "minecraft:lingering_potion", "minecraft:long_turtle_master", "A lingering potion that leaves an effect cloud behind.");
        potion("strong_turtle_master_potion", "Potion of the Turtle Master II", 4, 4, 15_200L, "minecraft:potion", "minecraft:strong_turtle_master", "A brewed potion you can use or sell back to the Void.");
        potion("strong_turtle_master_splash", "Splash Potion of the Turtle Master II", 4, 4, 19_000L, "minecraft:splash_potion", "minecraft:strong_turtle_master", "A throwable splash potion with the same brewed effect.");
        potion("strong_turtle_master_lingering", "Lingering Potion of the Turtle Master II", 4, 4, 22_800L, "minecraft:lingering_potion", "minecraft:strong_turtle_master", "A lingering potion that leaves an effect cloud behind.");
        potion("slow_falling_potion", "Potion of Slow Falling", 4, 4, 8_800L, "minecraft:potion", "minecraft:slow_falling", "A brewed potion you can use or sell back to the Void.");
        potion("slow_falling_splash", "Splash Potion of Slow Falling", 4, 4, 11_000L, "minecraft:splash_potion", "minecraft:slow_falling", "A throwable splash potion with the same brewed effect.");
        potion("slow_falling_lingering", "Lingering Potion of Slow Falling", 4, 4, 13_200L, "minecraft:lingering_potion", "minecraft:slow_falling", "A lingering potion that leaves an effect cloud behind.");
        potion("long_slow_falling_potion", "Potion of Slow Falling (Long)", 4, 4, 12_000L, "minecraft:potion", "minecraft:long_slow_falling", "A brewed potion you can use or sell back to the Void.");
        potion("long_slow_falling_splash", "Splash Potion of Slow Falling (Long)", 4, 4, 15_000L, "minecraft:splash_potion", "minecraft:long_slow_falling", "A throwable splash potion with the same brewed effect.");
        potion("long_slow_falling_lingering", "Lingering Potion of Slow Falling (Long)", 4, 4, 18_000L, "minecraft:lingering_potion", "minecraft:long_slow_falling", "A lingering potion that leaves an effect cloud behind.");
        // Level-5 rows close the hand-written potions. A potion id the running game does not
        // register is still listed here, and createStack returns an empty stack for it.
        potion("wind_charged_potion", "Potion of Wind Charging", 5, 5, 14_400L, "minecraft:potion", "minecraft:wind_charged", "A brewed potion you can use or sell back to the Void.");
        potion("wind_charged_splash", "Splash Potion of Wind Charging", 5, 5, 18_000L, "minecraft:splash_potion", "minecraft:wind_charged", "A throwable splash potion with the same brewed effect.");
        potion("wind_charged_lingering", "Lingering Potion of Wind Charging", 5, 5, 21_600L, "minecraft:lingering_potion", "minecraft:wind_charged", "A lingering potion that leaves an effect cloud behind.");
        potion("weaving_potion", "Potion of Weaving", 5, 5, 14_400L, "minecraft:potion", "minecraft:weaving", "A brewed potion you can use or sell back to the Void.");
        potion("weaving_splash", "Splash Potion of Weaving", 5, 5, 18_000L, "minecraft:splash_potion", "minecraft:weaving", "A throwable splash potion with the same brewed effect.");
        potion("weaving_lingering", "Lingering Potion of Weaving", 5, 5, 21_600L, "minecraft:lingering_potion", "minecraft:weaving", "A lingering potion that leaves an effect cloud behind.");
        potion("oozing_potion", "Potion of Oozing", 5, 5, 14_400L, "minecraft:potion", "minecraft:oozing", "A brewed potion you can use or sell back to the Void.");
        potion("oozing_splash", "Splash Potion of Oozing", 5, 5, 18_000L, "minecraft:splash_potion", "minecraft:oozing", "A throwable splash potion with the same brewed effect.");
        potion("oozing_lingering", "Lingering Potion of Oozing", 5, 5, 21_600L, "minecraft:lingering_potion", "minecraft:oozing", "A lingering potion that leaves an effect cloud behind.");
        potion("infested_potion", "Potion of Infestation", 5, 5, 14_400L, "minecraft:potion", "minecraft:infested", "A brewed potion you can use or sell back to the Void.");
        potion("infested_splash", "Splash Potion of Infestation", 5, 5, 18_000L, "minecraft:splash_potion", "minecraft:infested", "A throwable splash potion with the same brewed effect.");
        potion("infested_lingering", "Lingering Potion of Infestation", 5, 5, 21_600L, "minecraft:lingering_potion", "minecraft:infested", "A lingering potion that leaves an effect cloud behind.");

        // The expansions run after every hand-written row so that the itemIfMissing checks inside
        // them see those rows, and each later expansion also sees the earlier ones; for example,
        // the itemIfMissing calls in addMasonMarket see the mining and farming additions.
        // addTippedArrowMarket must stay last, because it derives arrows from the potion rows
        // already in BY_ID.
        addMiningExpansion();
        addFarmingNatureExpansion();
        addMobDropExpansion();
        addPotionIngredientExpansion();
        addCreateExpansion();
        addColorsMarket();
        addTreasureMarket();
        addCarpentryMarket();
        addMasonMarket();
        addTippedArrowMarket();
    }

    /**
     * The only write path into BY_ID. put replaces an earlier entry with the same id but keeps
     * that id's original position in iteration order, so a repeated id silently changes price and
     * item instead of failing.
     */
    private static void add(Entry e) {BY_ID.put(e.id(), e);}
    /**
     * Plain item offer with null research and null potionId, which is exactly the shape
     * itemIfMissing counts as already selling an item.
     */
    private static void item(String id, String name, SaleCategory category, int level, int tier, long costCents, String itemId, int count, String description) {add(new Entry(id, name, category, level, tier, costCents, itemId, count, description, null, null));}
    /**
     * Potion offer: category POTIONS and count 1, with itemId as the bottle item and potionId as
     * the contents; createStack resolves both.
     */
    private static void potion(String id, String name, int level, int tier, long costCents, String itemId, String potionId, String description) {add(new Entry(id, name, SaleCategory.POTIONS, level, tier, costCents, itemId, 1, description, null, potionId));}

    // Adds the offer only when no plain item entry already sells this item and the item is registered.
    private static void itemIfMissing(String id, String name, SaleCategory category, int level, int tier, long costCents, String itemId, int count, String description) {
        // Scans every entry added so far, across all categories, comparing the exact itemId
        // string; potion rows with a non-null potionId never block. For example, a later
        // itemIfMissing for minecraft:honeycomb would be skipped because the honeycomb farming row
        // already sells it, while minecraft:honeycomb_block is a different string and passes. Each
        // call is a linear scan, run only during class initialisation since only the expansion
        // methods call this.
        boolean exists = BY_ID.values().stream().anyMatch(e -> e.itemId().equals(itemId) && e.potionId() == null);
        if (exists) return;

        try {
            // parse takes the namespaced form. A string without a colon is read in the minecraft
            // namespace, and characters outside the allowed set throw; the catch below turns that
            // into a skipped offer.
            ResourceLocation key = ResourceLocation.parse(itemId);
            Item registered = BuiltInRegistries.ITEM.get(key);
            // The item registry is defaulted, so an unknown key comes back as Items.AIR rather
            // than null. AIR for any key other than minecraft:air therefore means the item is not
            // registered, and the offer is dropped. This is how rows for items absent from the
            // running game drop out of the expansion markets.
            if (registered == null || (registered == Items.AIR && !key.equals(ResourceLocation.withDefaultNamespace("air")))) {
                return;
            }
        } catch (Exception ignored) {
            // Malformed ids are dropped silently and nothing is logged, so a typo in an expansion
            // table shows up only as an offer that never appears.
            return;
        }

        // Only ids that passed both the duplicate check and the registry check reach item() and
        // BY_ID.
        item(id, name, category, level, tier, costCents, itemId, count, description);
    }

    /**
     * Turns a snake_case id into a display label: it splits on underscores, drops empty pieces,
     * upper-cases the first character of each piece and joins the pieces with spaces. light_blue
     * gives Light Blue, lily_of_the_valley gives Lily Of The Valley, and 13 stays 13 because
     * upper-casing a digit changes nothing. An empty input returns an empty string.
     */
    private static String pretty(String id) {
        StringBuilder out = new StringBuilder();
        for (String part : id.split("_")) {
            // Skips the empty pieces that leading or doubled underscores produce, which also keeps
            // charAt(0) below from throwing; split already discards trailing empties. a__b becomes
            // A B.
            if (part.isBlank()) continue;
            if (!out.isEmpty()) out.append(' ');
            // Only the first character changes case. The rest of each piece is appended as given,
            // so inner capitals in the input are kept.
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

    /**
     * Every row here goes through itemIfMissing. A row is dropped if an earlier row already sells
     * the same item id or if the id is not registered in the running game.
     */
    private static void addMiningExpansion() {
        itemIfMissing("mud", "Mud x16", SaleCategory.MINING, 1, 1, 1800L, "minecraft:mud", 16, "A common building material and the starting point for packed mud.");
        itemIfMissing("red_sand", "Red Sand x16", SaleCategory.MINING, 1, 1, 2000L, "minecraft:red_sand", 16, "Red sand for building, glassmaking, and sandstone recipes.");
        itemIfMissing("sandstone", "Sandstone x16", SaleCategory.MINING, 1, 1, 2500L, "minecraft:sandstone", 16, "A basic stone building material made from sand.");
        itemIfMissing("red_sandstone", "Red Sandstone x16", SaleCategory.MINING, 1, 1, 2800L, "minecraft:red_sandstone", 16, "A warm-colored sandstone used in desert builds.");

        itemIfMissing("netherrack", "Netherrack x16", SaleCategory.MINING, 2, 2, 4000L, "minecraft:netherrack", 16, "The basic stone of the Nether.");
        itemIfMissing("soul_sand", "Soul Sand x16", SaleCategory.MINING, 2, 2, 5200L, "minecraft:soul_sand", 16, "Useful for Nether Wart farms, soul fire, and bubble columns.");
        itemIfMissing("soul_soil", "Soul Soil x16", SaleCategory.MINING, 2, 2, 5600L, "minecraft:soul_soil", 16, "A Nether soil block used for soul fire and building.");
        itemIfMissing("basalt", "Basalt x16", SaleCategory.MINING, 2, 2, 5200L, "minecraft:basalt", 16, "A dark volcanic stone from the Nether.");
        itemIfMissing("blackstone", "Blackstone x16", SaleCategory.MINING, 2, 2, 6000L, "minecraft:blackstone", 16, "A Nether stone that can replace cobblestone in many recipes.");

        itemIfMissing("end_stone", "End Stone x16", SaleCategory.MINING, 3, 3, 12000L, "minecraft:end_stone", 16, "The pale stone that makes up the End islands.");
        itemIfMissing("glowstone", "Glowstone x8", SaleCategory.MINING, 3, 3, 15000L, "minecraft:glowstone", 8, "A bright Nether block made from Glowstone Dust.");

        // Pairs of item path and display name. A row's position in the array sets its price band
        // and level in the loop below, so inserting a row shifts the band of every row after it.
        String[][] ores = {
                {"coal_ore", "Coal Ore"}, {"deepslate_coal_ore", "Deepslate Coal Ore"},
                {"copper_ore", "Copper Ore"}, {"deepslate_copper_ore", "Deepslate Copper Ore"},
                {"iron_ore", "Iron Ore"}, {"deepslate_iron_ore", "Deepslate Iron Ore"},
                {"gold_ore", "Gold Ore"}, {"deepslate_gold_ore", "Deepslate Gold Ore"},
                {"redstone_ore", "Redstone Ore"}, {"deepslate_redstone_ore", "Deepslate Redstone Ore"},
                {"lapis_ore", "Lapis Ore"}, {"deepslate_lapis_ore", "Deepslate Lapis Ore"},
                {"diamond_ore", "Diamond Ore"}, {"deepslate_diamond_ore", "Deepslate Diamond Ore"},
                {"emerald_ore", "Emerald Ore"}, {"deepslate_emerald_ore", "Deepslate Emerald Ore"},
                {"nether_gold_ore", "Nether Gold Ore"}, {"nether_quartz_ore", "Nether Quartz Ore"}
        };
        for (int i = 0; i < ores.length; i++) {
            // Index bands: 0 to 5 (coal, copper, iron and their deepslate forms) give level 2, 6
            // to 11 (gold, redstone, lapis) give level 3, and 12 and above give level 4. The same
            // value is passed as both level and tier.
            int level = i < 6 ? 2 : i < 12 ? 3 : 4;
            // Cost follows the same bands: 5_000, 12_000 or 30_000. Example: index 7,
            // deepslate_gold_ore, gives level 3, tier 3, cost 12_000, id
            // ore_block_deepslate_gold_ore, name Deepslate Gold Ore x4 and count 4.
            long cost = i < 6 ? 5000L : i < 12 ? 12000L : 30000L;
            itemIfMissing("ore_block_" + ores[i][0], ores[i][1] + " x4", SaleCategory.MINING, level, level, cost, "minecraft:" + ores[i][0], 4, "An intact ore block for mining-themed builds or further processing.");
        }

        // Columns are item path, display name, level and cost, all as strings; the level column is
        // reused as tier. A malformed number throws NumberFormatException during class
        // initialisation, which aborts it with ExceptionInInitializerError and leaves the class
        // unusable.
        String[][] storage = {
                {"coal_block", "Block of Coal", "2", "12000"}, {"raw_copper_block", "Block of Raw Copper", "2", "18000"},
                {"raw_iron_block", "Block of Raw Iron", "2", "36000"}, {"raw_gold_block", "Block of Raw Gold", "3", "65000"},
                {"copper_block", "Block of Copper", "2", "24000"}, {"iron_block", "Block of Iron", "3", "52000"},
                {"gold_block", "Block of Gold", "3", "95000"}, {"redstone_block", "Block of Redstone", "2", "18000"},
                {"lapis_block", "Lapis Lazuli Block", "2", "22000"}, {"diamond_block", "Block of Diamond", "4", "300000"},
                {"emerald_block", "Block of Emerald", "4", "250000"}, {"netherite_block", "Block of Netherite", "5", "4500000"},
                {"quartz_block", "Block of Quartz", "3", "24000"}, {"amethyst_block", "Block of Amethyst", "3", "30000"}
        };
        for (String[] e : storage) {
            // Example: diamond_block gives id storage_diamond_block, level 4, tier 4, cost 300_000
            // and one Block of Diamond from minecraft:diamond_block.
            itemIfMissing("storage_" + e[0], e[1], SaleCategory.MINING, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "minecraft:" + e[0], 1, "A compact storage block made from its matching mineral.");
        }

        // Same layout as the table above, but in the create namespace and with the storage_create_
        // id prefix. itemIfMissing drops these rows when the running game does not register those
        // items.
        String[][] createStorage = {
                {"raw_zinc_block", "Block of Raw Zinc", "2", "22000"}, {"zinc_block", "Block of Zinc", "3", "32000"},
                {"andesite_alloy_block", "Block of Andesite Alloy", "3", "45000"}, {"brass_block", "Block of Brass", "4", "120000"}
        };
        for (String[] e : createStorage) {
            itemIfMissing("storage_create_" + e[0], e[1], SaleCategory.MINING, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "create:" + e[0], 1, "A compact storage block for Create materials.");
        }

        // Same four-column layout. The loop appends x8 to each name and hands out 8 items, so the
        // name column carries no suffix.
        String[][] crushed = {
                {"crushed_raw_copper", "Crushed Raw Copper", "2", "6000"},
                {"crushed_raw_iron", "Crushed Raw Iron", "2", "9000"},
                {"crushed_raw_gold", "Crushed Raw Gold", "3", "16000"},
                {"crushed_raw_zinc", "Crushed Raw Zinc", "2", "7000"}
        };
        for (String[] e : crushed) {
            itemIfMissing("mining_" + e[0], e[1] + " x8", SaleCategory.MINING, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "create:" + e[0], 8, "A crushed ore material ready for washing or further Create processing.");
        }

        itemIfMissing("iron_nugget", "Iron Nuggets x16", SaleCategory.MINING, 1, 1, 1500L, "minecraft:iron_nugget", 16, "Small pieces of iron for compact recipes.");
        itemIfMissing("gold_nugget", "Gold Nuggets x16", SaleCategory.MINING, 2, 2, 2800L, "minecraft:gold_nugget", 16, "Small pieces of gold for recipes and processing.");
        // The create_ id prefix keeps these nugget ids distinct from the minecraft-namespace
        // nugget rows just above.
        itemIfMissing("create_copper_nugget", "Copper Nuggets x16", SaleCategory.MINING, 1, 1, 1400L, "create:copper_nugget", 16, "Small pieces of copper used by Create.");
        itemIfMissing("create_zinc_nugget", "Zinc Nuggets x16", SaleCategory.MINING, 1, 1, 1600L, "create:zinc_nugget", 16, "Small pieces of zinc used by Create.");
        itemIfMissing("create_brass_nugget", "Brass Nuggets x16", SaleCategory.MINING, 3, 3, 4200L, "create:brass_nugget", 16, "Small pieces of brass for precision crafting.");
    }

    /**
     * Adds flowers, plants, nature blocks and coral, all through itemIfMissing and all in FARMING
     * with nature_ id prefixes.
     */
    private static void addFarmingNatureExpansion() {
        String[] flowers = {
                "dandelion", "poppy", "blue_orchid", "allium", "azure_bluet", "red_tulip", "orange_tulip",
                "white_tulip", "pink_tulip", "oxeye_daisy", "cornflower", "lily_of_the_valley",
                "sunflower", "lilac", "rose_bush", "peony", "wither_rose"
        };
        for (String id : flowers) {
            // wither_rose is the one special case, with level 4, tier 4 and cost 16_000; every
            // other flower gets level 2, tier 1 and cost 1_800. Names come from pretty, so
            // lily_of_the_valley is listed as Lily Of The Valley x4, and the count is fixed at 4.
            itemIfMissing("nature_" + id, pretty(id) + " x4", SaleCategory.FARMING, id.equals("wither_rose") ? 4 : 2, id.equals("wither_rose") ? 4 : 1, id.equals("wither_rose") ? 16000L : 1800L, "minecraft:" + id, 4, "A natural flower for decoration, dye, or plant collections.");
        }

        // Columns: item path, display name with an optional xN suffix, level, tier and cost.
        // Unlike the ore and storage tables, level and tier are separate columns here.
        String[][] plants = {
                {"chorus_plant", "Chorus Plant", "3", "3", "8000"}, {"chorus_flower", "Chorus Flower", "4", "4", "12000"},
                {"glow_lichen", "Glow Lichen x8", "2", "2", "3000"}, {"crimson_roots", "Crimson Roots x8", "3", "2", "4200"},
                {"warped_roots", "Warped Roots x8", "3", "2", "4200"}, {"nether_sprouts", "Nether Sprouts x8", "3", "2", "4200"},
                {"hanging_roots", "Hanging Roots x8", "2", "2", "3600"}, {"short_grass", "Short Grass x8", "1", "1", "1600"},
                {"tall_grass", "Tall Grass x8", "2", "1", "2200"}, {"fern", "Ferns x8", "1", "1", "1800"},
                {"large_fern", "Large Ferns x4", "2", "1", "2200"}, {"small_dripleaf", "Small Dripleaf x4", "3", "2", "6000"},
                {"big_dripleaf", "Big Dripleaf x4", "3", "2", "7000"}, {"lily_pad", "Lily Pads x8", "2", "1", "3200"},
                {"pink_petals", "Pink Petals x16", "3", "2", "4800"}, {"spore_blossom", "Spore Blossom", "3", "3", "6500"},
                {"moss_block", "Moss Blocks x8", "2", "1", "3200"}, {"moss_carpet", "Moss Carpet x16", "2", "1", "3000"},
                {"seagrass", "Seagrass x8", "2", "1", "2200"}, {"sea_pickle", "Sea Pickles x8", "3", "2", "5000"},
                {"rooted_dirt", "Rooted Dirt x8", "2", "2", "3200"}, {"honeycomb_block", "Honeycomb Blocks x4", "3", "3", "9000"}
        };
        for (String[] e : plants) {
            // Count is read back from the name: x16, x8 or x4, else 1. Pink Petals x16 gives 16,
            // Glow Lichen x8 gives 8, and Spore Blossom, with no suffix, gives 1. When adding a
            // row, the suffix written in the name decides the stack size.
            itemIfMissing("nature_" + e[0], e[1], SaleCategory.FARMING, Integer.parseInt(e[2]), Integer.parseInt(e[3]), Long.parseLong(e[4]), "minecraft:" + e[0], e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : 1, "A natural block or plant for farms, landscaping, or decoration.");
        }

        // Same five-column layout, but the count expression below recognises only x8 and x4. A
        // name written with x16 in this table would hand out 1 item.
        String[][] moreNature = {
                {"dead_bush", "Dead Bushes x8", "2", "1", "2200"},
                {"grass_block", "Grass Blocks x8", "2", "1", "3200"},
                {"podzol", "Podzol x8", "2", "2", "3600"},
                {"mycelium", "Mycelium x8", "3", "3", "6000"},
                {"brown_mushroom_block", "Brown Mushroom Blocks x8", "3", "2", "5200"},
                {"red_mushroom_block", "Red Mushroom Blocks x8", "3", "2", "5200"},
                {"mushroom_stem", "Mushroom Stems x8", "3", "2", "5200"},
                {"mangrove_roots", "Mangrove Roots x8", "3", "2", "5000"},
                {"muddy_mangrove_roots", "Muddy Mangrove Roots x8", "3", "2", "5400"},
                {"crimson_nylium", "Crimson Nylium x8", "4", "3", "8500"},
                {"warped_nylium", "Warped Nylium x8", "4", "3", "8500"},
                {"nether_wart_block", "Nether Wart Blocks x8", "4", "3", "9000"},
                {"warped_wart_block", "Warped Wart Blocks x8", "4", "3", "9000"},
                {"shroomlight", "Shroomlights x4", "4", "4", "12000"}
        };
        for (String[] e : moreNature) {
            // Example: Shroomlights x4 gives count 4 at level 4, tier 4, cost 12_000; Mycelium x8
            // gives 8 at level 3, tier 3, cost 6_000.
            itemIfMissing("nature_" + e[0], e[1], SaleCategory.FARMING, Integer.parseInt(e[2]), Integer.parseInt(e[3]), Long.parseLong(e[4]), "minecraft:" + e[0], e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : 1, "A natural block gathered from the world for farms, landscaping, or decoration.");
        }

        // Each coral word yields six rows: living coral, fan and block, then the dead forms. Ids,
        // item paths and names are built from the same word, so tube gives nature_tube_coral,
        // minecraft:tube_coral and Tube Coral x4.
        String[] coral = {"tube", "brain", "bubble", "fire", "horn"};
        for (String c : coral) {
            // Living coral and fans cost 7_000 at tier 2, and the matching block row costs 9_000
            // at tier 3. All six rows share level 3 and count 4.
            itemIfMissing("nature_" + c + "_coral", pretty(c) + " Coral x4", SaleCategory.FARMING, 3, 2, 7000L, "minecraft:" + c + "_coral", 4, "Living coral for aquatic builds.");
            itemIfMissing("nature_" + c + "_coral_fan", pretty(c) + " Coral Fans x4", SaleCategory.FARMING, 3, 2, 7000L, "minecraft:" + c + "_coral_fan", 4, "A living coral fan for aquatic decoration.");
            itemIfMissing("nature_" + c + "_coral_block", pretty(c) + " Coral Blocks x4", SaleCategory.FARMING, 3, 3, 9000L, "minecraft:" + c + "_coral_block", 4, "A full living coral block for reefs and decoration.");
            // Dead forms cost less: 4_500 for coral and fans and 6_000 for blocks, with the same
            // level, tier split and count as the living forms.
            itemIfMissing("nature_dead_" + c + "_coral", "Dead " + pretty(c) + " Coral x4", SaleCategory.FARMING, 3, 2, 4500L, "minecraft:dead_" + c + "_coral", 4, "Dead coral for dry reef builds and decoration.");
            itemIfMissing("nature_dead_" + c + "_coral_fan", "Dead " + pretty(c) + " Coral Fans x4", SaleCategory.FARMING, 3, 2, 4500L, "minecraft:dead_" + c + "_coral_fan", 4, "A dead coral fan for decoration.");
            itemIfMissing("nature_dead_" + c + "_coral_block", "Dead " + pretty(c) + " Coral Blocks x4", SaleCategory.FARMING, 3, 3, 6000L, "minecraft:dead_" + c + "_coral_block", 4, "A dead coral block for large reef builds.");
        }
    }

    /**
     * Three single mob-drop rows, each dropped if the item is already sold or not registered.
     */
    private static void addMobDropExpansion() {
        itemIfMissing("bone_meal", "Bone Meal x16", SaleCategory.MOB_DROPS, 1, 1, 2400L, "minecraft:bone_meal", 16, "Processed bones for growing crops and plants faster.");
        // Added here first, so minecraft:blaze_powder ends up sold twice:
        // addPotionIngredientExpansion later adds brewing_blaze_powder with item(), which does not
        // check for duplicates.
        itemIfMissing("blaze_powder", "Blaze Powder x8", SaleCategory.MOB_DROPS, 3, 3, 14000L, "minecraft:blaze_powder", 8, "Powder made from Blaze Rods. It is useful for brewing but worth less than the rods it came from.");
        itemIfMissing("nether_star", "Nether Star", SaleCategory.MOB_DROPS, 5, 5, 1000000L, "minecraft:nether_star", 1, "A rare Wither drop used to craft Beacons.");
    }

    /**
     * Brewing ingredients listed under POTIONS. This method uses item(), not itemIfMissing, so it
     * adds a second offer for items already sold elsewhere, such as nether_wart in FARMING or
     * redstone in MINING, under brewing_ ids with their own prices. It also skips the registry
     * check.
     */
    private static void addPotionIngredientExpansion() {
        // Columns: item path in the minecraft namespace, display name, level, tier, cost, count
        // and description. Count is an explicit column here rather than being parsed from the
        // name.
        String[][] ingredients = {
                {"glass_bottle", "Glass Bottles x16", "1", "1", "2400", "16", "Empty bottles for brewing potions."},
                {"nether_wart", "Nether Wart x8", "1", "1", "7000", "8", "The standard ingredient for brewing Awkward Potions."},
                {"sugar", "Sugar x8", "2", "2", "4200", "8", "Used to brew Potions of Swiftness."},
                {"spider_eye", "Spider Eyes x4", "2", "2", "5200", "4", "Used to brew Potions of Poison."},
                {"rabbit_foot", "Rabbit's Feet x2", "3", "3", "12000", "2", "Used to brew Potions of Leaping."},
                {"glistering_melon_slice", "Glistering Melon Slices x4", "2", "2", "9000", "4", "Used to brew Potions of Healing."},
                {"pufferfish", "Pufferfish x2", "3", "3", "10000", "2", "Used to brew Potions of Water Breathing."},
                {"magma_cream", "Magma Cream x4", "3", "3", "12000", "4", "Used to brew Potions of Fire Resistance."},
                {"golden_carrot", "Golden Carrots x4", "3", "3", "18000", "4", "Used to brew Potions of Night Vision."},
                {"blaze_powder", "Blaze Powder x8", "3", "3", "14000", "8", "Brewing fuel and an ingredient for Potions of Strength."},
                {"ghast_tear", "Ghast Tears x2", "4", "4", "22000", "2", "Used to brew Potions of Regeneration."},
                {"phantom_membrane", "Phantom Membranes x2", "4", "4", "18000", "2", "Used to brew Potions of Slow Falling."},
                {"turtle_helmet", "Turtle Shell", "4", "4", "45000", "1", "Used to brew Potions of the Turtle Master."},
                {"fermented_spider_eye", "Fermented Spider Eyes x4", "2", "2", "7000", "4", "Used to corrupt or reverse several potion effects."},
                {"redstone", "Redstone Dust x8", "2", "2", "5000", "8", "Extends the duration of many potion effects."},
                {"glowstone_dust", "Glowstone Dust x8", "3", "3", "9000", "8", "Strengthens many potion effects."},
                {"gunpowder", "Gunpowder x8", "3", "3", "10000", "8", "Turns regular potions into Splash Potions."},
                {"dragon_breath", "Dragon's Breath x2", "5", "5", "60000", "2", "Turns Splash Potions into Lingering Potions."},
                {"stone", "Stone x8", "3", "3", "5000", "8", "Used to brew Potions of Infestation in Minecraft 1.21."},
                {"slime_block", "Slime Blocks x2", "4", "4", "16000", "2", "Used to brew Potions of Oozing in Minecraft 1.21."},
                {"cobweb", "Cobwebs x4", "4", "4", "18000", "4", "Used to brew Potions of Weaving in Minecraft 1.21."},
                {"breeze_rod", "Breeze Rods x2", "5", "5", "30000", "2", "Used to brew Potions of Wind Charging in Minecraft 1.21."}
        };
        for (String[] e : ingredients) {
            // Example: the gunpowder row becomes id brewing_gunpowder with level 3, tier 3, cost
            // 10_000, item minecraft:gunpowder and count 8. Its potionId is null, so
            // addTippedArrowMarket never treats these rows as potions.
            item("brewing_" + e[0], e[1], SaleCategory.POTIONS, Integer.parseInt(e[2]), Integer.parseInt(e[3]), Long.parseLong(e[4]), "minecraft:" + e[0], Integer.parseInt(e[5]), e[6]);
        }
    }

    /**
     * More Create machines and parts, all in CREATE via itemIfMissing. A row drops out when the
     * running game does not register the create-namespace item or when an earlier row already
     * sells it.
     */
    private static void addCreateExpansion() {
        // Columns: item path, display name, level, tier and cost. Display names can differ from
        // paths: content_observer is listed as Smart Observer and stockpile_switch as Threshold
        // Switch. The path, not the name, decides the item.
        String[][] entries = {
                {"vertical_gearbox", "Vertical Gearbox", "1", "1", "4500"},
                {"encased_chain_drive", "Encased Chain Drive", "2", "2", "6000"},
                {"adjustable_chain_gearshift", "Adjustable Chain Gearshift", "3", "3", "11000"},
                {"sequenced_gearshift", "Sequenced Gearshift", "4", "4", "18000"},
                {"hand_crank", "Hand Crank", "1", "1", "2500"},
                {"turntable", "Turntable", "1", "1", "3000"},
                {"speedometer", "Speedometer", "2", "2", "6000"},
                {"stressometer", "Stressometer", "2", "2", "6500"},
                {"mechanical_piston", "Mechanical Piston", "2", "2", "9000"},
                {"sticky_mechanical_piston", "Sticky Mechanical Piston", "2", "2", "10000"},
                {"piston_extension_pole", "Piston Extension Pole x8", "2", "2", "5000"},
                {"gantry_shaft", "Gantry Shaft x8", "3", "3", "8000"},
                {"gantry_carriage", "Gantry Carriage", "3", "3", "12000"},
                {"windmill_bearing", "Windmill Bearing", "3", "3", "13000"},
                {"mechanical_bearing", "Mechanical Bearing", "3", "3", "14000"},
                {"clockwork_bearing", "Clockwork Bearing", "4", "4", "20000"},
                {"rope_pulley", "Rope Pulley", "3", "3", "14000"},
                {"hose_pulley", "Hose Pulley", "4", "4", "22000"},
                {"cart_assembler", "Cart Assembler", "3", "3", "12000"},
                {"controller_rail", "Controller Rail x4", "3", "3", "9000"},
                {"crushing_wheel", "Crushing Wheel", "3", "3", "14000"},
                {"andesite_funnel", "Andesite Funnel x4", "2", "2", "7000"},
                {"brass_funnel", "Brass Funnel x4", "4", "4", "16000"},
                {"andesite_tunnel", "Andesite Tunnel", "2", "2", "5000"},
                {"brass_tunnel", "Brass Tunnel", "4", "4", "12000"},
                {"content_observer", "Smart Observer", "4", "4", "14000"},
                {"stockpile_switch", "Threshold Switch", "3", "3", "9000"},
                {"weighted_ejector", "Weighted Ejector", "3", "3", "10000"},
                {"portable_storage_interface", "Portable Storage Interface", "3", "3", "11000"},
                {"portable_fluid_interface", "Portable Fluid Interface", "3", "3", "12000"},
                {"smart_fluid_pipe", "Smart Fluid Pipe x4", "4", "4", "12000"},
                {"fluid_valve", "Fluid Valve x4", "3", "3", "8000"},
                {"steam_engine", "Steam Engine", "4", "4", "25000"},
                {"steam_whistle", "Steam Whistle", "3", "3", "9000"},
                {"display_link", "Display Link", "4", "4", "14000"},
                {"display_board", "Display Board", "4", "4", "18000"},
                {"nixie_tube", "Nixie Tube x4", "4", "4", "16000"},
                {"redstone_link", "Redstone Link x2", "3", "3", "9000"},
                {"pulse_repeater", "Pulse Repeater", "3", "3", "7000"},
                {"pulse_extender", "Pulse Extender", "3", "3", "7500"},
                {"pulse_timer", "Pulse Timer", "4", "4", "9000"},
                {"powered_latch", "Powered Latch", "3", "3", "7000"},
                {"powered_toggle_latch", "Powered Toggle Latch", "3", "3", "7500"},
                {"analog_lever", "Analog Lever", "2", "2", "4500"},
                {"redstone_contact", "Redstone Contact x2", "3", "3", "7000"},
                {"track", "Train Track x16", "4", "4", "18000"},
                {"track_station", "Train Station", "5", "5", "50000"},
                {"track_signal", "Train Signal", "5", "5", "30000"},
                {"track_observer", "Train Observer", "5", "5", "32000"},
                {"controls", "Train Controls", "5", "5", "40000"},
                {"contraption_controls", "Contraption Controls", "4", "4", "16000"},
                {"train_door", "Train Door", "5", "5", "22000"},
                {"train_trapdoor", "Train Trapdoor", "5", "5", "18000"},
                {"chain_conveyor", "Chain Conveyor", "4", "4", "20000"},
                {"packager", "Packager", "4", "4", "24000"},
                {"repackager", "Re-Packager", "5", "5", "35000"},
                {"package_frogport", "Package Frogport", "4", "4", "18000"},
                {"stock_link", "Stock Link", "4", "4", "22000"},
                {"stock_ticker", "Stock Ticker", "5", "5", "35000"},
                {"redstone_requester", "Redstone Requester", "5", "5", "30000"},
                {"factory_gauge", "Factory Gauge", "5", "5", "28000"},
                {"mechanical_harvester", "Mechanical Harvester", "2", "2", "7000"},
                {"mechanical_plough", "Mechanical Plough", "2", "2", "7000"},
                {"mechanical_roller", "Mechanical Roller", "4", "4", "18000"},
                {"sticker", "Sticker", "4", "4", "10000"},
                {"nozzle", "Nozzle", "3", "3", "8000"},
                {"rose_quartz_lamp", "Rose Quartz Lamp", "4", "4", "16000"},
                {"peculiar_bell", "Peculiar Bell", "4", "4", "18000"},
                {"haunted_bell", "Haunted Bell", "5", "5", "30000"},
                {"metal_girder", "Metal Girder x8", "3", "3", "10000"},
                {"wooden_bracket", "Wooden Bracket x8", "2", "2", "5000"},
                {"metal_bracket", "Metal Bracket x8", "3", "3", "7000"},
                {"filter", "Filter", "3", "3", "5000"},
                {"attribute_filter", "Attribute Filter", "4", "4", "10000"},
                {"linked_controller", "Linked Controller", "4", "4", "16000"},
                {"clipboard", "Clipboard", "2", "2", "4000"},
                {"placard", "Placard x4", "3", "3", "8000"},
                {"schematic_table", "Schematic Table", "4", "4", "16000"}
        };
        for (String[] e : entries) {
            // Stack size comes from the "xN" suffix in the display name.
            int count = e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : e[1].contains("x2") ? 2 : 1;
            // Example: Redstone Link x2 gives count 2 and id create_more_redstone_link, while
            // Gantry Carriage has no suffix and gives 1. This table's count check is the only one
            // in the file that also recognises x2.
            itemIfMissing("create_more_" + e[0], e[1], SaleCategory.CREATE, Integer.parseInt(e[2]), Integer.parseInt(e[3]), Long.parseLong(e[4]), "create:" + e[0], count, "A Create component or machine for larger automation systems.");
        }
    }

    /**
     * Colour products in COLORS, added with item() and so with no registry or duplicate check.
     * Each of the 16 colour words yields 13 rows, and four uncoloured rows follow the loop.
     */
    private static void addColorsMarket() {
        String[] colors = {
                "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
        };
        for (String c : colors) {
            // pretty turns light_blue into Light Blue. The raw word c is reused unchanged in ids
            // and item paths, for example color_light_blue_wool and minecraft:light_blue_wool.
            String n = pretty(c);
            item("color_" + c + "_dye", n + " Dye x8", SaleCategory.COLORS, 1, 1, 2400L, "minecraft:" + c + "_dye", 8, "A basic dye for coloring crafted goods.");
            item("color_" + c + "_wool", n + " Wool x8", SaleCategory.COLORS, 1, 1, 3600L, "minecraft:" + c + "_wool", 8, "Colored wool for building and crafting.");
            item("color_" + c + "_carpet", n + " Carpet x16", SaleCategory.COLORS, 1, 1, 3600L, "minecraft:" + c + "_carpet", 16, "Thin colored carpet for floors and decoration.");
            // Levels by product: dye, wool and carpet are level 1; concrete powder, concrete,
            // stained glass and panes are level 2; terracotta, glazed terracotta and candles are
            // level 3; beds and banners are level 4; shulker boxes are level 5 at 85_000.
            item("color_" + c + "_concrete_powder", n + " Concrete Powder x16", SaleCategory.COLORS, 2, 2, 5200L, "minecraft:" + c + "_concrete_powder", 16, "Colored concrete powder ready to harden in water.");
            item("color_" + c + "_concrete", n + " Concrete x16", SaleCategory.COLORS, 2, 2, 7000L, "minecraft:" + c + "_concrete", 16, "Solid colored concrete for clean builds.");
            item("color_" + c + "_terracotta", n + " Terracotta x16", SaleCategory.COLORS, 3, 3, 6500L, "minecraft:" + c + "_terracotta", 16, "Dyed terracotta with a muted color palette.");
            item("color_" + c + "_glazed_terracotta", n + " Glazed Terracotta x8", SaleCategory.COLORS, 3, 3, 7000L, "minecraft:" + c + "_glazed_terracotta", 8, "Patterned glazed terracotta for detailed decoration.");
            item("color_" + c + "_stained_glass", n + " Stained Glass x16", SaleCategory.COLORS, 2, 2, 6000L, "minecraft:" + c + "_stained_glass", 16, "Colored glass blocks for windows and decoration.");
            item("color_" + c + "_stained_glass_pane", n + " Stained Glass Panes x16", SaleCategory.COLORS, 2, 2, 4800L, "minecraft:" + c + "_stained_glass_pane", 16, "Thin colored glass panes for windows.");
            item("color_" + c + "_candle", n + " Candles x8", SaleCategory.COLORS, 3, 3, 5200L, "minecraft:" + c + "_candle", 8, "Colored candles for lighting and decoration.");
            item("color_" + c + "_bed", n + " Bed", SaleCategory.COLORS, 4, 4, 7000L, "minecraft:" + c + "_bed", 1, "A colored bed for sleeping and decoration.");
            item("color_" + c + "_banner", n + " Banner", SaleCategory.COLORS, 4, 4, 6500L, "minecraft:" + c + "_banner", 1, "A plain colored banner ready for patterns.");
            item("color_" + c + "_shulker_box", n + " Shulker Box", SaleCategory.COLORS, 5, 5, 85000L, "minecraft:" + c + "_shulker_box", 1, "Portable colored storage made from a Shulker Box.");
        }
        // Uncoloured bases. Their ids contain no colour word, so color_terracotta and color_glass
        // cannot collide with the per-colour ids above.
        item("color_terracotta", "Terracotta x16", SaleCategory.COLORS, 2, 2, 4800L, "minecraft:terracotta", 16, "Plain terracotta ready to use or dye into colored variants.");
        item("color_glass", "Glass x16", SaleCategory.COLORS, 1, 1, 3200L, "minecraft:glass", 16, "Clear glass for windows and colored glass recipes.");
        item("color_glass_pane", "Glass Panes x16", SaleCategory.COLORS, 1, 1, 2400L, "minecraft:glass_pane", 16, "Clear glass panes for windows.");
        item("color_candle", "Candles x8", SaleCategory.COLORS, 2, 2, 3800L, "minecraft:candle", 8, "Plain candles that can be dyed or used as-is.");
    }

    /**
     * Collectibles in TREASURES, all added via item(). Most lists use pretty to build names and
     * share a flat price, with a few ids picked out for a higher level.
     */
    private static void addTreasureMarket() {
        String[] sherds = {"angler", "archer", "arms_up", "blade", "brewer", "burn", "danger", "explorer", "flow", "friend", "guster", "heart", "heartbreak", "howl", "miner", "mourner", "plenty", "prize", "scrape", "sheaf", "shelter", "skull", "snort"};
        // Example: arms_up gives treasure_arms_up_sherd, named Arms Up Pottery Sherd, with item
        // minecraft:arms_up_pottery_sherd at level 2, tier 2, cost 14_000.
        for (String id : sherds) item("treasure_" + id + "_sherd", pretty(id) + " Pottery Sherd", SaleCategory.TREASURES, 2, 2, 14000L, "minecraft:" + id + "_pottery_sherd", 1, "An archaeology find used to decorate pottery.");

        String[] discs = {"13", "cat", "blocks", "chirp", "far", "mall", "mellohi", "stal", "strad", "ward", "11", "wait", "pigstep", "otherside", "5", "relic", "creator", "creator_music_box", "precipice"};
        // The same test appears three times and chooses level, tier and cost. pigstep, 5, relic,
        // precipice and any id starting with creator (creator and creator_music_box) get 5, 5 and
        // 80_000; the rest get 3, 3 and 30_000. Example: creator_music_box is listed as Music Disc
        // - Creator Music Box at level 5, and 13 as Music Disc - 13 at level 3.
        for (String id : discs) item("treasure_disc_" + id, "Music Disc - " + pretty(id), SaleCategory.TREASURES, id.equals("pigstep") || id.equals("5") || id.equals("relic") || id.startsWith("creator") || id.equals("precipice") ? 5 : 3, id.equals("pigstep") || id.equals("5") || id.equals("relic") || id.startsWith("creator") || id.equals("precipice") ? 5 : 3, id.equals("pigstep") || id.equals("5") || id.equals("relic") || id.startsWith("creator") || id.equals("precipice") ? 80000L : 30000L, "minecraft:music_disc_" + id, 1, "A collectible music disc for jukeboxes.");

        String[] patterns = {"flower", "creeper", "skull", "mojang", "globe", "piglin", "flow", "guster"};
        // Eight banner patterns at a flat level 3, tier 3 and 30_000. The item path is the id plus
        // _banner_pattern.
        for (String id : patterns) item("treasure_" + id + "_pattern", pretty(id) + " Banner Pattern", SaleCategory.TREASURES, 3, 3, 30000L, "minecraft:" + id + "_banner_pattern", 1, "A special banner pattern for rare designs.");

        String[] trims = {"sentry", "dune", "coast", "wild", "ward", "eye", "vex", "tide", "snout", "rib", "spire", "wayfinder", "shaper", "silence", "raiser", "host", "flow", "bolt"};
        // silence, flow and bolt get level and tier 5 and the others get 4, but the cost test
        // names silence alone. So silence costs 180_000 while flow and bolt stay at 80_000 despite
        // being level 5. Item paths add _armor_trim_smithing_template, for example
        // minecraft:ward_armor_trim_smithing_template.
        for (String id : trims) item("treasure_" + id + "_trim", pretty(id) + " Armor Trim", SaleCategory.TREASURES, id.equals("silence") || id.equals("flow") || id.equals("bolt") ? 5 : 4, id.equals("silence") || id.equals("flow") || id.equals("bolt") ? 5 : 4, id.equals("silence") ? 180000L : 80000L, "minecraft:" + id + "_armor_trim_smithing_template", 1, "A collectible smithing template for armor decoration.");
        // Single hand-priced treasures follow. The treasure_ prefix keeps these ids apart from
        // rows in other markets; the items themselves are not checked for duplicates.
        item("treasure_netherite_upgrade", "Netherite Upgrade Template", SaleCategory.TREASURES, 5, 5, 220000L, "minecraft:netherite_upgrade_smithing_template", 1, "The smithing template required to upgrade Diamond gear to Netherite.");
        item("treasure_trial_key", "Trial Key", SaleCategory.TREASURES, 4, 4, 70000L, "minecraft:trial_key", 1, "A key used to open Trial Chamber vaults.");
        item("treasure_ominous_trial_key", "Ominous Trial Key", SaleCategory.TREASURES, 5, 5, 160000L, "minecraft:ominous_trial_key", 1, "A rarer key used on ominous Trial Chamber vaults.");
        item("treasure_experience_bottle", "Bottles o' Enchanting x8", SaleCategory.TREASURES, 3, 3, 18000L, "minecraft:experience_bottle", 8, "Throwable bottles that release experience.");
        item("treasure_echo_shard", "Echo Shards x4", SaleCategory.TREASURES, 4, 4, 80000L, "minecraft:echo_shard", 4, "Rare Ancient City material used for Recovery Compasses.");
        item("treasure_heavy_core", "Heavy Core", SaleCategory.TREASURES, 5, 5, 500000L, "minecraft:heavy_core", 1, "A very rare Trial Chamber treasure used to craft a Mace.");
        item("treasure_goat_horn", "Goat Horn", SaleCategory.TREASURES, 3, 3, 30000L, "minecraft:goat_horn", 1, "A collectible goat horn instrument.");
        item("treasure_heart_of_the_sea", "Heart of the Sea", SaleCategory.TREASURES, 5, 5, 200000L, "minecraft:heart_of_the_sea", 1, "Buried treasure used to craft a Conduit.");
        // At 5_000_000 the dragon egg is the most expensive treasure row.
        item("treasure_dragon_egg", "Dragon Egg", SaleCategory.TREASURES, 5, 5, 5000000L, "minecraft:dragon_egg", 1, "A unique trophy from defeating the Ender Dragon.");
    }

    /**
     * Wood products in CARPENTRY via item(): a stick row, one family per overworld wood, bamboo
     * with raft items, the two Nether woods and generic wooden blocks.
     */
    private static void addCarpentryMarket() {
        item("carpentry_stick", "Sticks x16", SaleCategory.CARPENTRY, 1, 1, 2200L, "minecraft:stick", 16, "Basic carpentry material used in tools, fences, signs, and many recipes.");
        String[] woods = {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry"};
        // Each of the eight overworld woods produces 13 rows through addWoodFamily: 11 parts plus
        // two boats.
        for (String w : woods) addWoodFamily(w, false);
        // Bamboo uses the same family builder with the flag set, which swaps the boats for rafts
        // and adds three mosaic rows.
        addWoodFamily("bamboo", true);
        // The Nether woods use their own builder, with a flat level and price and no boats.
        addNetherWoodFamily("crimson");
        addNetherWoodFamily("warped");
        // Columns: item path, display name, level (reused as tier) and cost.
        String[][] generic = {
                {"chest", "Chest", "1", "3000"}, {"barrel", "Barrel", "1", "3500"}, {"crafting_table", "Crafting Table", "1", "1800"},
                {"ladder", "Ladders x16", "1", "2800"}, {"bookshelf", "Bookshelf x4", "2", "6500"}, {"chiseled_bookshelf", "Chiseled Bookshelf x4", "3", "8500"},
                {"scaffolding", "Scaffolding x16", "2", "4800"}, {"loom", "Loom", "2", "3000"}, {"cartography_table", "Cartography Table", "2", "3800"}, {"fletching_table", "Fletching Table", "2", "3800"}
        };
        // Count is 16 for x16, 4 for x4, else 1: Ladders x16 gives 16, Bookshelf x4 gives 4 and
        // Chest gives 1. An x8 suffix would not be recognised here.
        for (String[] e : generic) item("carpentry_" + e[0], e[1], SaleCategory.CARPENTRY, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "minecraft:" + e[0], e[1].contains("x16") ? 16 : e[1].contains("x4") ? 4 : 1, "A crafted wooden product with more value than raw logs or planks.");
    }

    /**
     * Builds one wood's carpentry rows. w is the raw wood word used in ids and item paths. The
     * bamboo flag switches the boat ids to raft ids and adds the mosaic rows.
     */
    private static void addWoodFamily(String w, boolean bamboo) {
        String n = pretty(w);
        // Bamboo has rafts rather than boats, so bamboo_raft and bamboo_chest_raft replace w_boat
        // and w_chest_boat.
        String boat = bamboo ? "bamboo_raft" : w + "_boat";
        String chestBoat = bamboo ? "bamboo_chest_raft" : w + "_chest_boat";
        // Columns: part suffix, name suffix with xN, level (also used as tier) and cost. The same
        // prices apply to every overworld wood and to bamboo.
        String[][] parts = {
                {"planks", "Planks x16", "1", "4800"}, {"stairs", "Stairs x8", "2", "5200"}, {"slab", "Slabs x16", "2", "5000"},
                {"fence", "Fences x8", "2", "5200"}, {"fence_gate", "Fence Gates x4", "2", "5200"}, {"door", "Doors x4", "2", "5200"},
                {"trapdoor", "Trapdoors x4", "2", "5200"}, {"pressure_plate", "Pressure Plates x4", "2", "3200"}, {"button", "Buttons x8", "1", "2400"},
                {"sign", "Signs x4", "2", "4500"}, {"hanging_sign", "Hanging Signs x4", "3", "6000"}
        };
        for (String[] e : parts) {
            // Example with w = dark_oak and the fence_gate row: id carpentry_dark_oak_fence_gate,
            // name Dark Oak Fence Gates x4, level and tier 2, cost 5_200, item
            // minecraft:dark_oak_fence_gate, count 4, description A finished dark oak carpentry
            // product.
            item("carpentry_" + w + "_" + e[0], n + " " + e[1], SaleCategory.CARPENTRY, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "minecraft:" + w + "_" + e[0], e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : 1, "A finished " + n.toLowerCase(Locale.ROOT) + " carpentry product.");
        }
        // Boat rows use the computed boat id in both the catalogue id and the item path. Oak gives
        // carpentry_oak_boat, named Oak Boat, at 8_000; bamboo gives carpentry_bamboo_raft, named
        // Bamboo Raft.
        item("carpentry_" + boat, n + (bamboo ? " Raft" : " Boat"), SaleCategory.CARPENTRY, 3, 3, 8000L, "minecraft:" + boat, 1, "A finished wooden watercraft.");
        item("carpentry_" + chestBoat, n + (bamboo ? " Chest Raft" : " Chest Boat"), SaleCategory.CARPENTRY, 3, 3, 11000L, "minecraft:" + chestBoat, 1, "A wooden watercraft with built-in storage.");
        if (bamboo) {
            // Mosaic rows exist only for bamboo. Their ids are spelled out in full because they do
            // not follow the w_part pattern.
            item("carpentry_bamboo_mosaic", "Bamboo Mosaic x16", SaleCategory.CARPENTRY, 3, 3, 6500L, "minecraft:bamboo_mosaic", 16, "Decorative processed bamboo flooring.");
            item("carpentry_bamboo_mosaic_stairs", "Bamboo Mosaic Stairs x8", SaleCategory.CARPENTRY, 3, 3, 6000L, "minecraft:bamboo_mosaic_stairs", 8, "Stairs made from Bamboo Mosaic.");
            item("carpentry_bamboo_mosaic_slab", "Bamboo Mosaic Slabs x16", SaleCategory.CARPENTRY, 3, 3, 5800L, "minecraft:bamboo_mosaic_slab", 16, "Slabs made from Bamboo Mosaic.");
        }
    }

    /**
     * Nether wood variant: it uses the same part list as addWoodFamily, but every part is level 4,
     * tier 4, cost 9_000, and no boat rows are added.
     */
    private static void addNetherWoodFamily(String w) {
        String n = pretty(w);
        String[][] parts = {
                {"planks", "Planks x16"}, {"stairs", "Stairs x8"}, {"slab", "Slabs x16"}, {"fence", "Fences x8"}, {"fence_gate", "Fence Gates x4"},
                {"door", "Doors x4"}, {"trapdoor", "Trapdoors x4"}, {"pressure_plate", "Pressure Plates x4"}, {"button", "Buttons x8"}, {"sign", "Signs x4"}, {"hanging_sign", "Hanging Signs x4"}
        };
        // Example: crimson with the planks row gives carpentry_crimson_planks, named Crimson
        // Planks x16, with item minecraft:crimson_planks and count 16.
        for (String[] e : parts) item("carpentry_" + w + "_" + e[0], n + " " + e[1], SaleCategory.CARPENTRY, 4, 4, 9000L, "minecraft:" + w + "_" + e[0], e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : 1, "A fireproof Nether wood carpentry product.");
    }

    // -------------------------------------------------------------------------
    // Masonry — value judged by the finished stone product, not raw blocks.

    private static void addMasonMarket() {
        // Pairs of item path and display name with an xN suffix. Level is not a column: it comes
        // from the row's position in the loop below, so reordering or inserting rows changes the
        // levels and prices of the rows after them.
        String[][] vanilla = {
                {"stone_bricks", "Stone Bricks x16"}, {"mossy_stone_bricks", "Mossy Stone Bricks x16"},
                {"cracked_stone_bricks", "Cracked Stone Bricks x16"}, {"chiseled_stone_bricks", "Chiseled Stone Bricks x8"},
                {"stone_stairs", "Stone Stairs x8"}, {"stone_slab", "Stone Slabs x16"},
                {"stone_brick_stairs", "Stone Brick Stairs x8"}, {"stone_brick_slab", "Stone Brick Slabs x16"},
                {"stone_brick_wall", "Stone Brick Walls x8"}, {"cobblestone_stairs", "Cobblestone Stairs x8"},
                {"cobblestone_slab", "Cobblestone Slabs x16"}, {"cobblestone_wall", "Cobblestone Walls x8"},
                {"mossy_cobblestone_stairs", "Mossy Cobblestone Stairs x8"}, {"mossy_cobblestone_slab", "Mossy Cobblestone Slabs x16"},
                {"mossy_cobblestone_wall", "Mossy Cobblestone Walls x8"}, {"polished_granite", "Polished Granite x16"},
                {"polished_granite_stairs", "Polished Granite Stairs x8"}, {"polished_granite_slab", "Polished Granite Slabs x16"},
                {"granite_stairs", "Granite Stairs x8"}, {"granite_slab", "Granite Slabs x16"}, {"granite_wall", "Granite Walls x8"},
                {"polished_diorite", "Polished Diorite x16"}, {"polished_diorite_stairs", "Polished Diorite Stairs x8"},
                {"polished_diorite_slab", "Polished Diorite Slabs x16"}, {"diorite_stairs", "Diorite Stairs x8"},
                {"diorite_slab", "Diorite Slabs x16"}, {"diorite_wall", "Diorite Walls x8"},
                {"polished_andesite", "Polished Andesite x16"}, {"polished_andesite_stairs", "Polished Andesite Stairs x8"},
                {"polished_andesite_slab", "Polished Andesite Slabs x16"}, {"andesite_stairs", "Andesite Stairs x8"},
                {"andesite_slab", "Andesite Slabs x16"}, {"andesite_wall", "Andesite Walls x8"},
                {"polished_deepslate", "Polished Deepslate x16"}, {"deepslate_bricks", "Deepslate Bricks x16"},
                {"deepslate_tiles", "Deepslate Tiles x16"}, {"chiseled_deepslate", "Chiseled Deepslate x8"},
                {"cracked_deepslate_bricks", "Cracked Deepslate Bricks x16"}, {"cracked_deepslate_tiles", "Cracked Deepslate Tiles x16"},
                {"tuff_stairs", "Tuff Stairs x8"}, {"tuff_slab", "Tuff Slabs x16"}, {"tuff_wall", "Tuff Walls x8"},
                {"polished_tuff", "Polished Tuff x16"}, {"tuff_bricks", "Tuff Bricks x16"},
                {"chiseled_tuff", "Chiseled Tuff x8"}, {"chiseled_tuff_bricks", "Chiseled Tuff Bricks x8"},
                {"cut_sandstone", "Cut Sandstone x16"}, {"chiseled_sandstone", "Chiseled Sandstone x8"},
                {"smooth_sandstone", "Smooth Sandstone x16"}, {"sandstone_stairs", "Sandstone Stairs x8"},
                {"sandstone_slab", "Sandstone Slabs x16"}, {"sandstone_wall", "Sandstone Walls x8"},
                {"cut_red_sandstone", "Cut Red Sandstone x16"}, {"chiseled_red_sandstone", "Chiseled Red Sandstone x8"},
                {"smooth_red_sandstone", "Smooth Red Sandstone x16"}, {"red_sandstone_stairs", "Red Sandstone Stairs x8"},
                {"red_sandstone_slab", "Red Sandstone Slabs x16"}, {"red_sandstone_wall", "Red Sandstone Walls x8"},
                {"bricks", "Bricks x16"}, {"brick_stairs", "Brick Stairs x8"}, {"brick_slab", "Brick Slabs x16"}, {"brick_wall", "Brick Walls x8"},
                {"packed_mud", "Packed Mud x16"}, {"mud_bricks", "Mud Bricks x16"}, {"mud_brick_stairs", "Mud Brick Stairs x8"},
                {"mud_brick_slab", "Mud Brick Slabs x16"}, {"mud_brick_wall", "Mud Brick Walls x8"},
                {"end_stone_bricks", "End Stone Bricks x16"}, {"end_stone_brick_stairs", "End Stone Brick Stairs x8"},
                {"end_stone_brick_slab", "End Stone Brick Slabs x16"}, {"end_stone_brick_wall", "End Stone Brick Walls x8"},
                {"polished_blackstone", "Polished Blackstone x16"}, {"polished_blackstone_bricks", "Polished Blackstone Bricks x16"},
                {"chiseled_polished_blackstone", "Chiseled Polished Blackstone x8"}, {"gilded_blackstone", "Gilded Blackstone x8"},
                {"quartz_bricks", "Quartz Bricks x16"}, {"chiseled_quartz_block", "Chiseled Quartz x8"}, {"quartz_pillar", "Quartz Pillars x8"},
                {"smooth_quartz", "Smooth Quartz x16"}, {"prismarine", "Prismarine x16"}, {"prismarine_bricks", "Prismarine Bricks x16"},
                {"dark_prismarine", "Dark Prismarine x16"}, {"nether_bricks", "Nether Bricks x16"}, {"red_nether_bricks", "Red Nether Bricks x16"},
                {"chiseled_nether_bricks", "Chiseled Nether Bricks x8"}, {"cracked_nether_bricks", "Cracked Nether Bricks x16"}
        };
        // Counts rows in order for the level bands below; it increases by one every iteration.
        int idx = 0;
        for (String[] e : vanilla) {
            // Bands by position: the first 35 rows (idx 0 to 34) are level 1, the next 30 level 2,
            // the next 25 level 3, and anything later level 4. Example: deepslate_bricks is idx 34
            // and level 1, while deepslate_tiles is idx 35 and level 2.
            int level = idx < 35 ? 1 : idx < 65 ? 2 : idx < 90 ? 3 : 4;
            // Every name in this table ends in x16 or x8; any other name would give a count of 1.
            int count = e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : 1;
            // Tier is the level capped at 5, and cost is 4_500 + level × 1_800: 6_300 at level 1,
            // 8_100 at level 2 and 9_900 at level 3. So deepslate_tiles costs 8_100 for 16.
            item("mason_" + e[0], e[1], SaleCategory.MASONRY, level, Math.min(5, level),
                    4500L + level * 1800L, "minecraft:" + e[0], count,
                    "A finished masonry product worth more than the rough stone used to make it.");
            idx++;
        }

        // Further stairs, slabs, walls and a fence. The loop derives names and counts from how
        // each id ends, and itemIfMissing drops rows that are already sold or not registered in
        // the running game.
        String[] extraMasonry = {
                "polished_deepslate_stairs", "polished_deepslate_slab", "polished_deepslate_wall",
                "deepslate_brick_stairs", "deepslate_brick_slab", "deepslate_brick_wall",
                "deepslate_tile_stairs", "deepslate_tile_slab", "deepslate_tile_wall",
                "polished_tuff_stairs", "polished_tuff_slab", "polished_tuff_wall",
                "tuff_brick_stairs", "tuff_brick_slab", "tuff_brick_wall",
                "smooth_sandstone_stairs", "smooth_sandstone_slab", "cut_sandstone_slab",
                "smooth_red_sandstone_stairs", "smooth_red_sandstone_slab", "cut_red_sandstone_slab",
                "blackstone_stairs", "blackstone_slab", "blackstone_wall",
                "polished_blackstone_stairs", "polished_blackstone_slab", "polished_blackstone_wall",
                "polished_blackstone_brick_stairs", "polished_blackstone_brick_slab", "polished_blackstone_brick_wall",
                "quartz_stairs", "quartz_slab", "smooth_quartz_stairs", "smooth_quartz_slab",
                "prismarine_stairs", "prismarine_slab", "prismarine_wall", "prismarine_brick_stairs",
                "prismarine_brick_slab", "dark_prismarine_stairs", "dark_prismarine_slab",
                "nether_brick_stairs", "nether_brick_slab", "nether_brick_wall", "nether_brick_fence",
                "red_nether_brick_stairs", "red_nether_brick_slab", "red_nether_brick_wall"
        };
        for (String id : extraMasonry) {
            // One suffix rule sets both name and count: _slab gives x16 and 16; _stairs, _wall and
            // _fence give x8 and 8; any other ending gives x16 and 16. Example: nether_brick_fence
            // becomes Nether Brick Fence x8, count 8, level 3, tier 3, cost 9_000.
            itemIfMissing("mason_" + id, pretty(id) + (id.endsWith("_slab") ? " x16" : (id.endsWith("_stairs") || id.endsWith("_wall") || id.endsWith("_fence") ? " x8" : " x16")),
                    SaleCategory.MASONRY, 3, 3, 9000L, "minecraft:" + id,
                    id.endsWith("_slab") ? 16 : (id.endsWith("_stairs") || id.endsWith("_wall") || id.endsWith("_fence") ? 8 : 16),
                    "A finished stone variant for detailed masonry builds.");
        }

        // Copper decoration is added with item(), so unconditionally, before the Create stone
        // families.
        addCopperDecor();

        // Fourteen stone words, each expanded into 16 registry-checked rows by
        // addCreateMasonryFamily.
        String[] createStones = {"andesite", "asurine", "calcite", "crimsite", "deepslate", "diorite", "dripstone", "granite", "limestone", "ochrum", "scorchia", "scoria", "tuff", "veridium"};
        for (String stone : createStones) {
            addCreateMasonryFamily(stone);
        }
    }

    private static void addCopperDecor() {
        // Index-aligned with names below: oxidation[i] is the id prefix and names[i] the display
        // stem for the same stage. The two arrays must keep the same length and order.
        String[] oxidation = {"", "exposed_", "weathered_", "oxidized_"};
        String[] names = {"Copper", "Exposed Copper", "Weathered Copper", "Oxidized Copper"};
        for (int i = 0; i < oxidation.length; i++) {
            String pre = oxidation[i];
            String n = names[i];
            // Level and tier step with oxidation, from 2 for plain copper up to 5 for oxidized,
            // and every price in this loop adds i × 5_000 to its base.
            int level = 2 + i;
            String cut = pre + "cut_copper";
            String chiseled = pre + "chiseled_copper";
            String grate = pre + "copper_grate";
            String bulb = pre + "copper_bulb";
            String door = pre + "copper_door";
            String trapdoor = pre + "copper_trapdoor";
            // names[0] is Copper with no leading space, so replacing " Copper" would leave it
            // unchanged; index 0 is therefore spelled out as Cut Copper. Example i = 1: prefix
            // exposed_, level 3, id mason_exposed_cut_copper, name Exposed Cut Copper x8, cost
            // 17_000.
            item("mason_" + cut, (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " x8", SaleCategory.MASONRY, level, level, 12000L + i * 5000L, "minecraft:" + cut, 8, "Decorative cut copper with an oxidation state.");
            item("mason_" + cut + "_stairs", (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " Stairs x8", SaleCategory.MASONRY, level, level, 13000L + i * 5000L, "minecraft:" + cut + "_stairs", 8, "Decorative copper stairs.");
            item("mason_" + cut + "_slab", (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " Slabs x16", SaleCategory.MASONRY, level, level, 13000L + i * 5000L, "minecraft:" + cut + "_slab", 16, "Decorative copper slabs.");
            item("mason_" + chiseled, (i == 0 ? "Chiseled Copper" : n.replace(" Copper", " Chiseled Copper")) + " x8", SaleCategory.MASONRY, level, level, 14000L + i * 5000L, "minecraft:" + chiseled, 8, "Chiseled copper decoration.");
            // Grates, bulbs, doors and trapdoors use the stage name directly. For example, i = 3
            // gives Oxidized Copper Bulbs x4 at level 5 and cost 31_000.
            item("mason_" + grate, n + " Grates x8", SaleCategory.MASONRY, level, level, 14000L + i * 5000L, "minecraft:" + grate, 8, "Open copper grates for industrial decoration.");
            item("mason_" + bulb, n + " Bulbs x4", SaleCategory.MASONRY, level, level, 16000L + i * 5000L, "minecraft:" + bulb, 4, "Redstone-controlled copper lighting.");
            item("mason_" + door, n + " Doors x2", SaleCategory.MASONRY, level, level, 15000L + i * 5000L, "minecraft:" + door, 2, "Decorative copper doors.");
            item("mason_" + trapdoor, n + " Trapdoors x2", SaleCategory.MASONRY, level, level, 15000L + i * 5000L, "minecraft:" + trapdoor, 2, "Decorative copper trapdoors.");

            // The waxed_ prefix goes outside the oxidation prefix, so i = 2 gives
            // minecraft:waxed_weathered_cut_copper.
            String waxedCut = "waxed_" + cut;
            String waxedChiseled = "waxed_" + chiseled;
            String waxedGrate = "waxed_" + grate;
            String waxedBulb = "waxed_" + bulb;
            String waxedDoor = "waxed_" + door;
            String waxedTrapdoor = "waxed_" + trapdoor;
            // Each waxed row costs more than the unwaxed row of the same kind and stage, for
            // example 14_000 against 12_000 for cut copper at i = 0, with the same i × 5_000 step.
            item("mason_" + waxedCut, "Waxed " + (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " x8", SaleCategory.MASONRY, level, level, 14000L + i * 5000L, "minecraft:" + waxedCut, 8, "Waxed copper decoration that keeps its current oxidation state.");
            item("mason_" + waxedCut + "_stairs", "Waxed " + (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " Stairs x8", SaleCategory.MASONRY, level, level, 14500L + i * 5000L, "minecraft:" + waxedCut + "_stairs", 8, "Waxed decorative copper stairs.");
            item("mason_" + waxedCut + "_slab", "Waxed " + (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " Slabs x16", SaleCategory.MASONRY, level, level, 14500L + i * 5000L, "minecraft:" + waxedCut + "_slab", 16, "Waxed decorative copper slabs.");
            item("mason_" + waxedChiseled, "Waxed " + (i == 0 ? "Chiseled Copper" : n.replace(" Copper", " Chiseled Copper")) + " x8", SaleCategory.MASONRY, level, level, 15000L + i * 5000L, "minecraft:" + waxedChiseled, 8, "Waxed chiseled copper decoration.");
            item("mason_" + waxedGrate, "Waxed " + n + " Grates x8", SaleCategory.MASONRY, level, level, 15000L + i * 5000L, "minecraft:" + waxedGrate, 8, "Waxed copper grates for industrial decoration.");
            // Waxed bulb example at i = 2: 17_500 + 10_000 = 27_500 for four, at level 4.
            item("mason_" + waxedBulb, "Waxed " + n + " Bulbs x4", SaleCategory.MASONRY, level, level, 17500L + i * 5000L, "minecraft:" + waxedBulb, 4, "Waxed redstone-controlled copper lighting.");
            item("mason_" + waxedDoor, "Waxed " + n + " Doors x2", SaleCategory.MASONRY, level, level, 16500L + i * 5000L, "minecraft:" + waxedDoor, 2, "Waxed copper doors.");
            item("mason_" + waxedTrapdoor, "Waxed " + n + " Trapdoors x2", SaleCategory.MASONRY, level, level, 16500L + i * 5000L, "minecraft:" + waxedTrapdoor, 2, "Waxed copper trapdoors.");
        }
    }

    /**
     * Expands one stone word into four Create block forms. Each form gets base, stairs, slab and
     * wall rows, all at level 3, tier 3, cost 9_000, added via itemIfMissing.
     */
    private static void addCreateMasonryFamily(String stone) {
        String n = pretty(stone);
        // The form names put the stone word in different places. For andesite they are
        // cut_andesite, polished_cut_andesite, cut_andesite_bricks and small_andesite_bricks.
        String[] forms = {"cut_" + stone, "polished_cut_" + stone, "cut_" + stone + "_bricks", "small_" + stone + "_bricks"};
        for (String base : forms) {
            // Example: small_andesite_bricks gives id mason_create_small_andesite_bricks, name
            // Small Andesite Bricks x8 and item create:small_andesite_bricks. Its wall row is
            // listed as Small Andesite Bricks Walls x8.
            itemIfMissing("mason_create_" + base, pretty(base) + " x8", SaleCategory.MASONRY, 3, 3, 9000L, "create:" + base, 8, "A decorative Create stone block made from " + n + ".");
            itemIfMissing("mason_create_" + base + "_stairs", pretty(base) + " Stairs x8", SaleCategory.MASONRY, 3, 3, 9000L, "create:" + base + "_stairs", 8, "Decorative Create stone stairs.");
            itemIfMissing("mason_create_" + base + "_slab", pretty(base) + " Slabs x16", SaleCategory.MASONRY, 3, 3, 9000L, "create:" + base + "_slab", 16, "Decorative Create stone slabs.");
            itemIfMissing("mason_create_" + base + "_wall", pretty(base) + " Walls x8", SaleCategory.MASONRY, 3, 3, 9000L, "create:" + base + "_wall", 8, "Decorative Create stone walls.");
        }
    }

    /**
     * Adds one tipped-arrow offer per drinkable potion row, so it must run after every potion()
     * call; it is the last step of the static block.
     */
    private static void addTippedArrowMarket() {
        // The candidate list is fully collected before the loop adds anything, so the new arrows
        // do not feed back into the filter and BY_ID is not changed while it is being iterated.
        // Only POTIONS rows with itemId minecraft:potion and a non-null potionId qualify; splash
        // and lingering rows and the brewing_ ingredient rows are left out.
        List<Entry> potionEntries = new ArrayList<>(BY_ID.values()).stream()
                .filter(e -> e.category() == SaleCategory.POTIONS && e.itemId().equals("minecraft:potion") && e.potionId() != null)
                .toList();
        for (Entry e : potionEntries) {
            // The order of the replacements matters: Potion of the must be stripped before Potion
            // of, or the Turtle Master names would keep a leading the. Potion of the Turtle Master
            // (Long) gives Turtle Master (Long), and Water Bottle has nothing to strip. Awkward
            // Potion also stays whole, because it contains no Potion followed by a space.
            String effect = e.name().replace("Potion of the ", "").replace("Potion of ", "").replace("Potion ", "");
            // Each arrow copies level, tier and potionId from its potion, uses item
            // minecraft:tipped_arrow with count 8, and costs twice the potion price with a floor
            // of 1_200. Examples: water_potion at 300 gives tipped_arrow_water_potion at 1_200,
            // and swiftness_potion at 4_000 gives 8_000.
            add(new Entry(
                    "tipped_arrow_" + e.id(),
                    "Tipped Arrows - " + effect + " x8",
                    SaleCategory.POTIONS,
                    e.level(),
                    e.tier(),
                    Math.max(1200L, e.costCents() * 2L),
                    "minecraft:tipped_arrow",
                    8,
                    "Eight tipped arrows carrying the same potion effect.",
                    null,
                    e.potionId()
            ));
        }
    }


    /** Base catalogue with config removals, patches and additions applied; built once and cached. */
    private static Map<String, Entry> configuredEntries() {
        // Fast path: a single volatile read into a local, which returns the frozen map without
        // locking once it exists.
        Map<String, Entry> cached = CONFIGURED_BY_ID;
        if (cached != null) return cached;
        // The first callers queue on the class object. The second null check stops a thread that
        // waited here from rebuilding a map another thread has just published.
        synchronized (ShopCatalog.class) {
            if (CONFIGURED_BY_ID != null) return CONFIGURED_BY_ID;
            // Built in BY_ID order, so configured rows keep declaration order and added rows
            // follow them.
            LinkedHashMap<String, Entry> result = new LinkedHashMap<>();
            for (Entry base : BY_ID.values()) {
                // Removal takes precedence over patches, because a removed id is skipped before
                // its patch is looked up.
                if (VoidedConfig.shopRemoved(base.id())) continue;
                VoidedConfig.ShopPatch patch = VoidedConfig.shopPatch(base.id());
                // Each patch field replaces the base value only when it is non-null. Category,
                // itemId, research and potionId always come from the base row, so a patch cannot
                // change what is handed out. Example: a patch with only costCents 5_000 on
                // wheat_seeds keeps the name Wheat Seeds x8 and count 8 but charges 5_000.
                Entry effective = patch == null ? base : new Entry(
                        base.id(),
                        patch.name() == null ? base.name() : patch.name(),
                        base.category(),
                        patch.marketLevel() == null ? base.level() : patch.marketLevel(),
                        patch.shopTier() == null ? base.tier() : patch.shopTier(),
                        patch.costCents() == null ? base.costCents() : patch.costCents(),
                        base.itemId(),
                        patch.count() == null ? base.count() : patch.count(),
                        patch.description() == null ? base.description() : patch.description(),
                        base.research(),
                        base.potionId()
                );
                // Keyed by the base id, which a patch cannot change.
                result.put(effective.id(), effective);
            }
            // Config additions are placed after all base rows. An added id that is also listed as
            // removed is skipped.
            for (VoidedConfig.AddedShop added : VoidedConfig.addedShopItems()) {
                if (VoidedConfig.shopRemoved(added.id())) continue;
                // An added id equal to a base id replaces that row's value but keeps the base
                // row's position. Added rows carry null research and potionId and are not checked
                // against the item registry, so an unknown item id yields an empty stack from
                // createStack.
                result.put(added.id(), new Entry(
                        added.id(),
                        added.name(),
                        added.category(),
                        added.marketLevel(),
                        added.shopTier(),
                        added.costCents(),
                        added.itemId(),
                        added.count(),
                        added.description(),
                        null,
                        null
                ));
            }
            // Wrapped read-only and published through the volatile write. result is referenced
            // nowhere else, so the map cannot change afterwards.
            CONFIGURED_BY_ID = Collections.unmodifiableMap(result);
            return CONFIGURED_BY_ID;
        }
    }

    /**
     * Returns null for an id that was never defined or that config removed.
     */
    public static Entry get(String id) { return configuredEntries().get(id); }
    /**
     * Read-only view in configured order; callers cannot modify the catalogue through it.
     */
    public static Collection<Entry> all() { return configuredEntries().values(); }
    /**
     * Immutable copy that does not depend on the backing map.
     */
    public static List<Entry> allEntries() { return List.copyOf(configuredEntries().values()); }

    /**
     * Returns the entries of one category sorted by level, then tier, then name, computed on the
     * first request and cached. The list is unmodifiable, and the same instance is returned on
     * every later call; an empty category caches an empty list.
     */
    public static List<Entry> category(SaleCategory cat) {
        // The CATEGORY_CACHE lock is held while configuredEntries may take the class lock.
        // configuredEntries never takes CATEGORY_CACHE, so this class always acquires the two
        // locks in that one order.
        synchronized (CATEGORY_CACHE) {
            // Names are compared in String's natural order, which is case-sensitive by character
            // code, and only break ties in level and tier. A null category throws
            // NullPointerException, since EnumMap rejects null keys.
            return CATEGORY_CACHE.computeIfAbsent(cat, c ->
                    configuredEntries().values().stream()
                            .filter(e -> e.category() == c)
                            .sorted(Comparator.comparingInt(Entry::level)
                                    .thenComparingInt(Entry::tier)
                                    .thenComparing(Entry::name))
                            .toList());
        }
    }

    /**
     * Filters category(cat) by a case-insensitive substring of the query, keeping the category's
     * sort order.
     */
    public static List<Entry> search(SaleCategory cat, String query) {
        // A null query becomes empty. The query is trimmed and lower-cased with Locale.ROOT, the
        // same way each field is lower-cased below, so results do not depend on the default
        // locale.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        // A blank query returns the cached category list itself rather than a filtered copy.
        if (q.isEmpty()) return category(cat);
        // A match in name, id, itemId or description is enough, and description is null-guarded.
        // Example: the query ' Oak ' becomes oak and in FARMING matches, among others, Oak
        // Sapling, Oak Logs x8, Dark Oak Sapling and Dark Oak Logs x8. Each non-blank query
        // returns a new list.
        return category(cat).stream()
                .filter(e -> e.name().toLowerCase(Locale.ROOT).contains(q)
                        || e.id().toLowerCase(Locale.ROOT).contains(q)
                        || e.itemId().toLowerCase(Locale.ROOT).contains(q)
                        || (e.description() != null && e.description().toLowerCase(Locale.ROOT).contains(q)))
                .toList();
    }

    /**
     * Builds the stack an entry hands out, or returns ItemStack.EMPTY when the item or potion
     * cannot be resolved. An empty result is the only sign that the entry cannot be given out.
     */
    public static ItemStack createStack(Entry e) {
        try {
            // Any exception from here on, including a parse failure on a malformed id or a null
            // entry, is caught below and turned into an empty stack.
            var itemId = ResourceLocation.parse(e.itemId());
            Item item = BuiltInRegistries.ITEM.get(itemId);
            // Same unknown-item rule as in itemIfMissing: the defaulted item registry returns AIR
            // for unregistered ids, so AIR for anything but minecraft:air means the item is not
            // registered. This check matters most for rows added by item() and by config, which
            // skip it when they are added.
            if (item == null || (item == Items.AIR && !itemId.equals(ResourceLocation.withDefaultNamespace("air")))) {
                return ItemStack.EMPTY;
            }
            // Potion rows, meaning drinkable, splash and lingering bottles and tipped arrows, also
            // need their contents applied.
            if (e.potionId() != null) {
                Optional<Holder.Reference<Potion>> holder = BuiltInRegistries.POTION.getHolder(ResourceLocation.parse(e.potionId()));
                // An unknown potion id gives an empty stack even though the bottle or arrow item
                // itself exists.
                if (holder.isEmpty()) return ItemStack.EMPTY;
                // createItemStack builds a single item carrying the potion contents, and setCount
                // then applies the entry's count: 1 for potion() rows and 8 for tipped arrows.
                ItemStack stack = PotionContents.createItemStack(item, holder.get());
                stack.setCount(e.count());
                return stack;
            }
            // Plain rows get a new stack of count items; a count of zero or less gives a stack
            // that reports itself empty.
            return new ItemStack(item, e.count());
        } catch (Exception ignored) {
            // Failures are not logged, so the empty stack is the only signal that something went
            // wrong.
            return ItemStack.EMPTY;
        }
    }

    /**
     * Prevents instances, since the class is used only through its static methods.
     */
    private ShopCatalog() {}
}
