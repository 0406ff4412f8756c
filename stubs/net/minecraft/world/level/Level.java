// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
public class Level {
    protected final Map<ChunkPos, LevelChunk> chunks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final ResourceKey<Level> dimension;
    protected long gameTime;
    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public long m_46467_() { return gameTime; }
    public boolean m_46749_(BlockPos pos) { return chunks.containsKey(new ChunkPos(pos)); }
    public LevelChunk m_46745_(BlockPos pos) { return chunks.get(new ChunkPos(pos)); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public LevelChunk m_6325_(int x, int z) {
        return chunks.computeIfAbsent(new ChunkPos(x, z), pos -> {
            LevelChunk chunk = new LevelChunk(pos);
            // The event carries only the level and fires before the chunk is stored; Forge's event
            // also gives the chunk.
            MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(this));
            return chunk;
        });
    }
    /**
     * One above the highest block ever set in this column, or 0, rather than a real heightmap.
     */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        int x = pos.m_123341_(), z = pos.m_123343_();
        return new BlockPos(x, blocks.keySet().stream().filter(p -> p.m_123341_() == x && p.m_123343_() == z)
                .mapToInt(p -> p.m_123342_() + 1).max().orElse(0), z);
    }
    public Holder m_204166_(BlockPos pos) {
        return new Holder(Optional.ofNullable(m_46749_(pos) ? m_46745_(pos).biome : null));
    }
    public record Holder(Optional<ResourceKey<Object>> m_203543_) {}
}
