// Forge stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
/**
 * Queues named suppliers, registering each under modid on registry events.
 */
public record DeferredRegister<T>(Registry<T> registry, String modid, Map<String, Supplier<? extends T>> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new LinkedHashMap<>()); }
    /**
     * Duplicate names overwrite here; Forge throws.
     */
    public void register(String name, Supplier<? extends T> supplier) { entries.put(name, supplier); }
    public void register(IEventBus bus) {
        bus.addListener((RegistryEvent.Register e) -> entries.forEach((name, s) -> Registry.m_122965_(registry, new ResourceLocation(modid, name), s.get())));
    }
}
