// Minecraft stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
public record SimpleSoundInstance(ResourceLocation m_7904_, SoundSource source, float volume, float pitch, boolean loop,
        int delay, SoundInstance.Attenuation attenuation, double x, double y, double z, boolean relative) implements SoundInstance {}
