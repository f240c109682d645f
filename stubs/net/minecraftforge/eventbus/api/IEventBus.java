// Stand-in for Forge's IEventBus: the mod event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {

    <T> void addListener(Class<T> eventType, Consumer<T> listener);

    void post(Object event);
}
