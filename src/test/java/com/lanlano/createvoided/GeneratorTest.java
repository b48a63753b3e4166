/*
 * Checks the bone meal generators in a live world. Each test places a generator at AT, lays layers
 * of wheat around it, ticks the server, and reads which blocks changed and which level events
 * fired. The tests cover which block in a column gets grown, saving and loading the countdown, an
 * idle square, and the client drawing a floating bone meal item over generators only.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class GeneratorTest {
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    /** Tier 1 pulses every 2.5 s (50 ticks) from general.json; the other tiers keep their defaults. */
    @BeforeAll
    static void boot() throws IOException {
        TestWorld.deleteConfig();
        Path general = Path.of("config", "createvoided", "general.json");
        Files.createDirectories(general.getParent());
        Files.writeString(general, "{\"boneMealGenerators\": {\"tier1\": {\"intervalSeconds\": 2.5}}}");
        Host.boot();
    }

    @AfterAll
    static void removeConfig() throws IOException {
        TestWorld.deleteConfig();
    }

    /**
     * Joins a player and places the given tier at AT; the player is returned for further placing.
     */
    private static ServerPlayer generator(MinecraftServer server, int tier) {
        ServerPlayer player = Host.join(server, "Farmer", 0);
        Host.place(player, AT, TestWorld.stack("createvoided:bone_meal_generator_tier_" + tier, 1));
        return player;
    }

    /** Puts wheat of the given age at height dy in every column of the square from min to max around AT. */
    private static void wheat(ServerLevel level, int min, int max, int dy, int age) {
        // Bounds are inclusive, so -2 to 2 covers a 5 by 5 square of 25 columns. Flag 3 updates
        // neighbours and sends the change to clients.
        for (int dx = min; dx <= max; dx++)
            for (int dz = min; dz <= max; dz++)
                level.setBlock(AT.offset(dx, dy, dz), Blocks.WHEAT.defaultBlockState().setValue("age", age), 3);
    }

    private static Map<BlockPos, BlockState> changed(Map<BlockPos, BlockState> before, Level level) {
        // Starts from every block now in the level and drops those equal to the earlier snapshot,
        // leaving added or altered positions. A block removed since the snapshot would not appear.
        Map<BlockPos, BlockState> changed = new HashMap<>(level.blocks());
        changed.entrySet().removeIf(e -> e.getValue().equals(before.get(e.getKey())));
        return changed;
    }

    @Test
    void eachIntervalGrowsTheFirstBlockThatTakesBoneMealInOneColumn() {
        MinecraftServer server = TestWorld.start("generator-grows");
        ServerLevel level = server.overworld();
        generator(server, 1);
        // Of the four layers only dy 2 gets grown: the young wheat at dy 5 is left alone, the ripe
        // wheat at dy 4 takes no bone meal, and dy 2 is reached before dy -3.
        wheat(level, -2, 2, 5, 0);
        wheat(level, -2, 2, 4, 7);
        wheat(level, -2, 2, 2, 0);
        wheat(level, -2, 2, -3, 0);
        Map<BlockPos, BlockState> before = level.blocks();

        // Tier 1 pulses every 50 ticks, so 49 ticks give no event and the 50th grows exactly one
        // block.
        Host.tick(server, 49);
        assertTrue(level.levelEvents.isEmpty());
        Host.tick(server, 1);
        Map<BlockPos, BlockState> changed = changed(before, level);
        assertEquals(1, changed.size());
        BlockPos grown = changed.keySet().iterator().next();
        assertEquals(AT.getY() + 2, grown.getY());
        int age = changed.get(grown).getValue("age");
        // Bone meal raises wheat age by 2 to 5, so from age 0 the new age lies in that range.
        assertTrue(age >= 2 && age <= 5, "age " + age);
        assertEquals(List.of(new Level.LevelEvent(1505, grown, 0)), level.levelEvents);
    }

    @Test
    void tickCounterSavesAndLoads() {
        MinecraftServer server = TestWorld.start("generator-saves");
        generator(server, 2);
        // Wheat from -5 to 4 fills a 10 by 10 square one block above the generator, matching tier
        // 2's search square.
        wheat(server.overworld(), -5, 4, 1, 0);
        Host.tick(server, 300);
        // 300 of the 400 ticks pass before the stop, so a saved countdown leaves 100 after
        // reopening, which the 99 and then 1 ticks below confirm.
        server.stopServer();

        MinecraftServer reopened = Host.startServer(server.getWorldPath(), 1L);
        ServerLevel level = reopened.overworld();
        Host.tick(reopened, 99);
        assertTrue(level.levelEvents.isEmpty());
        Host.tick(reopened, 1);
        // Tier 2 keeps its default 400 ticks and bone-meals a 2 by 2 patch inside its 10 by 10 square.
        List<BlockPos> grown = level.levelEvents.stream().map(Level.LevelEvent::pos).toList();
        assertEquals(4, grown.size());
        int minX = grown.stream().mapToInt(BlockPos::getX).min().getAsInt();
        int minZ = grown.stream().mapToInt(BlockPos::getZ).min().getAsInt();
        // A 2 by 2 patch inside the -5 to 4 square must have its lowest corner between -5 and 3 so
        // its far edge stays at 4 or below. All four blocks sit at y 65.
        assertTrue(minX >= -5 && minX <= 3 && minZ >= -5 && minZ <= 3, grown.toString());
        for (int dx = 0; dx < 2; dx++)
            for (int dz = 0; dz < 2; dz++) assertTrue(grown.contains(new BlockPos(minX + dx, 65, minZ + dz)), grown.toString());
    }

    @Test
    void nothingToGrowLeavesTheSquareAlone() {
        MinecraftServer server = TestWorld.start("generator-idle");
        ServerLevel level = server.overworld();
        generator(server, 1);
        // Ripe wheat takes no bone meal; young wheat four below, or in a column outside the square, is out of reach.
        wheat(level, -2, 2, 1, 7);
        wheat(level, -2, 2, -4, 0);
        wheat(level, 3, 3, 1, 0);
        Map<BlockPos, BlockState> before = level.blocks();

        // 150 ticks cover three 50-tick pulses, and none of them finds anything to grow or changes
        // any block.
        Host.tick(server, 150);
        assertTrue(level.levelEvents.isEmpty());
        assertEquals(before, level.blocks());
    }

    @Test
    void clientDrawsFloatingBoneMealAboveEachGenerator() {
        MinecraftServer server = TestWorld.start("generator-render");
        ServerPlayer player = generator(server, 1);
        Host.place(player, AT.offset(8, 0, 0), TestWorld.stack("createvoided:bone_meal_generator_tier_5", 1));
        Host.place(player, AT.offset(16, 0, 0), TestWorld.stack("createvoided:void", 1));
        Host.tick(server, 7);

        // Seven ticks and then a partial tick of 0.5 fix the render time. Only the two generators
        // draw an item; the Void at +16 draws none.
        Host.renderBlockEntities(server.overworld(), 0.5F);
        List<ItemRenderer.Drawn> drawn = Minecraft.getInstance().getItemRenderer().drawn;
        assertEquals(2, drawn.size());
        for (ItemRenderer.Drawn item : drawn) {
            assertTrue(item.stack().is(Items.BONE_MEAL));
            assertEquals(0.5, item.pose().x(), 1e-6);
            assertEquals(0.5, item.pose().z(), 1e-6);
            assertEquals(0.69, item.pose().y(), 0.0121);
        }
        assertTrue(drawn.get(1).pose().scaleX() > drawn.get(0).pose().scaleX());
    }
}
