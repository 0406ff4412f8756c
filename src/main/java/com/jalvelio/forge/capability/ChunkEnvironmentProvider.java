/*
 * Owns one ChunkEnvironmentData per attached chunk and hands it out only for CHUNK_ENV requests.
 * Saving writes the four scores under fixed keys and loading adds them back, so both methods must
 * use the same keys.
 */
package com.jalvelio.forge.capability;

import com.jalvelio.capability.ChunkEnvironmentData;
import com.jalvelio.capability.IChunkEnvironmentData;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/** Gives one chunk its own environment data, saved and loaded with the chunk. */
public class ChunkEnvironmentProvider implements ICapabilitySerializable<CompoundTag> {

    private final ChunkEnvironmentData data = new ChunkEnvironmentData();
    private final LazyOptional<IChunkEnvironmentData> holder = LazyOptional.of(() -> data);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // orEmpty gives the holder only for that capability and an empty optional for any other.
        return ChunkEnvironmentCapability.CHUNK_ENV.orEmpty(cap, holder);
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("presence", data.getPresence());
        tag.m_128405_("exploitation", data.getExploitation());
        tag.m_128405_("soin", data.getSoin());
        tag.m_128405_("violence", data.getViolence());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Runs right after attaching, while every score is 0.
        data.addPresence(tag.m_128451_("presence"));
        // Going through the add methods clamps loaded values too, so a tag holding 1500 loads as
        // 1000.
        data.addExploitation(tag.m_128451_("exploitation"));
        data.addSoin(tag.m_128451_("soin"));
        data.addViolence(tag.m_128451_("violence"));
    }
}
