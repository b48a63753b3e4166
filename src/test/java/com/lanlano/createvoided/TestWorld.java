/*
 * Shared helpers for the void tests: new server worlds, each in its own folder, item stacks looked
 * up by registry id, the text of the newest message, and removal of the config folder before the
 * game boots.
 */
package com.lanlano.createvoided;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;

import standin.Host;

/** Shared test plumbing: fresh worlds under the test working folder, items by id, messages. */
final class TestWorld {
    static MinecraftServer start(String name) {
        // Adding System.nanoTime() to the name gives each call a new folder, so a test never
        // reopens a world that an earlier test saved.
        return Host.startServer(Path.of("worlds", name + "-" + System.nanoTime()), 1L);
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(id)), count);
    }

    static String last(List<Component> messages) {
        return messages.isEmpty() ? "" : messages.get(messages.size() - 1).getString();
    }

    static void deleteConfig() throws IOException {
        Path dir = Path.of("config");
        if (!Files.exists(dir)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Sorting the walked paths in reverse puts each file ahead of its folder, so every
            // folder is already empty when it is deleted.
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    private TestWorld() {}
}
