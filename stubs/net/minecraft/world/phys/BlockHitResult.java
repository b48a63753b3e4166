// Stand-in for Minecraft's BlockHitResult: the block a player used and the face they aimed at.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public final class BlockHitResult {
    private final BlockPos pos;

    public BlockHitResult(BlockPos pos, Direction direction) {
        this.pos = pos;
    }

    public BlockPos getBlockPos() { return pos; }
}
