// Forge stand-in.
package net.minecraftforge.client.event;
import net.minecraftforge.eventbus.api.Event;
public interface EntityViewRenderEvent {
    class FogColors implements EntityViewRenderEvent {
        private float red, green, blue;
        public FogColors(float r, float g, float b) { red = r; green = g; blue = b; }
        public float getRed() { return red; }
        public float getGreen() { return green; }
        public float getBlue() { return blue; }
        public void setRed(float r) { red = r; }
        public void setGreen(float g) { green = g; }
        public void setBlue(float b) { blue = b; }
    }
    class FogDensity implements EntityViewRenderEvent, Event {
        private float density;
        private boolean canceled;
        public FogDensity(float d) { density = d; }
        public float getDensity() { return density; }
        public void setDensity(float d) { density = d; }
        public boolean isCanceled() { return canceled; }
        public void setCanceled(boolean c) { canceled = c; }
    }
}
