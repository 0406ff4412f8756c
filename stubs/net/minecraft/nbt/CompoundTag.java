// Minecraft stand-in.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();
    public void m_128405_(String key, int value) { values.put(key, value); }
    /**
     * A value of another type throws ClassCastException here; Minecraft converts numbers and gives
     * 0 otherwise.
     */
    public int m_128451_(String key) { return (int) values.getOrDefault(key, 0); }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public float m_128457_(String key) { return (float) values.getOrDefault(key, 0f); }
    public void m_128365_(String key, Object value) { values.put(key, value); }
    public CompoundTag m_128469_(String key) { return (CompoundTag) values.getOrDefault(key, new CompoundTag()); }
    public Set<String> m_128431_() { return values.keySet(); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
}
