/*
 * Draws a small ecosystem health panel on the game overlay while the player holds the antenna item
 * in either hand and HUD display is enabled. The client config is loaded lazily on the first
 * overlay event. Block-position changes are reported to the client cache before drawing. Panel
 * position, colors, alpha and bar fill all come from the HUD helper.
 */
package com.jalvelio.forge.client;

import com.jalvelio.client.EcoClientCache;
import com.jalvelio.client.EcoClientConfig;
import com.jalvelio.client.EcoHudHelper;
import com.jalvelio.util.HealthCategory;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.core.Registry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * HUD overlay: renders the ecosystem health panel while the player holds an antenna.
 * Display values come from {@link EcoHudHelper}.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public final class EcoHudRenderer {

    /**
     * Starting at MIN_VALUE makes the first rendered frame always count as a move.
     */
    private static int lastPX = Integer.MIN_VALUE;
    private static int lastPZ = Integer.MIN_VALUE;
    private static boolean clientConfigLoaded = false;

    private EcoHudRenderer() {}

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();

        // The config is read only once, from the config folder under the game directory.
        if (!clientConfigLoaded) {
            EcoClientConfig.loadOrCreate(mc.f_91069_.toPath().resolve("config"));
            clientConfigLoaded = true;
        }
        if (!EcoClientConfig.hudVisible) return;
        // The panel is hidden when there is no player or when any screen is open.
        if (mc.f_91074_ == null || mc.f_91080_ != null) return;
        if (!isHoldingAntenna(mc)) return;

        // Notify the cache when the player's block position changes
        int blockX = mc.f_91074_.m_146903_();
        int blockZ = mc.f_91074_.m_146907_();
        // Only X/Z changes are reported; vertical movement does not notify the cache.
        if (blockX != lastPX || blockZ != lastPZ) {
            lastPX = blockX; lastPZ = blockZ;
            EcoClientCache.notifyPlayerMoved();
        }

        renderHud(event.getMatrixStack(), mc.f_91062_, mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_());
    }

    private static void renderHud(PoseStack ps, Font font, int sw, int sh) {
        // The panel is 68×14 pixels, with the label near the top and a 2-pixel bar at y+10.
        int W = 68;
        int H = 14;
        int[] panel = EcoHudHelper.getPanelPosition(EcoClientConfig.hudPosition, sw, sh);
        int px = panel[0];
        int py = panel[1];

        // The alpha fraction goes into the top byte of an ARGB value whose RGB is zero, giving a
        // translucent black background.
        int bgAlphaVal = (int)(EcoHudHelper.getBackgroundAlpha() * 255);
        GuiComponent.m_93172_(ps, px, py, px + W, py + H, bgAlphaVal << 24);

        int animColor = EcoHudHelper.getAnimatedColor();
        int textAlpha = (int)(EcoHudHelper.getNameAlpha() * 255);

        // Category label
        HealthCategory cat = EcoClientConfig.getEffectiveCategory();
        String catLabel = (cat != null) ? cat.name() : "?";
        // Centers the label by halving the space left over after its text width.
        int textX = px + (W - font.m_92895_(catLabel)) / 2;
        // The label keeps the animated RGB but takes its own alpha from the name fade.
        font.m_92883_(ps, catLabel, textX, py + 3, (textAlpha << 24) | (animColor & 0x00FFFFFF));

        // Health bar
        int barX  = px + 2;
        int barY  = py + 10;
        int barW  = W - 4;
        int barH  = 2;
        GuiComponent.m_93172_(ps, barX, barY, barX + barW, barY + barH, 0x80333333);

        // The fill fraction is truncated to whole pixels, e.g. 0.5 of the 64-pixel bar gives 32; a
        // fill that rounds to 0 draws nothing over the grey track.
        int fillW = (int) (barW * EcoHudHelper.getHealthBarFill());
        if (fillW > 0) {
            GuiComponent.m_93172_(ps, barX, barY, barX + fillW, barY + barH, 0xFF000000 | (animColor & 0x00FFFFFF));
        }
    }

    private static boolean isHoldingAntenna(Minecraft mc) {
        String main = Registry.f_122827_.m_7981_(mc.f_91074_.m_21205_().m_41720_()).toString();
        String off  = Registry.f_122827_.m_7981_(mc.f_91074_.m_21206_().m_41720_()).toString();
        // The item is matched by its registry name string in the main or off hand.
        return "ecosystem:antenna".equals(main) || "ecosystem:antenna".equals(off);
    }
}
