/*
 * Drives the mod's skyblock game rule and counts Void Terminal items to show that each player is
 * granted one terminal, once. While the rule is off, a periodic pass gives nothing. Once it is on,
 * the next pass gives an online player one terminal and one chat message. A player joining later
 * gets one at join. Later passes give no more. If the inventory is full, the terminal is dropped
 * near the player and the same message is still sent.
 */
package com.lanlano.createvoided;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lanlano.createvoided.economy.ModGameRules;
import com.lanlano.createvoided.registry.ModItems;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import standin.Host;

class SkyblockStarterTest {
    /**
     * The exact chat line sent with each grant.
     */
    private static final String GRANTED = "Create: Voided Skyblock starter terminal granted.";

    private static void setRule(MinecraftServer server, boolean on) {
        server.overworld().getGameRules().getRule(ModGameRules.CREATE_VOIDED_SKYBLOCK).set(on, server);
    }

    /**
     * Sums stack sizes over every inventory slot, so terminals split across slots still count in
     * full.
     */
    private static int terminals(ServerPlayer player) {
        Inventory inventory = player.getInventory();
        int count = 0;
        for (int slot = 0; slot < inventory.getContainerSize(); slot++)
            if (inventory.getItem(slot).is(ModItems.COMPUTER.get())) count += inventory.getItem(slot).getCount();
        return count;
    }

    @Test
    void eachPlayerGetsOneTerminalWhileTheRuleIsOn() {
        MinecraftServer server = TestWorld.start("skyblock");
        ServerPlayer early = Host.join(server, "Early", 0);
        // 40 ticks with the rule still off must grant nothing.
        Host.tick(server, 40);
        assertEquals(0, terminals(early));

        setRule(server, true);
        Host.tick(server, 40);
        assertEquals(1, terminals(early));
        assertEquals(GRANTED, TestWorld.last(early.chat));
        ServerPlayer late = Host.join(server, "Late", 0);
        // The late player holds a terminal straight after joining, before any tick runs.
        assertEquals(1, terminals(late));
        // 120 further ticks cover several more passes; counts must stay at one and the early
        // player must have no second message.
        Host.tick(server, 120);
        assertEquals(1, terminals(early));
        assertEquals(1, terminals(late));
        assertEquals(1, early.chat.size());
    }

    @Test
    void aFullInventoryDropsTheTerminal() {
        MinecraftServer server = TestWorld.start("skyblock-full");
        ServerPlayer player = Host.join(server, "Full", 0);
        // Slots 0 to 35 are the main inventory and hotbar; full stacks of dirt leave no room for
        // the terminal.
        for (int slot = 0; slot < 36; slot++) player.getInventory().setItem(slot, TestWorld.stack("minecraft:dirt", 64));
        setRule(server, true);
        Host.tick(server, 40);
        assertEquals(0, terminals(player));
        // The box reaches 2 blocks around the player and 3 blocks up, enough to catch an item
        // dropped at the player.
        AABB around = new AABB(player.getX() - 2, player.getY() - 2, player.getZ() - 2, player.getX() + 2, player.getY() + 3, player.getZ() + 2);
        assertEquals(1, server.overworld().getEntitiesOfClass(ItemEntity.class, around,
                e -> e.getItem().is(ModItems.COMPUTER.get())).size());
        assertEquals(GRANTED, TestWorld.last(player.chat));
    }
}
