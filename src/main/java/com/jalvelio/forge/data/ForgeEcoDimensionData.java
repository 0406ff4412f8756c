/*
 * Keeps one biome registry and one DimensionEcoData for a level, stored under the name "ecosystem"
 * in the level's data storage. Each biome is saved as a pair of keys, health:<id> and chunks:<id>,
 * and load rebuilds the registry by scanning for the chunks: keys.
 */
package com.jalvelio.forge.data;

import com.jalvelio.biome.BiomeHealthRegistry;
import com.jalvelio.data.DimensionEcoData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/** A dimension's saved ecosystem data: its biome registry and its aggregate. */
public class ForgeEcoDimensionData extends SavedData {

    private final BiomeHealthRegistry registry = new BiomeHealthRegistry();
    private final DimensionEcoData dimensionData;

    private ForgeEcoDimensionData(String dimId) {
        dimensionData = new DimensionEcoData(dimId);
    }

    public static ForgeEcoDimensionData getForLevel(ServerLevel level) {
        String dimId = level.m_46472_().m_135782_().toString();
        return level.m_8895_().m_164861_(tag -> load(tag, dimId), () -> new ForgeEcoDimensionData(dimId), "ecosystem");
    }

    private static ForgeEcoDimensionData load(CompoundTag tag, String dimId) {
        ForgeEcoDimensionData data = new ForgeEcoDimensionData(dimId);
        for (String key : tag.m_128431_()) {
            if (key.startsWith("chunks:")) {
                // 7 is the length of "chunks:", so "chunks:minecraft:plains" gives
                // "minecraft:plains".
                String id = key.substring(7);
                data.registry.update(id, tag.m_128457_("health:" + id), tag.m_128451_(key));
            }
        }
        // Only an aggregated dimension has a health; its category follows from it.
        if (tag.m_128441_("health")) data.dimensionData.update(tag.m_128457_("health"));
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        registry.getBiomes().forEach((id, b) -> {
            tag.m_128350_("health:" + id, b.health());
            tag.m_128405_("chunks:" + id, b.chunkCount());
        });
        // An unaggregated dimension saves no health key, so after a reload it again has no
        // category rather than a health of 1.
        if (dimensionData.getCategory() != null) tag.m_128350_("health", dimensionData.getHealth());
        return tag;
    }

    public BiomeHealthRegistry getRegistry() { return registry; }
    public DimensionEcoData getDimensionData() { return dimensionData; }
}
