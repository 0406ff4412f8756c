// Forge stand-in.
package net.minecraftforge.registries;
import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
/**
 * Aliases the vanilla item registry as ITEMS.
 */
public class ForgeRegistries {
    public static final Registry<Item> ITEMS = Registry.f_122827_;
}
