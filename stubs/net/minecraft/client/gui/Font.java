// Minecraft stand-in; prints what it would draw.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
public class Font {
    /**
     * Width is six per character here, where Minecraft measures each glyph.
     */
    public int m_92895_(String text) { return text.length() * 6; }
    public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
        System.out.printf("[draw] text %s at %.0f,%.0f color %08X%n", text, x, y, color);
        return 0;
    }
}
