/*
 * Client-only mod-bus hooks that attach client pieces to registered content: the computer menu
 * type gets ComputerScreen, and generator block entities get the floating-item renderer.
 */
package com.lanlano.createvoided.client;

import com.lanlano.createvoided.registry.ModBlockEntities;
import com.lanlano.createvoided.registry.ModMenus;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this subscriber from loading on dedicated servers, where screen and renderer
 * classes do not exist.
 */
@EventBusSubscriber(modid = "createvoided", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenus.COMPUTER.get(), ComputerScreen::new);
    }

    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.GENERATOR.get(),
            GeneratorBlockEntityRenderer::new);
    }

    private ClientModEvents() {}
}
