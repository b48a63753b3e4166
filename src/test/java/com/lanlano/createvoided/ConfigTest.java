/*
 * Writes custom general, sell and shop config files before the server starts, then checks that
 * each setting reached the game. It covers starting cash, deposit and withdraw values, the
 * currency symbol, generator tiers, and the sell and shop lists with their removals, overrides and
 * additions. Both tests share the one server started in writeConfigAndStart, and the config
 * directory is deleted after all tests.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlano.createvoided.automation.BoneMealGeneratorCatalog;
import com.lanlano.createvoided.blockentity.GeneratorBlockEntity;
import com.lanlano.createvoided.economy.EconomyCatalog;
import com.lanlano.createvoided.economy.SaleCategory;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.lanlano.createvoided.menu.ComputerMenu;
import com.lanlano.createvoided.shop.ShopCatalog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Host;

class ConfigTest {
    /**
     * This is the same relative directory the mod reads its config from at startup, as BootTest
     * shows.
     */
    private static final Path DIR = Path.of("config", "createvoided");
    // tier2's interval is malformed and keeps its default; tier1's patch is held inside its search square.
    private static final Map<String, String> FILES = Map.of(
            "general.json", """
                    {"startingCash": 40.5,
                     "currency": {"symbol": "€", "withdrawItem": "minecraft:emerald", "withdrawItemValue": 2.5,
                                  "depositItems": {"minecraft:emerald": 2.5, "minecraft:diamond": 10}},
                     "boneMealGenerators": {"tier1": {"searchSize": 7, "patchSize": 9, "intervalSeconds": 2.5},
                                            "tier2": {"intervalSeconds": "soon"}}}""",
            "sell_items.json", """
                    {"removed": ["minecraft:wheat"],
                     "overrides": {"minecraft:carrot": {"value": 0.75, "marketLevel": 1}},
                     "added": [{"item": "minecraft:pig_spawn_egg", "value": 3.25, "marketLevel": 1, "category": "farming"}]}""",
            "shop_items.json", """
                    {"removed": ["carrot"],
                     "overrides": {"wheat_seeds": {"cost": 15, "count": 8}},
                     "added": [{"id": "custom_apples", "name": "Apples x4", "item": "minecraft:apple", "count": 4, "cost": 20}]}""");
    private static MinecraftServer server;

    @BeforeAll
    static void writeConfigAndStart() throws IOException {
        TestWorld.deleteConfig();
        Files.createDirectories(DIR);
        // The files go in before the start so the first config load reads them.
        for (Map.Entry<String, String> file : FILES.entrySet()) Files.writeString(DIR.resolve(file.getKey()), file.getValue());
        server = TestWorld.start("config");
    }

    @AfterAll
    static void deleteConfig() throws IOException {
        TestWorld.deleteConfig();
    }

    @Test
    void generalSettingsSetCashCurrencyAndGenerators() throws IOException {
        // Loading must leave each custom file exactly as written.
        for (Map.Entry<String, String> file : FILES.entrySet()) assertEquals(file.getValue(), Files.readString(DIR.resolve(file.getKey())));
        ServerPlayer player = Host.join(server, "Spender", 0);
        VoidedAccount account = VoidedSavedData.get(server).account(player.getUUID());
        // A starting cash of 40.5 gives 4,050 cents.
        assertEquals(4_050L, account.balance());

        BlockPos voidPos = new BlockPos(0, 64, 0);
        Host.place(player, voidPos, TestWorld.stack("createvoided:void", 1));
        // Two diamonds at the deposit value of 10 add 2,000 cents, raising 4,050 to 6,050 within
        // two ticks.
        Host.dropOnto(server.overworld(), voidPos, TestWorld.stack("minecraft:diamond", 2));
        Host.tick(server, 2);
        assertEquals(6_050L, account.balance());

        account.markVoidPurchased();
        BlockPos terminal = new BlockPos(4, 64, 0);
        Host.place(player, terminal, TestWorld.stack("createvoided:computer", 1));
        Host.useBlock(player, terminal);
        int container = player.containerMenu.containerId;
        // Withdrawing 10 pays out emeralds, the configured withdraw item, at 2.5 each. That is
        // 25.00 or 2,500 cents, so 6,050 falls to 3,550.
        Host.client(player).gameMode.handleInventoryButtonClick(container, ComputerMenu.BUTTON_WITHDRAW_10);
        assertEquals(3_550L, account.balance());
        assertEquals(10, player.getInventory().getItem(0).getCount());
        assertTrue(player.getInventory().getItem(0).is(TestWorld.stack("minecraft:emerald", 1).getItem()));
        Host.client(player).gameMode.handleInventoryButtonClick(container, ComputerMenu.BUTTON_WITHDRAW_2304);
        // 2,304 emeralds cost 2,304 × 2.5 = 5,760.00, more than the 35.50 held, so nothing is
        // paid. The action bar shows the € symbol with a thousands separator.
        assertEquals("✖ Need €5,760.00.", TestWorld.last(player.actionBar));

        BlockPos tier1 = new BlockPos(10, 64, 0), tier2 = new BlockPos(20, 64, 0);
        Host.place(player, tier1, TestWorld.stack("createvoided:bone_meal_generator_tier_1", 1));
        Host.place(player, tier2, TestWorld.stack("createvoided:bone_meal_generator_tier_2", 1));
        // Tier 1 keeps a search size of 7, its patch of 9 comes out as 7, and 2.5 s becomes 50
        // ticks at 20 ticks a second.
        assertEquals(new BoneMealGeneratorCatalog.Definition(1, 7, 7, 50),
                BoneMealGeneratorCatalog.byState(server.overworld().getBlockState(tier1)));
        // The non-numeric tier 2 interval falls back to 400 ticks, and a freshly placed generator
        // starts with the full interval remaining.
        assertEquals(400, ((GeneratorBlockEntity) server.overworld().getBlockEntity(tier2)).getTicksRemaining());
    }

    @Test
    void sellAndShopFilesChangeWhatIsListedAndPriced() {
        // A new account can already sell carrots, which the override puts at market level 1.
        VoidedAccount fresh = new VoidedAccount();
        // Wheat is removed, so it has no sale info and is missing from farming. The carrot
        // override of 0.75 becomes 75 cents, and the added pig egg is listed under farming at 325
        // cents.
        assertNull(EconomyCatalog.info(TestWorld.stack("minecraft:wheat", 1)));
        EconomyCatalog.SaleInfo carrot = EconomyCatalog.info(TestWorld.stack("minecraft:carrot", 1));
        assertEquals(75L, carrot.centsEach());
        assertTrue(EconomyCatalog.canSell(TestWorld.stack("minecraft:carrot", 1), fresh));
        assertTrue(EconomyCatalog.category(SaleCategory.FARMING).stream().anyMatch(e ->
                e.itemId().equals(ResourceLocation.parse("minecraft:pig_spawn_egg")) && e.info().centsEach() == 325L));
        assertTrue(EconomyCatalog.category(SaleCategory.FARMING).stream().noneMatch(e ->
                e.itemId().equals(ResourceLocation.parse("minecraft:wheat"))));

        // The shop carrot is removed, and wheat seeds now cost 1,500 cents for 8. custom_apples,
        // added with no category, is listed under farming at 2,000 cents for 4 apples.
        assertNull(ShopCatalog.get("carrot"));
        ShopCatalog.Entry seeds = ShopCatalog.get("wheat_seeds");
        assertEquals(1_500L, seeds.costCents());
        assertEquals(8, ShopCatalog.createStack(seeds).getCount());
        ShopCatalog.Entry apples = ShopCatalog.get("custom_apples");
        assertTrue(ShopCatalog.category(SaleCategory.FARMING).contains(apples));
        assertEquals(2_000L, apples.costCents());
        ItemStack pack = ShopCatalog.createStack(apples);
        assertTrue(pack.is(TestWorld.stack("minecraft:apple", 1).getItem()));
        assertEquals(4, pack.getCount());
    }
}
