package com.jalvelio.forge.util;

import java.util.function.Consumer;

import net.minecraft.server.level.ChunkHolder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.LevelChunk;

/** Chunk helpers for server levels. */
public final class ChunkUtil {

    private ChunkUtil() {}

    public static void forEachLoadedChunk(ServerLevel level, Consumer<LevelChunk> action) {
        // getChunks is opened by the access transformer.
        for (ChunkHolder holder : level.m_7726_().f_8325_.m_140416_()) {
            LevelChunk chunk = holder.m_140085_();
            // A holder can give null here; such chunks are skipped.
            if (chunk != null) action.accept(chunk);
        }
    }
}
