// Stand-in for Minecraft's MappedRegistry: keeps registration order; a defaulted registry
// answers unknown ids and values with its default entry.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Supplier<T> defaultValue;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Supplier<T> defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this(key, () -> null); }

    /**
     * There is no frozen check, so additions are accepted at any time; the game's registry throws
     * once frozen.
     */
    void add(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byId.put(id, new Holder.Reference<>(ResourceKey.create(key, id), value));
        byValue.put(value, id);
    }

    @Override public ResourceKey<? extends Registry<T>> key() { return key; }

    @Override public ResourceLocation getKey(T value) {
        ResourceLocation id = byValue.get(value);
        T fallback = defaultValue.get();
        return id != null || fallback == null ? id : byValue.get(fallback);
    }

    @Override public T get(ResourceLocation id) {
        Holder.Reference<T> holder = id == null ? null : byId.get(id);
        return holder != null ? holder.value() : defaultValue.get();
    }

    @Override public Optional<T> getOptional(ResourceLocation id) { return getHolder(id).map(Holder.Reference::value); }
    @Override public Set<ResourceLocation> keySet() { return java.util.Collections.unmodifiableSet(byId.keySet()); }
    @Override public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) { return Optional.ofNullable(byId.get(id)); }
    @Override public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    @Override public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).iterator(); }
}
