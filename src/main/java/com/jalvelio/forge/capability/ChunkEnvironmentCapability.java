/*
 * Exposes the chunk environment capability handle, registers its interface with Forge, and gives
 * callers a lookup that always returns a data object.
 */
package com.jalvelio.forge.capability;

import com.jalvelio.capability.ChunkEnvironmentData;
import com.jalvelio.capability.IChunkEnvironmentData;

import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;

public final class ChunkEnvironmentCapability {

    /**
     * Forge fills this handle from the type token, and the anonymous subclass keeps the generic
     * type available at runtime.
     */
    public static final Capability<IChunkEnvironmentData> CHUNK_ENV =
            CapabilityManager.get(new CapabilityToken<>() {});

    private ChunkEnvironmentCapability() {}

    public static IChunkEnvironmentData get(LevelChunk chunk) {
        // If the chunk has no attached capability, a fresh empty data object is returned; nothing
        // here attaches it, so writes to it do not persist on the chunk.
        return chunk.getCapability(CHUNK_ENV).orElseGet(ChunkEnvironmentData::new);
    }

    /** Capability registration must use RegisterCapabilitiesEvent in Forge 1.18.2. */
    public static void register(RegisterCapabilitiesEvent event) {
        event.register(IChunkEnvironmentData.class);
    }
}
