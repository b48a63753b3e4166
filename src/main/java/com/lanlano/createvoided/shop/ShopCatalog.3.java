package com.lanlano.createvoided.shop;

import com.lanlano.createvoided.economy.SaleCategory;
import java.util.Locale;

/**
 * Builds shop entries from fixed tables. Each entry gets a shop id with a category prefix, a
 * display name, a sale category, two integer values passed through unchanged, a price, a
 * namespaced item id, a stack count and a description.
 */
public final class ShopCatalog {

    /**
     * Each row is {item path, display name, int, int, price}. The same path is used for the shop
     * id, as "create_more_<path>", and for the item, as "create:<path>". Every cell is parsed, so
     * a non-numeric value in columns 2 to 4 throws NumberFormatException.
     */
    private static void addCreateExpansion() {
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
                {"track_observer", "Train Observer", "5", "5", "320"},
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
        // Only the first matching check in the chain counts, and "contains" looks anywhere in the
        // name. "Gantry Shaft x8" gives 8, and a name with no suffix gives 1.
        for (String[] e : entries) {
            // Stack size comes from the "xN" suffix in the display name.
            int count = e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : e[1].contains("x2") ? 2 : 1;
            // Uses itemIfMissing, unlike every other builder in this class, which calls item.
            itemIfMissing("create_more_" + e[0], e[1], SaleCategory.CREATE, Integer.parseInt(e[2]), Integer.parseInt(e[3]), Long.parseLong(e[4]), "create:" + e[0], count, "A Create component or machine for larger automation systems.");
        }
    }

    /**
     * Each of the 16 colors adds 13 entries, giving 208. The four uncolored entries after the loop
     * bring the total to 212.
     */
    private static void addColorsMarket() {
        String[] colors = {
                "white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"
        };
        for (String c : colors) {
            // n is the display prefix for every entry of this color. The raw color string c is
            // still used for the shop id and the item id.
            String n = pretty(c);
            item("color_" + c + "_dye", n + " Dye x8", SaleCategory.COLORS, 1, 1, 2400L, "minecraft:" + c + "_dye", 8, "A basic dye for coloring crafted goods.");
            item("color_" + c + "_wool", n + " Wool x8", SaleCategory.COLORS, 1, 1, 3600L, "minecraft:" + c + "_wool", 8, "Colored wool for building and crafting.");
            item("color_" + c + "_carpet", n + " Carpet x16", SaleCategory.COLORS, 1, 1, 3600L, "minecraft:" + c + "_carpet", 16, "Thin colored carpet for floors and decoration.");
            item("color_" + c + "_concrete_powder", n + " Concrete Powder x16", SaleCategory.COLORS, 2, 2, 5200L, "minecraft:" + c + "_concrete_powder", 16, "Colored concrete powder ready to harden in water.");
            item("color_" + c + "_concrete", n + " Concrete x16", SaleCategory.COLORS, 2, 2, 7000L, "minecraft:" + c + "_concrete", 16, "Solid colored concrete for clean builds.");
            item("color_" + c + "_terracotta", n + " Terracotta x16", SaleCategory.COLORS, 3, 3, 6500L, "minecraft:" + c + "_terracotta", 16, "Dyed terracotta with a muted color palette.");
            item("color_" + c + "_glazed_terracotta", n + " Glazed Terracotta x8", SaleCategory.COLORS, 3, 3, 7000L, "minecraft:" + c + "_glazed_terracotta", 8, "Patterned glazed terracotta for detailed decoration.");
            item("color_" + c + "_stained_glass", n + " Stained Glass x16", SaleCategory.COLORS, 2, 2, 6000L, "minecraft:" + c + "_stained_glass", 16, "Colored glass blocks for windows and decoration.");
            item("color_" + c + "_stained_glass_pane", n + " Stained Glass Panes x16", SaleCategory.COLORS, 2, 2, 4800L, "minecraft:" + c + "_stained_glass_pane", 16, "Thin colored glass panes for windows.");
            item("color_" + c + "_candle", n + " Candles x8", SaleCategory.COLORS, 3, 3, 5200L, "minecraft:" + c + "_candle", 8, "Colored candles for lighting and decoration.");
            // Beds, banners and shulker boxes are single items, so the count is 1 and the name has
            // no "xN".
            item("color_" + c + "_bed", n + " Bed", SaleCategory.COLORS, 4, 4, 7000L, "minecraft:" + c + "_bed", 1, "A colored bed for sleeping and decoration.");
            item("color_" + c + "_banner", n + " Banner", SaleCategory.COLORS, 4, 4, 6500L, "minecraft:" + c + "_banner", 1, "A plain colored banner ready for patterns.");
            item("color_" + c + "_shulker_box", n + " Shulker Box", SaleCategory.COLORS, 5, 5, 85000L, "minecraft:" + c + "_shulker_box", 1, "Portable colored storage made from a Shulker Box.");
        }
        // These uncolored bases have no color prefix in their item id, so they are added once,
        // outside the loop.
        item("color_terracotta", "Terracotta x16", SaleCategory.COLORS, 2, 2, 4800L, "minecraft:terracotta", 16, "Plain terracotta ready to use or dye into colored variants.");
        item("color_glass", "Glass x16", SaleCategory.COLORS, 1, 1, 3200L, "minecraft:glass", 16, "Clear glass for windows and colored glass recipes.");
        item("color_glass_pane", "Glass Panes x16", SaleCategory.COLORS, 1, 1, 2400L, "minecraft:glass_pane", 16, "Clear glass panes for windows.");
        item("color_candle", "Candles x8", SaleCategory.COLORS, 2, 2, 3800L, "minecraft:candle", 8, "Plain candles that can be dyed or used as-is.");
    }

    private static void addTreasureMarket() {
        String[] sherds = {"angler", "archer", "arms_up", "blade", "brewer", "burn", "danger", "explorer", "flow", "friend", "guster", "heart", "heartbreak", "howl", "miner", "mourner", "plenty", "prize", "scrape", "sheaf", "shelter", "skull", "snort"};
        // Every sherd has the same tier and price. The item id appends "_pottery_sherd" to the
        // list entry.
        for (String id : sherds) item("treasure_" + id + "_sherd", pretty(id) + " Pottery Sherd", SaleCategory.TREASURES, 2, 2, 14000L, "minecraft:" + id + "_pottery_sherd", 1, "An archaeology find used to decorate pottery.");

        // Numeric entries such as "13", "11" and "5" are real disc ids. They produce shop ids like
        // "treasure_disc_13".
        String[] discs = {"13", "cat", "blocks", "chirp", "far", "mall", "mellohi", "stal", "strad", "ward", "11", "wait", "pigstep", "otherside", "5", "relic", "creator", "creator_music_box", "precipice"};
        // The same condition chooses both integer values and the price: 5, 5 and 80000 for the
        // listed discs, otherwise 3, 3 and 30000. To change which discs count as premium, edit all
        // three copies. startsWith("creator") matches both "creator" and "creator_music_box".
        for (String id : discs) item("treasure_disc_" + id, "Music Disc - " + pretty(id), SaleCategory.TREASURES, id.equals("pigstep") || id.equals("5") || id.equals("relic") || id.startsWith("creator") || id.equals("precipice") ? 5 : 3, id.equals("pigstep") || id.equals("5") || id.equals("relic") || id.startsWith("creator") || id.equals("precipice") ? 5 : 3, id.equals("pigstep") || id.equals("5") || id.equals("relic") || id.startsWith("creator") || id.equals("precipice") ? 80000L : 30000L, "minecraft:music_disc_" + id, 1, "A collectible music disc for jukeboxes.");

        String[] patterns = {"flower", "creeper", "skull", "mojang", "globe", "piglin", "flow", "guster"};
        for (String id : patterns) item("treasure_" + id + "_pattern", pretty(id) + " Banner Pattern", SaleCategory.TREASURES, 3, 3, 30000L, "minecraft:" + id + "_banner_pattern", 1, "A special banner pattern for rare designs.");

        String[] trims = {"sentry", "dune", "coast", "wild", "ward", "eye", "vex", "tide", "snout", "rib", "spire", "wayfinder", "shaper", "silence", "raiser", "host", "flow", "bolt"};
        // silence, flow and bolt get 5 for both integers, and the rest get 4. Only silence gets
        // the 180000 price, so flow and bolt are tier 5 at 80000.
        for (String id : trims) item("treasure_" + id + "_trim", pretty(id) + " Armor Trim", SaleCategory.TREASURES, id.equals("silence") || id.equals("flow") || id.equals("bolt") ? 5 : 4, id.equals("silence") || id.equals("flow") || id.equals("bolt") ? 5 : 4, id.equals("silence") ? 180000L : 80000L, "minecraft:" + id + "_armor_trim_smithing_template", 1, "A collectible smithing template for armor decoration.");
        item("treasure_netherite_upgrade", "Netherite Upgrade Template", SaleCategory.TREASURES, 5, 5, 220000L, "minecraft:netherite_upgrade_smithing_template", 1, "The smithing template required to upgrade Diamond gear to Netherite.");
        item("treasure_trial_key", "Trial Key", SaleCategory.TREASURES, 4, 4, 70000L, "minecraft:trial_key", 1, "A key used to open Trial Chamber vaults.");
        item("treasure_ominous_trial_key", "Ominous Trial Key", SaleCategory.TREASURES, 5, 5, 160000L, "minecraft:ominous_trial_key", 1, "A rarer key used on ominous Trial Chamber vaults.");
        item("treasure_experience_bottle", "Bottles o' Enchanting x8", SaleCategory.TREASURES, 3, 3, 18000L, "minecraft:experience_bottle", 8, "Throwable bottles that release experience.");
        item("treasure_echo_shard", "Echo Shards x4", SaleCategory.TREASURES, 4, 4, 80000L, "minecraft:echo_shard", 4, "Rare Ancient City material used for Recovery Compasses.");
        item("treasure_heavy_core", "Heavy Core", SaleCategory.TREASURES, 5, 5, 500000L, "minecraft:heavy_core", 1, "A very rare Trial Chamber treasure used to craft a Mace.");
        item("treasure_goat_horn", "Goat Horn", SaleCategory.TREASURES, 3, 3, 30000L, "minecraft:goat_horn", 1, "A collectible goat horn instrument.");
        item("treasure_heart_of_the_sea", "Heart of the Sea", SaleCategory.TREASURES, 5, 5, 200000L, "minecraft:heart_of_the_sea", 1, "Buried treasure used to craft a Conduit.");
        item("treasure_dragon_egg", "Dragon Egg", SaleCategory.TREASURES, 5, 5, 5000000L, "minecraft:dragon_egg", 1, "A unique trophy from defeating the Ender Dragon.");
    }

    /**
     * Entries are added in this order: sticks, the overworld wood families, bamboo, the two Nether
     * woods, then the generic wooden blocks.
     */
    private static void addCarpentryMarket() {
        item("carpentry_stick", "Sticks x16", SaleCategory.CARPENTRY, 1, 1, 2200L, "minecraft:stick", 16, "Basic carpentry material used in tools, fences, signs, and many recipes.");
        String[] woods = {"oak", "spruce", "birch", "jungle", "acacia", "dark_oak", "mangrove", "cherry"};
        for (String w : woods) addWoodFamily(w, false);
        // With the bamboo flag, the boats become rafts and the mosaic entries are added.
        addWoodFamily("bamboo", true);
        addNetherWoodFamily("crimson");
        addNetherWoodFamily("warped");
        // Rows are {item path, display name, int, price}. The single integer column is passed as
        // both integer values.
        String[][] generic = {
                {"chest", "Chest", "1", "3000"}, {"barrel", "Barrel", "1", "3500"}, {"crafting_table", "Crafting Table", "1", "1800"},
                {"ladder", "Ladders x16", "1", "2800"}, {"bookshelf", "Bookshelf x4", "2", "6500"}, {"chiseled_bookshelf", "Chiseled Bookshelf x4", "3", "8500"},
                {"scaffolding", "Scaffolding x16", "2", "4800"}, {"loom", "Loom", "2", "3000"}, {"cartography_table", "Cartography Table", "2", "3800"}, {"fletching_table", "Fletching Table", "2", "3800"}
        };
        // Only "x16" and "x4" are checked here. A name ending in "x8" would give a count of 1.
        for (String[] e : generic) item("carpentry_" + e[0], e[1], SaleCategory.CARPENTRY, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "minecraft:" + e[0], e[1].contains("x16") ? 16 : e[1].contains("x4") ? 4 : 1, "A crafted wooden product with more value than raw logs or planks.");
    }

    /**
     * Adds one wood type's building parts, a boat and a chest boat, with item ids
     * "minecraft:<w>_<part>". Passing bamboo=true also adds the bamboo mosaic entries.
     */
    private static void addWoodFamily(String w, boolean bamboo) {
        String n = pretty(w);
        // Bamboo's watercraft item ids are bamboo_raft and bamboo_chest_raft, not "<w>_boat".
        String boat = bamboo ? "bamboo_raft" : w + "_boat";
        String chestBoat = bamboo ? "bamboo_chest_raft" : w + "_chest_boat";
        // Rows are {part suffix, display suffix, int, price}. The integer column is used for both
        // integer values.
        String[][] parts = {
                {"planks", "Planks x16", "1", "4800"}, {"stairs", "Stairs x8", "2", "5200"}, {"slab", "Slabs x16", "2", "5000"},
                {"fence", "Fences x8", "2", "5200"}, {"fence_gate", "Fence Gates x4", "2", "5200"}, {"door", "Doors x4", "2", "5200"},
                {"trapdoor", "Trapdoors x4", "2", "5200"}, {"pressure_plate", "Pressure Plates x4", "2", "3200"}, {"button", "Buttons x8", "1", "2400"},
                {"sign", "Signs x4", "2", "4500"}, {"hanging_sign", "Hanging Signs x4", "3", "6000"}
        };
        for (String[] e : parts) {
            // Lowercasing with Locale.ROOT keeps the description the same under any default
            // locale, such as Turkish, where "I" would lowercase to a dotless i.
            item("carpentry_" + w + "_" + e[0], n + " " + e[1], SaleCategory.CARPENTRY, Integer.parseInt(e[2]), Integer.parseInt(e[2]), Long.parseLong(e[3]), "minecraft:" + w + "_" + e[0], e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : 1, "A finished " + n.toLowerCase(Locale.ROOT) + " carpentry product.");
        }
        item("carpentry_" + boat, n + (bamboo ? " Raft" : " Boat"), SaleCategory.CARPENTRY, 3, 3, 8000L, "minecraft:" + boat, 1, "A finished wooden watercraft.");
        item("carpentry_" + chestBoat, n + (bamboo ? " Chest Raft" : " Chest Boat"), SaleCategory.CARPENTRY, 3, 3, 11000L, "minecraft:" + chestBoat, 1, "A wooden watercraft with built-in storage.");
        if (bamboo) {
            item("carpentry_bamboo_mosaic", "Bamboo Mosaic x16", SaleCategory.CARPENTRY, 3, 3, 6500L, "minecraft:bamboo_mosaic", 16, "Decorative processed bamboo flooring.");
            item("carpentry_bamboo_mosaic_stairs", "Bamboo Mosaic Stairs x8", SaleCategory.CARPENTRY, 3, 3, 6000L, "minecraft:bamboo_mosaic_stairs", 8, "Stairs made from Bamboo Mosaic.");
            item("carpentry_bamboo_mosaic_slab", "Bamboo Mosaic Slabs x16", SaleCategory.CARPENTRY, 3, 3, 5800L, "minecraft:bamboo_mosaic_slab", 16, "Slabs made from Bamboo Mosaic.");
        }
    }

    /**
     * Nether woods get the same parts as addWoodFamily but no boats. Every part has both integers
     * at 4 and a price of 9000, so the rows carry no numeric columns.
     */
    private static void addNetherWoodFamily(String w) {
        String n = pretty(w);
        // Adding a part here also adds it for both crimson and warped.
        String[][] parts = {
                {"planks", "Planks x16"}, {"stairs", "Stairs x8"}, {"slab", "Slabs x16"}, {"fence", "Fences x8"}, {"fence_gate", "Fence Gates x4"},
                {"door", "Doors x4"}, {"trapdoor", "Trapdoors x4"}, {"pressure_plate", "Pressure Plates x4"}, {"button", "Buttons x8"}, {"sign", "Signs x4"}, {"hanging_sign", "Hanging Signs x4"}
        };
        for (String[] e : parts) item("carpentry_" + w + "_" + e[0], n + " " + e[1], SaleCategory.CARPENTRY, 4, 4, 9000L, "minecraft:" + w + "_" + e[0], e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : e[1].contains("x4") ? 4 : 1, "A fireproof Nether wood carpentry product.");
    }
}
