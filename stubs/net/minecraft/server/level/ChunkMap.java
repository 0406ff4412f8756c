// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.Map;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
public record ChunkMap(Map<ChunkPos, LevelChunk> chunks) {
    public Iterable<ChunkHolder> m_140416_() { return chunks.values().stream().map(ChunkHolder::new).toList(); }
}
