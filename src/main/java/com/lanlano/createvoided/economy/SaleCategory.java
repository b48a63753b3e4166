/*
 * Names the sale categories, each with a lowercase id, a display label and an RGB color written as
 * a hex int.
 */
package com.lanlano.createvoided.economy;

public enum SaleCategory {
	FARMING("farming", "Farming", 0x55FF55),
	MINING("mining", "Ore & Mining", 0xAA55FF),
	MOB_DROPS("mob_drops", "Mob Drops", 0xFF704D),
	CREATE("create", "Create Industry", 0xFFAA00),
	TOOLS_ARMOR("tools_armor", "Tools & Armor", 0x55FFFF),
	POTIONS("potions", "Potions", 0xFF66CC),
	COLORS("colors", "Colors", 0xFF88EE),
	CARPENTRY("carpentry", "Carpentry", 0xC58A55),
	MASONRY("masonry", "Masonry", 0xB7B7B7),
	TREASURES("treasures", "Treasures", 0xFFDDAA);

	public final String id;
	public final String display;
	public final int color;
	SaleCategory(String id, String display, int color) {
		this.id = id; this.display = display; this.color = color;
	}
	/**
	 * Matches ids without regard to case, and also accepts "technology" as TOOLS_ARMOR and "mason"
	 * as MASONRY. A null or unknown id returns null.
	 */
	public static SaleCategory byId(String id) {
		if (id == null) return null;
		if (id.equalsIgnoreCase("technology")) return TOOLS_ARMOR;
		if (id.equalsIgnoreCase("mason")) return MASONRY;
		for (SaleCategory category : values())
			if (category.id.equalsIgnoreCase(id)) return category;
		return null;
	}
}
