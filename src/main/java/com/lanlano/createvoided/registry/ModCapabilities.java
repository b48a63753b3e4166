package com.lanlano.createvoided.registry;

import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public final class ModCapabilities {
    public static void registerCapabilities(final RegisterCapabilitiesEvent event) {
        // The item handler is exposed on every side because side is ignored.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.VOID.get(),
                (be, side) -> be.getItemHandler()
        );
    }

    private ModCapabilities() {}
}
