// Stand-in for Forge's FMLJavaModLoadingContext: constructs the mod and is its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

public class FMLJavaModLoadingContext implements IEventBus {

    private static FMLJavaModLoadingContext current;
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return this;
    }

    @Override
    public <T> void addListener(Class<T> eventType, Consumer<T> listener) {
        listeners.add(event -> {
            if (eventType.isInstance(event)) {
                listener.accept(eventType.cast(event));
            }
        });
    }

    @Override
    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }

    /** Constructs the mod with a new context current, if mods.toml declares its @Mod id; returns its mod event bus. */
    public static IEventBus load(Class<?> modClass) throws Exception {
        String toml = new String(modClass.getResourceAsStream("/META-INF/mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        if (!toml.contains("modId=\"" + modClass.getAnnotation(Mod.class).value() + "\"")) {
            throw new IllegalStateException(modClass + " is no mod that mods.toml declares");
        }
        current = new FMLJavaModLoadingContext();
        modClass.getConstructor().newInstance();
        return current;
    }
}
