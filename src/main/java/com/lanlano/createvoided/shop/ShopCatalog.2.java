package com.lanlano.createvoided.shop;

import com.lanlano.createvoided.economy.SaleCategory;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Catalog of shop offers keyed by entry id. Prices are in cents, so 1800L is 18.00.
 */
public final class ShopCatalog {
    public record Entry(String id, String name, SaleCategory category, int level, int tier, long costCents,
                        String itemId, int count, String description, String research, String potionId) {}

    private static final Map<String, Entry> BY_ID = new LinkedHashMap<>();

    /**
     * Reusing an id replaces the earlier entry, and the LinkedHashMap keeps that id's first
     * insertion position.
     */
    private static void add(Entry e) {BY_ID.put(e.id(), e);}
    /**
     * Plain item offers never carry research or a potion id.
     */
    private static void item(String id, String name, SaleCategory category, int level, int tier, long costCents, String itemId, int count, String description) {add(new Entry(id, name, category, level, tier, costCents, itemId, count, description, null, null));}
    /**
     * Potion offers are always in POTIONS and always sell a single item.
     */
    private static void potion(String id, String name, int level, int tier, long costCents, String itemId, String potionId, String description) {add(new Entry(id, name, SaleCategory.POTIONS, level, tier, costCents, itemId, 1, description, null, potionId));}

    // Adds the offer only when no plain item entry already sells this item and the item is registered.
    private static void itemIfMissing(String id, String name, SaleCategory category, int level, int tier, long costCents, String itemId, int count, String description) {
        // Only plain item entries block a new offer, so a potion entry using the same bottle item
        // never stops one. Entries added earlier always win, so the order in which expansions run
        // decides which id and price survive for a shared item.
        boolean exists = BY_ID.values().stream().anyMatch(e -> e.itemId().equals(itemId) && e.potionId() == null);
        if (exists) return;

        // A malformed id makes parse throw. Any exception here skips the offer instead of aborting
        // the rest of the catalog.
        try {
            ResourceLocation key = ResourceLocation.parse(itemId);
            Item registered = BuiltInRegistries.ITEM.get(key);
            // The item registry hands back air for unknown keys rather than null, so getting air
            // for any key other than minecraft:air means the item is not registered. That is how
            // offers for Create items drop out when Create is absent.
            if (registered == null || (registered == Items.AIR && !key.equals(ResourceLocation.withDefaultNamespace("air")))) {
                return;
            }
        } catch (Exception ignored) {
            return;
        }

        item(id, name, category, level, tier, costCents, itemId, count, description);
    }

    /**
     * Turns snake_case into title words, e.g. "lily_of_the_valley" becomes "Lily Of The Valley".
     * Blank parts from repeated or leading underscores are skipped, so an empty id gives "".
     */
    private static String pretty(String id) {
        StringBuilder out = new StringBuilder();
        for (String part : id.split("_")) {
            if (part.isBlank()) continue;
            if (!out.isEmpty()) out.append(' ');
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }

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
            // The bands follow array position. Indices 0-5 (coal, copper, iron) are level 2 at
            // 5000, 6-11 (gold, redstone, lapis) are level 3 at 12000, and 12-17 are level 4 at
            // 30000. Reordering or inserting rows shifts prices.
            int level = i < 6 ? 2 : i < 12 ? 3 : 4;
            long cost = i < 6 ? 5000L : i < 12 ? 12000L : 30000L;
            // Level is passed as both level and tier.
            itemIfMissing("ore_block_" + ores[i][0], ores[i][1] + " x4", SaleCategory.MINING, level, level, cost, "minecraft:" + ores[i][0], 4, "An intact ore block for mining-themed builds or further processing.");
        }

        // Columns are item path, display name, level (also used as tier), and cost in cents.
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
            // A malformed number throws outside itemIfMissing's try, so it is not silently
            // skipped.
            itemIfMissing("storage_" + e[0], e[1], SaleCategory.MINING, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "minecraft:" + e[0], 1, "A compact storage block made from its matching mineral.");
        }

        String[][] createStorage = {
                {"raw_zinc_block", "Block of Raw Zinc", "2", "22000"}, {"zinc_block", "Block of Zinc", "3", "320"},
                {"andesite_alloy_block", "Block of Andesite Alloy", "3", "45000"}, {"brass_block", "Block of Brass", "4", "120000"}
        };
        // These use the create namespace and are only added when that item is registered.
        for (String[] e : createStorage) {
            itemIfMissing("storage_create_" + e[0], e[1], SaleCategory.MINING, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "create:" + e[0], 1, "A compact storage block for Create materials.");
        }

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
        itemIfMissing("create_copper_nugget", "Copper Nuggets x16", SaleCategory.MINING, 1, 1, 1400L, "create:copper_nugget", 16, "Small pieces of copper used by Create.");
        itemIfMissing("create_zinc_nugget", "Zinc Nuggets x16", SaleCategory.MINING, 1, 1, 1600L, "create:zinc_nugget", 16, "Small pieces of zinc used by Create.");
        itemIfMissing("create_brass_nugget", "Brass Nuggets x16", SaleCategory.MINING, 3, 3, 4200L, "create:brass_nugget", 16, "Small pieces of brass for precision crafting.");
    }

    private static void addFarmingNatureExpansion() {
        String[] flowers = {
                "dandelion", "poppy", "blue_orchid", "allium", "azure_bluet", "red_tulip", "orange_tulip",
                "white_tulip", "pink_tulip", "oxeye_daisy", "cornflower", "lily_of_the_valley",
                "sunflower", "lilac", "rose_bush", "peony", "wither_rose"
        };
        for (String id : flowers) {
            // Wither rose alone is level 4, tier 4 at 16000. Every other flower is level 2, tier 1
            // at 1800.
            itemIfMissing("nature_" + id, pretty(id) + " x4", SaleCategory.FARMING, id.equals("wither_rose") ? 4 : 2, id.equals("wither_rose") ? 4 : 1, id.equals("wither_rose") ? 16000L : 1800L, "minecraft:" + id, 4, "A natural flower for decoration, dye, or plant collections.");
        }

        // Columns are item path, display name, level, tier, and cost in cents. The count is not a
        // column.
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
            // Count is read from the name suffix, e.g. "Pink Petals x16" gives 16 and "Chorus
            // Plant" gives 1. Editing a name changes the quantity sold.
            itemIfMissing("nature_" + e[0], e[1], SaleCategory.FARMING, Integer.parseInt(e[2]), Integer.parseInt(e[3]), Long.parseLong(e[4]), "minecraft:" + e[0], e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : 1, "A natural block or plant for farms, landscaping, or decoration.");
        }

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
            // This table has no x16 check, so a "x16" name here would sell 1.
            itemIfMissing("nature_" + e[0], e[1], SaleCategory.FARMING, Integer.parseInt(e[2]), Integer.parseInt(e[3]), Long.parseLong(e[4]), "minecraft:" + e[0], e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : 1, "A natural block gathered from the world for farms, landscaping, or decoration.");
        }

        String[] coral = {"tube", "brain", "bubble", "fire", "horn"};
        for (String c : coral) {
            // pretty on a single word only capitalises it, e.g. "tube" becomes "Tube".
            itemIfMissing("nature_" + c + "_coral", pretty(c) + " Coral x4", SaleCategory.FARMING, 3, 2, 7000L, "minecraft:" + c + "_coral", 4, "Living coral for aquatic builds.");
            itemIfMissing("nature_" + c + "_coral_fan", pretty(c) + " Coral Fans x4", SaleCategory.FARMING, 3, 2, 7000L, "minecraft:" + c + "_coral_fan", 4, "A living coral fan for aquatic decoration.");
            itemIfMissing("nature_" + c + "_coral_block", pretty(c) + " Coral Blocks x4", SaleCategory.FARMING, 3, 3, 9000L, "minecraft:" + c + "_coral_block", 4, "A full living coral block for reefs and decoration.");
            itemIfMissing("nature_dead_" + c + "_coral", "Dead " + pretty(c) + " Coral x4", SaleCategory.FARMING, 3, 2, 4500L, "minecraft:dead_" + c + "_coral", 4, "Dead coral for dry reef builds and decoration.");
            itemIfMissing("nature_dead_" + c + "_coral_fan", "Dead " + pretty(c) + " Coral Fans x4", SaleCategory.FARMING, 3, 2, 4500L, "minecraft:dead_" + c + "_coral_fan", 4, "A dead coral fan for decoration.");
            itemIfMissing("nature_dead_" + c + "_coral_block", "Dead " + pretty(c) + " Coral Blocks x4", SaleCategory.FARMING, 3, 3, 6000L, "minecraft:dead_" + c + "_coral_block", 4, "A dead coral block for large reef builds.");
        }
    }

    private static void addMobDropExpansion() {
        itemIfMissing("bone_meal", "Bone Meal x16", SaleCategory.MOB_DROPS, 1, 1, 2400L, "minecraft:bone_meal", 16, "Processed bones for growing crops and plants faster.");
        // Whichever of this entry and the brewing one sells blaze powder, this one is checked for
        // duplicates while the brewing entry is not.
        itemIfMissing("blaze_powder", "Blaze Powder x8", SaleCategory.MOB_DROPS, 3, 3, 14000L, "minecraft:blaze_powder", 8, "Powder made from Blaze Rods. It is useful for brewing but worth less than the rods it came from.");
        itemIfMissing("nether_star", "Nether Star", SaleCategory.MOB_DROPS, 5, 5, 1000000L, "minecraft:nether_star", 1, "A rare Wither drop used to craft Beacons.");
    }

    private static void addPotionIngredientExpansion() {
        // Columns are item path, display name, level, tier, cost in cents, count, and description.
        // Every path is prefixed with minecraft:.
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
            // item() skips both the duplicate check and the registry check, so every brewing row
            // is added even when another entry already sells that item, as with blaze powder.
            item("brewing_" + e[0], e[1], SaleCategory.POTIONS, Integer.parseInt(e[2]), Integer.parseInt(e[3]), Long.parseLong(e[4]), "minecraft:" + e[0], Integer.parseInt(e[5]), e[6]);
        }
    }

}
