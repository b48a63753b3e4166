/*
 * Holds one player's economy state: a balance in cents, lifetime earned, spent and voided-item
 * counters, shop upgrade levels, rebirth points with per-upgrade levels and on/off switches, a
 * time-limited sale combo, per-category market and sell levels, and unlocked research keys. Most
 * upgrade setters only raise a value. A rebirth resets progress but keeps lifetime earnings and
 * rebirth upgrades. save and load convert to and from an NBT CompoundTag, and load fills in
 * defaults for missing keys and maps older key names.
 */
package com.lanlano.createvoided.economy;

import com.lanlano.createvoided.config.VoidedConfig;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;

public final class VoidedAccount {
    /**
     * A new account starts with the configured starting cash; load keeps this value when the tag
     * has no Balance key.
     */
    private long balanceCents = VoidedConfig.startingCashCents();
    private long totalEarnedCents = 0L;
    private long totalSpentCents = 0L;
    private long totalItemsVoided = 0L;
    private int shopTier = 1;
    private int voidEfficiency = 0;
    private int luckyEcho = 0;
    private int bulkCompression = 0;
    private int comboLevel = 0;
    private int dailySalesLevel = 0;
    private boolean voidPurchased = false;
    private int rebirthPoints = 0;
    private int rebirthCount = 0;
    private final EnumMap<RebirthUpgrade, Integer> rebirthLevels = new EnumMap<>(RebirthUpgrade.class);
    private final EnumMap<RebirthUpgrade, Boolean> rebirthEnabled = new EnumMap<>(RebirthUpgrade.class);
    /**
     * Combo state: items counted toward the next tier (always below 8 after a sale), the current
     * tier, and the game time at which the combo lapses, where 0 means no combo is active.
     */
    private int comboProgressItems = 0;
    private int comboTier = 0;
    private long comboExpiresAt = 0L;
    private final EnumMap<SaleCategory, Integer> marketLevels = new EnumMap<>(SaleCategory.class);
    private final EnumMap<SaleCategory, Integer> sellLevels = new EnumMap<>(SaleCategory.class);
    private final Set<String> research = new HashSet<>();

    /**
     * Fills every enum key so the getOrDefault fallbacks are not normally reached: all categories
     * start at level 0 except FARMING at 1, and every rebirth upgrade starts at level 0 and
     * enabled.
     */
    public VoidedAccount() {
        for (SaleCategory c : SaleCategory.values()) {
            marketLevels.put(c, 0);
            sellLevels.put(c, 0);
        }
        marketLevels.put(SaleCategory.FARMING, 1);
        for (RebirthUpgrade upgrade : RebirthUpgrade.values()) {
            rebirthLevels.put(upgrade, 0);
            rebirthEnabled.put(upgrade, true);
        }
    }

    public long balance() { return balanceCents; }
    public long totalEarned() { return totalEarnedCents; }
    public long totalSpent() { return totalSpentCents; }
    public long totalItemsVoided() { return totalItemsVoided; }
    public int shopTier() { return shopTier; }
    public int voidEfficiency() { return voidEfficiency; }
    public int luckyEcho() { return luckyEcho; }
    public int bulkCompression() { return bulkCompression; }
    public int comboLevel() { return comboLevel; }
    public int dailySalesLevel() { return dailySalesLevel; }
    public boolean voidPurchased() { return voidPurchased; }
    public int rebirthPoints() { return rebirthPoints; }
    public int rebirthCount() { return rebirthCount; }
    public int rebirthUpgradeLevel(RebirthUpgrade upgrade) { return rebirthLevels.getOrDefault(upgrade, 0); }
    public boolean rebirthUpgradeEnabled(RebirthUpgrade upgrade) { return rebirthEnabled.getOrDefault(upgrade, true); }

    public int comboMaxTier() {
        // For example, combo level 1 allows 10 tiers and level 3 allows 14.
        return comboLevel <= 0 ? 0 : 8 + comboLevel * 2;
    }

    public double comboBonusPerTier() {
        // For example, level 1 gives 0.02 per tier and level 4 gives 0.0275.
        return comboLevel <= 0 ? 0.0 : 0.0175 + comboLevel * 0.0025;
    }

    /**
     * Reading the tier can change state, because an expired combo is reset first.
     */
    public int comboTier(long gameTime) {
        expireComboIfNeeded(gameTime);
        return this.comboTier;
    }

    public int comboWindowTicksForTier(int tier) {
        // For example, tier 0 gives 120 ticks, tier 6 gives 90, and tier 18 or higher hits the
        // 30-tick floor; a negative tier is treated as 0.
        return Math.max(30, 120 - Math.max(0, tier) * 5);
    }

    public int marketLevel(SaleCategory c) { return marketLevels.getOrDefault(c, 0); }
    public int sellLevel(SaleCategory c) { return sellLevels.getOrDefault(c, 0); }
    public boolean hasResearch(String key) { return research.contains(key); }

    /**
     * Negative amounts count as zero. All three totals saturate at Long.MAX_VALUE through safeAdd
     * instead of wrapping around.
     */
    public void credit(long cents, int itemCount) {
        long value = Math.max(0L, cents);
        this.balanceCents = safeAdd(balanceCents, value);
        this.totalEarnedCents = safeAdd(totalEarnedCents, value);
        this.totalItemsVoided = safeAdd(totalItemsVoided, Math.max(0, itemCount));
    }

    /**
     * Refuses a negative amount or one larger than the balance and leaves the state unchanged;
     * unlike withdraw, a successful spend also adds to totalSpent.
     */
    public boolean spend(long cents) {
        if (cents < 0L || balanceCents < cents) return false;
        balanceCents -= cents;
        totalSpentCents += cents;
        return true;
    }

    public boolean withdraw(long cents) {
        if (cents < 0L || balanceCents < cents) return false;
        balanceCents -= cents;
        return true;
    }

    public void depositCoins(int coins) {
        // Each coin is worth 100 cents; multiplying by a long literal keeps a large coin count
        // from overflowing int.
        this.balanceCents = safeAdd(balanceCents, Math.max(0, coins) * 100L);
    }

    public void addBalance(long cents) {
        if (cents > 0L) {
            this.balanceCents = safeAdd(balanceCents, cents);
        }
    }

    public void removeBalance(long cents) {
        if (cents > 0L) {
            // Unlike spend, this clamps the balance at zero rather than failing when the amount
            // exceeds it.
            this.balanceCents = Math.max(0L, balanceCents - cents);
        }
    }

    public void setBalance(long cents) {
        this.balanceCents = Math.max(0L, cents);
    }

    /**
     * This and the setters that follow only raise a level; passing a lower value leaves the
     * current level in place.
     */
    public void setShopTier(int tier) { this.shopTier = Math.max(this.shopTier, tier); }

    public void setMarketLevel(SaleCategory c, int level) {
        this.marketLevels.put(c, Math.max(marketLevel(c), level));
    }

    public void setSellLevel(SaleCategory c, int level) {
        this.sellLevels.put(c, Math.max(sellLevel(c), level));
    }

    public void setVoidEfficiency(int level) { this.voidEfficiency = Math.max(this.voidEfficiency, level); }
    public void setLuckyEcho(int level) { this.luckyEcho = Math.max(this.luckyEcho, level); }
    public void setBulkCompression(int level) { this.bulkCompression = Math.max(this.bulkCompression, level); }
    public void setComboLevel(int level) { this.comboLevel = Math.max(this.comboLevel, level); }
    public void setDailySalesLevel(int level) { this.dailySalesLevel = Math.max(this.dailySalesLevel, level); }
    public void markVoidPurchased() { this.voidPurchased = true; }

    /**
     * Each level costs one rebirth point. The purchase fails at the upgrade's maxLevel or when no
     * points remain, and buying a level switches the upgrade back on.
     */
    public boolean buyRebirthUpgrade(RebirthUpgrade upgrade) {
        int level = rebirthUpgradeLevel(upgrade);
        if (level >= upgrade.maxLevel || rebirthPoints <= 0) return false;
        rebirthPoints--;
        rebirthLevels.put(upgrade, level + 1);
        rebirthEnabled.put(upgrade, true);
        return true;
    }

    public boolean toggleRebirthUpgrade(RebirthUpgrade upgrade) {
        // An upgrade can be switched on or off only after at least one level has been bought.
        if (rebirthUpgradeLevel(upgrade) <= 0) return false;
        rebirthEnabled.put(upgrade, !rebirthUpgradeEnabled(upgrade));
        return true;
    }

    /**
     * Keeps totalEarned, totalItemsVoided, rebirth upgrade levels and their switches, and sets
     * voidPurchased to true. Every sale category is reset to 0 here, FARMING included.
     */
    public void performRebirth(int earnedPoints) {
        this.rebirthPoints += Math.max(0, earnedPoints);
        this.rebirthCount++;
        this.balanceCents = 0L;
        this.totalSpentCents = 0L;
        this.shopTier = 1;
        this.voidEfficiency = 0;
        this.luckyEcho = 0;
        this.bulkCompression = 0;
        this.comboLevel = 0;
        this.dailySalesLevel = 0;
        this.voidPurchased = true;
        for (SaleCategory c : SaleCategory.values()) {
            marketLevels.put(c, 0);
            sellLevels.put(c, 0);
        }
        this.research.clear();
        this.comboProgressItems = 0;
        this.comboTier = 0;
        this.comboExpiresAt = 0L;
    }

    /**
     * Returns the sale multiplier. Example at combo level 1 with no active combo: selling 20 items
     * gives progress 20, so 2 tiers are gained with 4 items carried over, the tier becomes 2, the
     * combo expires 110 ticks later, and the result is 1 + 2 × 0.02 = 1.04. Without the combo
     * upgrade, or with no items, it returns 1.0 and leaves the timer unchanged.
     */
    public double registerComboSale(int itemCount, long gameTime) {
        if (comboLevel <= 0 || itemCount <= 0) return 1.0;
        expireComboIfNeeded(gameTime);
        comboProgressItems += itemCount;
        int gained = comboProgressItems / 8;
        comboProgressItems %= 8;
        if (gained > 0) {
            comboTier = Math.min(comboMaxTier(), comboTier + gained);
        }
        // Every qualifying sale restarts the window, even when no tier was gained; higher tiers
        // get shorter windows.
        comboExpiresAt = gameTime + comboWindowTicksForTier(comboTier);
        return 1.0 + comboTier * comboBonusPerTier();
    }

    private void expireComboIfNeeded(long gameTime) {
        // The combo lapses only strictly after the expiry tick; an expiry of 0 means there is
        // nothing to reset.
        if (comboExpiresAt > 0L && gameTime > comboExpiresAt) {
            comboTier = 0;
            comboProgressItems = 0;
            comboExpiresAt = 0L;
        }
    }

    public void unlockResearch(String key) { research.add(key); }

    /**
     * A non-positive b returns a unchanged, so this helper only ever adds; the sum is capped at
     * Long.MAX_VALUE instead of wrapping.
     */
    private static long safeAdd(long a, long b) {
        if (b <= 0L) return a;
        if (a > Long.MAX_VALUE - b) return Long.MAX_VALUE;
        return a + b;
    }

    /**
     * Research keys are stored as key-to-true entries in a compound, and each rebirth upgrade is
     * stored under its id with its Level and Enabled values.
     */
    public CompoundTag save() {
        CompoundTag t = new CompoundTag();
        t.putLong("Balance", balanceCents);
        t.putLong("Earned", totalEarnedCents);
        t.putLong("Spent", totalSpentCents);
        t.putLong("Items", totalItemsVoided);
        t.putInt("Tier", shopTier);
        t.putInt("Efficiency", voidEfficiency);
        t.putInt("LuckyEcho", luckyEcho);
        t.putInt("Bulk", bulkCompression);
        t.putInt("ComboLevel", comboLevel);
        t.putInt("DailySalesLevel", dailySalesLevel);
        t.putBoolean("VoidPurchased", voidPurchased);
        t.putInt("RebirthPoints", rebirthPoints);
        t.putInt("RebirthCount", rebirthCount);
        CompoundTag rebirth = new CompoundTag();
        for (RebirthUpgrade u : RebirthUpgrade.values()) {
            CompoundTag entry = new CompoundTag();
            entry.putInt("Level", rebirthUpgradeLevel(u));
            entry.putBoolean("Enabled", rebirthUpgradeEnabled(u));
            rebirth.put(u.id, entry);
        }
        t.put("RebirthUpgrades", rebirth);
        CompoundTag markets = new CompoundTag();
        CompoundTag sells = new CompoundTag();
        for (SaleCategory c : SaleCategory.values()) {
            markets.putInt(c.id, marketLevel(c));
            sells.putInt(c.id, sellLevel(c));
        }
        t.put("MarketLevels", markets);
        t.put("SellLevels", sells);
        CompoundTag res = new CompoundTag();
        for (String key : research) {
            res.putBoolean(key, true);
        }
        t.put("Research", res);
        return t;
    }

    public static VoidedAccount load(CompoundTag t) {
        VoidedAccount a = new VoidedAccount();
        if (t.contains("Balance")) {
            a.balanceCents = t.getLong("Balance");
        }
        // CompoundTag getters return 0 for absent keys, so missing counters and levels load as
        // zero; Tier is raised to at least 1.
        a.totalEarnedCents = t.getLong("Earned");
        a.totalSpentCents = t.getLong("Spent");
        a.totalItemsVoided = t.getLong("Items");
        a.shopTier = Math.max(1, t.getInt("Tier"));
        a.voidEfficiency = t.getInt("Efficiency");
        a.luckyEcho = t.getInt("LuckyEcho");
        a.bulkCompression = t.getInt("Bulk");
        a.comboLevel = t.getInt("ComboLevel");
        a.dailySalesLevel = t.getInt("DailySalesLevel");
        a.rebirthPoints = t.getInt("RebirthPoints");
        a.rebirthCount = t.getInt("RebirthCount");
        if (t.contains("RebirthUpgrades")) {
            CompoundTag r = t.getCompound("RebirthUpgrades");
            for (RebirthUpgrade u : RebirthUpgrade.values()) {
                if (r.contains(u.id)) {
                    CompoundTag e = r.getCompound(u.id);
                    // A stored level is clamped to the range 0 to the upgrade's maxLevel; an
                    // Enabled flag that is missing counts as on.
                    a.rebirthLevels.put(u, Math.max(0, Math.min(u.maxLevel, e.getInt("Level"))));
                    a.rebirthEnabled.put(u, !e.contains("Enabled") || e.getBoolean("Enabled"));
                }
            }
        }
        if (t.contains("VoidPurchased")) {
            a.voidPurchased = t.getBoolean("VoidPurchased");
        } else {
            // With no VoidPurchased key, the flag is inferred from any earnings or voided items;
            // an account with neither is topped up to at least the starting cash.
            a.voidPurchased = a.totalEarnedCents > 0L || a.totalItemsVoided > 0L;
            if (!a.voidPurchased && a.balanceCents < VoidedConfig.startingCashCents()) {
                a.balanceCents = VoidedConfig.startingCashCents();
            }
        }
        if (t.contains("MarketLevels")) {
            CompoundTag m = t.getCompound("MarketLevels");
            for (SaleCategory c : SaleCategory.values()) {
                if (m.contains(c.id)) a.marketLevels.put(c, m.getInt(c.id));
            }
            // When the current TOOLS_ARMOR or MASONRY ids are absent, the levels stored under the
            // keys "technology" and "mason" are used instead.
            if (!m.contains(SaleCategory.TOOLS_ARMOR.id) && m.contains("technology")) a.marketLevels.put(SaleCategory.TOOLS_ARMOR, m.getInt("technology"));
            if (!m.contains(SaleCategory.MASONRY.id) && m.contains("mason")) a.marketLevels.put(SaleCategory.MASONRY, m.getInt("mason"));
        }
        if (t.contains("SellLevels")) {
            CompoundTag s = t.getCompound("SellLevels");
            for (SaleCategory c : SaleCategory.values()) {
                if (s.contains(c.id)) a.sellLevels.put(c, s.getInt(c.id));
            }
            if (!s.contains(SaleCategory.TOOLS_ARMOR.id) && s.contains("technology")) a.sellLevels.put(SaleCategory.TOOLS_ARMOR, s.getInt("technology"));
            if (!s.contains(SaleCategory.MASONRY.id) && s.contains("mason")) a.sellLevels.put(SaleCategory.MASONRY, s.getInt("mason"));
        }
        if (t.contains("Research")) {
            CompoundTag r = t.getCompound("Research");
            for (String key : r.getAllKeys()) {
                // Only entries stored as true are restored as unlocked research.
                if (r.getBoolean(key)) a.research.add(key);
            }
        }
        return a;
    }
}
