/*
 * Grants money-milestone advancements at fixed cent thresholds. checkCrossed handles a single
 * balance change, and check rescans the account's lifetime earnings. A milestone whose advancement
 * id is not loaded on the server is skipped.
 */
package com.lanlano.createvoided.economy;

import com.lanlano.createvoided.CreateVoided;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.level.ServerPlayer;

public final class MoneyAdvancements {
	private record Milestone(long cents, String id) {}

	private static final Milestone[] MILESTONES = {
			new Milestone(10_000L, "hundred_bucks"),
			new Milestone(100_000L, "grand_of_a_time"),
			new Milestone(1_000_000L, "thats_alotta_cash"),
			new Milestone(10_000_000L, "thousandaire"),
			new Milestone(100_000_000L, "off_to_vegas"),
			new Milestone(100_000_000_000L, "high_society")
	};

	public static void checkCrossed(ServerPlayer player, long beforeCents, long afterCents) {
		// Only an increase can cross a threshold.
		if (afterCents <= beforeCents) return;
		for (Milestone milestone : MILESTONES) {
			// A threshold counts as crossed when before is below it and after is at or above it.
			// For example, going from 9000 to 120000 awards the first two milestones.
			if (beforeCents < milestone.cents() && afterCents >= milestone.cents()) {
				award(player, milestone.id());
			}
		}
	}

	public static void check(ServerPlayer player, VoidedAccount account) {
		long earned = account.totalEarned();
		for (Milestone milestone : MILESTONES) {
			// Every reached milestone is awarded on each call. Awarding a criterion that is
			// already complete has no further effect.
			if (earned >= milestone.cents()) award(player, milestone.id());
		}
	}

	private static void award(ServerPlayer player, String id) {
		AdvancementHolder advancement = player.serverLevel().getServer()
				.getAdvancements()
				.get(CreateVoided.id(id));
		if (advancement != null) player.getAdvancements().award(advancement, "earned");
	}

	private MoneyAdvancements() {}
}
