/*
 * Defines a tiered mob spawner block whose state lives in MobSpawnerBlockEntity. Using a spawn egg
 * on it stores the egg's entity type id in the block entity on the server and uses up one egg
 * unless the player is in creative. Using it with an empty hand reports the configured mob and the
 * time until the next spawn. Ticking runs only on the server, through
 * MobSpawnerBlockEntity.serverTick, which reads tier() back from this block to pick its interval,
 * counts and limit.
 */
package com.lanlano.createvoided.block;

import com.lanlano.createvoided.blockentity.MobSpawnerBlockEntity;
import com.lanlano.createvoided.registry.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class MobSpawnerBlock extends BaseEntityBlock {
    private final int tier;
    private final MapCodec<MobSpawnerBlock> codec;

    public MobSpawnerBlock(int tier, BlockBehaviour.Properties properties) {
        super(properties);
        // Clamps the tier into 1..5, so 0 becomes 1 and 9 becomes 5. The block entity's tier
        // tables are written for this range.
        this.tier = Math.max(1, Math.min(5, tier));
        // The codec rebuilds the block from decoded properties but keeps this instance's tier. The
        // tier is not part of the properties, so it would otherwise be lost.
        this.codec = simpleCodec(decodedProperties -> new MobSpawnerBlock(this.tier, decodedProperties));
    }

    public int tier() {
        return tier;
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return codec;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape, so MODEL is needed for the block
        // model to be drawn.
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MobSpawnerBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level,
            BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Any spawn egg matches. Every other item falls through to the default block interaction.
        if (stack.getItem() instanceof SpawnEggItem egg) {
            EntityType<?> type = egg.getType(stack);
            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
            // A type with no registry id has nothing to store, so the use fails on both sides and
            // the egg is not used up.
            if (id == null) {
                return ItemInteractionResult.FAIL;
            }
            // Only the server changes the block entity, consumes the egg and sends the message.
            // sidedSuccess below still reports success on the client so the hand swings.
            if (!level.isClientSide && level.getBlockEntity(pos) instanceof MobSpawnerBlockEntity be) {
                // setEntityType also resets the cooldown to 20 ticks, so the first spawn of the
                // new mob comes about one second later.
                be.setEntityType(id);
                if (!player.getAbilities().instabuild) {
                    stack.shrink(1);
                }
                if (player instanceof ServerPlayer sp) {
                    sp.sendSystemMessage(Component.literal("Mob Spawner Tier " + tier + " set to " + type.getDescription().getString() + ".")
                            .withColor(0xFF704D));
                }
            }
            return ItemInteractionResult.sidedSuccess(level.isClientSide);
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (!level.isClientSide && player instanceof ServerPlayer sp
                && level.getBlockEntity(pos) instanceof MobSpawnerBlockEntity be) {
            // Ticks are divided by 20 to give seconds; for example, 150 remaining ticks shows
            // "~7.5s". ticksRemaining never returns a negative value.
            String mob = be.entityTypeId() == null ? "not configured" : be.entityTypeId().toString();
            sp.sendSystemMessage(Component.literal("Mob Spawner Tier " + tier + " // " + mob
                    + " // next spawn ~" + String.format(Locale.ROOT, "%.1f", be.ticksRemaining() / 20.0D) + "s")
                    .withColor(0xFF704D));
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no client ticker, because spawning and the cooldown run only on the server.
        // createTickerHelper yields null when the given type is not MOB_SPAWNER.
        return level.isClientSide
                ? null
                : createTickerHelper(type, ModBlockEntities.MOB_SPAWNER.get(), MobSpawnerBlockEntity::serverTick);
    }
}
