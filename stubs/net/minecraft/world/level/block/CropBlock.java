// Stand-in for Minecraft's CropBlock: ages 0 to 7; bone meal adds 2 to 5 ages.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only bone meal ages it here; the game's crop also grows on random ticks and needs light and
 * farmland.
 */
public class CropBlock extends Block implements BonemealableBlock {
    public static final String AGE = "age";
    public static final int MAX_AGE = 7;

    public CropBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override public boolean isValidBonemealTarget(Level level, BlockPos pos, BlockState state) { return state.getValue(AGE) < MAX_AGE; }

    @Override public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        level.setBlock(pos, state.setValue(AGE, Math.min(MAX_AGE, state.getValue(AGE) + 2 + random.nextInt(4))), 2);
    }
}
