/*
 * Holds the cent prices for economy progression. Market levels use per-category tables indexed by
 * the next level, 1 to 5, and slot 0 is never read. Sell levels and the other upgrades use
 * exponential curves of the form base × ratio^(next − 1). Levels out of range return
 * Long.MAX_VALUE, which no balance can meet.
 */
package com.lanlano.createvoided.economy;

public final class Progression {
	/**
	 * Farming market level 1 costs 0.
	 */
	private static final long[] FARMING = {0, 0, 25_000L, 150_000L, 800_000L, 3_500_000L};
	private static final long[] MINING = {0, 50_000L, 300_000L, 1_500_000L, 6_000_000L, 25_000_000L};
	private static final long[] MOB_DROPS = {0, 125_000L, 500_000L, 2_500_000L, 12_500_000L, 50_000_000L};
	private static final long[] CREATE = {0, 250_000L, 1_000_000L, 5_000_000L, 25_000_000L, 100_000_000L};
	private static final long[] TOOLS_ARMOR = {0, 500_000L, 2_500_000L, 12_500_000L, 60_000_000L, 250_000_000L};
	private static final long[] CARPENTRY = {0, 1_000_000L, 5_000_000L, 25_000_000L, 100_000_000L, 500_000_000L};
	private static final long[] MASONRY = {0, 1_500_000L, 6_000_000L, 25_000_000L, 100_000_000L, 400_000_000L};
	private static final long[] POTIONS = {0, 2_000_000L, 8_000_000L, 30_000_000L, 120_000_000L, 500_000_000L};
	private static final long[] COLORS = {0, 3_000_000L, 12_000_000L, 50_000_000L, 200_000_000L, 800_000_000L};
	private static final long[] TREASURES = {0, 5_000_000L, 20_000_000L, 80_000_000L, 300_000_000L, 1_000_000_000L};

	public static long marketLevelCost(SaleCategory category, int next) {
		// Rejects indices outside the tables before they are accessed.
		if (next < 1 || next > 5) return Long.MAX_VALUE;
		return switch (category) {
			case FARMING -> FARMING[next];
			case MINING -> MINING[next];
			case MOB_DROPS -> MOB_DROPS[next];
			case CREATE -> CREATE[next];
			case TOOLS_ARMOR -> TOOLS_ARMOR[next];
			case CARPENTRY -> CARPENTRY[next];
			case MASONRY -> MASONRY[next];
			case POTIONS -> POTIONS[next];
			case COLORS -> COLORS[next];
			case TREASURES -> TREASURES[next];
		};
	}

	public static long sellLevelCost(SaleCategory category, int next) {
		if (next < 1 || next > 20) return Long.MAX_VALUE;
		long base = switch (category) {
			case FARMING -> 15_000;
			case MINING -> 50_000;
			case MOB_DROPS -> 75_000;
			case CREATE -> 150_000;
			case TOOLS_ARMOR -> 250_000;
			case CARPENTRY -> 500_000;
			case MASONRY -> 650_000;
			case POTIONS -> 750_000;
			case COLORS -> 850_000;
			case TREASURES -> 1_000_000;
		};
		// For example, MINING at next 3 costs 50000 × 1.55² = 50000 × 2.4025 = 120125.
		return Math.round(base * Math.pow(1.55, next - 1));
	}

	public static long voidEfficiencyCost(int next) {
		// For example, next 1 costs 10000 and next 2 costs 16500.
		return next > 30 ? Long.MAX_VALUE : Math.round(10_000D * Math.pow(1.65, next - 1));
	}
	public static long luckyEchoCost(int next) {
		return next > 15 ? Long.MAX_VALUE : Math.round(75_000D * Math.pow(1.85, next - 1));
	}
	public static long bulkCost(int next) {
		return next > 12 ? Long.MAX_VALUE : Math.round(50_000D * Math.pow(1.70, next - 1));
	}
	public static long comboCost(int next) {
		// Both ends of 1 to 10 are checked here and in dailySalesCost.
		return next < 1 || next > 10 ? Long.MAX_VALUE : Math.round(250_000D * Math.pow(1.95, next - 1));
	}
	public static long dailySalesCost(int next) {
		return next < 1 || next > 10 ? Long.MAX_VALUE : Math.round(300_000D * Math.pow(1.90, next - 1));
	}
	public static long tierSpendRequirement(int next) {
		// Only tiers 2 to 5 have a requirement; any other value returns Long.MAX_VALUE.
		return switch (next) { case 2 -> 250_000L; case 3 -> 2_500_000L; case 4 -> 25_000_000L; case 5 -> 250_000_000L; default -> Long.MAX_VALUE; };
	}
	public static long tierUnlockCost(int next) {
		return switch (next) { case 2 -> 100_000L; case 3 -> 1_000_000L; case 4 -> 10_000_000L; case 5 -> 100_000_000L; default -> Long.MAX_VALUE; };
	}

	private Progression() {}
}
