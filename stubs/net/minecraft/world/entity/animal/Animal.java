// Minecraft stand-in.
package net.minecraft.world.entity.animal;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
public class Animal extends LivingEntity {
    /**
     * No subclass here overrides this, so every animal takes the same item, unlike Minecraft,
     * where species differ.
     */
    public boolean m_6898_(ItemStack stack) { return stack.m_41720_() == Items.f_42405_; }
}
