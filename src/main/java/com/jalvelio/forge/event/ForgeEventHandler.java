package com.jalvelio.forge.event;

import com.jalvelio.data.DimensionEcoData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.level.Level;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds one entry per dimension, keyed by the dimension id string, created when that dimension's
 * first chunk loads and dropped when the dimension unloads.
 */
public class ForgeEventHandler {

    private static final Map<String, DimensionEcoData> dimensionData = new ConcurrentHashMap<>();

    @SubscribeEvent
    public void onChunkLoad(ChunkEvent.Load event) {
        if (!(event.getWorld() instanceof Level world)) return;
        String dimId = world.m_46472_().m_135782_().toString();
        // computeIfAbsent keeps the first instance, so later chunk loads in that dimension never
        // replace it.
        dimensionData.computeIfAbsent(dimId, DimensionEcoData::new);
    }

    @SubscribeEvent
    public void onChunkUnload(ChunkEvent.Unload event) {}

    @SubscribeEvent
    public void onWorldUnload(WorldEvent.Unload event) {
        if (!(event.getWorld() instanceof Level world)) return;
        dimensionData.remove(world.m_46472_().m_135782_().toString());
    }
}
