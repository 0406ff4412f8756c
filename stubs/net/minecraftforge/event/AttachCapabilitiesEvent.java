// Forge stand-in.
package net.minecraftforge.event;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
public record AttachCapabilitiesEvent<T>(Map<ResourceLocation, ICapabilityProvider> getCapabilities) {
    /**
     * A duplicate key replaces the old provider here; Forge throws instead.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) { getCapabilities.put(key, provider); }
}
