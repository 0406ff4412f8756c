// Forge stand-in.
package net.minecraftforge.event.world;
import net.minecraft.world.level.*;
public interface ExplosionEvent {
    record Detonate(Level getWorld, Explosion getExplosion) implements ExplosionEvent {}
}
