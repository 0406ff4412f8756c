// Forge stand-in.
package net.minecraftforge.event.world;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
public interface BlockEvent {
    /**
     * Not an Event here, so it cannot be canceled as Forge's can.
     */
    record BreakEvent(BlockPos getPos, BlockState getState, Player getPlayer) implements BlockEvent {}
    record EntityPlaceEvent(Entity getEntity, BlockPos getPos, BlockState getPlacedBlock) implements BlockEvent {}
}
