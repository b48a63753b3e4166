/*
 * Boots the mod once with no config present and checks what registration produced. It covers block
 * and item counts in the mod namespace, which blocks each block entity type accepts, the menu and
 * sound events, the creative tab's order and title, and the default config files written along the
 * way.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class BootTest {
    /**
     * Five generator tiers and five spawner tiers; together with the void and the computer they
     * make the 12 blocks counted below.
     */
    private static final List<String> GENERATORS = List.of("bone_meal_generator_tier_1", "bone_meal_generator_tier_2",
            "bone_meal_generator_tier_3", "bone_meal_generator_tier_4", "bone_meal_generator_tier_5");
    private static final List<String> SPAWNERS = List.of("mob_spawner_tier_1", "mob_spawner_tier_2", "mob_spawner_tier_3",
            "mob_spawner_tier_4", "mob_spawner_tier_5");

    @BeforeAll
    static void boot() throws IOException {
        // Removing the config first makes the boot load and write pure defaults, which
        // configFilesAreWrittenWithDefaults then reads back.
        TestWorld.deleteConfig();
        assertInstanceOf(CreateVoided.class, Host.boot());
    }

    private static ResourceLocation id(String path) { return CreateVoided.id(path); }

    private static Block block(String path) { return BuiltInRegistries.BLOCK.get(id(path)); }

    @Test
    void registriesHoldTheModsContent() {
        List<String> blocks = new java.util.ArrayList<>(List.of("void", "computer"));
        blocks.addAll(GENERATORS);
        blocks.addAll(SPAWNERS);
        for (String path : blocks) assertTrue(BuiltInRegistries.BLOCK.containsKey(id(path)), path);
        // There are 12 blocks but 13 items: the coin is an item with no block, checked just below.
        assertEquals(12, BuiltInRegistries.BLOCK.keySet().stream().filter(k -> k.getNamespace().equals("createvoided")).count());
        assertEquals(13, BuiltInRegistries.ITEM.keySet().stream().filter(k -> k.getNamespace().equals("createvoided")).count());
        assertTrue(BuiltInRegistries.ITEM.containsKey(id("coin")));

        // One generator type covers all five generator tiers, and one mob_spawner type covers all
        // five spawner tiers. isValid tells whether a type accepts a block's state, and the
        // computer has no void entity.
        BlockEntityType<?> voidType = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("void"));
        BlockEntityType<?> generator = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("generator"));
        BlockEntityType<?> spawner = BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id("mob_spawner"));
        assertTrue(voidType.isValid(block("void").defaultBlockState()));
        for (String path : GENERATORS) {
            assertTrue(generator.isValid(block(path).defaultBlockState()), path);
            assertTrue(!spawner.isValid(block(path).defaultBlockState()), path);
        }
        for (String path : SPAWNERS) assertTrue(spawner.isValid(block(path).defaultBlockState()), path);
        assertTrue(!voidType.isValid(block("computer").defaultBlockState()));

        assertTrue(BuiltInRegistries.MENU.containsKey(id("computer")));
        // Each sound event's location must equal its own registry id.
        for (String sound : List.of("cash_register", "void_whisper", "button_press", "upgrade", "redeem_coin", "terminal_power"))
            assertEquals(id(sound), BuiltInRegistries.SOUND_EVENT.get(id(sound)).getLocation());
    }

    @Test
    void creativeTabListsTheItemsInOrder() {
        // The tab lists computer, void and coin first, then the generators and spawners in tier
        // order, compared as item registry paths.
        List<String> shown = BuiltInRegistries.CREATIVE_MODE_TAB.get(id("main")).getDisplayItems().stream()
                .map(ItemStack::getItem).map(item -> BuiltInRegistries.ITEM.getKey(item).getPath()).toList();
        List<String> expected = new java.util.ArrayList<>(List.of("computer", "void", "coin"));
        expected.addAll(GENERATORS);
        expected.addAll(SPAWNERS);
        assertEquals(expected, shown);
        assertEquals("Create: Voided", BuiltInRegistries.CREATIVE_MODE_TAB.get(id("main")).getDisplayName().getString());
    }

    @Test
    void configFilesAreWrittenWithDefaults() throws IOException {
        Path dir = Path.of("config", "createvoided");
        // Defaults are 25.0 starting cash, the coin as withdraw item, and tier 1 pulsing every 25
        // seconds. The sell and shop files start with empty removed and added lists.
        JsonObject general = JsonParser.parseString(Files.readString(dir.resolve("general.json"))).getAsJsonObject();
        assertEquals(25.0, general.get("startingCash").getAsDouble());
        assertEquals("createvoided:coin", general.getAsJsonObject("currency").get("withdrawItem").getAsString());
        assertEquals(25.0, general.getAsJsonObject("boneMealGenerators").getAsJsonObject("tier1").get("intervalSeconds").getAsDouble());
        for (String file : List.of("sell_items.json", "shop_items.json")) {
            JsonObject root = JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
            assertEquals(0, root.getAsJsonArray("removed").size(), file);
            assertEquals(0, root.getAsJsonArray("added").size(), file);
        }
    }
}
