/*
 * Lists the rebirth upgrades, each with an id, a display label and a maximum level; HEALTH goes to
 * 10, SALE_VALUE to 20, and the others to 5.
 */
package com.lanlano.createvoided.economy;

public enum RebirthUpgrade {
	HEALTH("health", "Extra Health", 10),
	SPEED("speed", "Speed", 5),
	STRENGTH("strength", "Strength", 5),
	HASTE("haste", "Haste", 5),
	REGENERATION("regeneration", "Regeneration", 5),
	SALE_VALUE("sale_value", "Global Sale Value", 20);

	public final String id;
	public final String display;
	public final int maxLevel;
	RebirthUpgrade(String id, String display, int maxLevel) {
		this.id = id; this.display = display; this.maxLevel = maxLevel;
	}
}
