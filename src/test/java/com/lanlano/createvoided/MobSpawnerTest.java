/*
 * Tests the tiered mob spawners in live worlds. A spawn egg used on a spawner sets its mob type,
 * and an empty hand prints a status line with the time to the next spawn. The tests tick the
 * server to check when and how many mobs appear, the cap on nearby mobs, saving and loading, and
 * the spawn eggs sold in the shop.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlano.createvoided.blockentity.MobSpawnerBlockEntity;
import com.lanlano.createvoided.economy.SaleCategory;
import com.lanlano.createvoided.shop.ShopCatalog;

import java.io.IOException;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class MobSpawnerTest {
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    @BeforeAll
    static void boot() throws IOException {
        TestWorld.deleteConfig();
        Host.boot();
    }

    /**
     * Joins a player and places the given spawner tier at AT, returning the player for later uses.
     */
    private static ServerPlayer spawner(MinecraftServer server, int tier) {
        ServerPlayer player = Host.join(server, "Rancher", 0);
        Host.place(player, AT, TestWorld.stack("createvoided:mob_spawner_tier_" + tier, 1));
        return player;
    }

    /**
     * Puts the stack in the main hand, uses the spawner, and returns the same stack object so its
     * count after the use shows whether an egg was consumed.
     */
    private static ItemStack use(ServerPlayer player, ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        Host.useBlock(player, AT);
        return held;
    }

    /**
     * Using the spawner empty-handed prints its status to chat, which is read back as the last
     * line.
     */
    private static String status(ServerPlayer player) {
        use(player, ItemStack.EMPTY);
        return TestWorld.last(player.chat);
    }

    /**
     * Only living entities whose type path matches are counted, so discarded mobs drop out and the
     * namespace is ignored.
     */
    private static List<Entity> mobs(ServerLevel level, String type) {
        return level.getEntities().stream().filter(Entity::isAlive)
                .filter(e -> BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getPath().equals(type)).toList();
    }

    @Test
    void spawnEggSetsTheMobTypeAndIsUsedUpUnlessCreative() {
        MinecraftServer server = TestWorld.start("spawner-egg");
        ServerPlayer player = spawner(server, 1);
        MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity) server.overworld().getBlockEntity(AT);

        // In survival the egg is consumed, 2 to 1. With instabuild on nothing is used up, yet the
        // type still changes from zombie to pig.
        assertEquals(1, use(player, TestWorld.stack("minecraft:zombie_spawn_egg", 2)).getCount());
        assertEquals(ResourceLocation.parse("minecraft:zombie"), spawner.entityTypeId());
        assertTrue(TestWorld.last(player.chat).startsWith("Mob Spawner Tier 1 set to "), TestWorld.last(player.chat));

        player.getAbilities().instabuild = true;
        assertEquals(2, use(player, TestWorld.stack("minecraft:pig_spawn_egg", 2)).getCount());
        assertEquals(ResourceLocation.parse("minecraft:pig"), spawner.entityTypeId());
    }

    @Test
    void emptyHandShowsTierTypeAndTimeToNextSpawn() {
        MinecraftServer server = TestWorld.start("spawner-status");
        ServerPlayer player = spawner(server, 2);
        use(player, TestWorld.stack("minecraft:zombie_spawn_egg", 1));
        Host.tick(server, 10);
        // Tier 2 after 10 ticks reports 10 ticks, or 0.5 s, left.
        assertEquals("Mob Spawner Tier 2 // minecraft:zombie // next spawn ~0.5s", status(player));
    }

    @Test
    void spawnerWithNoTypeNeverSpawns() {
        MinecraftServer server = TestWorld.start("spawner-empty");
        ServerPlayer player = spawner(server, 5);
        Host.tick(server, 200);
        assertTrue(server.overworld().getEntities().stream().noneMatch(e -> e instanceof Mob));
        // 200 ticks with no type spawn nothing, and the next spawn still reads about 20 ticks
        // away.
        assertEquals("Mob Spawner Tier 5 // not configured // next spawn ~1.0s", status(player));
    }

    @Test
    void spawnsTheTierCountEachTierInterval() {
        MinecraftServer server = TestWorld.start("spawner-spawns");
        ServerLevel level = server.overworld();
        use(spawner(server, 5), TestWorld.stack("minecraft:zombie_spawn_egg", 1));

        // Tier 5's first batch lands on the 21st tick after the egg: 3 or 4 zombies one block
        // above the spawner and within 2 blocks of its centre on x and z.
        Host.tick(server, 20);
        assertEquals(0, mobs(level, "zombie").size());
        Host.tick(server, 1);
        int first = mobs(level, "zombie").size();
        assertTrue(first >= 3 && first <= 4, "spawned " + first);
        for (Entity zombie : mobs(level, "zombie")) {
            assertEquals(AT.getY() + 1, zombie.getY());
            assertTrue(Math.abs(zombie.getX() - 0.5) <= 2 && Math.abs(zombie.getZ() - 0.5) <= 2);
        }
        // The next batch comes 81 ticks after the first, 80 quiet ticks and then one more, again
        // adding 3 or 4 zombies.
        Host.tick(server, 80);
        assertEquals(first, mobs(level, "zombie").size());
        Host.tick(server, 1);
        int second = mobs(level, "zombie").size() - first;
        assertTrue(second >= 3 && second <= 4, "spawned " + second);
    }

    @Test
    void spawnerAtItsCapWaitsAndRetries() {
        MinecraftServer server = TestWorld.start("spawner-cap");
        ServerLevel level = server.overworld();
        var pig = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("minecraft:pig"));
        // 94 mobs in reach leave room for two under tier 5's cap of 96; the ones 20 blocks away don't count.
        for (int i = 0; i < 94; i++) pig.spawn(level, AT.offset(i % 10 - 5, 1, i / 10 - 5), MobSpawnType.SPAWNER);
        for (int i = 0; i < 5; i++) pig.spawn(level, AT.offset(20, 1, i), MobSpawnType.SPAWNER);
        use(spawner(server, 5), TestWorld.stack("minecraft:zombie_spawn_egg", 1));

        Host.tick(server, 21);
        // The first batch is cut to the 2 free places, so counting the zombies the cap of 96 is
        // now full.
        assertEquals(2, mobs(level, "zombie").size());
        // Tick 102 is when the next batch would come, but at the cap nothing spawns.
        Host.tick(server, 81);
        assertEquals(2, mobs(level, "zombie").size());
        // Removing 4 pigs frees 4 places for the retry.
        mobs(level, "pig").subList(0, 4).forEach(Entity::discard);
        // At the cap it tried again after 40 ticks rather than the 80 of a spawn.
        Host.tick(server, 40);
        assertEquals(2, mobs(level, "zombie").size());
        Host.tick(server, 1);
        // Nothing spawns through 40 ticks after the capped attempt, then the next tick adds at
        // least 3, giving 2 + 3 = 5 or more.
        assertTrue(mobs(level, "zombie").size() >= 5);
    }

    @Test
    void typeAndCooldownSaveAndLoad() {
        MinecraftServer server = TestWorld.start("spawner-saves");
        use(spawner(server, 1), TestWorld.stack("minecraft:zombie_spawn_egg", 1));
        // Stopping after 10 ticks saves a tier 1 spawner with 10 ticks left. The reopened status
        // shows the same 0.5 s, followed by 10 quiet ticks and a single zombie on the 11th, since
        // tier 1 spawns one at a time.
        Host.tick(server, 10);
        server.stopServer();

        MinecraftServer reopened = Host.startServer(server.getWorldPath(), 1L);
        assertEquals("Mob Spawner Tier 1 // minecraft:zombie // next spawn ~0.5s", status(Host.join(reopened, "Rancher", 0)));
        Host.tick(reopened, 10);
        assertEquals(0, mobs(reopened.overworld(), "zombie").size());
        Host.tick(reopened, 1);
        assertEquals(1, mobs(reopened.overworld(), "zombie").size());
    }

    @Test
    void mobDropsShopSellsEachRegisteredSpawnEgg() {
        // There is one shop entry per registered spawn egg item, each id being spawn_egg_ followed
        // by the item's path.
        long eggs = BuiltInRegistries.ITEM.keySet().stream().filter(id -> BuiltInRegistries.ITEM.get(id) instanceof SpawnEggItem).count();
        assertEquals(eggs, ShopCatalog.category(SaleCategory.MOB_DROPS).stream().filter(e -> e.id().startsWith("spawn_egg_")).count());

        ShopCatalog.Entry zombie = ShopCatalog.get("spawn_egg_zombie_spawn_egg");
        // A zombie egg costs 200,000 cents, or $2,000. Pig eggs are level 1 at $500, and evoker
        // eggs are level 5 at $250,000.
        assertEquals(new ShopCatalog.Entry("spawn_egg_zombie_spawn_egg", "Zombie Spawn Egg", SaleCategory.MOB_DROPS, 2, 2, 200_000L,
                "minecraft:zombie_spawn_egg", 1, "Use this on a mob spawner.", null, null), zombie);
        assertEquals(1, ShopCatalog.get("spawn_egg_pig_spawn_egg").level());
        assertEquals(50_000L, ShopCatalog.get("spawn_egg_pig_spawn_egg").costCents());
        assertEquals(5, ShopCatalog.get("spawn_egg_evoker_spawn_egg").level());
        assertEquals(25_000_000L, ShopCatalog.get("spawn_egg_evoker_spawn_egg").costCents());
    }
}
