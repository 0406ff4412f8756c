// Minecraft stand-in.
package net.minecraft.world.entity.npc;
import net.minecraft.world.entity.LivingEntity;
public class Villager extends LivingEntity {}
