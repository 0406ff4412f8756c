// Forge stand-in.
package net.minecraftforge.event.world;
public interface WorldEvent {
    record Load(Object getWorld) implements WorldEvent {}
    record Unload(Object getWorld) implements WorldEvent {}
}
