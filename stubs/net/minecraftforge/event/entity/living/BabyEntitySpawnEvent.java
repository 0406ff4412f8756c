// Forge stand-in.
package net.minecraftforge.event.entity.living;
import net.minecraft.world.entity.LivingEntity;
public record BabyEntitySpawnEvent(LivingEntity getParentA) {}
