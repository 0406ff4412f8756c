// Minecraft stand-in.
package net.minecraft.server.level;
import net.minecraft.world.level.chunk.LevelChunk;
public record ChunkHolder(LevelChunk m_140085_) {}
