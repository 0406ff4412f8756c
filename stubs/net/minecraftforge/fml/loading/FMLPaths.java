// Forge stand-in.
package net.minecraftforge.fml.loading;
import java.nio.file.Path;
public enum FMLPaths {
    CONFIGDIR;
    private static Path root;
    public static void loadAbsolutePaths(Path rootPath) { root = rootPath; }
    public Path get() { return root.resolve("config"); }
}
