/*
 * Declares the mod's three block entity types under the createvoided namespace in a deferred
 * register. The register builds them only after register(bus) has hooked it to the mod event bus
 * and the block entity registry fires. Each supplier calls get() on ModBlocks holders, so those
 * blocks must already be registered when it runs. Each type's block list decides which placed
 * blocks can carry that block entity.
 */
package com.lanlano.createvoided.registry;

import com.lanlano.createvoided.blockentity.GeneratorBlockEntity;
import com.lanlano.createvoided.blockentity.MobSpawnerBlockEntity;
import com.lanlano.createvoided.blockentity.VoidBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "createvoided");

    /**
     * Only the void block may host this type, and ModCapabilities attaches its item handler to it.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<VoidBlockEntity>> VOID =
            BLOCK_ENTITIES.register("void",
                    () -> BlockEntityType.Builder.of(VoidBlockEntity::new, new Block[]{ModBlocks.VOID.get()}).build(null));

    /**
     * One type serves all five generator tiers, so every tier creates the same
     * GeneratorBlockEntity class; a new tier block must be added to this list.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<GeneratorBlockEntity>> GENERATOR =
            BLOCK_ENTITIES.register("generator",
                    () -> BlockEntityType.Builder.of(GeneratorBlockEntity::new,
                            ModBlocks.BONE_MEAL_GENERATOR_TIER_1.get(),
                            ModBlocks.BONE_MEAL_GENERATOR_TIER_2.get(),
                            ModBlocks.BONE_MEAL_GENERATOR_TIER_3.get(),
                            ModBlocks.BONE_MEAL_GENERATOR_TIER_4.get(),
                            ModBlocks.BONE_MEAL_GENERATOR_TIER_5.get()).build(null));

    /**
     * Likewise one type covers the five spawner tiers, and the tier number lives on each
     * MobSpawnerBlock rather than here.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MobSpawnerBlockEntity>> MOB_SPAWNER =
            BLOCK_ENTITIES.register("mob_spawner",
                    () -> BlockEntityType.Builder.of(MobSpawnerBlockEntity::new,
                            ModBlocks.MOB_SPAWNER_TIER_1.get(),
                            ModBlocks.MOB_SPAWNER_TIER_2.get(),
                            ModBlocks.MOB_SPAWNER_TIER_3.get(),
                            ModBlocks.MOB_SPAWNER_TIER_4.get(),
                            ModBlocks.MOB_SPAWNER_TIER_5.get()).build(null));

    public static void register(IEventBus bus) { BLOCK_ENTITIES.register(bus); }

    private ModBlockEntities() {}
}
