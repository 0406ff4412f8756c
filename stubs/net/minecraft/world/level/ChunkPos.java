// Minecraft stand-in.
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
public record ChunkPos(int x, int z) {
    public ChunkPos(BlockPos pos) { this(pos.m_123341_() >> 4, pos.m_123343_() >> 4); }
    public int m_45604_() { return x << 4; }
    public int m_45605_() { return z << 4; }
}
