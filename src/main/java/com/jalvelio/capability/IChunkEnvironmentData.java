package com.jalvelio.capability;

/** A chunk's environment as read outside the friction events. */
public interface IChunkEnvironmentData {

    /**
     * ChunkEnvironmentData keeps this within 0..1.
     */
    float getHealth();

    String toDebugString();
}
