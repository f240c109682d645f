// Stand-in for the game's Registry: ids mapped to values, each id taken once.
package net.minecraft.core;

import java.util.LinkedHashMap;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> extends LinkedHashMap<ResourceLocation, T> {

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
        return value;
    }

    public ResourceLocation getKey(T value) {
        return keySet().stream().filter(id -> get(id) == value).findFirst().orElseThrow();
    }
}
