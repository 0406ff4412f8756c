// Forge stand-in.
package net.minecraftforge.event;
public interface RegistryEvent {
    record Register() implements RegistryEvent {}
}
