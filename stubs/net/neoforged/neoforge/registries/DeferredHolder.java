// Stand-in for NeoForge's DeferredHolder: the registered value, looked up once it is there.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<R> key;
    private final ResourceKey<? extends Registry<R>> registryKey;

    private DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        this.registryKey = registryKey;
        this.key = ResourceKey.create(registryKey, id);
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(registryKey, id);
    }

    public ResourceLocation getId() { return key.location(); }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Searches the registries on every call, where the game binds the holder once and keeps
        // it.
        for (Registry<?> registry : BuiltInRegistries.REGISTRATION_ORDER) {
            if (registry.key().equals(registryKey) && registry.containsKey(key.location())) return (T) registry.get(key.location());
        }
        throw new NullPointerException("Trying to access unbound value: " + key);
    }

    @Override public R value() { return get(); }
    @Override public Optional<ResourceKey<R>> unwrapKey() { return Optional.of(key); }
}
