// Stand-in for Minecraft's Language: en_us strings from every assets/*/lang/en_us.json on the
// classpath; an unknown key reads as itself.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

import standin.ClasspathResources;

public final class Language {
    private static Map<String, String> strings;

    public static synchronized String getOrDefault(String key) {
        if (strings == null) {
            strings = new HashMap<>();
            ClasspathResources.read(name -> name.matches("assets/[^/]+/lang/en_us\\.json")).values().forEach(text -> {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                    strings.put(e.getKey(), e.getValue().getAsString());
            });
        }
        return strings.getOrDefault(key, key);
    }

    private Language() {}
}
