// Stand-in for NeoForge's BlockCapability: providers registered per block, looked up by position.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockCapability<T, C> {
    private final ResourceLocation name;
    private final Map<Block, ICapabilityProvider<BlockEntity, C, T>> providers = new HashMap<>();

    private BlockCapability(ResourceLocation name) { this.name = name; }

    public static <T, C> BlockCapability<T, C> createSided(ResourceLocation name, Class<T> type) { return new BlockCapability<>(name); }

    /**
     * Each block keeps one provider here, a later one replacing the earlier; NeoForge keeps them
     * all and tries each in turn.
     */
    void register(Block block, ICapabilityProvider<BlockEntity, C, T> provider) { providers.put(block, provider); }

    public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
        ICapabilityProvider<BlockEntity, C, T> provider = providers.get(state.getBlock());
        return provider == null || blockEntity == null ? null : provider.getCapability(blockEntity, context);
    }

    @Override public String toString() { return name.toString(); }
}
