/*
 * Client-side atmosphere effects driven by the cached ecosystem state. Fog color and density
 * events tint and thicken fog while the cached fog density is positive. A client tick timer plays
 * an ambient sound for thriving or degraded dimensions at most once every 600 ticks.
 */
package com.jalvelio.forge.client;

import com.jalvelio.client.EcoClientCache;
import com.jalvelio.util.HealthCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Atmosphere rendering: fog tinting + environmental sound cues.
 * Uses static cache state written by {@link EcoClientCache}.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public final class EcoAtmosphereRenderer {

    private static final ResourceLocation SOUND_THRIVING = new ResourceLocation("minecraft", "ambient.crimson_forest.additions");
    private static final ResourceLocation SOUND_DEGRADED  = new ResourceLocation("minecraft", "ambient.nether_wastes.loop");
    /**
     * Counts down by one at the end of each client tick, and the sound logic runs only after it
     * reaches zero.
     */
    private static int soundCooldown = 0;

    private EcoAtmosphereRenderer() {}

    @SubscribeEvent
    public static void onFogColors(EntityViewRenderEvent.FogColors event) {
        // Cache interpolation is advanced here, once per fog color event, so the density and color
        // read below are current for this frame.
        EcoClientCache.tickInterpolation();
        float d = EcoClientCache.currentFogDensity;
        if (d <= 0f) return;
        int c = EcoClientCache.currentFogColor;
        // Unpacks the 0xRRGGBB color into 0..1 channels, e.g. 0xFF8000 gives r=1, g≈0.5, b=0.
        float r = ((c >> 16) & 0xFF) / 255.0f;
        float g = ((c >>  8) & 0xFF) / 255.0f;
        float b = ( c        & 0xFF) / 255.0f;
        // The tint is added at four times the density and capped at 1, e.g. density 0.05 with r=1
        // raises red by 0.2.
        event.setRed(Math.min(1f, event.getRed() + r * d * 4f));
        event.setGreen(Math.min(1f, event.getGreen() + g * d * 4f));
        event.setBlue(Math.min(1f, event.getBlue()  + b * d * 4f));
    }

    @SubscribeEvent
    public static void onFogDensity(EntityViewRenderEvent.FogDensity event) {
        float d = EcoClientCache.currentFogDensity;
        if (d <= 0f) return;
        event.setDensity(d);
        // Canceling the event is how Forge applies the density that was set; with zero density the
        // vanilla fog stays untouched.
        event.setCanceled(true);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (soundCooldown > 0) { soundCooldown--; return; }

        Minecraft mc = Minecraft.m_91087_();
        // Skips when no player or world is loaded, such as on the title screen.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        if (mc.m_91104_()) return;

        HealthCategory cat = EcoClientCache.currentDimensionCategory;
        // A null category and any category other than the two listed play no sound.
        ResourceLocation cue = cat == null ? null : switch (cat) {
            case THRIVING -> SOUND_THRIVING;
            case DEGRADED  -> SOUND_DEGRADED;
            default        -> null;
        };
        if (cue != null) {
            mc.m_91106_().m_120367_(new SimpleSoundInstance(cue, SoundSource.AMBIENT,
                    0.3f, 0.8f, false, 0, SoundInstance.Attenuation.NONE, 0.0, 0.0, 0.0, true));
        }
        // The cooldown is reset even when no cue played, so the category is rechecked only every
        // 600 ticks (30 seconds at 20 ticks per second).
        soundCooldown = 600;
    }
}
