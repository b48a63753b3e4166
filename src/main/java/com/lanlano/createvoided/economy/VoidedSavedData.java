/*
 * Stores every player's economy account, team membership, pending team invites, terminal grants
 * and the day's sale and discount picks in one saved-data object kept in the overworld's data
 * storage. Team membership is a member-to-owner map, and account lookups go through it, so
 * teammates share the owner's account. The daily picks are rolled from the world seed and the day
 * number. Every daily query first calls ensureDailySales, which rolls the picks again when needed.
 * Percentages are worked out per account from stored rolls when read. Mutators call setDirty so
 * the game writes the data through save, and load rebuilds it.
 */
package com.lanlano.createvoided.economy;

import com.lanlano.createvoided.shop.ShopCatalog;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;

public final class VoidedSavedData extends SavedData {
    /**
     * Name the data storage uses for this data. Changing it makes computeIfAbsent create fresh
     * empty data instead of reading the existing file.
     */
    private static final String FILE = "createvoided_accounts";

    /**
     * bonusBasisPoints is a per-account percentage in hundredths, so 1250 means 12.5 percent.
     */
    public record DailySale(EconomyCatalog.CatalogEntry entry, int bonusBasisPoints) {}
    /**
     * costCents is the final price, with the discount and the resale floor from
     * calculateDiscountCost already applied.
     */
    public record DailyDiscount(ShopCatalog.Entry entry, int discountBasisPoints, long costCents) {}

    /**
     * Keyed by player UUID. Team members keep their own entry, but account() sends them to the
     * owner's entry.
     */
    private final Map<UUID, VoidedAccount> accounts = new HashMap<>();
    /**
     * Member to owner. An owner maps to itself, and a player with no entry is solo.
     */
    private final Map<UUID, UUID> teamOwners = new HashMap<>();
    /**
     * Invited player to the owner of the inviting team. A player holds at most one pending invite,
     * so a newer invite replaces an older one.
     */
    private final Map<UUID, UUID> teamInvites = new HashMap<>();
    private final Set<UUID> skyblockTerminalGranted = new HashSet<>();

    /**
     * Long.MIN_VALUE matches no real day number, so the first ensureDailySales after construction
     * or load without a stored day always rolls.
     */
    private long dailyDay = Long.MIN_VALUE;
    /**
     * dailyKeys and dailyRolls are parallel lists: roll i, in 0 to 10000, belongs to key i.
     */
    private final List<String> dailyKeys = new ArrayList<>();
    private final List<Integer> dailyRolls = new ArrayList<>();
    /**
     * Parallel lists like the sale lists, holding shop entry ids and their rolls.
     */
    private final List<String> dailyDiscountIds = new ArrayList<>();
    private final List<Integer> dailyDiscountRolls = new ArrayList<>();

    /**
     * Resolves the team owner first, so every teammate reads and changes the same account. The
     * account is created on first use.
     */
    public VoidedAccount account(UUID id) {
        return personalAccount(activeAccountOwner(id));
    }

    /**
     * Creating the account marks the data dirty, so even an untouched new account gets written.
     */
    public VoidedAccount personalAccount(UUID id) {
        VoidedAccount account = accounts.get(id);
        if (account == null) {
            account = new VoidedAccount();
            accounts.put(id, account);
            setDirty();
        }
        return account;
    }

    public UUID activeAccountOwner(UUID player) {
        // A solo player is their own owner.
        return teamOwners.getOrDefault(player, player);
    }

    public boolean isOnTeam(UUID player) {
        return teamOwners.containsKey(player);
    }

    public boolean isTeamOwner(UUID player) {
        // True only for an owner, because only an owner maps to itself.
        return player.equals(teamOwners.get(player));
    }

    public UUID teamOwner(UUID player) {
        // Returns null when the player is on no team.
        return teamOwners.get(player);
    }

    public int teamMemberCount(UUID player) {
        // Counts every mapping that points at the same owner, the owner's self-mapping included.
        // Owner A with members B and C gives 3. Math.max keeps the result at least 1.
        UUID owner = teamOwners.get(player);
        if (owner == null) return 1;
        int count = 0;
        for (UUID mappedOwner : teamOwners.values())
            if (owner.equals(mappedOwner)) count++;
        return Math.max(1, count);
    }

    /**
     * A solo player gets a set holding only themselves. For a team, every player mapped to the
     * owner is collected, and the owner is used as a fallback if none are found. The result cannot
     * be changed.
     */
    public Set<UUID> activeAccountMembers(UUID playerOrOwner) {
        UUID owner = teamOwners.get(playerOrOwner);
        if (owner == null) return Set.of(playerOrOwner);
        LinkedHashSet<UUID> result = new LinkedHashSet<>();
        for (Map.Entry<UUID, UUID> e : teamOwners.entrySet())
            if (owner.equals(e.getValue())) result.add(e.getKey());
        if (result.isEmpty()) result.add(owner);
        return Set.copyOf(result);
    }

    public boolean createTeam(UUID creator) {
        // The creator becomes an owner by mapping to itself, and any invite they were holding is
        // dropped. Their personal account is created first so the team account exists.
        if (isOnTeam(creator)) return false;
        personalAccount(creator);
        teamOwners.put(creator, creator);
        teamInvites.remove(creator);
        setDirty();
        return true;
    }

    public boolean inviteToTeam(UUID inviter, UUID invited) {
        // Any team member can invite, not only the owner; the invite records the team's owner. It
        // fails if the inviter is on no team, the invited player is already on a team, or a player
        // invites themselves.
        UUID owner = teamOwners.get(inviter);
        if (owner == null || isOnTeam(invited) || inviter.equals(invited)) return false;
        teamInvites.put(invited, owner);
        setDirty();
        return true;
    }

    public UUID pendingInviteOwner(UUID invited) {
        return teamInvites.get(invited);
    }

    public boolean joinTeam(UUID invited, UUID targetPlayer) {
        if (isOnTeam(invited)) return false;
        // targetPlayer can be any member of the team. Its owner must equal the owner stored in the
        // pending invite, so joining a team without an invite fails.
        UUID owner = teamOwners.get(targetPlayer);
        if (owner == null) return false;
        UUID pending = teamInvites.get(invited);
        if (!owner.equals(pending)) return false;
        // The joiner's personal account is created and kept, ready for use again after leaving.
        personalAccount(invited);
        teamOwners.put(invited, owner);
        teamInvites.remove(invited);
        setDirty();
        return true;
    }

    public boolean joinPendingTeam(UUID invited) {
        // Passes the owner as the target; the owner maps to itself, so joinTeam resolves the same
        // owner.
        UUID owner = teamInvites.get(invited);
        return owner != null && joinTeam(invited, owner);
    }

    public boolean leaveTeam(UUID player) {
        UUID owner = teamOwners.get(player);
        if (owner == null) return false;
        // When the owner leaves, the team disbands: every member mapping and every pending invite
        // to that team is removed. A member leaving removes only their own mapping and invite, and
        // falls back to their personal account. Personal accounts are never deleted here.
        if (player.equals(owner)) {
            teamOwners.entrySet().removeIf(e -> owner.equals(e.getValue()));
            teamInvites.entrySet().removeIf(e -> owner.equals(e.getValue()));
        } else {
            teamOwners.remove(player);
            teamInvites.remove(player);
        }
        setDirty();
        return true;
    }

    public boolean hasSkyblockTerminalGrant(UUID id) {
        return skyblockTerminalGranted.contains(id);
    }

    public void markSkyblockTerminalGranted(UUID id) {
        // Set.add returns false for a player already granted, so only the first grant marks the
        // data dirty.
        if (skyblockTerminalGranted.add(id)) setDirty();
    }

    /**
     * For callers that change an account object obtained here, so the change gets saved.
     */
    public void changed() {
        setDirty();
    }

    public static VoidedSavedData get(MinecraftServer server) {
        // Loads the stored data or creates it empty. Because it lives in overworld storage there
        // is one instance per server.
        return server.overworld().getDataStorage().computeIfAbsent(new Factory<>(VoidedSavedData::new, VoidedSavedData::load), FILE);
    }

    // Re-rolls when the day changes or the stored picks no longer match the catalogs.
    public void ensureDailySales(MinecraftServer server) {
        // Day number is the day time divided by 24000, rounded down. Day time 50000 gives day 2,
        // and floorDiv keeps negative times in the earlier day.
        long day = Math.floorDiv(server.overworld().getDayTime(), 24000L);
        // The checks also catch catalog changes and picks cut short. With fewer than five eligible
        // entries the check fails on every call, so the same seeded roll is repeated each time.
        if (day == dailyDay && dailySelectionValid() && dailyDiscountSelectionValid()) return;
        dailyDay = day;
        rollDailySales(server, day);
        // Discounts must roll after sales, because they read dailyKeys to skip items already on
        // sale.
        rollDailyDiscounts(server, day);
        setDirty();
    }

    /**
     * The seed comes only from the world seed and the day, so a given day gives the same picks on
     * every call and after a restart. Candidates are drawn without replacement, up to five, with
     * at most two per category. A candidate skipped for its category is used up, not retried.
     */
    private void rollDailySales(MinecraftServer server, long day) {
        dailyKeys.clear();
        dailyRolls.clear();
        List<EconomyCatalog.CatalogEntry> pool = new ArrayList<>(EconomyCatalog.allCatalog());
        if (pool.isEmpty()) return;
        RandomSource random = RandomSource.create(server.overworld().getSeed() ^ (day * -7046029254386353131L));
        EnumMap<SaleCategory, Integer> categoryCounts = new EnumMap<>(SaleCategory.class);
        int target = Math.min(5, pool.size());
        while (dailyKeys.size() < target && !pool.isEmpty()) {
            EconomyCatalog.CatalogEntry candidate = pool.remove(random.nextInt(pool.size()));
            SaleCategory category = candidate.info().category();
            if (categoryCounts.getOrDefault(category, 0) >= 2) continue;
            dailyKeys.add(EconomyCatalog.key(candidate));
            // The roll is drawn only for accepted candidates, from 0 to 10000 inclusive, and
            // turned into a percentage per account when read.
            dailyRolls.add(random.nextInt(10001));
            categoryCounts.put(category, categoryCounts.getOrDefault(category, 0) + 1);
        }
    }

    private void rollDailyDiscounts(MinecraftServer server, long day) {
        dailyDiscountIds.clear();
        dailyDiscountRolls.clear();
        List<ShopCatalog.Entry> pool = new ArrayList<>(ShopCatalog.allEntries());
        if (pool.isEmpty()) return;
        // The seed uses different constants from the sales seed, so the discount sequence differs
        // from the sales sequence on the same day.
        RandomSource random = RandomSource.create(server.overworld().getSeed()
                ^ (day * -3335678366873096957L) ^ 0x5deece66dL);
        EnumMap<SaleCategory, Integer> categoryCounts = new EnumMap<>(SaleCategory.class);
        Set<String> saleKeys = new HashSet<>(dailyKeys);
        int target = Math.min(5, pool.size());
        while (dailyDiscountIds.size() < target && !pool.isEmpty()) {
            ShopCatalog.Entry candidate = pool.remove(random.nextInt(pool.size()));
            SaleCategory category = candidate.category();
            if (categoryCounts.getOrDefault(category, 0) >= 2) continue;
            ItemStack stack = ShopCatalog.createStack(candidate);
            // Skips a shop entry whose item is on today's sale list, so one item is never both on
            // sale and discounted.
            if (!stack.isEmpty() && saleKeys.contains(EconomyCatalog.keyForStack(stack))) continue;
            dailyDiscountIds.add(candidate.id());
            dailyDiscountRolls.add(random.nextInt(10001));
            categoryCounts.put(category, categoryCounts.getOrDefault(category, 0) + 1);
        }
    }

    private boolean dailySelectionValid() {
        // Applies the rolling rules again: exactly five picks, each still in the catalog, and no
        // more than two per category.
        if (dailyKeys.size() != 5 || dailyRolls.size() != 5) return false;
        EnumMap<SaleCategory, Integer> categoryCounts = new EnumMap<>(SaleCategory.class);
        for (String key : dailyKeys) {
            EconomyCatalog.CatalogEntry entry = EconomyCatalog.byKey(key);
            if (entry == null) return false;
            SaleCategory category = entry.info().category();
            int next = categoryCounts.getOrDefault(category, 0) + 1;
            if (next > 2) return false;
            categoryCounts.put(category, next);
        }
        return true;
    }

    private boolean dailyDiscountSelectionValid() {
        // Also checks again that no pick is on the current sale list, which is why sales must be
        // valid and rolled first.
        if (dailyDiscountIds.size() != 5 || dailyDiscountRolls.size() != 5) return false;
        EnumMap<SaleCategory, Integer> categoryCounts = new EnumMap<>(SaleCategory.class);
        Set<String> saleKeys = new HashSet<>(dailyKeys);
        for (String id : dailyDiscountIds) {
            ShopCatalog.Entry entry = ShopCatalog.get(id);
            if (entry == null) return false;
            ItemStack stack = ShopCatalog.createStack(entry);
            if (!stack.isEmpty() && saleKeys.contains(EconomyCatalog.keyForStack(stack))) return false;
            int next = categoryCounts.getOrDefault(entry.category(), 0) + 1;
            if (next > 2) return false;
            categoryCounts.put(entry.category(), next);
        }
        return true;
    }

    public long dailyDay(MinecraftServer server) {
        ensureDailySales(server);
        return dailyDay;
    }

    /**
     * Multiplier is 1 plus the basis points divided by 10000, so 1250 basis points gives 1.125.
     * Items not on sale get 1.0.
     */
    public double dailyMultiplier(ItemStack stack, VoidedAccount account, MinecraftServer server) {
        ensureDailySales(server);
        String key = EconomyCatalog.keyForStack(stack);
        for (int i = 0; i < dailyKeys.size(); i++)
            if (dailyKeys.get(i).equals(key))
                return 1.0 + dailyRangeBasisPoints(account, dailyRolls.get(i)) / 10000.0;
        return 1.0;
    }

    public List<DailySale> dailySales(MinecraftServer server, VoidedAccount account) {
        ensureDailySales(server);
        List<DailySale> result = new ArrayList<>();
        for (int i = 0; i < dailyKeys.size(); i++) {
            // Keys no longer in the catalog are skipped, so the list can hold fewer than five
            // entries. The returned list cannot be changed.
            EconomyCatalog.CatalogEntry entry = EconomyCatalog.byKey(dailyKeys.get(i));
            if (entry != null) result.add(new DailySale(entry, dailyRangeBasisPoints(account, dailyRolls.get(i))));
        }
        return List.copyOf(result);
    }

    public List<DailyDiscount> dailyDiscounts(MinecraftServer server, VoidedAccount account) {
        ensureDailySales(server);
        List<DailyDiscount> result = new ArrayList<>();
        for (int i = 0; i < dailyDiscountIds.size(); i++) {
            ShopCatalog.Entry entry = ShopCatalog.get(dailyDiscountIds.get(i));
            if (entry == null) continue;
            int basisPoints = dailyRangeBasisPoints(account, dailyDiscountRolls.get(i));
            result.add(new DailyDiscount(entry, basisPoints, calculateDiscountCost(entry, account, basisPoints)));
        }
        return List.copyOf(result);
    }

    /**
     * Returns the discounted cost for an entry on today's discount list, otherwise its list price.
     */
    public long buyCost(ShopCatalog.Entry entry, VoidedAccount account, MinecraftServer server) {
        ensureDailySales(server);
        for (int i = 0; i < dailyDiscountIds.size(); i++)
            if (dailyDiscountIds.get(i).equals(entry.id())) {
                int basisPoints = dailyRangeBasisPoints(account, dailyDiscountRolls.get(i));
                return calculateDiscountCost(entry, account, basisPoints);
            }
        return entry.costCents();
    }

    public int discountBasisPoints(ShopCatalog.Entry entry, VoidedAccount account, MinecraftServer server) {
        ensureDailySales(server);
        for (int i = 0; i < dailyDiscountIds.size(); i++)
            if (dailyDiscountIds.get(i).equals(entry.id()))
                return dailyRangeBasisPoints(account, dailyDiscountRolls.get(i));
        // Entries not on the discount list get no discount.
        return 0;
    }

    // The discounted price never drops below what the item would sell back for.
    private static long calculateDiscountCost(ShopCatalog.Entry entry, VoidedAccount account, int basisPoints) {
        // A cost of 1000 cents at 1250 basis points gives round(1000 × 0.875) = 875. Math.max
        // keeps the price at least one cent.
        long discounted = Math.max(1L, Math.round(entry.costCents() * (1.0 - basisPoints / 10000.0)));
        ItemStack stack = ShopCatalog.createStack(entry);
        // An empty stack has no resale value, so there is no floor.
        long resaleFloor = stack.isEmpty() ? 0L : EconomyCatalog.guaranteedSaleValue(stack, account);
        return Math.max(discounted, resaleFloor);
    }

    // Maps a roll in [0, 10000] onto a percent range that grows with the account's daily sales level.
    private static int dailyRangeBasisPoints(VoidedAccount account, int roll) {
        // At level 0 the range is 0.5 to 15 percent: roll 5000 gives 0.5 + 0.5 × 14.5 = 7.75
        // percent, which is 775 basis points. At level 2 the range is 1.1 to 17 percent. The roll
        // is clamped to 0 to 10000 first.
        int level = account.dailySalesLevel();
        double minPercent = 0.5 + level * 0.3;
        double maxPercent = 15.0 + level * 1.0;
        double percent = minPercent + (Math.max(0, Math.min(10000, roll)) / 10000.0) * (maxPercent - minPercent);
        return (int) Math.round(percent * 100.0);
    }

    public static VoidedSavedData load(CompoundTag tag, HolderLookup.Provider registries) {
        VoidedSavedData data = new VoidedSavedData();
        // Type 10 is the NBT compound tag type. Entries without the needed UUIDs are skipped, not
        // rejected.
        ListTag list = tag.getList("Accounts", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag e = list.getCompound(i);
            if (e.hasUUID("Owner")) data.accounts.put(e.getUUID("Owner"), VoidedAccount.load(e.getCompound("Data")));
        }
        ListTag teams = tag.getList("Teams", 10);
        for (int i = 0; i < teams.size(); i++) {
            CompoundTag e = teams.getCompound(i);
            if (e.hasUUID("Member") && e.hasUUID("Owner")) data.teamOwners.put(e.getUUID("Member"), e.getUUID("Owner"));
        }
        ListTag invites = tag.getList("TeamInvites", 10);
        for (int i = 0; i < invites.size(); i++) {
            CompoundTag e = invites.getCompound(i);
            if (e.hasUUID("Player") && e.hasUUID("Owner")) data.teamInvites.put(e.getUUID("Player"), e.getUUID("Owner"));
        }
        ListTag grants = tag.getList("SkyblockTerminalGranted", 10);
        for (int i = 0; i < grants.size(); i++) {
            CompoundTag e = grants.getCompound(i);
            if (e.hasUUID("Player")) data.skyblockTerminalGranted.add(e.getUUID("Player"));
        }
        // With no stored day the sentinel comes back, so the next query rolls.
        data.dailyDay = tag.contains("DailyDay") ? tag.getLong("DailyDay") : Long.MIN_VALUE;
        ListTag daily = tag.getList("DailySales", 10);
        for (int i = 0; i < daily.size(); i++) {
            CompoundTag e = daily.getCompound(i);
            if (!e.contains("Key")) continue;
            // Key and roll are added together to keep the parallel lists aligned. A missing Roll
            // reads as 0, the lowest point of the range.
            data.dailyKeys.add(e.getString("Key"));
            data.dailyRolls.add(e.getInt("Roll"));
        }
        ListTag discounts = tag.getList("DailyDiscounts", 10);
        for (int i = 0; i < discounts.size(); i++) {
            CompoundTag e = discounts.getCompound(i);
            if (!e.contains("Id")) continue;
            data.dailyDiscountIds.add(e.getString("Id"));
            data.dailyDiscountRolls.add(e.getInt("Roll"));
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Each map is written as a list of compound entries under the same key names that load
        // reads.
        ListTag list = new ListTag();
        for (Map.Entry<UUID, VoidedAccount> e : accounts.entrySet()) {
            CompoundTag x = new CompoundTag();
            x.putUUID("Owner", e.getKey());
            x.put("Data", e.getValue().save());
            list.add(x);
        }
        tag.put("Accounts", list);
        ListTag teams = new ListTag();
        for (Map.Entry<UUID, UUID> e : teamOwners.entrySet()) {
            CompoundTag x = new CompoundTag();
            x.putUUID("Member", e.getKey());
            x.putUUID("Owner", e.getValue());
            teams.add(x);
        }
        tag.put("Teams", teams);
        ListTag invites = new ListTag();
        for (Map.Entry<UUID, UUID> e : teamInvites.entrySet()) {
            CompoundTag x = new CompoundTag();
            x.putUUID("Player", e.getKey());
            x.putUUID("Owner", e.getValue());
            invites.add(x);
        }
        tag.put("TeamInvites", invites);
        ListTag grants = new ListTag();
        for (UUID id : skyblockTerminalGranted) {
            CompoundTag x = new CompoundTag();
            x.putUUID("Player", id);
            grants.add(x);
        }
        tag.put("SkyblockTerminalGranted", grants);
        tag.putLong("DailyDay", dailyDay);
        ListTag daily = new ListTag();
        // Writes only as many pairs as the shorter of the two parallel lists, so each saved key
        // has a roll.
        for (int i = 0; i < Math.min(dailyKeys.size(), dailyRolls.size()); i++) {
            CompoundTag e = new CompoundTag();
            e.putString("Key", dailyKeys.get(i));
            e.putInt("Roll", dailyRolls.get(i));
            daily.add(e);
        }
        tag.put("DailySales", daily);
        ListTag discounts = new ListTag();
        for (int i = 0; i < Math.min(dailyDiscountIds.size(), dailyDiscountRolls.size()); i++) {
            CompoundTag e = new CompoundTag();
            e.putString("Id", dailyDiscountIds.get(i));
            e.putInt("Roll", dailyDiscountRolls.get(i));
            discounts.add(e);
        }
        tag.put("DailyDiscounts", discounts);
        return tag;
    }
}
