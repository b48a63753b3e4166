/*
 * Mod entry point. The constructor runs with the mod event bus and sets up every registry and the
 * capability hook on that bus. It then subscribes the command and player event handlers on the
 * game-wide NeoForge bus, and finally readies the game rules and reads or writes the config. id()
 * builds the namespaced resource locations that the rest of the mod looks content up by.
 */
package com.lanlano.createvoided;

import com.lanlano.createvoided.command.VoidedCommands;
import com.lanlano.createvoided.config.VoidedConfig;
import com.lanlano.createvoided.economy.ModGameRules;
import com.lanlano.createvoided.economy.PermanentUpgradeEvents;
import com.lanlano.createvoided.economy.SkyblockStarterEvents;
import com.lanlano.createvoided.registry.ModBlockEntities;
import com.lanlano.createvoided.registry.ModBlocks;
import com.lanlano.createvoided.registry.ModCapabilities;
import com.lanlano.createvoided.registry.ModCreativeTabs;
import com.lanlano.createvoided.registry.ModItems;
import com.lanlano.createvoided.registry.ModMenus;
import com.lanlano.createvoided.registry.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(CreateVoided.MOD_ID)
public final class CreateVoided {
    public static final String MOD_ID = "createvoided";

    public CreateVoided(IEventBus modBus) {
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModBlockEntities.register(modBus);
        ModMenus.register(modBus);
        ModSounds.register(modBus);
        ModCreativeTabs.register(modBus);
        // Capabilities are attached through a mod-bus event listener rather than a register call,
        // so they are hooked up only when that event fires.
        modBus.addListener(ModCapabilities::registerCapabilities);

        NeoForge.EVENT_BUS.addListener(VoidedCommands::register);
        NeoForge.EVENT_BUS.addListener(SkyblockStarterEvents::onPlayerLoggedIn);
        // Two separate handlers listen to the player tick event, and both run for each player
        // tick.
        NeoForge.EVENT_BUS.addListener(SkyblockStarterEvents::onPlayerTick);
        NeoForge.EVENT_BUS.addListener(PermanentUpgradeEvents::onPlayerTick);

        ModGameRules.bootstrap();
        VoidedConfig.loadOrCreate();
    }

    /**
     * For example, id("coin") gives createvoided:coin, which the default config names as the
     * withdraw item.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
    }
}
