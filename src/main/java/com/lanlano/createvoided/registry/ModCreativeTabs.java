/*
 * Registers one creative tab, createvoided:main, whose title comes from a translation key and
 * whose icon is a default coin stack. Its contents are listed by hand, so an item added to
 * ModItems appears here only if it is also accepted below.
 */
package com.lanlano.createvoided.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "createvoided");

    /**
     * The icon and item lambdas run later, when the tab is built or shown, by which time the
     * ModItems holders are bound.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register("main", () ->
            CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.createvoided.main"))
                    .icon(() -> ModItems.COIN.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        // Accept order sets display order: computer, void and coin first, then
                        // generator tiers 1 to 5, then spawner tiers 1 to 5.
                        output.accept(ModItems.COMPUTER.get());
                        output.accept(ModItems.VOID.get());
                        output.accept(ModItems.COIN.get());
                        output.accept(ModItems.BONE_MEAL_GENERATOR_TIER_1.get());
                        output.accept(ModItems.BONE_MEAL_GENERATOR_TIER_2.get());
                        output.accept(ModItems.BONE_MEAL_GENERATOR_TIER_3.get());
                        output.accept(ModItems.BONE_MEAL_GENERATOR_TIER_4.get());
                        output.accept(ModItems.BONE_MEAL_GENERATOR_TIER_5.get());
                        output.accept(ModItems.MOB_SPAWNER_TIER_1.get());
                        output.accept(ModItems.MOB_SPAWNER_TIER_2.get());
                        output.accept(ModItems.MOB_SPAWNER_TIER_3.get());
                        output.accept(ModItems.MOB_SPAWNER_TIER_4.get());
                        output.accept(ModItems.MOB_SPAWNER_TIER_5.get());
                    }).build()
    );

    public static void register(IEventBus bus) { TABS.register(bus); }

    private ModCreativeTabs() {}
}
