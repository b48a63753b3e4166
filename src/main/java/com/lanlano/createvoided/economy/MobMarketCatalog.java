/*
 * Builds the spawn-egg shop list. It scans the item registry for SpawnEggItem instances and gets
 * the mob name by stripping "_spawn_egg" from the item path. Eggs in the minecraft namespace are
 * priced by a five-level tier table. Eggs from any other namespace all go to level 5 at the top
 * price. Offers are sorted by level and then by id, and are returned as an unmodifiable list with
 * a sell value of 0.
 */
package com.lanlano.createvoided.economy;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public final class MobMarketCatalog {
	public record SpawnEggOffer(ResourceLocation itemId, String displayName,
								int marketLevel, int shopTier, long buyCostCents, long sellCents) {}

	private static final Set<String> TIER_5 = Set.of("ender_dragon", "wither", "warden", "ravager",
			"evoker", "vex", "shulker", "elder_guardian", "breeze");
	private static final Set<String> TIER_4 = Set.of("ghast", "guardian", "witch", "pillager",
			"vindicator", "enderman", "piglin_brute", "hoglin", "zoglin", "blaze", "villager", "wandering_trader");
	private static final Set<String> TIER_3 = Set.of("creeper", "drowned", "husk", "stray", "slime",
			"magma_cube", "cave_spider", "phantom", "silverfish", "endermite", "piglin", "zombified_piglin",
			"allay", "axolotl", "sniffer");
	private static final Set<String> TIER_2 = Set.of("zombie", "skeleton", "spider", "bogged",
			"zombie_villager", "goat", "wolf", "polar_bear", "panda", "bee", "dolphin", "iron_golem", "snow_golem");

	public static List<SpawnEggOffer> all() {
		List<SpawnEggOffer> result = new ArrayList<>();
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
			Item item = BuiltInRegistries.ITEM.get(id);
			if (!(item instanceof SpawnEggItem)) continue;
			// replace removes every occurrence of the suffix in the path, not only a trailing one.
			String mob = id.getPath().replace("_spawn_egg", "");
			boolean vanilla = "minecraft".equals(id.getNamespace());
			int level = vanilla ? levelFor(mob) : 5;
			long cost = vanilla ? buyCost(level) : 25_000_000L;
			// The shop tier is set equal to the market level.
			result.add(new SpawnEggOffer(id, title(mob) + " Spawn Egg", level, level, cost, 0L));
		}
		result.sort(Comparator.comparingInt(SpawnEggOffer::marketLevel).thenComparing(e -> e.itemId().toString()));
		return List.copyOf(result);
	}

	public static int levelFor(String mob) {
		if (TIER_5.contains(mob)) return 5;
		if (TIER_4.contains(mob)) return 4;
		if (TIER_3.contains(mob)) return 3;
		if (TIER_2.contains(mob)) return 2;
		// Any mob not listed in a tier set falls to level 1.
		return 1;
	}
	public static long buyCost(int level) {
		// Any level other than 1 to 4 gets the level-5 price.
		return switch (level) { case 1 -> 50_000L; case 2 -> 200_000L; case 3 -> 1_000_000L; case 4 -> 5_000_000L; default -> 25_000_000L; };
	}
	private static String title(String path) {
		StringBuilder out = new StringBuilder();
		for (String word : path.split("_")) {
			if (word.isBlank()) continue;
			if (!out.isEmpty()) out.append(' ');
			// Capitalizes the first letter of each underscore-separated word, for example
			// "cave_spider" becomes "Cave Spider". Empty pieces from doubled underscores are
			// skipped.
			out.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.length() > 1 ? word.substring(1) : "");
		}
		return out.toString();
	}
	private MobMarketCatalog() {}
}
