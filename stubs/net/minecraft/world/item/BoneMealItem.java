// Stand-in for Minecraft's BoneMealItem: grows a BonemealableBlock that accepts it.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) { super(properties); }

    public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (state.getBlock() instanceof BonemealableBlock crop && crop.isValidBonemealTarget(level, pos, state)) {
            if (level instanceof ServerLevel server) {
                if (crop.isBonemealSuccess(level, level.random, pos, state)) crop.performBonemeal(server, level.random, pos, state);
                stack.shrink(1);
            }
            return true;
        }
        return false;
    }
}
