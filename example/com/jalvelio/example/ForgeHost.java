/*
 * Drives the mod as a game would: loadMod points the paths and the client at a run folder, builds
 * the mod, posts the mod-bus setup events, puts the handler classes on the shared BUS and fills
 * COMMANDS. world then makes a level with one biome per chunk, and tick, explode and session post
 * the events a running game would. loadMod must run first, since COMMANDS gains /eco only from the
 * RegisterCommandsEvent it posts.
 */
package com.jalvelio.example;

import com.jalvelio.forge.EcoSystemForge;
import com.jalvelio.forge.client.*;
import com.jalvelio.forge.event.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.event.world.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Plays Forge's part: loads the mod, then runs a short session on a server level and its client.
 */
public final class ForgeHost {

    /**
     * This is Forge's own game bus, so the handlers registered in loadMod stay on it for the rest
     * of the JVM and every later post reaches them.
     */
    public static final IEventBus BUS = MinecraftForge.EVENT_BUS;
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();

    private ForgeHost() {}

    public static void main(String[] args) {
        loadMod(Path.of("run"));
        session();
    }

    public static void loadMod(Path root) {
        FMLPaths.loadAbsolutePaths(root);
        Minecraft.m_91087_().f_91069_ = root.toFile();
        // The mod is built before the posts below, because those posts reach only listeners
        // already on the mod bus.
        new EcoSystemForge();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new RegistryEvent.Register());
        // Forge's scan for @Mod.EventBusSubscriber; a client with its own server takes all.
        for (Class<?> c : List.of(ChunkEnvironmentForgeEvents.class, BiomeAggregationHandler.class,
                EcoAtmosphereRenderer.class, EcoHudRenderer.class)) BUS.register(c);
        BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    /** A player at (8, 64, 8) in a new overworld, chunk (i, 0) in the i-th biome. */
    public static ServerPlayer world(String... biomes) {
        ServerPlayer player = new ServerPlayer();
        player.f_19853_ = new ServerLevel(new ResourceKey<>(new ResourceLocation("minecraft", "overworld")));
        for (int i = 0; i < biomes.length; i++) {
            player.f_19853_.m_6325_(i, 0).biome = new ResourceKey<>(new ResourceLocation("minecraft", biomes[i]));
        }
        // This is posted after the biomes are set, so load handlers already see them.
        BUS.post(new WorldEvent.Load(player.f_19853_));
        // Block x 8 is in chunk 0, the first biome's chunk, where explode at x 4 also lands.
        player.m_6034_(8, 64, 8);
        return player;
    }

    public static void tick(ServerPlayer player, int ticks) {
        // One iteration is one game tick; at 20 a second, 6000 make five minutes.
        for (int i = 0; i < ticks; i++) {
            ((ServerLevel) player.f_19853_).m_8793_(() -> true);
            BUS.post(new WorldTickEvent(Phase.END, player.f_19853_));
            BUS.post(new PlayerTickEvent(Phase.END, player));
        }
    }

    public static void explode(ServerPlayer player, int x, int times) {
        for (int i = 0; i < times; i++) {
            // Each blast is its own event at (x, 64, 8); for example, x 4 hits chunk 0 and x 20
            // hits chunk 1.
            BUS.post(new ExplosionEvent.Detonate(player.f_19853_, new Explosion(new PrimedTnt(), new Vec3(x, 64, 8))));
        }
    }

    public static void session() {
        ServerPlayer player = world("plains", "plains", "forest");
        Minecraft.m_91087_().f_91074_ = player;
        System.out.println("== TNT, /eco, 6000 ticks, /eco");
        // Ten blasts of 25 violence leave chunk 0 at 250 and health 0.50.
        explode(player, 4, 10);
        CommandSourceStack source = new CommandSourceStack((ServerLevel) player.f_19853_, new Vec3(8, 64, 8), new ArrayList<>());
        COMMANDS.execute("eco", source);
        // This is enough ticks for one aggregation, so the second /eco reports a dimension
        // category.
        tick(player, 6000);
        COMMANDS.execute("eco", source);
        System.out.println("== Client ticks, fog, HUD with the antenna");
        Minecraft.m_91087_().f_91073_ = player.f_19853_;
        BUS.post(new ClientTickEvent(Phase.END));
        BUS.post(new ClientTickEvent(Phase.END));
        for (int i = 0; i < 40; i++) BUS.post(new EntityViewRenderEvent.FogColors(0.6f, 0.7f, 0.9f));
        EntityViewRenderEvent.FogDensity fog = new EntityViewRenderEvent.FogDensity(0.01f);
        // post returns true when a handler cancelled the event, and that is how FogDensity takes a
        // handler's density instead of the vanilla one.
        System.out.println("fog replaced: " + BUS.post(fog) + ", density " + fog.getDensity());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Registry.f_122827_.m_7745_(new ResourceLocation("ecosystem", "antenna"))));
        BUS.post(new RenderGameOverlayEvent.Post(new PoseStack()));
        BUS.post(new WorldEvent.Unload(player.f_19853_));
    }
}
