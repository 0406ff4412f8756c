// Minecraft stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.LivingEntity;
public class Monster extends LivingEntity {}
