// Stand-in for Minecraft's BlockBehaviour: the overridable block behaviour and its Properties.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected abstract MapCodec<? extends Block> codec();

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
            Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        // Builds the block from default properties on each decode, where the game's codec reads
        // them from the data.
        return MapCodec.unit(() -> factory.apply(Properties.of()));
    }

    public static class Properties {
        float strength;
        SoundType sound;
        boolean occludes = true;

        public static Properties of() { return new Properties(); }
        /**
         * One field here; the game sets destroy time and explosion resistance from it.
         */
        public Properties strength(float value) { strength = value; return this; }
        public Properties sound(SoundType value) { sound = value; return this; }
        public Properties noOcclusion() { occludes = false; return this; }
    }
}
