/*
 * Queues items in a DeferredRegister under "ecosystem", which creates them when the mod bus fires
 * item registration.
 */
package com.jalvelio.forge.registry;

import com.jalvelio.Registrar;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/** Registers the common code's items through a DeferredRegister on the mod bus. */
public class ForgeRegistrar implements Registrar {

    private final DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "ecosystem");

    public ForgeRegistrar(IEventBus modBus) {
        items.register(modBus);
    }

    @Override
    public void registerItem(String name, Supplier<Item> item) {
        // The supplier is kept and called later, so the item is not built here.
        items.register(name, item);
    }
}
