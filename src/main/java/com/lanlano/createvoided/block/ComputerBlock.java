/*
 * Terminal block with no block entity: an empty-handed use on the server opens ComputerMenu for
 * the player who clicked.
 */
package com.lanlano.createvoided.block;

import com.lanlano.createvoided.menu.ComputerMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The Void Terminal. Right-clicking it on the server opens ComputerMenu for that player.
 */
public class ComputerBlock extends Block {
    public ComputerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu is opened only on the server side. The client still reports success so the hand
        // swings, while the server returns CONSUME.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            // The factory ignores its own player argument and builds the menu from the captured
            // serverPlayer. The title is a translation key, not fixed text.
            serverPlayer.openMenu(new SimpleMenuProvider(
                    (id, inventory, menuPlayer) -> new ComputerMenu(id, inventory, serverPlayer),
                    Component.translatable("block.createvoided.computer")));
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
