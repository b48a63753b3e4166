/*
 * Registers the mod's blocks in the createvoided namespace through one deferred register: a void
 * block, a computer block, five bone-meal generator tiers and five mob spawner tiers. The
 * generator and spawner fields go through small helpers, so each tier gets identical material
 * settings. Nothing is built until register(bus) attaches BLOCKS to the mod event bus. The holders
 * are then resolved by ModItems and ModBlockEntities.
 */
package com.lanlano.createvoided.registry;

import com.lanlano.createvoided.block.ComputerBlock;
import com.lanlano.createvoided.block.GeneratorBlock;
import com.lanlano.createvoided.block.MobSpawnerBlock;
import com.lanlano.createvoided.block.VoidBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    /**
     * Must stay declared above every field that registers into it, because static fields
     * initialize in order and the helpers below read BLOCKS.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(Registries.BLOCK, "createvoided");

    /**
     * noOcclusion marks the block as not hiding neighbouring faces or blocking light, unlike the
     * computer below.
     */
    public static final DeferredHolder<Block, VoidBlock> VOID = BLOCKS.register("void",
            () -> new VoidBlock(BlockBehaviour.Properties.of()
                    .strength(3.5F).sound(SoundType.METAL).noOcclusion()));

    public static final DeferredHolder<Block, ComputerBlock> COMPUTER = BLOCKS.register("computer",
            () -> new ComputerBlock(BlockBehaviour.Properties.of()
                    .strength(2.5F).sound(SoundType.METAL)));

    public static final DeferredHolder<Block, GeneratorBlock> BONE_MEAL_GENERATOR_TIER_1 = generator("bone_meal_generator_tier_1");
    public static final DeferredHolder<Block, GeneratorBlock> BONE_MEAL_GENERATOR_TIER_2 = generator("bone_meal_generator_tier_2");
    public static final DeferredHolder<Block, GeneratorBlock> BONE_MEAL_GENERATOR_TIER_3 = generator("bone_meal_generator_tier_3");
    public static final DeferredHolder<Block, GeneratorBlock> BONE_MEAL_GENERATOR_TIER_4 = generator("bone_meal_generator_tier_4");
    public static final DeferredHolder<Block, GeneratorBlock> BONE_MEAL_GENERATOR_TIER_5 = generator("bone_meal_generator_tier_5");

    public static final DeferredHolder<Block, MobSpawnerBlock> MOB_SPAWNER_TIER_1 = mobSpawner("mob_spawner_tier_1", 1);
    public static final DeferredHolder<Block, MobSpawnerBlock> MOB_SPAWNER_TIER_2 = mobSpawner("mob_spawner_tier_2", 2);
    public static final DeferredHolder<Block, MobSpawnerBlock> MOB_SPAWNER_TIER_3 = mobSpawner("mob_spawner_tier_3", 3);
    public static final DeferredHolder<Block, MobSpawnerBlock> MOB_SPAWNER_TIER_4 = mobSpawner("mob_spawner_tier_4", 4);
    public static final DeferredHolder<Block, MobSpawnerBlock> MOB_SPAWNER_TIER_5 = mobSpawner("mob_spawner_tier_5", 5);

    /**
     * Takes no tier, so all five generator blocks are built alike with hardness 3.25 and differ
     * only in registry name.
     */
    private static DeferredHolder<Block, GeneratorBlock> generator(final String name) {
        return BLOCKS.register(name,
                () -> new GeneratorBlock(BlockBehaviour.Properties.of()
                        .strength(3.25F).sound(SoundType.METAL).noOcclusion()));
    }

    /**
     * The tier number, 1 to 5 from the fields above, is captured by the supplier and passed into
     * each MobSpawnerBlock, all with hardness 5.0.
     */
    private static DeferredHolder<Block, MobSpawnerBlock> mobSpawner(final String name, final int tier) {
        return BLOCKS.register(name,
                () -> new MobSpawnerBlock(tier, BlockBehaviour.Properties.of()
                        .strength(5.0F).sound(SoundType.METAL).noOcclusion()));
    }

    public static void register(IEventBus bus) { BLOCKS.register(bus); }

    private ModBlocks() {}
}
