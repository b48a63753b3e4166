/*
 * Checks that bought rebirth upgrades and money milestones take effect only on a periodic server
 * pass, not when bought. The account gets two Extra Health levels, one speed level and $100.00.
 * Nothing changes for 39 ticks, and all of it appears on the 40th. Switching health off then
 * removes its bonus on the next pass.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlano.createvoided.economy.RebirthUpgrade;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.Test;

import standin.Host;

class PermanentUpgradeTest {
    /**
     * Looks up the mod advancement by id on this server and reports whether this player's progress
     * on it is finished.
     */
    private static boolean done(MinecraftServer server, ServerPlayer player, String advancement) {
        return player.getAdvancements().getOrStartProgress(server.getAdvancements().get(CreateVoided.id(advancement))).isDone();
    }

    @Test
    void upgradesAndMilestonesAreAppliedEvery40Ticks() {
        MinecraftServer server = TestWorld.start("upgrades");
        ServerPlayer player = Host.join(server, "Reborn", 0);
        VoidedAccount account = VoidedSavedData.get(server).account(player.getUUID());
        account.performRebirth(3);
        account.buyRebirthUpgrade(RebirthUpgrade.HEALTH);
        // Two HEALTH levels and one SPEED level are bought before any tick runs, so the checks
        // below see their combined effect.
        account.buyRebirthUpgrade(RebirthUpgrade.HEALTH);
        account.buyRebirthUpgrade(RebirthUpgrade.SPEED);
        // Credits 10_000 cents, which is $100.00, with 1 item voided; that amount is what should
        // finish the "hundred_bucks" milestone.
        account.credit(10_000L, 1);

        // After 39 ticks the pass has not run, so health is still the base 20 and there is no
        // speed effect or milestone.
        Host.tick(server, 39);
        assertEquals(20F, player.getMaxHealth());
        assertNull(player.getEffect(MobEffects.MOVEMENT_SPEED));
        assertFalse(done(server, player, "hundred_bucks"));
        Host.tick(server, 1);
        // 36 is the base 20 plus 8 for each of the two HEALTH levels; a single level gives 28 in
        // the terminal test.
        assertEquals(36F, player.getMaxHealth());
        // One SPEED level shows up as a movement speed effect with amplifier 0.
        assertEquals(0, player.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
        // No strength effect was bought, so none may be applied.
        assertNull(player.getEffect(MobEffects.DAMAGE_BOOST));
        assertTrue(done(server, player, "hundred_bucks"));
        // The larger milestone must stay unfinished with only $100.00 credited.
        assertFalse(done(server, player, "grand_of_a_time"));

        // Switched off, the bonus goes on the next pass and health is held to the new maximum.
        player.setHealth(36F);
        // Toggling takes the upgrade out of use but keeps the bought levels, as the terminal test
        // also checks.
        account.toggleRebirthUpgrade(RebirthUpgrade.HEALTH);
        Host.tick(server, 40);
        assertEquals(20F, player.getMaxHealth());
        assertEquals(20F, player.getHealth());
    }
}
