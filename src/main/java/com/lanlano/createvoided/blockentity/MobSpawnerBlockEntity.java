/*
 * Holds a spawner's configured mob id and a countdown. serverTick counts the cooldown down to
 * zero, then compares the number of living mobs nearby with the tier's limit. If there is room, it
 * spawns a random number of the configured type in a 5x5 area one block above and resets the
 * cooldown to the tier interval. The tier tables are public statics, and the id and cooldown
 * persist as "EntityType" and "Cooldown".
 */
package com.lanlano.createvoided.blockentity;

import com.lanlano.createvoided.block.MobSpawnerBlock;
import com.lanlano.createvoided.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class MobSpawnerBlockEntity extends BlockEntity {
    private ResourceLocation entityTypeId;
    /**
     * The cooldown starts at 20 ticks, and setEntityType resets it to the same value.
     */
    private int cooldown = 20;

    public MobSpawnerBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntities.MOB_SPAWNER.get(), pos, state); }
    public ResourceLocation entityTypeId() { return entityTypeId; }
    public int ticksRemaining() { return Math.max(0, cooldown); }
    public void setEntityType(ResourceLocation id) { entityTypeId = id; cooldown = 20; setChanged(); }

    public static void serverTick(Level level, BlockPos pos, BlockState state, MobSpawnerBlockEntity be) {
        // Nothing happens until a mob id has been set, and only while the block is still a
        // MobSpawnerBlock, since its tier selects every table value below.
        if (!(level instanceof ServerLevel server) || be.entityTypeId == null || !(state.getBlock() instanceof MobSpawnerBlock block)) return;
        if (be.cooldown > 0) { be.cooldown--; return; }
        int tier = block.tier();
        int interval = intervalTicks(tier);
        // Counts every living Mob, not just the configured type, within 12 blocks horizontally and
        // 6 vertically beyond the block.
        AABB nearby = new AABB(pos).inflate(12, 6, 12);
        int nearbyMobs = server.getEntitiesOfClass(Mob.class, nearby, Entity::isAlive).size();
        int limit = mobLimit(tier);
        // At the limit, the spawner retries after half the interval but no sooner than 40 ticks:
        // tier 5 (80 ticks) waits 40, and tier 1 (600 ticks) waits 300.
        if (nearbyMobs >= limit) { be.cooldown = Math.max(40, interval / 2); return; }
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(be.entityTypeId).orElse(null);
        // An id that no longer resolves to a registered type waits a full interval and then tries
        // again.
        if (type == null) { be.cooldown = interval; return; }

        RandomSource random = server.random;
        int min = minPerSpawn(tier), max = maxPerSpawn(tier);
        // For tier 4, min is 2 and max is 3, so count is 2 or 3. It is then capped by the
        // remaining room, so with a limit of 80 and 79 mobs nearby only 1 spawns.
        int count = min + (max > min ? random.nextInt(max - min + 1) : 0);
        count = Math.min(count, limit - nearbyMobs);
        for (int i = 0; i < count; i++) {
            // Each spawn uses a random x and z offset in -2..2, one block up. Failed spawns are
            // not retried within this cycle.
            BlockPos spawnPos = pos.offset(random.nextInt(5) - 2, 1, random.nextInt(5) - 2);
            type.spawn(server, spawnPos, MobSpawnType.SPAWNER);
        }
        be.cooldown = interval;
        be.setChanged();
    }

    /**
     * Tiers outside 1..4 fall through to the default, which is the tier 5 value.
     */
    public static int intervalTicks(int tier) { return switch (tier) { case 1 -> 600; case 2 -> 400; case 3 -> 240; case 4 -> 160; default -> 80; }; }
    public static int minPerSpawn(int tier) { return switch (tier) { case 1, 2 -> 1; case 3, 4 -> 2; default -> 3; }; }
    public static int maxPerSpawn(int tier) { return switch (tier) { case 1 -> 1; case 2, 3 -> 2; case 4 -> 3; default -> 4; }; }
    public static int mobLimit(int tier) { return switch (tier) { case 1 -> 32; case 2 -> 48; case 3 -> 64; case 4 -> 80; default -> 96; }; }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        if (entityTypeId != null) tag.putString("EntityType", entityTypeId.toString());
        tag.putInt("Cooldown", cooldown);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // tryParse yields null for a malformed id, which leaves the spawner unconfigured.
        entityTypeId = tag.contains("EntityType") ? ResourceLocation.tryParse(tag.getString("EntityType")) : null;
        cooldown = Math.max(0, tag.getInt("Cooldown"));
    }
}
