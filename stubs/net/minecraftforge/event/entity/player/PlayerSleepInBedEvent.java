// Forge stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
public record PlayerSleepInBedEvent(Player getEntity, BlockPos getPos) {}
