// Minecraft stand-in.
package net.minecraft.network;
import java.nio.ByteBuffer;
public class FriendlyByteBuf {
    /**
     * Fixed at 1024 bytes, with one position for reads and writes, so flip() must come between
     * them, unlike Netty's growable buffer.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    public void writeFloat(float value) { bytes.putFloat(value); }
    public float readFloat() { return bytes.getFloat(); }
    public void writeInt(int value) { bytes.putInt(value); }
    public int readInt() { return bytes.getInt(); }
    public void flip() { bytes.flip(); }
}
