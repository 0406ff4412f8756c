// Minecraft stand-in.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.ResourceLocation;
public interface SoundInstance {
    /**
     * Only NONE exists here; Minecraft also has LINEAR.
     */
    enum Attenuation { NONE }
    ResourceLocation m_7904_();
}
