package com.jalvelio.biome;

import java.util.HashMap;
import java.util.Map;

/** Per biome id, the mean health of its chunks at the last aggregation and their count. */
public class BiomeHealthRegistry {

    public record BiomeHealth(float health, int chunkCount) {}

    /**
     * Package-private, so the aggregator reads the live map without the copy that getBiomes makes.
     */
    final Map<String, BiomeHealth> biomes = new HashMap<>();

    public Map<String, BiomeHealth> getBiomes() { return Map.copyOf(biomes); }
    /**
     * Replaces the whole entry; no biome is ever removed.
     */
    public void update(String biomeId, float health, int chunkCount) { biomes.put(biomeId, new BiomeHealth(health, chunkCount)); }
    public int getBiomeCount() { return biomes.size(); }
    public int getTotalChunkCount() { return biomes.values().stream().mapToInt(BiomeHealth::chunkCount).sum(); }
}
