/*
 * Connects the shared ecosystem mod to Forge when the mod is constructed. It registers networking,
 * loads the debug config from the config directory and initializes shared state through a
 * registrar bound to the mod event bus. It then attaches the capability, gameplay, level lifecycle
 * and command listeners to the mod and game buses.
 */
package com.jalvelio.forge;

import com.jalvelio.EcoSystem;
import com.jalvelio.forge.capability.ChunkEnvironmentCapability;
import com.jalvelio.forge.command.ForgeEcoCommand;
import com.jalvelio.forge.event.ForgeEventHandler;
import com.jalvelio.forge.event.LevelLifecycleHandler;
import com.jalvelio.forge.network.EcoNetworkHandler;
import com.jalvelio.forge.registry.ForgeRegistrar;
import com.jalvelio.util.EcoDebugConfig;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod("ecosystem")
public class EcoSystemForge {

    public EcoSystemForge() {
        EcoNetworkHandler.register();
        // Capability registration and the registrar both use this mod-specific bus, which is
        // separate from the global game bus used below.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Debug config
        EcoDebugConfig.loadOrCreate(FMLPaths.CONFIGDIR.get());

        // Initialize shared mod state via registrar abstraction
        EcoSystem.init(new ForgeRegistrar(modBus));

        // Capability registration (lifecycle-safe)
        modBus.addListener(ChunkEnvironmentCapability::register);

        // Event handlers
        MinecraftForge.EVENT_BUS.register(new ForgeEventHandler());
        // Registering the class rather than an instance subscribes only its static handler
        // methods.
        MinecraftForge.EVENT_BUS.register(LevelLifecycleHandler.class);
        // Command registration is added as a single method listener instead of a subscribed class.
        MinecraftForge.EVENT_BUS.addListener(ForgeEcoCommand::onRegisterCommands);                      // RegisterCommandsEvent

        EcoSystem.LOGGER.info("[EcoSystem/Forge 1.18.2] Glue code registered.");
    }
}
