package com.jalvelio;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

/** Registers the mod's game objects under its id, whatever the loader. */
public interface Registrar {

    /**
     * The name is a path under the mod's id; the supplier may run later, at the loader's
     * registration time.
     */
    void registerItem(String name, Supplier<Item> item);
}
