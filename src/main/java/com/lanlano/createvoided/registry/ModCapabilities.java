package com.lanlano.createvoided.registry;

import com.lanlano.createvoided.blockentity.VoidBlockEntity;

import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public final class ModCapabilities {
    public static void registerCapabilities(final RegisterCapabilitiesEvent event) {
        // The item handler is exposed on every side because side is ignored. The cast holds
        // because the provider is only registered for the VOID type.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.VOID.get(),
                (be, side) -> ((VoidBlockEntity) be).getItemHandler()
        );
    }

    private ModCapabilities() {}
}
