/*
 * A fixed catalog of generator definitions, keyed by id and filled once when the class loads. Each
 * definition pairs an output item id and a tick interval with head display data. Callers look a
 * definition up by id or by a placed block's registry path, or iterate all of them in the order
 * they were added.
 */
package com.lanlano.createvoided.automation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public final class GeneratorCatalog {

    /**
     * Immutable record whose fields are stored exactly as passed to add; outputItemId is a plain
     * namespaced string, not a resolved item.
     */
    public record Definition(
        String id,
        String outputItemId,
        int intervalTicks,
        int headId,
        String headName,
        String headTextureValue
    ) {}

    /**
     * Written only by add, which only the static block calls. LinkedHashMap keeps insertion order,
     * so all() yields the definitions in the order they appear below.
     */
    private static final Map<String, Definition> BY_ID = new LinkedHashMap<>();

    static {
        // Runs once at class initialization. A repeated id would overwrite the earlier definition
        // through put while keeping the earlier position in iteration order.
        add(
            "wheat_generator",
            "minecraft:wheat",
            120,
            49337,
            "Wheat",
            "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2IzYzg0ZTRiZGFmNWNjNWY4NTYzMmFjOTI4ZDA1OWZjMmYxZmYwY2M5ZTU5OThmMWZlOGIyMjc4ODFhZGE4NSJ9fX0="
        );
        add(
            "carrot_generator",
            "minecraft:carrot",
            160,
            71178,
            "Carrot",
            "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYmJkYjY0N2Q1YTU2ZTZiNzM2MDU5N2IwMDNjMThkNmY5MTgxYjMwMjk0ZDE0ZTA1ZDhmMDIxNDE0MDk3ZjFmMiJ9fX0="
        );
        add(
            "potato_generator",
            "minecraft:potato",
            160,
            19667,
            "Potato",
            "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvM2I4ZDQ2NWQyZDRkNDRlMDY5NTk2YWQ2ODA1MjQzY2UyZjYxZmIwYzNmYmNhYWI2ZDgyZTk5YzkxNDBiMiJ9fX0="
        );
        add(
            "sugar_cane_generator",
            "minecraft:sugar_cane",
            120,
            33673,
            "Sugarcane",
            "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzkwMTFmM2IzOTAxM2Y1OTE1MmQyZjVjYzJjYWE1ZjUxM2U2NzY0MTAyZGFmNTkwMmIxZTg5YjVkZWFjMzdmYyJ9fX0="
        );
        add(
            "coal_generator",
            "minecraft:coal",
            240,
            41725,
            "Coal",
            "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZjAzYTUyNTE3YTgxNDMwMzViZTVjOGI4MWZkMjAxOTI4ZDY0MDc2Zjk2YjVkMjc2MDRjY2NjMzcwODVmMTdlNyJ9fX0="
        );
        add(
            "raw_iron_generator",
            "minecraft:raw_iron",
            360,
            96954,
            "Raw Iron",
            "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvODE0MmU3ODgyNzU3ZTBmMzNiZjc0NGI2ZTJhYzdlN2I4NWY1ZjFlNmYyZTJjZDY1NThlZjA4NzNiYTQ2YThmMSJ9fX0="
        );
        add(
            "raw_copper_generator",
            "minecraft:raw_copper",
            300,
            96952,
            "Raw Copper",
            "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNDY3YzVlOGMzYTIwOGRhN2Y3ODBiMzQwY2VmMjI2NDJkNTVlMDA0NzJkMzY5M2IzNDg2ZDcxNDVkNDk5NzBiYiJ9fX0="
        );
        add(
            "raw_gold_generator",
            "minecraft:raw_gold",
            600,
            48920,
            "Raw Gold Block",
            "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZWFkZGZmNjkxNmU2NDEwZGY2Yjg4MzE1OGFlYWRhY2U2YjM2NzMzMzc0YmU2YmVkMTgyMWUzZTc0Yzk1ZDkxYiJ9fX0="
        );
    }

    private static void add(String id, String outputItemId, int intervalTicks, int headId, String headName, String headTextureValue) {
        // The id is both the map key and the record's id, so byId(x).id() equals x for any id
        // found.
        BY_ID.put(id, new Definition(id, outputItemId, intervalTicks, headId, headName, headTextureValue));
    }

    public static Definition byId(String id) {
        // Returns null for any id that was never added.
        return BY_ID.get(id);
    }

    // Matches on the block's registry path only; the namespace is ignored.
    public static Definition byState(BlockState state) {
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // Guards against a block with no registry key so that getPath is never called on null.
        if (key == null) return null;
        // For example, a block registered as anyns:coal_generator has path coal_generator and gets
        // the 240-tick coal definition; any other path yields null.
        return BY_ID.get(key.getPath());
    }

    public static Collection<Definition> all() {
        // Returns the map's values view rather than a copy, iterating from wheat_generator through
        // raw_gold_generator.
        return BY_ID.values();
    }

    /**
     * No instances are needed; every member is static.
     */
    private GeneratorCatalog() {}
}
