// Stand-in for Minecraft's GameRules: rule types are registered through the private static
// register method; each server gets its own values, saved with the world.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    private static final Map<Key<?>, Type<?>> TYPES = new LinkedHashMap<>();
    private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

    public GameRules(CompoundTag saved) {
        TYPES.forEach((key, type) -> {
            Value<?> value = type.create();
            if (saved.contains(key.getId())) value.deserialize(saved.getString(key.getId()));
            rules.put(key, value);
        });
    }

    private static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category);
        if (TYPES.putIfAbsent(key, type) != null) throw new IllegalStateException("Duplicate game rule registration for " + name);
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) { return (T) rules.get(key); }

    public boolean getBoolean(Key<BooleanValue> key) { return getRule(key).get(); }

    public CompoundTag createTag() {
        CompoundTag tag = new CompoundTag();
        rules.forEach((key, value) -> tag.putString(key.getId(), value.serialize()));
        return tag;
    }

    /**
     * Only MISC here; the game has more categories, such as PLAYER, MOBS and CHAT.
     */
    public enum Category { MISC }

    public static final class Key<T extends Value<T>> {
        private final String id;
        /**
         * The category is dropped; the game's key keeps it for getCategory.
         */
        Key(String id, Category category) { this.id = id; }

        public String getId() { return id; }
        @Override public boolean equals(Object o) { return o instanceof Key<?> k && k.id.equals(id); }
        @Override public int hashCode() { return id.hashCode(); }
    }

    public static final class Type<T extends Value<T>> {
        private final Function<Type<T>, T> factory;

        Type(Function<Type<T>, T> factory) { this.factory = factory; }

        T create() { return factory.apply(this); }
    }

    public abstract static class Value<T extends Value<T>> {
        protected abstract String serialize();

        protected abstract void deserialize(String value);
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        private BooleanValue(boolean value) { this.value = value; }

        public static Type<BooleanValue> create(boolean defaultValue) { return new Type<>(type -> new BooleanValue(defaultValue)); }

        public boolean get() { return value; }
        /**
         * Ignores the server and fires no change callback, where the game's set notifies the
         * rule's listener through onChanged.
         */
        public void set(boolean value, MinecraftServer server) { this.value = value; }
        @Override protected String serialize() { return Boolean.toString(value); }
        @Override protected void deserialize(String text) { value = Boolean.parseBoolean(text); }
    }
}
