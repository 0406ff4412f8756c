// Forge stand-in.
package net.minecraftforge.event.entity.player;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public interface PlayerInteractEvent {
    /**
     * No hand and no Event type here, so neither record can be canceled, unlike Forge.
     */
    record RightClickBlock(Player getEntity, BlockPos getPos, ItemStack getItemStack) implements PlayerInteractEvent {}
    record EntityInteract(Player getEntity, Entity getTarget, ItemStack getItemStack) implements PlayerInteractEvent {}
}
