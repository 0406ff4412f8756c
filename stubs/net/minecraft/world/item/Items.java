// Minecraft stand-in.
package net.minecraft.world.item;
public class Items {
    public static final Item f_42409_ = new Item(null), f_42447_ = new Item(null), f_42446_ = new Item(null),
            f_42592_ = new Item(null), f_42405_ = new Item(null);
}
