// Minecraft stand-in.
package net.minecraft.world.level.block;
public class Blocks {
    public static final Block f_50016_ = new Block(), f_49990_ = new Block(), f_50718_ = new Block(), f_50717_ = new Block(),
            f_50195_ = new Block(), f_50440_ = new Block(), f_50087_ = new Block(), f_50094_ = new Block(),
            f_50091_ = new Block(), f_50076_ = new Block(), f_50081_ = new Block();
}
