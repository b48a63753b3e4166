/*
 * Gives each server player one starter computer item when the skyblock game rule is on. It checks
 * at login and again every 40 ticks, so players already online also get the item if the rule is
 * switched on during play. A per-UUID flag in the server-wide saved data ensures the item is
 * granted only once.
 */
package com.lanlano.createvoided.economy;

import com.lanlano.createvoided.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public final class SkyblockStarterEvents {
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            grantIfNeeded(player);
        }
    }

    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player && !player.level().isClientSide) {
            // Checking only on ticks divisible by 40 runs the check once every two seconds at 20
            // ticks per second, instead of on every tick.
            if (player.tickCount % 40 == 0) {
                grantIfNeeded(player);
            }
        }
    }

    private static void grantIfNeeded(ServerPlayer player) {
        ServerLevel level = player.serverLevel();
        if (!level.getGameRules().getBoolean(ModGameRules.CREATE_VOIDED_SKYBLOCK)) {
            return;
        }

        VoidedSavedData data = VoidedSavedData.get(level.getServer());
        if (data.hasSkyblockTerminalGrant(player.getUUID())) {
            return;
        }

        ItemStack terminal = new ItemStack(ModItems.COMPUTER.get());
        if (!player.addItem(terminal)) {
            player.drop(terminal, false);
        }
        // The flag is set even when a full inventory forced the item to be dropped on the ground,
        // so a drop that is lost is not granted again.
        data.markSkyblockTerminalGranted(player.getUUID());
        player.sendSystemMessage(Component.literal("Create: Voided Skyblock starter terminal granted.").withColor(0x55FFAA));
    }

    private SkyblockStarterEvents() {
    }
}
