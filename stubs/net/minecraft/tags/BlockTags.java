// Minecraft stand-in.
package net.minecraft.tags;
import net.minecraft.world.level.block.Block;
public class BlockTags {
    public static final TagKey<Block> f_13106_ = new TagKey<>(), f_13041_ = new TagKey<>(), f_13037_ = new TagKey<>(),
            f_144274_ = new TagKey<>(), f_13073_ = new TagKey<>(), f_13091_ = new TagKey<>();
}
