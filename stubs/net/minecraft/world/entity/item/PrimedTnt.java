// Minecraft stand-in.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.Entity;
public class PrimedTnt extends Entity {}
