// Forge stand-in.
package net.minecraftforge.common.capabilities;
import net.jodah.typetools.TypeResolver;
import java.util.*;
public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new HashMap<>();
    public static <T> Capability<T> get(CapabilityToken<T> token) {
        return (Capability<T>) byName(TypeResolver.resolveRawArgument(CapabilityToken.class, token.getClass()).getName());
    }
    static Capability<?> byName(String type) { return CAPABILITIES.computeIfAbsent(type, t -> new Capability<>()); }
}
