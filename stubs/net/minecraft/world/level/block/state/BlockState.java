// Stand-in for Minecraft's BlockState: a block with its integer properties (a crop's age), and
// the public use calls the game makes on a state.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;

public final class BlockState {
    private final Block block;
    private final Map<String, Integer> values;

    public BlockState(Block block, Map<String, Integer> values) {
        this.block = block;
        this.values = new TreeMap<>(values);
    }

    public Block getBlock() { return block; }
    public boolean is(Block other) { return block == other; }
    /**
     * A property the state lacks gives 0 here, unlike Minecraft, which throws
     * IllegalArgumentException.
     */
    public int getValue(String property) { return values.getOrDefault(property, 0); }

    /**
     * An unknown property is added here rather than rejected, and each call builds a new state
     * where Minecraft returns a shared one.
     */
    public BlockState setValue(String property, int value) {
        Map<String, Integer> changed = new TreeMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public Map<String, Integer> values() { return values; }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    @Override public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }
    @Override public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
}
