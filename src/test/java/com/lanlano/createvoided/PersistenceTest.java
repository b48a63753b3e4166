/*
 * Stops a test server and starts a fresh one on the same world folder to show that mod state is
 * written out and read back. The first test saves account money and items voided, team ownership,
 * membership, a pending invite, a terminal grant and the daily sale picks. It deletes level.dat so
 * the world restarts with another seed. The second test saves a Void's owner, a generator's
 * countdown and a spawner's entity type and timer. Each test reads the values through the new
 * server's objects, never through the old ones.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanlano.createvoided.blockentity.GeneratorBlockEntity;
import com.lanlano.createvoided.blockentity.MobSpawnerBlockEntity;
import com.lanlano.createvoided.blockentity.VoidBlockEntity;
import com.lanlano.createvoided.economy.EconomyCatalog;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;

import org.junit.jupiter.api.Test;

import standin.Host;

class PersistenceTest {
    /**
     * Maps each daily sale to its catalog key, so lists taken on two different server instances
     * compare by value.
     */
    private static List<String> dailyPicks(VoidedSavedData data, MinecraftServer server, VoidedAccount account) {
        return data.dailySales(server, account).stream().map(sale -> EconomyCatalog.key(sale.entry())).toList();
    }

    @Test
    void savedDataIsReadBackWhenTheWorldStartsAgain() throws IOException {
        MinecraftServer server = TestWorld.start("saved");
        UUID owner = Host.join(server, "Owner", 0).getUUID();
        UUID member = Host.join(server, "Member", 0).getUUID();
        UUID invited = Host.join(server, "Invited", 0).getUUID();
        VoidedSavedData data = VoidedSavedData.get(server);
        VoidedAccount account = data.account(owner);
        // Adds 12_345 cents and 7 items voided; with the starting 2_500 cents the reloaded balance
        // must be 14_845.
        account.credit(12_345L, 7);
        data.createTeam(owner);
        data.inviteToTeam(owner, member);
        data.joinPendingTeam(member);
        // The member, not the owner, sends this invite, yet it is read back under the owner's
        // UUID, so invites from a member count as the team's.
        data.inviteToTeam(member, invited);
        data.markSkyblockTerminalGranted(invited);
        // The picks are taken before the stop so they can be compared with what the reloaded data
        // produces.
        List<String> picks = dailyPicks(data, server, account);
        server.stopServer();
        // Without level.dat the world restarts with another seed, so only the saved picks give the same list.
        Files.delete(server.getWorldPath().resolve("level.dat"));

        // Seed 99 differs from the first run, which matters only because level.dat is gone.
        MinecraftServer again = Host.startServer(server.getWorldPath(), 99L);
        VoidedSavedData loaded = VoidedSavedData.get(again);
        // Reading through the member's UUID checks that the shared team account, not a personal
        // one, came back.
        VoidedAccount shared = loaded.account(member);
        assertEquals(14_845L, shared.balance());
        assertEquals(7L, shared.totalItemsVoided());
        assertTrue(loaded.isTeamOwner(owner));
        assertEquals(owner, loaded.teamOwner(member));
        assertEquals(owner, loaded.pendingInviteOwner(invited));
        assertTrue(loaded.hasSkyblockTerminalGrant(invited));
        assertEquals(picks, dailyPicks(loaded, again, shared));
    }

    @Test
    void blockEntitiesKeepTheirDataThroughSaveAndLoad() {
        MinecraftServer server = TestWorld.start("blocks");
        ServerPlayer player = Host.join(server, "Builder", 0);
        // The three blocks sit 8 apart on one row, so none is placed on or beside another.
        BlockPos voidPos = new BlockPos(0, 64, 0), generatorPos = new BlockPos(8, 64, 0), spawnerPos = new BlockPos(16, 64, 0);
        Host.place(player, voidPos, TestWorld.stack("createvoided:void", 1));
        Host.place(player, generatorPos, TestWorld.stack("createvoided:bone_meal_generator_tier_1", 1));
        Host.place(player, spawnerPos, TestWorld.stack("createvoided:mob_spawner_tier_1", 1));
        player.setItemInHand(InteractionHand.MAIN_HAND, TestWorld.stack("minecraft:zombie_spawn_egg", 1));
        // Using a zombie spawn egg on the spawner sets the entity type that must survive the
        // reload.
        Host.useBlock(player, spawnerPos);
        // Five ticks run the generator and spawner timers before the stop.
        Host.tick(server, 5);
        server.stopServer();

        MinecraftServer again = Host.startServer(server.getWorldPath(), 1L);
        VoidBlockEntity voidBlock = (VoidBlockEntity) again.overworld().getBlockEntity(voidPos);
        assertEquals(player.getUUID(), voidBlock.getOwner());
        assertEquals("Builder", voidBlock.getOwnerName());
        // Both timers are checked at exact values after those five ticks, so a load that reset or
        // advanced them would fail.
        assertEquals(495, ((GeneratorBlockEntity) again.overworld().getBlockEntity(generatorPos)).getTicksRemaining());
        MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity) again.overworld().getBlockEntity(spawnerPos);
        assertEquals(ResourceLocation.parse("minecraft:zombie"), spawner.entityTypeId());
        assertEquals(15, spawner.ticksRemaining());
    }
}
