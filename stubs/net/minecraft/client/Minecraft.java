// Minecraft stand-in; its sound manager prints what it would play.
package net.minecraft.client;
import java.io.File;
import net.minecraft.client.gui.Font;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_;
    public Level f_91073_;
    public Object f_91080_;
    public boolean f_91012_;
    public File f_91069_;
    public final Font f_91062_ = new Font();
    public static Minecraft m_91087_() { return INSTANCE; }
    public boolean m_91104_() { return f_91012_; }
    public SoundManager m_91106_() { return new SoundManager(); }
    public Window m_91268_() { return new Window(); }
    public static class SoundManager {
        public void m_120367_(SoundInstance sound) { System.out.println("[sound] " + sound.m_7904_()); }
    }
    public static class Window {
        /**
         * Fixed at 427 by 240 here; in Minecraft these follow the game window's size.
         */
        public int m_85445_() { return 427; }
        public int m_85446_() { return 240; }
    }
}
