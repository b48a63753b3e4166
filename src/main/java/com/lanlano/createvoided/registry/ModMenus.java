/*
 * Registers the menu type createvoided:computer, which creates ComputerMenu instances through its
 * constructor reference.
 */
package com.lanlano.createvoided.registry;

import com.lanlano.createvoided.menu.ComputerMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "createvoided");

    /**
     * The suppression covers a deprecation warning from this MenuType construction, and
     * DEFAULT_FLAGS ties the menu to no extra feature flag.
     */
    @SuppressWarnings("deprecation")
    public static final DeferredHolder<MenuType<?>, MenuType<ComputerMenu>> COMPUTER =
            MENUS.register("computer", () -> new MenuType<>(
                    ComputerMenu::new, FeatureFlags.DEFAULT_FLAGS));

    public static void register(IEventBus bus) { MENUS.register(bus); }

    private ModMenus() {}
}
