/*
 * Reacts to dimensions loading and unloading, using only ServerLevel instances. On load it gets
 * the dimension's ForgeEcoDimensionData through getForLevel and logs the dimension id with the
 * biome and chunk counts from its registry. On unload it gets the same data again and calls
 * m_77762_ on it before logging.
 */
package com.jalvelio.forge.event;

import com.jalvelio.forge.data.ForgeEcoDimensionData;

import java.util.logging.Logger;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Per-dimension data lifecycle. Loads ForgeEcoDimensionData on level load
 * and marks it dirty on unload.
 */
public class LevelLifecycleHandler {

    private static final Logger LOG = Logger.getLogger("EcoSystem");

    @SubscribeEvent
    public static void onLevelLoad(WorldEvent.Load event) {
        if (!(event.getWorld() instanceof ServerLevel level)) return;

        String dimId = level.m_46472_().m_135782_().toString();
        // The data is read here only to build the log line.
        ForgeEcoDimensionData data = ForgeEcoDimensionData.getForLevel(level);

        LOG.info("[EcoSystem] Dimension loaded: " + dimId
                + " | biomes=" + data.getRegistry().getBiomeCount()
                + " chunks=" + data.getRegistry().getTotalChunkCount());
    }

    @SubscribeEvent
    public static void onLevelUnload(WorldEvent.Unload event) {
        if (!(event.getWorld() instanceof ServerLevel level)) return;

        // Fetched again through getForLevel, since this class keeps no reference to the data
        // between load and unload.
        ForgeEcoDimensionData data = ForgeEcoDimensionData.getForLevel(level);
        data.m_77762_();
        LOG.info("[EcoSystem] Dimension unloaded + data marked dirty: " + level.m_46472_().m_135782_());
    }
}
