// Forge stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
public record BonemealEvent(Level getWorld, BlockPos getPos) {}
