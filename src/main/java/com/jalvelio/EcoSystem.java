package com.jalvelio;

import java.util.logging.Logger;

import net.minecraft.world.item.Item;

/** Shared mod state: the logger, and the mod's one item, registered through the loader. */
public final class EcoSystem {

    public static final Logger LOGGER = Logger.getLogger("EcoSystem");

    private EcoSystem() {}

    /**
     * Called once with the loader's registrar; the item is built whenever that registrar calls the
     * supplier.
     */
    public static void init(Registrar registrar) {
        registrar.registerItem("antenna", () -> new Item(new Item.Properties()));
    }
}
