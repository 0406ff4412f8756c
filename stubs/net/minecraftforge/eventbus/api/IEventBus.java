// Forge stand-in, a class here.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
public class IEventBus {
    private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                listeners.put(e -> {
                    try {
                        m.invoke(statics ? null : target, e);
                    } catch (ReflectiveOperationException x) {
                        throw new IllegalStateException(x.getCause());
                    }
                }, m.getParameterTypes()[0]);
            }
        }
    }
    public <T> void addListener(Consumer<T> listener) {
        listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
    }
    public boolean post(Object event) {
        // Every matching listener runs in registration order, even after cancellation; Forge
        // orders listeners by priority and by default skips canceled events.
        listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
        return event instanceof Event e && e.isCanceled();
    }
}
