// Minecraft stand-in; prints what it would draw.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
public class GuiComponent {
    public static void m_93172_(PoseStack poseStack, int x1, int y1, int x2, int y2, int color) {
        System.out.printf("[draw] fill %d,%d to %d,%d color %08X%n", x1, y1, x2, y2, color);
    }
}
