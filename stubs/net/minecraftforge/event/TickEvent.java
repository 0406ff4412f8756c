// Forge stand-in.
package net.minecraftforge.event;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class TickEvent {
    public enum Phase { START, END }
    public final Phase phase;
    TickEvent(Phase phase) { this.phase = phase; }
    public static class ServerTickEvent extends TickEvent { public ServerTickEvent(Phase phase) { super(phase); } }
    public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase phase) { super(phase); } }
    public static class WorldTickEvent extends TickEvent {
        public final Level world;
        public WorldTickEvent(Phase phase, Level world) { super(phase); this.world = world; }
    }
    public static class PlayerTickEvent extends TickEvent {
        public final Player player;
        public PlayerTickEvent(Phase phase, Player player) { super(phase); this.player = player; }
    }
}
