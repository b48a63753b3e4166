/*
 * Registers the mod's items in the createvoided namespace: the depositable coin, plus a plain
 * BlockItem for the void block, the computer and each generator and spawner tier. Every block item
 * uses the same registry name as its block. Nothing is created until register(bus) hooks ITEMS to
 * the mod event bus.
 */
package com.lanlano.createvoided.registry;

import com.lanlano.createvoided.item.CoinItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {
    /**
     * Declared first because the static fields below, including those made by blockItem, register
     * into it during class initialization.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, "createvoided");

    /**
     * Stacks cap at 64, which bounds one CoinItem deposit: a full stack with no configured value
     * adds 6,400.
     */
    public static final DeferredHolder<Item, Item> COIN = ITEMS.register("coin",
            () -> new CoinItem(new Item.Properties().stacksTo(64)));

    /**
     * ModBlocks.VOID.get() sits inside the supplier, so it runs only when the item registry fires,
     * after the blocks exist.
     */
    public static final DeferredHolder<Item, BlockItem> VOID = ITEMS.register("void",
            () -> new BlockItem(ModBlocks.VOID.get(), new Item.Properties()));

    public static final DeferredHolder<Item, BlockItem> COMPUTER = ITEMS.register("computer",
            () -> new BlockItem(ModBlocks.COMPUTER.get(), new Item.Properties()));

    public static final DeferredHolder<Item, BlockItem> BONE_MEAL_GENERATOR_TIER_1 = blockItem("bone_meal_generator_tier_1", ModBlocks.BONE_MEAL_GENERATOR_TIER_1);
    public static final DeferredHolder<Item, BlockItem> BONE_MEAL_GENERATOR_TIER_2 = blockItem("bone_meal_generator_tier_2", ModBlocks.BONE_MEAL_GENERATOR_TIER_2);
    public static final DeferredHolder<Item, BlockItem> BONE_MEAL_GENERATOR_TIER_3 = blockItem("bone_meal_generator_tier_3", ModBlocks.BONE_MEAL_GENERATOR_TIER_3);
    public static final DeferredHolder<Item, BlockItem> BONE_MEAL_GENERATOR_TIER_4 = blockItem("bone_meal_generator_tier_4", ModBlocks.BONE_MEAL_GENERATOR_TIER_4);
    public static final DeferredHolder<Item, BlockItem> BONE_MEAL_GENERATOR_TIER_5 = blockItem("bone_meal_generator_tier_5", ModBlocks.BONE_MEAL_GENERATOR_TIER_5);

    public static final DeferredHolder<Item, BlockItem> MOB_SPAWNER_TIER_1 = blockItem("mob_spawner_tier_1", ModBlocks.MOB_SPAWNER_TIER_1);
    public static final DeferredHolder<Item, BlockItem> MOB_SPAWNER_TIER_2 = blockItem("mob_spawner_tier_2", ModBlocks.MOB_SPAWNER_TIER_2);
    public static final DeferredHolder<Item, BlockItem> MOB_SPAWNER_TIER_3 = blockItem("mob_spawner_tier_3", ModBlocks.MOB_SPAWNER_TIER_3);
    public static final DeferredHolder<Item, BlockItem> MOB_SPAWNER_TIER_4 = blockItem("mob_spawner_tier_4", ModBlocks.MOB_SPAWNER_TIER_4);
    public static final DeferredHolder<Item, BlockItem> MOB_SPAWNER_TIER_5 = blockItem("mob_spawner_tier_5", ModBlocks.MOB_SPAWNER_TIER_5);

    /**
     * Accepts any block holder and defers get() into the supplier for the same reason; each item
     * gets default properties.
     */
    private static DeferredHolder<Item, BlockItem> blockItem(final String name, final DeferredHolder<? extends Block, ? extends Block> block) {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus bus) { ITEMS.register(bus); }

    private ModItems() {}
}
