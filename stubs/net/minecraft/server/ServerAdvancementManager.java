// Stand-in for Minecraft's ServerAdvancementManager: loads every data/*/advancement/*.json on the
// classpath, keeping each one's criteria.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

import standin.ClasspathResources;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        // Reads advancement JSON straight from the classpath at construction and keeps only
        // criterion names; Minecraft loads advancements from data packs and parses them fully.
        ClasspathResources.read(name -> name.matches("data/[^/]+/advancement/.+\\.json")).forEach((name, text) -> {
            String[] parts = name.split("/", 4);
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].substring(0, parts[3].length() - 5));
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            advancements.put(id, new AdvancementHolder(id, new Advancement(json.getAsJsonObject("criteria").keySet())));
        });
    }

    public AdvancementHolder get(ResourceLocation id) { return advancements.get(id); }
}
