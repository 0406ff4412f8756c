// Forge stand-in.
package net.minecraftforge.common.capabilities;
public record RegisterCapabilitiesEvent() {
    public void register(Class<?> type) { CapabilityManager.byName(type.getName()).registered = true; }
}
