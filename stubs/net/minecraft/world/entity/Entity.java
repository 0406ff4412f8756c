// Minecraft stand-in.
package net.minecraft.world.entity;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
public class Entity {
    public Level f_19853_;
    private final UUID uuid = UUID.randomUUID();
    private BlockPos position = new BlockPos(0, 0, 0);
    public Level m_183503_() { return f_19853_; }
    public UUID m_142081_() { return uuid; }
    /**
     * Only the floored block position is kept here; Minecraft keeps the exact coordinates.
     */
    public void m_6034_(double x, double y, double z) { position = new BlockPos(new Vec3(x, y, z)); }
    public BlockPos m_142538_() { return position; }
    public int m_146903_() { return m_142538_().m_123341_(); }
    public int m_146907_() { return m_142538_().m_123343_(); }
}
