// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;
public class CropBlock extends Block {
    public CropBlock() { super(BlockTags.f_13073_); }
    public boolean m_52307_(BlockState state) { return state.age() >= 7; }
}
