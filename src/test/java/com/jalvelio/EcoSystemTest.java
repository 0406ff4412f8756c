/*
 * Loads the mod once into a run folder for this process, then each test builds its own world
 * through ForgeHost and checks what is printed or stored. The tests share the static BUS, COMMANDS
 * and the client cache, so state from one test can stay for the next.
 */
package com.jalvelio;

import static com.jalvelio.example.ForgeHost.*;
import static com.jalvelio.forge.capability.ChunkEnvironmentCapability.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jalvelio.biome.BiomeHealthRegistry.BiomeHealth;
import com.jalvelio.forge.data.ForgeEcoDimensionData;
import com.jalvelio.util.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import org.junit.jupiter.api.*;

/** The mod loaded as the example loads it, driven through the Forge bus. */
class EcoSystemTest {

    /**
     * The process id keeps other runs from sharing config files, so the debug file starts newly
     * written.
     */
    static final Path CONFIG = Path.of("target", "run-" + ProcessHandle.current().pid(), "config");

    @BeforeAll
    static void load() {
        loadMod(CONFIG.getParent());
    }

    static String chunk(ServerPlayer p, int x) {
        return get(p.f_19853_.m_46745_(new BlockPos(x, 64, 8))).toDebugString();
    }

    @Test
    void exampleSessionRunsEveryJob() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(bytes, true));
        session();
        System.setOut(stdout);
        String out = bytes.toString();
        String cue = "[sound] minecraft:ambient.crimson_forest.additions";
        // Equal first and last index means the cue plays at most once; the loop below checks that
        // it plays at all.
        assertEquals(out.indexOf(cue), out.lastIndexOf(cue));
        // Ten blasts give violence 250 and health 0.50; the 6000 ticks then lower health to 0.44
        // and bring the first category.
        for (String line : List.of("violence=250 health=0.50", "dimension: no category yet", "violence=250 health=0.44", "dimension: THRIVING",
                cue, "fog replaced: true, density 0.02",
                "text STRESSED at 14,7", "fill 6,14 to 34,16 color FF")) {
            assertTrue(out.contains(line), line);
        }
    }

    @Test
    void debugSwitchIsWrittenOffAndTracesEachChangeWhenOn() throws IOException {
        Path debug = CONFIG.resolve("ecosystem-debug.properties");
        assertEquals("debug=false\n", Files.readString(debug));
        List<LogRecord> trace = new ArrayList<>();
        EcoSystem.LOGGER.addHandler(new StreamHandler() {
            public void publish(LogRecord r) { if (r.getMessage().contains("bonemeal")) trace.add(r); }
        });
        ServerPlayer p = world("plains");
        for (String on : List.of("true", "false")) {
            Files.writeString(debug, "debug=" + on);
            EcoDebugConfig.loadOrCreate(CONFIG);
            BUS.post(new BonemealEvent(p.f_19853_, new BlockPos(1, 64, 1)));
        }
        // Only the bonemeal posted while debug was true logs a trace.
        assertEquals(1, trace.size());
    }

    @Test
    void frictionChangesOnlyItsLoadedChunkWithinBoundsAndIsSaved() {
        ServerPlayer p = world("plains", "plains");
        explode(p, 4, 1);
        // x 200 is in chunk 12, which this world never created, so it must not touch chunks 0 or
        // 1.
        explode(p, 200, 1);
        Cow cow = new Cow();
        cow.f_19853_ = p.f_19853_;
        BUS.post(new LivingDeathEvent(cow, new DamageSource(null)));
        // One blast gives violence 25 and health 1 - 25/500 = 0.95, and the cow's death left no
        // score.
        assertEquals("presence=0 exploitation=0 soin=0 violence=25 health=0.95", chunk(p, 4));
        assertTrue(chunk(p, 20).endsWith("violence=0 health=1.00"));
        // 51 blasts would give violence 1275, clamped to 1000, so the round trip below also checks
        // a maxed score.
        explode(p, 4, 50);
        LevelChunk loaded = new LevelChunk(null);
        loaded.readCapsFromNBT(p.f_19853_.m_46745_(p.m_142538_()).writeCapsToNBT());
        assertEquals(chunk(p, 4), get(loaded).toDebugString());
    }

    @Test
    void aggregationRunsEveryFiveMinutesAndSurvivesASave() {
        ServerPlayer p = world("plains", "forest");
        ServerLevel level = (ServerLevel) p.f_19853_;
        explode(p, 4, 1);
        // 5999 ticks fall one short of 6000, the five minutes at 20 ticks a second, so no biome is
        // registered yet.
        tick(p, 5999);
        float plains = get(level.m_46745_(p.m_142538_())).getHealth();
        assertEquals(0, ForgeEcoDimensionData.getForLevel(level).getRegistry().getBiomeCount());
        tick(p, 1);
        level.m_8895_().m_78151_();
        level.m_8895_().reload();
        ForgeEcoDimensionData data = ForgeEcoDimensionData.getForLevel(level);
        // Records compare floats exactly, so the saved plains health must reload unchanged; each
        // biome has the single chunk that world gave it.
        assertEquals(Map.of("minecraft:plains", new BiomeHealth(plains, 1), "minecraft:forest", new BiomeHealth(1f, 1)),
                data.getRegistry().getBiomes());
        assertEquals(HealthCategory.THRIVING, data.getDimensionData().getCategory());
    }
}
