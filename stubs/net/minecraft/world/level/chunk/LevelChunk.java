// Minecraft stand-in.
package net.minecraft.world.level.chunk;
import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.world.level.ChunkPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
public class LevelChunk implements ICapabilityProvider {
    public ResourceKey<Object> biome;
    private final ChunkPos pos;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    public LevelChunk(ChunkPos pos) {
        this.pos = pos;
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<LevelChunk>(capabilities));
    }
    public ChunkPos m_7697_() { return pos; }
    /**
     * Empty here; Minecraft marks the chunk for saving.
     */
    public void m_8092_(boolean unsaved) {}
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!cap.isRegistered()) return LazyOptional.empty();
        return capabilities.values().stream().map(p -> p.getCapability(cap, side)).filter(LazyOptional::isPresent)
                .findFirst().orElse(LazyOptional.empty());
    }
    public CompoundTag writeCapsToNBT() {
        CompoundTag tag = new CompoundTag();
        // Each provider is cast to ICapabilitySerializable, so a non-serializable one throws here;
        // Forge skips it.
        capabilities.forEach((key, p) -> tag.m_128365_(key.toString(), ((ICapabilitySerializable<?>) p).serializeNBT()));
        return tag;
    }
    public void readCapsFromNBT(CompoundTag tag) {
        capabilities.forEach((key, p) -> ((ICapabilitySerializable<CompoundTag>) p).deserializeNBT(tag.m_128469_(key.toString())));
    }
}
