/*
 * Block shared by all bone meal generator tiers. It gives each placed block a GeneratorBlockEntity
 * and, on the server only, ticks that entity through GeneratorBlockEntity::serverTick.
 */
package com.lanlano.createvoided.block;

import com.lanlano.createvoided.blockentity.GeneratorBlockEntity;
import com.lanlano.createvoided.registry.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * One class for every bone meal generator tier; the tier comes from the block's registry name.
 */
public class GeneratorBlock extends BaseEntityBlock {
    /**
     * BaseEntityBlock requires this codec. simpleCodec rebuilds the block from its properties
     * alone, since this class stores no tier field of its own.
     */
    public static final MapCodec<GeneratorBlock> CODEC = simpleCodec(GeneratorBlock::new);

    public GeneratorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock renders as INVISIBLE by default, so MODEL is needed for the block model
        // to be drawn.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new GeneratorBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Clients get no ticker. On the server, createTickerHelper yields a ticker only when the
        // entity type matches GENERATOR and returns null otherwise.
        return level.isClientSide
                ? null
                : createTickerHelper(type, ModBlockEntities.GENERATOR.get(), GeneratorBlockEntity::serverTick);
    }
}
