// Stand-in for Minecraft's Level: blocks, block entities and their tickers, entities, sounds
// and level events (kept so they can be read back), and NeoForge's block capability lookup.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.capabilities.BlockCapability;

import standin.PlayedSound;

public abstract class Level {
    public final boolean isClientSide;
    public final RandomSource random;
    protected long gameTime;
    protected long dayTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();

    public record LevelEvent(int type, BlockPos pos, int data) {}

    protected Level(boolean isClientSide, RandomSource random) {
        this.isClientSide = isClientSide;
        this.random = random;
    }

    public long getGameTime() { return gameTime; }
    public long getDayTime() { return dayTime; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /** Sets the state; a new block that has a block entity gets a fresh one. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored and the result is always true; the game notifies neighbours, sends
        // updates, runs place and remove hooks, and can return false.
        BlockState old = getBlockState(pos);
        if (state.is(Blocks.AIR)) blocks.remove(pos); else blocks.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity created = entityBlock.newBlockEntity(pos, state);
                if (created != null) setBlockEntity(created);
            }
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
        }
        return true;
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public List<BlockEntity> blockEntities() { return List.copyOf(blockEntities.values()); }
    public Map<BlockPos, BlockState> blocks() { return Map.copyOf(blocks); }

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Records the sound even for the given player, where the game plays it to nearby players
        // other than that one.
        sounds.add(new PlayedSound(sound, source, volume, pitch, pos));
    }

    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(new LevelEvent(type, pos, data)); }

    /**
     * Always adds and returns true; the game can refuse the entity and return false.
     */
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public List<Entity> getEntities() { return List.copyOf(entities); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        return found;
    }

    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
    }

    /** Runs the ticker each block hands out for its block entity, and ticks the entities. */
    protected void tickWorld() {
        for (BlockEntity blockEntity : blockEntities()) {
            if (blockEntities.get(blockEntity.getBlockPos()) == blockEntity) tickBlockEntity(blockEntity, blockEntity.getType());
        }
        for (Entity entity : List.copyOf(entities)) entity.tick();
        entities.removeIf(Entity::isRemoved);
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickBlockEntity(BlockEntity blockEntity, BlockEntityType<T> type) {
        BlockState state = blockEntity.getBlockState();
        if (!(state.getBlock() instanceof EntityBlock entityBlock)) return;
        BlockEntityTicker<T> ticker = entityBlock.getTicker(this, state, type);
        if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, (T) blockEntity);
    }
}
