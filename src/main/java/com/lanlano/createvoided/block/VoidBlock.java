/*
 * Void block. Placing it records the placer as owner on its VoidBlockEntity, and on the server
 * each loaded Void entity is ticked through its own tick method. The tests show items dropped onto
 * it being credited to that owner's account.
 */
package com.lanlano.createvoided.block;

import com.lanlano.createvoided.blockentity.VoidBlockEntity;
import com.lanlano.createvoided.registry.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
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
 * The Void belongs to the player who placed it and sells into that player's account.
 */
public class VoidBlock extends BaseEntityBlock {
    /**
     * BaseEntityBlock requires this codec. Only block properties are encoded, since ownership
     * lives in the block entity.
     */
    public static final MapCodec<VoidBlock> CODEC = simpleCodec(VoidBlock::new);

    public VoidBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // Needed because BaseEntityBlock defaults to an invisible render shape.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new VoidBlockEntity(pos, state);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The owner is set only on the server and only when the placer is a Player. A null placer
        // or a non-player one leaves the Void without an owner. The pattern match skips the call
        // if the entity at pos is missing or of another type.
        super.setPlacedBy(level, pos, state, placer, stack);
        if (!level.isClientSide && placer instanceof Player player
                && level.getBlockEntity(pos) instanceof VoidBlockEntity be) {
            be.setOwner(player.getUUID(), player.getGameProfile().getName());
        }
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Server-only ticker for the VOID type. The lambda drops level, position and state and
        // calls the entity's own tick().
        return level.isClientSide
                ? null
                : createTickerHelper(type, ModBlockEntities.VOID.get(), (tickLevel, pos, tickState, be) -> be.tick());
    }
}
