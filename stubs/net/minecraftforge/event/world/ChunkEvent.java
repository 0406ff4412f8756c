// Forge stand-in.
package net.minecraftforge.event.world;
public interface ChunkEvent {
    record Load(Object getWorld) implements ChunkEvent {}
    record Unload(Object getWorld) implements ChunkEvent {}
}
