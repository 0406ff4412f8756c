// Minecraft stand-in.
package net.minecraft.core;
import net.minecraft.world.phys.Vec3;
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
    public BlockPos(Vec3 v) { this((int) Math.floor(v.x()), (int) Math.floor(v.y()), (int) Math.floor(v.z())); }
}
