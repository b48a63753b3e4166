/*
 * Pays a 2.5% bonus when an account sells every piece of a known tool or armor set within one
 * 600-tick window. A static table maps each piece id to its set definition. For each account and
 * set, a Progress holds the tick when the window opened and the latest value per piece. record is
 * called once per sale and returns null until all pieces of a set are present. It then sums their
 * values, drops that set's progress so collection starts over, and returns the bonus. Accounts are
 * held by weak keys, so their progress goes away once nothing else references them.
 */
package com.lanlano.createvoided.economy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class GearSetBonus {
	/**
	 * 20 ticks per second times 30 seconds gives 600 ticks.
	 */
	private static final long WINDOW_TICKS = 20L * 30L;
	private static final double BONUS = 0.025D;
	public record Bonus(String setName, long cents) {}
	private record SetDefinition(String key, String display, Set<ResourceLocation> pieces) {}
	private static final class Progress {
		long startedAt;
		final Map<ResourceLocation, Long> pieceValues = new HashMap<>();
	}

	/**
	 * Keyed by piece id string, so one lookup finds the set for any sold item.
	 */
	private static final Map<String, SetDefinition> DEFINITIONS = new HashMap<>();
	private static final Map<VoidedAccount, Map<String, Progress>> ACTIVE = Collections.synchronizedMap(new WeakHashMap<>());

	static {
		toolSet("wooden", "Wooden Tool Set"); toolSet("stone", "Stone Tool Set");
		toolSet("iron", "Iron Tool Set"); toolSet("golden", "Golden Tool Set");
		toolSet("diamond", "Diamond Tool Set"); toolSet("netherite", "Netherite Tool Set");
		armorSet("minecraft", "leather", "Leather Armor Set"); armorSet("minecraft", "chainmail", "Chainmail Armor Set");
		armorSet("minecraft", "iron", "Iron Armor Set"); armorSet("minecraft", "golden", "Golden Armor Set");
		armorSet("minecraft", "diamond", "Diamond Armor Set"); armorSet("minecraft", "netherite", "Netherite Armor Set");
		armorSet("create", "cardboard", "Cardboard Armor Set");
	}

	public static Bonus record(VoidedAccount account, ItemStack stack, long saleCents, long gameTime) {
		if (stack.isEmpty() || stack.getCount() <= 0 || saleCents <= 0L) return null;
		ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(stack.getItem());
		SetDefinition definition = DEFINITIONS.get(itemId.toString()); if (definition == null) return null;
		Map<String, Progress> bySet = ACTIVE.computeIfAbsent(account, owner -> new HashMap<>());
		Progress progress = bySet.computeIfAbsent(definition.key(), setKey -> new Progress());
		// A startedAt of 0 marks a fresh Progress. An expired window discards the pieces already
		// collected, for example a window opened at tick 1000 is reset by a sale at tick 1700,
		// since 700 is more than 600.
		if (progress.startedAt <= 0L || gameTime - progress.startedAt > WINDOW_TICKS) {
			progress.startedAt = gameTime;
			progress.pieceValues.clear();
		}
		// Spreads a stack sale over its items, for example 900 cents for 2 swords gives 450. The
		// value is at least 1, and a later sale of the same piece overwrites the earlier value.
		long onePieceValue = Math.max(1L, Math.round(saleCents / (double) Math.max(1, stack.getCount())));
		progress.pieceValues.put(itemId, onePieceValue);
		if (!progress.pieceValues.keySet().containsAll(definition.pieces())) return null;
		long setValue = 0L;
		for (ResourceLocation piece : definition.pieces()) {
			long pieceValue = progress.pieceValues.getOrDefault(piece, 0L);
			// Saturating add, so the sum stops at Long.MAX_VALUE.
			setValue = pieceValue > Long.MAX_VALUE - setValue ? Long.MAX_VALUE : setValue + pieceValue;
		}
		// For example, a set worth 10000 cents gives a bonus of 250. The bonus is always at least
		// 1 cent.
		long bonus = Math.max(1L, Math.round(setValue * BONUS));
		// Removing the set's progress makes the next piece sold open a new window.
		bySet.remove(definition.key());
		return new Bonus(definition.display(), bonus);
	}

	private static void toolSet(String material, String display) {
		Set<ResourceLocation> pieces = Set.of(
				ResourceLocation.withDefaultNamespace(material + "_sword"),
				ResourceLocation.withDefaultNamespace(material + "_pickaxe"),
				ResourceLocation.withDefaultNamespace(material + "_axe"),
				ResourceLocation.withDefaultNamespace(material + "_shovel"),
				ResourceLocation.withDefaultNamespace(material + "_hoe")
		);
		register(material + "_tools", display, pieces);
	}

	private static void armorSet(String namespace, String material, String display) {
		Set<ResourceLocation> pieces = Set.of(
				ResourceLocation.fromNamespaceAndPath(namespace, material + "_helmet"),
				ResourceLocation.fromNamespaceAndPath(namespace, material + "_chestplate"),
				ResourceLocation.fromNamespaceAndPath(namespace, material + "_leggings"),
				ResourceLocation.fromNamespaceAndPath(namespace, material + "_boots")
		);
		// The armor key includes the namespace, so iron_armor_minecraft and an iron set from
		// another namespace stay separate.
		register(material + "_armor_" + namespace, display, pieces);
	}

	private static void register(String key, String display, Set<ResourceLocation> pieces) {
		SetDefinition definition = new SetDefinition(key, display, pieces);
		// If one piece id were registered twice, the later definition would replace the earlier
		// one.
		for (ResourceLocation piece : pieces) DEFINITIONS.put(piece.toString(), definition);
	}

	private GearSetBonus() {}
}
