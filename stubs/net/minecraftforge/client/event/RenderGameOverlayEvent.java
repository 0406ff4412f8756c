// Forge stand-in.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.PoseStack;
public interface RenderGameOverlayEvent {
    /**
     * No element type here, unlike Forge's Post, which says which overlay element was drawn.
     */
    record Post(PoseStack getMatrixStack) implements RenderGameOverlayEvent {}
}
