/*
 * Tests the operator balance commands. Admin, joined with 2 rather than Bob's 0, adds, sets and
 * removes money on Bob's personal and team accounts, and each change is echoed to both players'
 * chat. Refused commands leave the balance alone. Amounts are held as cents.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlano.createvoided.economy.VoidedSavedData;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

class AdminCommandTest {
    private MinecraftServer server;
    private ServerPlayer admin;
    private ServerPlayer bob;
    private VoidedSavedData data;

    @BeforeEach
    void start() {
        server = TestWorld.start("admin");
        // Only the joining value differs between the two players, yet Admin's commands run while
        // Bob's identical command is rejected as unknown.
        admin = Host.join(server, "Admin", 2);
        bob = Host.join(server, "Bob", 0);
        data = VoidedSavedData.get(server);
    }

    @Test
    void operatorChangesPersonalAndTeamBalances() {
        Host.command(admin, "/createvoided add personal Bob 10.5");
        // The 25.00 starting cash is 2,500 cents; adding 10.50 gives 3,550 cents, shown as $35.50.
        assertEquals(3_550L, data.personalAccount(bob.getUUID()).balance());
        assertEquals("✔ ADD $10.50 personal balance for Bob. New balance: $35.50", TestWorld.last(admin.chat));
        assertEquals("An admin changed your personal Create: Voided balance to $35.50.", TestWorld.last(bob.chat));

        // Bob joins the admin's team: the team scope reaches the shared account, not Bob's own.
        data.createTeam(admin.getUUID());
        data.inviteToTeam(admin.getUUID(), bob.getUUID());
        data.joinPendingTeam(bob.getUUID());
        // With Bob in Admin's team, setting 100 and then removing 40 leaves 6,000 cents in the
        // account reached through the team owner. Bob's personal 3,550 is untouched. The command
        // works with or without a leading slash.
        Host.command(admin, "createvoided set team Bob 100");
        Host.command(admin, "createvoided remove team Bob 40");
        assertEquals(6_000L, data.account(admin.getUUID()).balance());
        assertEquals(3_550L, data.personalAccount(bob.getUUID()).balance());
        assertEquals("An admin changed your team Create: Voided balance to $60.00.", TestWorld.last(bob.chat));
    }

    @Test
    void refusedCommandsFailAndChangeNothing() {
        Host.command(bob, "/createvoided add personal Bob 10");
        assertTrue(TestWorld.last(bob.chat).startsWith("Unknown or incomplete command"), TestWorld.last(bob.chat));
        Host.command(admin, "/createvoided add personal Nobody 10");
        assertEquals("No player was found", TestWorld.last(admin.chat));
        Host.command(admin, "/createvoided remove personal Bob -5");
        assertTrue(TestWorld.last(admin.chat).startsWith("Double must not be less than 0"), TestWorld.last(admin.chat));
        assertEquals(2_500L, data.personalAccount(bob.getUUID()).balance());
        // Bob's only message is his own rejection, so no balance notice was sent for any refused
        // command.
        assertEquals(1, bob.chat.size());
    }
}
