package com.jalvelio.biome;

import com.jalvelio.capability.IChunkEnvironmentData;
import com.jalvelio.data.DimensionEcoData;

import java.util.List;
import java.util.Map;

/** Folds chunk healths into per-biome and per-dimension aggregates. */
public final class BiomeAggregator {

    private BiomeAggregator() {}

    /**
     * onChanged runs after every pass, even when the map is empty.
     */
    public static void aggregate(Map<String, List<IChunkEnvironmentData>> chunksByBiome, BiomeHealthRegistry registry,
                                 DimensionEcoData dimensionData, Runnable onChanged) {
        // Biomes with no loaded chunk in this pass keep their last values.
        chunksByBiome.forEach((biome, chunks) -> registry.update(biome,
                (float) chunks.stream().mapToDouble(IChunkEnvironmentData::getHealth).average().orElse(1),
                chunks.size()));
        // Dimension health is the chunk-weighted mean: plains 0.5 over 3 chunks and forest 1.0
        // over 1 give (1.5 + 1) / 4 = 0.625. With no chunks at all, the dimension keeps its
        // previous health and category.
        int total = registry.getTotalChunkCount();
        if (total > 0) {
            dimensionData.update((float) registry.biomes.values().stream()
                    .mapToDouble(b -> b.health() * b.chunkCount()).sum() / total);
        }
        onChanged.run();
    }
}
