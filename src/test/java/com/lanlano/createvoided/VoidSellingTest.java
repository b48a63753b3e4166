/*
 * Tests that a placed void block sells items into its placer's account. Items can reach it by
 * being dropped on top, pushed through the item handler on any side, or fed by a belt. Each is
 * priced from the catalog, multiplied by the account's upgrades, combo and today's sale, and then
 * credited. Before every test a new world is started through Host, an owner joins, and a void is
 * placed at AT as that owner. Expected sums are rebuilt from base cents with plain and daily, so
 * the assertions hold whichever items are on sale today. Items the account cannot sell, and every
 * input to a void that no player placed, are handed back unchanged.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlano.createvoided.economy.EconomyCatalog;
import com.lanlano.createvoided.economy.RebirthUpgrade;
import com.lanlano.createvoided.economy.SaleCategory;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.lanlano.createvoided.registry.ModBlocks;
import com.lanlano.createvoided.registry.ModItems;
import com.lanlano.createvoided.registry.ModSounds;

import java.io.IOException;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;
import standin.PlayedSound;

class VoidSellingTest {
    private static final BlockPos AT = new BlockPos(0, 64, 0);
    private static final String CANE = "minecraft:sugar_cane"; // 45 cents, farming level 1
    private static final String CARROT = "minecraft:carrot"; // farming level 2: locked on a new account
    private static final String UNKNOWN = "createvoided:computer"; // no sale entry

    /**
     * These four are replaced before each test; the restart test also swaps server and data
     * partway through.
     */
    private MinecraftServer server;
    private ServerLevel level;
    private ServerPlayer owner;
    private VoidedSavedData data;

    /**
     * Runs once for the class: deleting the config folder first means Host.boot finds no config
     * left from an earlier run.
     */
    @BeforeAll
    static void boot() throws IOException {
        TestWorld.deleteConfig();
        Host.boot();
    }

    @BeforeEach
    void placeVoid() {
        server = TestWorld.start("void");
        level = server.overworld();
        owner = Host.join(server, "Owner", 0);
        data = VoidedSavedData.get(server);
        // Placing through Host as the owner binds this void to the owner's account, and every sale
        // at AT relies on that.
        Host.place(owner, AT, new ItemStack(ModItems.VOID.get()));
    }

    /**
     * Looked up by UUID through the current data on each call, so after a restart it reads the
     * reloaded save.
     */
    private VoidedAccount account() { return data.account(owner.getUUID()); }

    /** Today's sale multiplier for a catalog key, as the daily sales list shows it (1 when not on sale). */
    private double daily(String key) {
        // Scans today's sales for the account and turns the matching bonus into a factor: a bonus
        // of 1000 basis points gives 1 + 1000 / 10000 = 1.1.
        for (VoidedSavedData.DailySale sale : data.dailySales(server, account()))
            if (EconomyCatalog.key(sale.entry()).equals(key)) return 1.0 + sale.bonusBasisPoints() / 10000.0;
        return 1.0;
    }

    /**
     * Expected credit for an account without upgrades, with the item id used as the catalog key:
     * 10 sugar cane at 45 cents under a 1000-point sale gives round(450 * 1.1) = 495.
     */
    private long plain(String id, long centsEach, int count) { return Math.round(centsEach * count * daily(id)); }

    /**
     * The steps must run in this order: create, invite, join; each must return true or the test
     * fails at that step.
     */
    private static void team(VoidedSavedData data, ServerPlayer teamOwner, ServerPlayer member) {
        assertTrue(data.createTeam(teamOwner.getUUID()));
        assertTrue(data.inviteToTeam(teamOwner.getUUID(), member.getUUID()));
        assertTrue(data.joinTeam(member.getUUID(), teamOwner.getUUID()));
    }

    /**
     * Checks that only the placer is paid, that a void set without a placer refuses every input,
     * and that both facts survive a restart.
     */
    @Test
    void placingBindsThePlacerAndAnUnboundVoidAcceptsNothing() {
        ServerPlayer other = Host.join(server, "Other", 0);
        long otherBefore = data.account(other.getUUID()).balance();
        long before = account().balance();
        // Only the placer's account is credited; Other's balance must not move.
        assertTrue(Host.insert(level, AT, Direction.UP, TestWorld.stack(CANE, 2), false).isEmpty());
        assertEquals(before + plain(CANE, 45, 2), account().balance());
        assertEquals(otherBefore, data.account(other.getUUID()).balance());

        BlockPos bare = new BlockPos(8, 64, 0);
        // setBlock puts the void in the world without a player placing it, so no account is bound
        // to it.
        level.setBlock(bare, ModBlocks.VOID.get().defaultBlockState(), 3);
        ItemStack cane = TestWorld.stack(CANE, 2);
        // A refusal hands back the very same stack instance, in both simulate and real mode,
        // through the handler and through the belt.
        assertSame(cane, Host.insert(level, bare, Direction.UP, cane, true));
        assertSame(cane, Host.insert(level, bare, Direction.UP, cane, false));
        assertSame(cane, Host.beltInsert(level, bare, cane, true));
        assertSame(cane, Host.beltInsert(level, bare, cane, false));
        ItemEntity dropped = Host.dropOnto(level, bare, TestWorld.stack(CANE, 2));
        // Four ticks span two sale passes, yet the item dropped on the unbound void must still be
        // alive.
        Host.tick(server, 4);
        assertTrue(dropped.isAlive());
        assertEquals(2, cane.getCount());
        long after = before + plain(CANE, 45, 2);
        assertEquals(after, account().balance());

        // The binding is saved with the world.
        server.stopServer();
        // Reopening getWorldPath loads the saved world instead of a new one, so data must be
        // fetched again from the new server.
        server = Host.startServer(server.getWorldPath(), 1L);
        data = VoidedSavedData.get(server);
        assertTrue(Host.insert(server.overworld(), AT, Direction.UP, TestWorld.stack(CANE, 2), false).isEmpty());
        assertSame(cane, Host.insert(server.overworld(), bare, Direction.UP, cane, false));
        assertEquals(after + plain(CANE, 45, 2), account().balance());
    }

    /**
     * Checks that stacks lying on top sell on a two-tick rhythm and that locked or unknown items
     * are left in place.
     */
    @Test
    void itemsOnTopAreSoldEverySecondTickAndUnsellableOnesStay() {
        long before = account().balance();
        ItemEntity cane = Host.dropOnto(level, AT, TestWorld.stack(CANE, 10));
        ItemEntity locked = Host.dropOnto(level, AT, TestWorld.stack(CARROT, 3));
        ItemEntity unknown = Host.dropOnto(level, AT, TestWorld.stack(UNKNOWN, 1));
        // After one tick the stack is still there; the sale happens on the second tick.
        Host.tick(server, 1);
        assertTrue(cane.isAlive());
        Host.tick(server, 1);
        assertFalse(cane.isAlive());
        // Carrot needs farming level 2 and the computer has no sale entry, so both stay on top.
        assertTrue(locked.isAlive() && unknown.isAlive());
        assertEquals(before + plain(CANE, 45, 10), account().balance());
        // totalItemsVoided counts items, not stacks: one stack of 10 adds 10.
        assertEquals(10, account().totalItemsVoided());
        // A later drop also waits: it is alive after one tick and gone after the second.
        ItemEntity next = Host.dropOnto(level, AT, TestWorld.stack(CANE, 1));
        Host.tick(server, 1);
        assertTrue(next.isAlive());
        Host.tick(server, 1);
        assertFalse(next.isAlive());
    }

    /**
     * Checks that every side of the item handler and the belt input take sellable stacks and
     * refuse the others.
     */
    @Test
    void itemHandlerOnEverySideAndBeltInputTakeSellableStacksAndHandBackOthers() {
        for (Direction side : Direction.values()) {
            long before = account().balance();
            ItemStack cane = TestWorld.stack(CANE, 4);
            // Simulation reports the whole stack taken but credits nothing; only the real insert
            // pays.
            assertTrue(Host.insert(level, AT, side, cane, true).isEmpty(), side.name());
            assertEquals(before, account().balance());
            assertTrue(Host.insert(level, AT, side, cane, false).isEmpty(), side.name());
            assertEquals(before + plain(CANE, 45, 4), account().balance());
        }
        long before = account().balance();
        assertTrue(Host.beltInsert(level, AT, TestWorld.stack(CANE, 4), true).isEmpty());
        assertEquals(before, account().balance());
        assertTrue(Host.beltInsert(level, AT, TestWorld.stack(CANE, 4), false).isEmpty());
        assertEquals(before + plain(CANE, 45, 4), account().balance());

        for (String refused : new String[] {CARROT, UNKNOWN}) {
            ItemStack stack = TestWorld.stack(refused, 3);
            assertSame(stack, Host.insert(level, AT, Direction.NORTH, stack, true));
            assertSame(stack, Host.insert(level, AT, Direction.NORTH, stack, false));
            assertSame(stack, Host.beltInsert(level, AT, stack, true));
            assertSame(stack, Host.beltInsert(level, AT, stack, false));
            assertEquals(3, stack.getCount());
        }
        assertEquals(before + plain(CANE, 45, 4), account().balance());
        // Six sides plus one belt insert, 4 items each: 7 * 4 = 28; refused stacks add nothing.
        assertEquals(7 * 4, account().totalItemsVoided());
    }

    /**
     * Checks that each upgrade adds to the multiplier, that the combo scales it, and that a tier
     * rise is announced once.
     */
    @Test
    void saleValueStacksTheAccountsMultipliersAndAnnouncesAComboTierRise() {
        VoidedAccount account = account();
        // A rebirth comes before the purchase, and buyRebirthUpgrade must succeed; the upgrade
        // counts as 0.15 in the sum below.
        account.performRebirth(1);
        assertTrue(account.buyRebirthUpgrade(RebirthUpgrade.SALE_VALUE));
        account.setMarketLevel(SaleCategory.FARMING, 1);
        account.setVoidEfficiency(2);
        account.setSellLevel(SaleCategory.FARMING, 3);
        account.setBulkCompression(5);
        account.setComboLevel(1);
        long before = account.balance();

        assertTrue(Host.insert(level, AT, Direction.UP, TestWorld.stack(CANE, 64), false).isEmpty());
        // 1 + 2 efficiency + 3 sell levels + 1 rebirth level, plus 5 bulk levels over 4 bands of 16;
        // 64 items raise the combo 8 tiers at 0.02 a tier; then today's sale, if any.
        double multiplier = 1.0 + 2 * 0.1 + 3 * 0.1 + 1 * 0.15;
        multiplier += 5 * 0.02 * 4;
        multiplier *= 1.0 + 8 * 0.02;
        multiplier *= daily(CANE);
        // With no sale today: 1 + 0.2 + 0.3 + 0.15 = 1.65, plus 0.4 for bulk gives 2.05, times
        // 1.16 gives 2.378, and 45 * 64 * 2.378 = 6848.64 is credited as 6849.
        assertEquals(before + Math.round(45 * 64 * multiplier), account.balance());
        assertEquals(64, account.totalItemsVoided());
        // totalEarned moves by exactly the amount credited for the sale.
        assertEquals(account.balance() - before, account.totalEarned());
        // The action bar shows the tier, its factor 1 + 8 * 0.02 = 1.16, and a 4.00s window.
        assertEquals("COMBO TIER 8  //  x1.16  //  4.00s", TestWorld.last(owner.actionBar));
        // The level's newest sound must be the cash register, played at the void's position.
        PlayedSound sound = level.sounds.get(level.sounds.size() - 1);
        assertEquals(ModSounds.CASH_REGISTER.get(), sound.sound());
        assertEquals(AT, sound.pos());

        // Within the window, a sale that leaves the tier where it is announces nothing.
        int shown = owner.actionBar.size();
        assertTrue(Host.insert(level, AT, Direction.UP, TestWorld.stack(CANE, 1), false).isEmpty());
        assertEquals(shown, owner.actionBar.size());
    }

    /**
     * Checks that a lucky echo pays double on some sales and marks each such sale with a higher
     * pitch.
     */
    @Test
    void luckyEchoDoublesSomeSalesAndRaisesThePitch() {
        // At lucky echo level 15, each of 20 single-item sales must earn either the base price or
        // exactly twice it.
        account().setLuckyEcho(15);
        long base = plain(CANE, 45, 1);
        int lucky = 0;
        for (int i = 0; i < 20; i++) {
            long before = account().balance();
            Host.insert(level, AT, Direction.UP, TestWorld.stack(CANE, 1), false);
            long earned = account().balance() - before;
            boolean doubled = earned == 2 * base;
            assertTrue(doubled || earned == base, "earned " + earned);
            // A sale is doubled exactly when its last sound has pitch 1.35.
            assertEquals(doubled, level.sounds.get(level.sounds.size() - 1).pitch() == 1.35F);
            if (doubled) lucky++;
        }
        // Both outcomes must occur among the 20 sales, so the echo neither always nor never
        // doubles.
        assertTrue(lucky > 0 && lucky < 20, "lucky " + lucky);
    }

    /**
     * Checks that each of today's sale items sells at its base price raised by its bonus.
     */
    @Test
    void todaysSaleItemsSellAboveTheirBasePrice() {
        var sales = data.dailySales(server, account());
        // There must be five entries, each with a bonus between 50 and 1500 basis points, that is
        // 0.5% to 15%.
        assertEquals(5, sales.size());
        for (VoidedSavedData.DailySale sale : sales) {
            EconomyCatalog.SaleInfo info = sale.entry().info();
            assertTrue(sale.bonusBasisPoints() >= 50 && sale.bonusBasisPoints() <= 1500, "bonus " + sale.bonusBasisPoints());
            // Raising the market level to the entry's requirement unlocks it; otherwise it would
            // be refused, as the carrot is.
            account().setMarketLevel(info.category(), info.requiredMarketLevel());
            long before = account().balance();
            ItemStack stack = EconomyCatalog.displayStack(sale.entry());
            assertTrue(Host.insert(level, AT, Direction.UP, stack, false).isEmpty(), EconomyCatalog.key(sale.entry()));
            // centsEach is counted once, so this relies on displayStack holding a single item; for
            // example, 200 cents at 1000 points gives 220.
            assertEquals(before + Math.round(info.centsEach() * (1.0 + sale.bonusBasisPoints() / 10000.0)), account().balance(),
                    EconomyCatalog.key(sale.entry()));
        }
    }

    /**
     * Checks that a teammate's void pays the shared balance and that completing a set pays a bonus
     * announced to both members.
     */
    @Test
    void aTeammatesVoidPaysTheTeamAndEveryOnlineMemberSeesTheSetBonus() {
        ServerPlayer member = Host.join(server, "Member", 0);
        team(data, owner, member);
        // Sales at the member's void must land in the owner's personal account, while the member's
        // own balance stays as it was.
        VoidedAccount shared = data.personalAccount(owner.getUUID());
        long memberOwn = data.personalAccount(member.getUUID()).balance();
        // Market level 1 for tools and armor lets the wooden tools sell.
        shared.setMarketLevel(SaleCategory.TOOLS_ARMOR, 1);
        BlockPos memberVoid = new BlockPos(8, 64, 0);
        Host.place(member, memberVoid, new ItemStack(ModItems.VOID.get()));
        Host.tick(server, 1);

        long before = shared.balance();
        long pieces = 0;
        // Base cents of each wooden tool; selling all five completes the set.
        String[][] tools = {{"sword", "180"}, {"pickaxe", "230"}, {"axe", "230"}, {"shovel", "120"}, {"hoe", "180"}};
        for (String[] tool : tools) {
            String id = "minecraft:wooden_" + tool[0];
            pieces += plain(id, Long.parseLong(tool[1]), 1);
            assertTrue(Host.insert(level, memberVoid, Direction.UP, TestWorld.stack(id, 1), false).isEmpty(), id);
        }
        // The bonus is 2.5% of the set's value, rounded: with no sale, 940 cents gives 24.
        long bonus = Math.round(pieces * 0.025);
        assertEquals(before + pieces + bonus, shared.balance());
        assertEquals(memberOwn, data.personalAccount(member.getUUID()).balance());
        // %% prints a literal percent sign; the bonus is shown in dollars, so 24 cents appears as
        // $0.24.
        String message = String.format(java.util.Locale.US, "SET COMPLETE: Wooden Tool Set  //  +2.5%% $%.2f", bonus / 100.0);
        assertEquals(message, TestWorld.last(owner.actionBar));
        assertEquals(message, TestWorld.last(member.actionBar));
    }

    /**
     * Checks that coins are deposited at their value, not sold, and that using one in hand
     * deposits the whole stack.
     */
    @Test
    void currencyIsDepositedAtItsValueAndACoinInHandDepositsTheStack() {
        String coin = ModItems.COIN.getId().toString();
        long before = account().balance();
        assertTrue(Host.insert(level, AT, Direction.UP, TestWorld.stack(coin, 5), false).isEmpty());
        // Five coins add 500 cents but count neither as earnings nor as voided items.
        assertEquals(before + 500, account().balance());
        assertEquals(0, account().totalEarned());
        assertEquals(0, account().totalItemsVoided());
        assertEquals(ModSounds.REDEEM_COIN.get(), level.sounds.get(level.sounds.size() - 1).sound());

        ItemStack held = TestWorld.stack(coin, 7);
        owner.setItemInHand(InteractionHand.MAIN_HAND, held);
        // Using the coin held in the main hand deposits all 7 and empties the held stack itself.
        Host.useItem(owner);
        assertTrue(held.isEmpty());
        // 5 + 7 coins come to 1200 cents above the starting balance.
        assertEquals(before + 1200, account().balance());
        // The chat line gives the coin count, an arrow and the new balance in dollars with
        // thousands separators.
        assertEquals("Deposited 7 coins \u2192 $" + String.format(java.util.Locale.US, "%,.2f", (before + 1200) / 100.0), TestWorld.last(owner.chat));
        // This sound is played to the player, not at the level as the one before it was.
        assertEquals(ModSounds.REDEEM_COIN.get(), owner.sounds.get(owner.sounds.size() - 1).sound());
    }

    /**
     * Checks that a sale crossing a milestone grants its advancement to every online teammate and
     * to no one else.
     */
    @Test
    void aSaleCrossingAMilestoneAwardsItToEachOnlineMember() {
        ServerPlayer member = Host.join(server, "Member", 0);
        ServerPlayer stranger = Host.join(server, "Stranger", 0);
        team(data, owner, member);
        // After this credit the milestone is still not done; the 10-cane sale below must be what
        // crosses it.
        account().credit(9_900, 0);
        assertFalse(done(owner, "hundred_bucks"));

        assertTrue(Host.insert(level, AT, Direction.UP, TestWorld.stack(CANE, 10), false).isEmpty());
        // Owner and member both receive hundred_bucks, grand_of_a_time stays undone, and the
        // stranger outside the team receives nothing.
        for (ServerPlayer player : new ServerPlayer[] {owner, member}) {
            assertTrue(done(player, "hundred_bucks"), player.getGameProfile().getName());
            assertFalse(done(player, "grand_of_a_time"), player.getGameProfile().getName());
        }
        assertFalse(done(stranger, "hundred_bucks"));
    }

    /**
     * Resolves the mod's advancement by id and reports whether this player's progress on it is
     * complete.
     */
    private boolean done(ServerPlayer player, String advancement) {
        return player.getAdvancements().getOrStartProgress(server.getAdvancements().get(CreateVoided.id(advancement))).isDone();
    }
}
