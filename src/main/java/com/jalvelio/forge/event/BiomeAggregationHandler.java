/*
 * Once the server level's tick counter reaches a multiple of 6000, groups every loaded chunk's
 * environment data by the chunk's most common surface biome. It then hands the groups, the
 * dimension's registry and data, and a mark-dirty callback to the shared biome aggregator. The
 * majority biome is found from a 3×3 grid of surface samples inside each chunk.
 */
package com.jalvelio.forge.event;

import com.jalvelio.biome.BiomeAggregator;
import com.jalvelio.capability.IChunkEnvironmentData;
import com.jalvelio.forge.capability.ChunkEnvironmentCapability;
import com.jalvelio.forge.data.ForgeEcoDimensionData;
import com.jalvelio.forge.util.ChunkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ecosystem")
public class BiomeAggregationHandler {

    @SubscribeEvent
    public static void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.world instanceof ServerLevel level)) return;
        // Runs only on ticks divisible by 6000, which is every five minutes at 20 ticks per
        // second.
        if (level.m_46467_() % 6000L != 0L) return;

        // Retrieve dimension-specific data objects
        ForgeEcoDimensionData dimData = ForgeEcoDimensionData.getForLevel(level);

        // Group capabilities by dominant biome
        Map<String, List<IChunkEnvironmentData>> biomeChunks = new HashMap<>();
        
        // Chunks with no identifiable biome are left out of every group.
        ChunkUtil.forEachLoadedChunk(level, chunk -> {
            String biomeId = getMajorityBiome(level, chunk);
            if (biomeId == null) return;
            
            // A chunk with no attached capability contributes a fresh empty data object.
            biomeChunks.computeIfAbsent(biomeId, k -> new ArrayList<>()).add(ChunkEnvironmentCapability.get(chunk));
        });

        // Dispatch to BiomeAggregator
        BiomeAggregator.aggregate(
            biomeChunks,
            dimData.getRegistry(),
            dimData.getDimensionData(),
            dimData::m_77762_ // mark dirty
        );
    }

    private static String getMajorityBiome(ServerLevel level, LevelChunk chunk) {
        Map<String, Integer> counts = new HashMap<>();
        // The chunk's lowest block X and Z; the offsets below are block offsets inside the chunk.
        int cx = chunk.m_7697_().m_45604_(), cz = chunk.m_7697_().m_45605_();
        // Sample at 4, 8, 12 blocks in X/Z at surface
        int[] offsets = {4, 8, 12};
        for (int ox : offsets) {
            for (int oz : offsets) {
                // Only the surface height of the column is needed here, so the Y of the query
                // position is irrelevant.
                int y = level.m_5452_(Heightmap.Types.WORLD_SURFACE, new BlockPos(cx + ox, 0, cz + oz)).m_123342_();
                BlockPos pos = new BlockPos(cx + ox, y, cz + oz);
                // Biomes without a registry key are not counted.
                level.m_204166_(pos).m_203543_().ifPresent(k -> 
                    counts.merge(k.m_135782_().toString(), 1, Integer::sum)
                );
            }
        }
        // With nine samples, a biome seen five times always wins, but ties are resolved by hash
        // map order. If no sample was counted, the result is null.
        return counts.entrySet().stream().max(Map.Entry.comparingByValue())
                    .map(Map.Entry::getKey).orElse(null);
    }
}
