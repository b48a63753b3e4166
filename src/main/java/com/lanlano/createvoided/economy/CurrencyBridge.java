/*
 * Converts between physical currency items and cent values. Withdrawals pay out one configured
 * item, or the mod coin when the configured id does not resolve to an item, worth a configured
 * number of cents per item. Deposits price a stack by looking up its registry id in a configured
 * table of cents per item. All multiplication saturates instead of wrapping.
 */
package com.lanlano.createvoided.economy;

import com.lanlano.createvoided.config.VoidedConfig;
import com.lanlano.createvoided.registry.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class CurrencyBridge {
	public static Item withdrawItem() {
		Item configured = item(VoidedConfig.withdrawCurrencyItem());
		return configured == Items.AIR ? ModItems.COIN.get() : configured;
	}

	/**
	 * Clamped to at least 1 so that a zero or negative config value still gives a positive price
	 * per item.
	 */
	public static long withdrawUnitCents() { return Math.max(1L, VoidedConfig.withdrawCurrencyUnitCents()); }

	public static long depositValue(ItemStack stack) {
		if (stack == null || stack.isEmpty()) return 0L;
		ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
		Long unit = VoidedConfig.depositCurrencyItems().get(id.toString());
		if (unit == null || unit <= 0L) return 0L;
		// For example, 100 cents per item times a stack of 64 gives 6400.
		return safeMultiply(unit, stack.getCount());
	}

	public static boolean isAcceptedCurrency(ItemStack stack) { return depositValue(stack) > 0L; }

	public static String withdrawItemName() {
		Item item = withdrawItem();
		// The fixed label is used only if building the name throws.
		try { return item.getDefaultInstance().getHoverName().getString(); }
		catch (Exception ignored) { return "Physical Currency"; }
	}

	public static boolean usesVoidedCoin() { return withdrawItem() == ModItems.COIN.get(); }

	public static long costForUnits(int units) { return safeMultiply(withdrawUnitCents(), Math.max(0, units)); }

	private static Item item(String id) {
		try {
			Item value = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
			// Any parse or lookup failure ends up as air, which makes withdrawItem fall back to
			// the coin.
			return value == null ? Items.AIR : value;
		} catch (Exception ignored) { return Items.AIR; }
	}

	// Saturates at Long.MAX_VALUE; a non-positive factor yields 0.
	private static long safeMultiply(long a, long b) {
		if (a <= 0L || b <= 0L) return 0L;
		// Dividing first finds the overflow before it can happen, for example a = Long.MAX_VALUE /
		// 2 + 1 with b = 2 returns Long.MAX_VALUE.
		return a > Long.MAX_VALUE / b ? Long.MAX_VALUE : a * b;
	}

	private CurrencyBridge() {}
}
