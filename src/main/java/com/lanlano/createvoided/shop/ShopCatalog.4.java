package com.lanlano.createvoided.shop;

import com.lanlano.createvoided.config.VoidedConfig;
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
 * Catalogue of shop entries.
 *
 * Catalogue notes:
 * - Tipped arrows are registered as normal shop items, derived from the potion
 *   entries, so they use the standard shop-level unlock and purchase interface.
 */
public final class ShopCatalog {

    /** A single sellable. */
    public record Entry(
            String id,
            String name,
            SaleCategory category,
            /** Market level the entry belongs to. */
            int level,
            /** Shop tier grade. */
            int tier,
            /** Price in cents. */
            long costCents,
            /** Registry id of the delivered item. */
            String itemId,
            int count,
            String description,
            /** Research attached to the entry; null when there is none. */
            String research,
            /** Non-null = apply this potion (e.g. "minecraft:poison") to the delivered item. */
            String potionId
    ) {}

    /**
     * Insertion order is kept, and it becomes the order seen by all() and by derived
     * registrations.
     */
    private static final Map<String, Entry> BY_ID = new LinkedHashMap<>();

    /** category → cached sorted list of entries. */
    private static final Map<SaleCategory, List<Entry>> CATEGORY_CACHE =
            new EnumMap<>(SaleCategory.class);

    // -------------------------------------------------------------------------
    // Masonry — value judged by the finished stone product, not raw blocks.

    private static void addMasonMarket() {
        // Each row is an item id followed by a display name whose "xN" suffix sets the delivered
        // count.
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
        int idx = 0;
        for (String[] e : vanilla) {
            // Level comes from position in the array, not from the item: indices 0–34 are level 1,
            // 35–64 level 2, 65–89 level 3, and the rest level 4. Inserting or reordering rows
            // shifts every later entry's level and price. Price is 4500 + level × 1800 cents, so
            // 6300 at level 1 and 11700 at level 4. Level never exceeds 4 here, so the tier always
            // equals the level.
            int level = idx < 35 ? 1 : idx < 65 ? 2 : idx < 90 ? 3 : 4;
            // The count is read from the name's suffix, and a name with neither "x16" nor "x8"
            // yields 1. Renaming a row changes what it delivers.
            int count = e[1].contains("x16") ? 16 : e[1].contains("x8") ? 8 : 1;
            item("mason_" + e[0], e[1], SaleCategory.MASONRY, level, Math.min(5, level),
                    4500L + level * 1800L, "minecraft:" + e[0], count,
                    "A finished masonry product worth more than the rough stone used to make it.");
            idx++;
        }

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
            // The display suffix and the count follow the same rule: slabs get 16; stairs, walls
            // and fences get 8; anything else gets 16. Change both expressions together. Every
            // entry here is level 3, tier 3, at 9000 cents.
            itemIfMissing("mason_" + id, pretty(id) + (id.endsWith("_slab") ? " x16" : (id.endsWith("_stairs") || id.endsWith("_wall") || id.endsWith("_fence") ? " x8" : " x16")),
                    SaleCategory.MASONRY, 3, 3, 9000L, "minecraft:" + id,
                    id.endsWith("_slab") ? 16 : (id.endsWith("_stairs") || id.endsWith("_wall") || id.endsWith("_fence") ? 8 : 16),
                    "A finished stone variant for detailed masonry builds.");
        }

        // Copper decor is registered between the vanilla extras and the Create families, which
        // fixes its place in insertion order.
        addCopperDecor();

        String[] createStones = {"andesite", "asurine", "calcite", "crimsite", "deepslate", "diorite", "dripstone", "granite", "limestone", "ochrum", "scorchia", "scoria", "tuff", "veridium"};
        for (String stone : createStones) {
            addCreateMasonryFamily(stone);
        }
    }

    private static void addCopperDecor() {
        String[] oxidation = {"", "exposed_", "weathered_", "oxidized_"};
        String[] names = {"Copper", "Exposed Copper", "Weathered Copper", "Oxidized Copper"};
        for (int i = 0; i < oxidation.length; i++) {
            String pre = oxidation[i];
            String n = names[i];
            // Oxidation index i sets level and tier 2–5 and adds i × 5000 cents. For example,
            // oxidized cut copper (i = 3) costs 12000 + 15000 = 27000.
            int level = 2 + i;
            String cut = pre + "cut_copper";
            String chiseled = pre + "chiseled_copper";
            String grate = pre + "copper_grate";
            String bulb = pre + "copper_bulb";
            String door = pre + "copper_door";
            String trapdoor = pre + "copper_trapdoor";
            // The first state's name is "Copper" with no leading space, so replace(" Copper", …)
            // would not match it. That is why i == 0 is handled separately. "Exposed Copper"
            // becomes "Exposed Cut Copper".
            item("mason_" + cut, (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " x8", SaleCategory.MASONRY, level, level, 12000L + i * 5000L, "minecraft:" + cut, 8, "Decorative cut copper with an oxidation state.");
            item("mason_" + cut + "_stairs", (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " Stairs x8", SaleCategory.MASONRY, level, level, 13000L + i * 5000L, "minecraft:" + cut + "_stairs", 8, "Decorative copper stairs.");
            item("mason_" + cut + "_slab", (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " Slabs x16", SaleCategory.MASONRY, level, level, 13000L + i * 5000L, "minecraft:" + cut + "_slab", 16, "Decorative copper slabs.");
            item("mason_" + chiseled, (i == 0 ? "Chiseled Copper" : n.replace(" Copper", " Chiseled Copper")) + " x8", SaleCategory.MASONRY, level, level, 14000L + i * 5000L, "minecraft:" + chiseled, 8, "Chiseled copper decoration.");
            item("mason_" + grate, n + " Grates x8", SaleCategory.MASONRY, level, level, 14000L + i * 5000L, "minecraft:" + grate, 8, "Open copper grates for industrial decoration.");
            item("mason_" + bulb, n + " Bulbs x4", SaleCategory.MASONRY, level, level, 16000L + i * 5000L, "minecraft:" + bulb, 4, "Redstone-controlled copper lighting.");
            item("mason_" + door, n + " Doors x2", SaleCategory.MASONRY, level, level, 15000L + i * 5000L, "minecraft:" + door, 2, "Decorative copper doors.");
            item("mason_" + trapdoor, n + " Trapdoors x2", SaleCategory.MASONRY, level, level, 15000L + i * 5000L, "minecraft:" + trapdoor, 2, "Decorative copper trapdoors.");

            // The waxed prefix goes before the oxidation prefix, giving ids such as
            // "waxed_exposed_cut_copper".
            String waxedCut = "waxed_" + cut;
            String waxedChiseled = "waxed_" + chiseled;
            String waxedGrate = "waxed_" + grate;
            String waxedBulb = "waxed_" + bulb;
            String waxedDoor = "waxed_" + door;
            String waxedTrapdoor = "waxed_" + trapdoor;
            item("mason_" + waxedCut, "Waxed " + (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " x8", SaleCategory.MASONRY, level, level, 14000L + i * 5000L, "minecraft:" + waxedCut, 8, "Waxed copper decoration that keeps its current oxidation state.");
            item("mason_" + waxedCut + "_stairs", "Waxed " + (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " Stairs x8", SaleCategory.MASONRY, level, level, 14500L + i * 5000L, "minecraft:" + waxedCut + "_stairs", 8, "Waxed decorative copper stairs.");
            item("mason_" + waxedCut + "_slab", "Waxed " + (i == 0 ? "Cut Copper" : n.replace(" Copper", " Cut Copper")) + " Slabs x16", SaleCategory.MASONRY, level, level, 14500L + i * 5000L, "minecraft:" + waxedCut + "_slab", 16, "Waxed decorative copper slabs.");
            item("mason_" + waxedChiseled, "Waxed " + (i == 0 ? "Chiseled Copper" : n.replace(" Copper", " Chiseled Copper")) + " x8", SaleCategory.MASONRY, level, level, 15000L + i * 5000L, "minecraft:" + waxedChiseled, 8, "Waxed chiseled copper decoration.");
            item("mason_" + waxedGrate, "Waxed " + n + " Grates x8", SaleCategory.MASONRY, level, level, 15000L + i * 5000L, "minecraft:" + waxedGrate, 8, "Waxed copper grates for industrial decoration.");
            item("mason_" + waxedBulb, "Waxed " + n + " Bulbs x4", SaleCategory.MASONRY, level, level, 17500L + i * 5000L, "minecraft:" + waxedBulb, 4, "Waxed redstone-controlled copper lighting.");
            item("mason_" + waxedDoor, "Waxed " + n + " Doors x2", SaleCategory.MASONRY, level, level, 16500L + i * 5000L, "minecraft:" + waxedDoor, 2, "Waxed copper doors.");
            item("mason_" + waxedTrapdoor, "Waxed " + n + " Trapdoors x2", SaleCategory.MASONRY, level, level, 16500L + i * 5000L, "minecraft:" + waxedTrapdoor, 2, "Waxed copper trapdoors.");
        }
    }

    /**
     * Four forms times four shapes gives 16 ids per stone, all level 3 at 9000 cents and delivered
     * from the create namespace.
     */
    private static void addCreateMasonryFamily(String stone) {
        String n = pretty(stone);
        String[] forms = {"cut_" + stone, "polished_cut_" + stone, "cut_" + stone + "_bricks", "small_" + stone + "_bricks"};
        for (String base : forms) {
            itemIfMissing("mason_create_" + base, pretty(base) + " x8", SaleCategory.MASONRY, 3, 3, 9000L, "create:" + base, 8, "A decorative Create stone block made from " + n + ".");
            itemIfMissing("mason_create_" + base + "_stairs", pretty(base) + " Stairs x8", SaleCategory.MASONRY, 3, 3, 9000L, "create:" + base + "_stairs", 8, "Decorative Create stone stairs.");
            itemIfMissing("mason_create_" + base + "_slab", pretty(base) + " Slabs x16", SaleCategory.MASONRY, 3, 3, 9000L, "create:" + base + "_slab", 16, "Decorative Create stone slabs.");
            itemIfMissing("mason_create_" + base + "_wall", pretty(base) + " Walls x8", SaleCategory.MASONRY, 3, 3, 9000L, "create:" + base + "_wall", 8, "Decorative Create stone walls.");
        }
    }

    private static void addTippedArrowMarket() {
        // The entries are copied into a list before any add() call, so BY_ID is not being iterated
        // while it grows. Without the copy, the loop would throw ConcurrentModificationException.
        // This must run after the potion entries are registered. The itemId filter keeps arrows
        // from being derived from other arrows.
        List<Entry> potionEntries = new ArrayList<>(BY_ID.values()).stream()
                .filter(e -> e.category() == SaleCategory.POTIONS && e.itemId().equals("minecraft:potion") && e.potionId() != null)
                .toList();
        for (Entry e : potionEntries) {
            String effect = e.name().replace("Potion of ", "").replace("Potion of the ", "").replace("Potion ", "");
            // Arrows keep the potion's level and tier and cost twice the potion, with a floor of
            // 1200 cents. A 500-cent potion gives 1200; a 3000-cent potion gives 6000.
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

    /**
     * The field is volatile so that a thread reading it without the lock sees a fully built map.
     * Once set, it is never rebuilt, so config changes made after the first lookup have no effect
     * here.
     */
    private static volatile Map<String, Entry> CONFIGURED_BY_ID;

    /** Base catalogue with config removals, patches and additions applied; built once and cached. */
    private static Map<String, Entry> configuredEntries() {
        // The volatile field is read once into a local, so the fast path costs a single volatile
        // read.
        Map<String, Entry> cached = CONFIGURED_BY_ID;
        if (cached != null) return cached;
        synchronized (ShopCatalog.class) {
            // This is checked again under the lock, because another thread may have finished the
            // build while this one waited.
            if (CONFIGURED_BY_ID != null) return CONFIGURED_BY_ID;
            LinkedHashMap<String, Entry> result = new LinkedHashMap<>();
            for (Entry base : BY_ID.values()) {
                // A removed id is dropped entirely. Null fields in a patch keep the base value.
                // Id, category, itemId, research and potionId cannot be patched.
                if (VoidedConfig.shopRemoved(base.id())) continue;
                VoidedConfig.ShopPatch patch = VoidedConfig.shopPatch(base.id());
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
                result.put(effective.id(), effective);
            }
            // Config additions are processed after the base entries. An added id equal to a base
            // id replaces that entry but keeps its original position in iteration order. Added
            // entries never carry research or a potion. The removal list applies to them too.
            for (VoidedConfig.AddedShop added : VoidedConfig.addedShopItems()) {
                if (VoidedConfig.shopRemoved(added.id())) continue;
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
            // The map is wrapped as unmodifiable, so the collection returned by all() cannot be
            // used to change the catalogue.
            CONFIGURED_BY_ID = Collections.unmodifiableMap(result);
            return CONFIGURED_BY_ID;
        }
    }

    public static Entry get(String id) { return configuredEntries().get(id); }
    public static Collection<Entry> all() { return configuredEntries().values(); }
    public static List<Entry> allEntries() { return List.copyOf(configuredEntries().values()); }

    public static List<Entry> category(SaleCategory cat) {
        // The lock is needed because EnumMap is not thread-safe. Each category is sorted once by
        // level, then tier, then name, and the list is reused. Like the configured map, it is
        // never refreshed.
        synchronized (CATEGORY_CACHE) {
            return CATEGORY_CACHE.computeIfAbsent(cat, c ->
                    configuredEntries().values().stream()
                            .filter(e -> e.category() == c)
                            .sorted(Comparator.comparingInt(Entry::level)
                                    .thenComparingInt(Entry::tier)
                                    .thenComparing(Entry::name))
                            .toList());
        }
    }

    public static List<Entry> search(SaleCategory cat, String query) {
        // A null or blank query returns the full category. Lower-casing with Locale.ROOT keeps
        // matching the same under every default locale.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return category(cat);
        return category(cat).stream()
                .filter(e -> e.name().toLowerCase(Locale.ROOT).contains(q)
                        || e.id().toLowerCase(Locale.ROOT).contains(q)
                        || e.itemId().toLowerCase(Locale.ROOT).contains(q)
                        || (e.description() != null && e.description().toLowerCase(Locale.ROOT).contains(q)))
                .toList();
    }

    public static ItemStack createStack(Entry e) {
        try {
            var itemId = ResourceLocation.parse(e.itemId());
            Item item = BuiltInRegistries.ITEM.get(itemId);
            // For an unknown id the registry lookup yields air rather than null. Air is therefore
            // accepted only when the id really is minecraft:air; anything else gives an empty
            // stack.
            if (item == null || (item == Items.AIR && !itemId.equals(ResourceLocation.withDefaultNamespace("air")))) {
                return ItemStack.EMPTY;
            }
            if (e.potionId() != null) {
                Optional<Holder.Reference<Potion>> holder = BuiltInRegistries.POTION.getHolder(ResourceLocation.parse(e.potionId()));
                // An entry whose potion id is not registered delivers nothing rather than an
                // unmodified item.
                if (holder.isEmpty()) return ItemStack.EMPTY;
                ItemStack stack = PotionContents.createItemStack(item, holder.get());
                // The count is set after the stack is created, because createItemStack builds a
                // stack with a count of 1.
                stack.setCount(e.count());
                return stack;
            }
            return new ItemStack(item, e.count());
        } catch (Exception ignored) {
            return ItemStack.EMPTY;
        }
    }

    private ShopCatalog() {}
}
