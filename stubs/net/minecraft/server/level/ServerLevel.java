// Minecraft stand-in.
package net.minecraft.server.level;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
public class ServerLevel extends Level {
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final ServerChunkCache chunkSource = new ServerChunkCache(new ChunkMap(chunks));
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension); }
    /**
     * Only the game time advances and the BooleanSupplier is ignored, unlike Minecraft's full
     * tick.
     */
    public void m_8793_(BooleanSupplier hasTimeLeft) { gameTime++; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public ServerChunkCache m_7726_() { return chunkSource; }
}
