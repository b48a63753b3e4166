// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    /**
     * The default state holds no property values; in the game a crop's default state has age 0.
     */
    private final BlockState defaultState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) { super(properties); }

    @Override protected MapCodec<? extends Block> codec() { return MapCodec.unit(() -> this); }

    public BlockState defaultBlockState() { return defaultState; }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    @Override public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
}
