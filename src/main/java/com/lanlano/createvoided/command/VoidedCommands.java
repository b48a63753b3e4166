/*
 * Registers the operator-only /createvoided command that adds to, removes from or sets a player's
 * team or personal balance. register builds the add, remove and set branches, and each one calls
 * moneyScope for both scopes. The executor converts the dollar argument to whole cents and applies
 * the operation to the chosen account in VoidedSavedData. It then flags the data as changed and
 * reports the new balance to both sender and target.
 */
package com.lanlano.createvoided.command;

import com.lanlano.createvoided.economy.Money;
import com.lanlano.createvoided.economy.VoidedAccount;
import com.lanlano.createvoided.economy.VoidedSavedData;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import java.util.Locale;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class VoidedCommands {
    public static void register(RegisterCommandsEvent event) {
        // Permission level 2 gates every subcommand; usage looks like /createvoided add team
        // <player> 12.5.
        event.getDispatcher().register(Commands.literal("createvoided")
            .requires(s -> s.hasPermission(2))
            .then(Commands.literal("add")
                .then(moneyScope("team", "add"))
                .then(moneyScope("personal", "add")))
            .then(Commands.literal("remove")
                .then(moneyScope("team", "remove"))
                .then(moneyScope("personal", "remove")))
            .then(Commands.literal("set")
                .then(moneyScope("team", "set"))
                .then(moneyScope("personal", "set"))));
    }

    /**
     * Scope and op are captured by the executor lambda, so all six branches share adminMoney and
     * dispatch on those strings; the amount argument rejects negatives.
     */
    private static ArgumentBuilder<CommandSourceStack, ?> moneyScope(String scope, String op) {
        return Commands.literal(scope)
            .then(Commands.argument("player", EntityArgument.player())
                .then(Commands.argument("amount", DoubleArgumentType.doubleArg(0))
                    .executes(ctx -> adminMoney(ctx.getSource(),
                        EntityArgument.getPlayer(ctx, "player"), scope, op,
                        DoubleArgumentType.getDouble(ctx, "amount")))));
    }

    /**
     * Rounds to the nearest cent, so 12.5 becomes 1250 and 0.004 becomes 0. NaN, infinities, zero
     * and negatives yield 0, and values at or above Long.MAX_VALUE clamp to it.
     */
    private static long cents(double dollars) {
        if (!Double.isFinite(dollars) || dollars <= 0) return 0L;
        double cents = dollars * 100.0;
        if (cents >= Long.MAX_VALUE) return Long.MAX_VALUE;
        return Math.max(0L, Math.round(cents));
    }

    private static int adminMoney(CommandSourceStack src, ServerPlayer target,
                                  String scope, String op, double dollars) {
        VoidedSavedData data = VoidedSavedData.get(src.getServer());
        // Any scope other than "personal" uses the team account from data.account.
        VoidedAccount account = "personal".equals(scope)
            ? data.personalAccount(target.getUUID()) : data.account(target.getUUID());
        long amount = cents(dollars);

        if ("add".equals(op)) account.addBalance(amount);
        else if ("remove".equals(op)) account.removeBalance(amount);
        else if ("set".equals(op)) account.setBalance(amount);
        else return 0;

        data.changed();
        // Reports the amount actually applied in cents, so a request that rounds to zero shows as
        // zero.
        Component result = Component.literal("✔ " + op.toUpperCase(Locale.ROOT)
            + " " + Money.format(amount) + " " + scope + " balance for "
            + target.getGameProfile().getName() + ". New balance: "
            + Money.format(account.balance())).withColor(0x55FFAA);
        // Passing true also broadcasts the feedback to other operators.
        src.sendSuccess(() -> result, true);
        target.sendSystemMessage(Component.literal("An admin changed your " + scope
            + " Create: Voided balance to " + Money.format(account.balance()) + ".")
            .withColor(0x77DDFF));
        // Returning 1 tells Brigadier the command succeeded.
        return 1;
    }

    private VoidedCommands() {}
}
