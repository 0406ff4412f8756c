// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class Registry<T> {
    public static final Registry<Item> f_122827_ = new Registry<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();
    private final Map<ResourceLocation, T> values = new HashMap<>();
    public static <T> T m_122965_(Registry<T> registry, ResourceLocation key, T value) {
        registry.keys.put(value, key);
        registry.values.put(key, value);
        return value;
    }
    public ResourceLocation m_7981_(T value) { return keys.getOrDefault(value, new ResourceLocation("minecraft", "air")); }
    /**
     * An unknown key gives null here, whereas Minecraft's item registry gives its default entry.
     */
    public T m_7745_(ResourceLocation key) { return values.get(key); }
}
