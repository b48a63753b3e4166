package com.lanlano.createvoided.shop;

import com.lanlano.createvoided.economy.MobMarketCatalog;
import com.lanlano.createvoided.economy.SaleCategory;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole catalog is built in this class's static initializer. The JVM runs it once, on
 * whichever thread first touches the class, and makes other threads wait until it finishes. Any
 * exception thrown by a registration call aborts class initialization. Every later use of the
 * class then fails with NoClassDefFoundError rather than seeing a partial catalog.
 */
public final class ShopCatalog {
    /**
     * One purchasable catalog line. A record gives shallow immutability and equals/hashCode over
     * every component. level and tier are separate values and are not always equal. raw_iron is
     * level 1 but tier 2, and diamond is level 4 but tier 3, so code that gates on one must not
     * read the other. count is the number of units handed over per purchase. The "xN" in name is
     * only display text and is not checked against it.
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
     * BY_ID is a LinkedHashMap, so iteration follows the order in which keys were first put.
     * Putting an id that is already present replaces the value but keeps the key's original
     * position. Every id passed to item(...) or potion(...) must therefore be unique, or a later
     * call quietly shadows an earlier entry. The map is not synchronized. Writes made during class
     * initialization are visible to every thread that later uses the class. Writes made after that
     * get no such guarantee.
     */
    private static final Map<String, Entry> BY_ID = new LinkedHashMap<>();
    /**
     * An EnumMap keyed by SaleCategory iterates in the enum's declaration order and rejects null
     * keys. It is not synchronized. Nothing in this block fills it, so it is empty when class
     * initialization ends.
     */
    private static final Map<SaleCategory, List<Entry>> CATEGORY_CACHE = new EnumMap<>(SaleCategory.class);
    /**
     * Declared volatile but never assigned in this block, so it holds null until some other code
     * sets it. Readers must handle null. Because the field is volatile, a thread that reads a
     * newly assigned map also sees every write made to that map before the assignment. Changes
     * made to the map after it has been assigned are not covered by that guarantee.
     */
    private static volatile Map<String, Entry> CONFIGURED_BY_ID;

    static {
        // These maps are declared above the static block on purpose. Static initializers run in
        // textual order, so a map declared below the block would still be null while these calls
        // run. The item(...) arguments follow the Entry components in order: id, name, category,
        // level, tier, costCents, itemId, count, description. The call supplies no research or
        // potionId. Prices are in hundredths of the currency unit. Here 1_200L means 12.00 for a
        // pack of 8 seeds, which is 150 cents per seed.
        item("wheat_seeds", "Wheat Seeds x8", SaleCategory.FARMING, 1, 1, 1_200L, "minecraft:wheat_seeds", 8,
                "Seeds for starting or expanding a wheat farm.");
        item("oak_sapling", "Oak Sapling", SaleCategory.FARMING, 1, 1, 2_500L, "minecraft:oak_sapling", 1,
                "A basic sapling for a renewable oak wood farm.");
        // Saplings are single units at 2_500–5_500 cents, while logs of the same wood come in
        // packs of 8. Example: 3_400 for 8 spruce logs is 425 cents per log.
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
        // This processed entry is tier 2, while fresh kelp above is tier 1. At 4_500 versus 3_000
        // for the same count of 16, the processed form costs 281.25 cents per unit against 187.5
        // for fresh kelp.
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
        // Insertion order is not level order. This level-2 entry sits among level-3 entries,
        // mossy_cobblestone is a level-1 entry among level-2 ones, and the bone meal generators
        // (levels 1–5) come after the level-5 farming foods. Anything that shows or unlocks
        // entries by level has to sort or filter for itself rather than rely on the map's order.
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
        // Both azalea entries are level 3 but tier 2. They are also priced well above the other
        // level-3 plants: 18_000 and 22_000 for 4 units.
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
        // The category is set explicitly in each call and does not depend on the item's namespace.
        // This create:-namespaced food is filed under FARMING, and create stones are filed under
        // MINING. Moving an entry between categories only means changing this argument.
        item("bar_of_chocolate", "Bar of Chocolate", SaleCategory.FARMING, 4, 4, 6_500L, "create:bar_of_chocolate", 1,
                "A Create chocolate food made from processed farm ingredients.");
        item("sweet_roll", "Sweet Roll", SaleCategory.FARMING, 4, 4, 6_000L, "create:sweet_roll", 1,
                "A baked Create food that turns basic ingredients into a better product.");
        // Both golden apples are level 5 and tier 5 single units. The enchanted one is priced at
        // 350_000, about 7.8 times the 45_000 of the plain one.
        item("golden_apple", "Golden Apple", SaleCategory.FARMING, 5, 5, 45_000L, "minecraft:golden_apple", 1,
                "A high-value crafted food made from an apple and gold.");
        item("enchanted_golden_apple", "Enchanted Golden Apple", SaleCategory.FARMING, 5, 5, 350_000L,
                "minecraft:enchanted_golden_apple", 1, "An extremely rare food sold only at the top farming tier.");
        item("honeyed_apple", "Honeyed Apple", SaleCategory.FARMING, 5, 5, 9_000L, "create:honeyed_apple", 1,
                "A higher-value apple made with Create processing.");
        item("chocolate_glazed_berries", "Chocolate Glazed Berries", SaleCategory.FARMING, 5, 5, 8_500L,
                "create:chocolate_glazed_berries", 1, "A higher-value berry snack made with Create processing.");
        // The intervals and area sizes given here exist only in the description text. Nothing in
        // this file links them to the block's behaviour, so a change to the generator needs a
        // matching edit to these strings. Each generator tier uses level N and tier N. Prices rise
        // from 50_000 (500.00) to 25_000_000 (250,000.00).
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
        // Mining starts with bulk stacks, so per-unit prices are small. Example: Dirt x64 at 5_000
        // works out to 78.125 cents per block. Any per-unit calculation in integer arithmetic will
        // truncate this, for example to 78.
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
        // Worked numbers against the nugget entry above: 48_000 for 8 nuggets is 6_000 each. Nine
        // nuggets at that rate would be 54_000, while the block is priced at 65_000. If one price
        // is edited, the other should be checked against it.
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
        // Another case where level and tier split. Raw zinc is visible at level 1 but carries tier
        // 2, and raw iron below does the same. Changing one of these values does not change the
        // other.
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
        // Gold ingots are level 2 but tier 3, while raw gold above is tier 2. The smelted form
        // moves up a tier without changing level.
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
        // Here level is higher than tier: diamond and emerald are level 4 but tier 3. This is the
        // reverse of the raw ores above, so no fixed relationship between the two can be assumed.
        item("diamond", "Diamond", SaleCategory.MINING, 4, 3, 250_000L, "minecraft:diamond", 1,
                "A valuable mineral for crafting high-tier equipment.");
        item("emerald", "Emerald", SaleCategory.MINING, 4, 3, 220_000L, "minecraft:emerald", 1,
                "A valuable mineral used heavily in villager trading.");
        // The Netherite chain is all level 5 and tier 5 single units. Debris costs 1_500_000,
        // scrap 1_800_000 and the ingot 5_000_000, so each processing step costs more.
        item("ancient_debris", "Ancient Debris", SaleCategory.MINING, 5, 5, 1_500_000L, "minecraft:ancient_debris", 1,
                "A rare Nether material that can be refined into Netherite.");
        item("netherite_scrap", "Netherite Scrap", SaleCategory.MINING, 5, 5, 1_800_000L, "minecraft:netherite_scrap", 1,
                "Refined Ancient Debris with more value than the raw block.");
        item("netherite_ingot", "Netherite Ingot", SaleCategory.MINING, 5, 5, 5_000_000L, "minecraft:netherite_ingot", 1,
                "A finished Netherite ingot used for the highest-tier gear.");

        // The catalog id and the item path are independent and are not always the same. "bones"
        // maps to minecraft:bone, "raw_beef" to minecraft:beef, and "slimeballs" to
        // minecraft:slime_ball. Lookups by catalog id must use the id string as written here, not
        // one derived from the item id.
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
        // Cooked meats are level 2 and tier 2, one step above their raw forms at level 1 and tier
        // 1. Both come in packs of 4. Example: steak at 4_500 versus raw beef at 2_800 for the
        // same 4 units.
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
        // From here on, several mob drops are sold in packs of 1–2, so the price is close to a
        // per-item price. Example: 20_000 for 2 ender pearls is 10_000 each.
        item("ender_pearls", "Ender Pearls x2", SaleCategory.MOB_DROPS, 3, 3, 20_000L, "minecraft:ender_pearl", 2,
                "A valuable Enderman drop for teleporting and crafting.");
        item("blaze_rods", "Blaze Rods x2", SaleCategory.MOB_DROPS, 3, 3, 30_000L, "minecraft:blaze_rod", 2,
                "A Nether drop used for brewing, blaze powder, and crafting.");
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
        item("shulker_shell", "Shulker Shell", SaleCategory.MOB_DROPS, 5, 5, 250_000L, "minecraft:shulker_shell", 1,
                "A valuable End drop used for shulker boxes.");
        item("wither_skeleton_skull", "Wither Skeleton Skull", SaleCategory.MOB_DROPS, 5, 5, 600_000L,
                "minecraft:wither_skeleton_skull", 1, "A rare fortress drop used to summon the Wither.");
        item("totem_of_undying", "Totem of Undying", SaleCategory.MOB_DROPS, 5, 5, 500_000L, "minecraft:totem_of_undying", 1,
                "A rare Evoker drop with a very high value.");
        // The spawner prices span 1_000_000 to 500_000_000 cents, which is 10,000.00 to
        // 5,000,000.00. Even the top tier still fits in an int, whose limit is 2_147_483_647.
        // Since costCents is a long, arithmetic such as price times a purchase quantity has
        // headroom well beyond that limit. Each tier uses level N and tier N, with the same number
        // as its suffix.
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

        // Spawn-egg entries are generated from MobMarketCatalog instead of being listed by hand.
        // MobMarketCatalog is initialized in the middle of ShopCatalog's own initialization. If
        // MobMarketCatalog's static setup ever reached back into ShopCatalog, it would see the
        // partly filled maps rather than a finished catalog. The eggs are inserted between the mob
        // spawner tiers and the first Create entry, so they sit in that position in BY_ID order.
        for (MobMarketCatalog.SpawnEggOffer offer : MobMarketCatalog.all()) {
            // The catalog id is built from the item id's path alone, and the namespace is dropped.
            // Example: an egg whose item id has the path "zombie_spawn_egg" gets the id
            // "spawn_egg_zombie_spawn_egg". Two offers with the same path in different namespaces
            // would therefore produce the same key. The level, tier and price come from the offer,
            // and every egg is sold as a single unit in MOB_DROPS.
            item("spawn_egg_" + offer.itemId().getPath(), offer.displayName(), SaleCategory.MOB_DROPS,
                    offer.marketLevel(), offer.shopTier(), offer.buyCostCents(), offer.itemId().toString(), 1,
                    "Use this on a mob spawner.");
        }

        // The Create group follows the spawn eggs in insertion order. Some entries bundle several
        // units per purchase, for example shafts x8 at 16_000, which is 2_000 cents per shaft.
        // Count and name must be changed together.
        item("shaft", "Shafts x8", SaleCategory.CREATE, 1, 1, 16_000L, "create:shaft", 8,
                "Basic rotational shafts for connecting Create machines.");
        item("cogwheel", "Cogwheels x8", SaleCategory.CREATE, 1, 1, 50_000L, "create:cogwheel", 8,
                "Small cogwheels for transferring rotational power.");
        item("large_cogwheel", "Large Cogwheels x4", SaleCategory.CREATE, 1, 1, 60_000L, "create:large_cogwheel", 4,
                "Large cogwheels for changing speed and transferring rotation.");
        // andesite_alloy, the sheets and the gearbox are level 1 but tier 2. Any tier-based check
        // will place them differently from a level-based one.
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
        // The filled burner is tier 4 while still level 3, and it costs 700_000 against 250_000
        // for the empty burner above it.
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
        // The dollar figure in this description is plain text. It is not computed from costCents
        // or any other argument here.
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
        // This is the only Create entry at level 5. Four casings for 2_400_000 works out to
        // 600_000 cents each.
        item("railway_casing", "Railway Casings x4", SaleCategory.CREATE, 5, 5, 2_400_000L,
                "create:railway_casing", 4, "A high-tier casing used for Create train systems.");

        // Tools and armor are all single units, so costCents is the price of one item. Example:
        // 1_200 is 12.00 for one wooden sword.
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
        // Riding tools and similar items here are single units at level 3 and tier 3. Prices are
        // whole cents, so 50_000 is 500.00.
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
        // The netherite tools and armor are all level 5 and tier 5. Their prices run from
        // 8_000_000 to 16_000_000 cents, which is 80,000.00 to 160,000.00 per piece.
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
        // The mace is the most expensive tool entry at 25_000_000, more than the elytra at
        // 15_000_000. Both are single units at level 5 and tier 5.
        item("mace", "Mace", SaleCategory.TOOLS_ARMOR, 5, 5, 25_000_000L, "minecraft:mace", 1,
                "A powerful Trial Chambers weapon available at the final market level.");
        item("elytra", "Elytra", SaleCategory.TOOLS_ARMOR, 5, 5, 15_000_000L, "minecraft:elytra", 1,
                "A very expensive late-game piece of equipment for gliding.");

        // potion(...) takes no category or count; its arguments are id, name, level, tier, cost,
        // container item id, potion contents id and description. The container id (potion,
        // splash_potion or lingering_potion) is separate from the contents id. All three forms of
        // one brew share the same potionId and differ only in itemId and price. Matching a stack
        // back to an entry therefore needs both ids. In almost every family the splash price is
        // 1.25 times the drinkable price and the lingering price is 1.5 times. Example: 4_400
        // drinkable gives 5_500 splash and 6_600 lingering. Water is the exception, with the same
        // 300 for all three forms.
        potion("water_potion", "Water Bottle", 1, 1, 300L, "minecraft:potion", "minecraft:water", "A brewed potion you can use or sell back to the Void.");
        potion("water_splash", "Splash Water Bottle", 1, 1, 300L, "minecraft:splash_potion", "minecraft:water", "A throwable splash potion with the same brewed effect.");
        potion("water_lingering", "Lingering Water Bottle", 1, 1, 300L, "minecraft:lingering_potion", "minecraft:water", "A lingering potion that leaves an effect cloud behind.");
        potion("mundane_potion", "Mundane Potion", 1, 1, 300L, "minecraft:potion", "minecraft:mundane", "A brewed potion you can use or sell back to the Void.");
        potion("mundane_splash", "Splash Mundane Potion", 1, 1, 300L, "minecraft:splash_potion", "minecraft:mundane", "A throwable splash potion with the same brewed effect.");
        // Mundane breaks the usual ratio. Drinkable and splash are both 300, and lingering is 360,
        // which is 1.2 times the drinkable price. A script that regenerates potion prices by
        // multiplier would change these values.
        potion("mundane_lingering", "Lingering Mundane Potion", 1, 1, 360L, "minecraft:lingering_potion", "minecraft:mundane", "A lingering potion that leaves an effect cloud behind.");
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
        // This is where the long and strong variants begin. Each one has its own contents id, with
        // a "long_" or "strong_" prefix. The three-form price ratio still holds, for example
        // 6_000, 7_500 and 9_000. The step from a base brew to its long form is not one fixed
        // factor across families, so each base price is set on its own.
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
        // The first Strength row uses the same 5_200, 6_500 and 7_800 prices as the base Poison,
        // Healing and Fire Resistance rows. Families at the same step can share prices, so a price
        // alone does not identify a potion.
        potion("strength_potion", "Potion of Strength", 2, 2, 5_200L, "minecraft:potion", "minecraft:strength", "A brewed potion you can use or sell back to the Void.");
        potion("strength_splash", "Splash Potion of Strength", 2, 2, 6_500L, "minecraft:splash_potion", "minecraft:strength", "A throwable splash potion with the same brewed effect.");
        potion("strength_lingering", "Lingering Potion of Strength", 2, 2, 7_800L, "minecraft:lingering_potion", "minecraft:strength", "A lingering potion that leaves an effect cloud behind.");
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
        // Level-4 brews begin here. Example: Healing II is 9_600, 12_000 and 14_400 across the
        // three forms. The base Healing row is level 1, so strength variants can sit several
        // levels above their base brew.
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
        // The newest potion families sit at level 5 and tier 5. They share one price row: 14_400
        // drinkable, 18_000 splash and 21_600 lingering, which follows the usual 1.25× and 1.5×
        // rule. For every potion, level equals tier.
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

        // The expansion groups run after every fixed item, egg and potion above. Their entries
        // therefore come after all of these in BY_ID order. Any id they reuse would replace an
        // entry defined above while keeping that entry's original position. They run in the order
        // listed, so reordering these calls reorders the catalog.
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
}
