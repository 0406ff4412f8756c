/*
 * Turns server-side gameplay events into changes to four per-chunk environment values (presence,
 * exploitation, soin, violence) held in a capability attached to each LevelChunk. Every gameplay
 * handler ignores events whose level is not a ServerLevel. Most then pick one case from an else-if
 * chain, where the first match wins. Each passes a lambda with a fixed amount and a cause label to
 * modify, the single write path that finds the chunk, applies the change, marks the chunk and logs
 * it. Player presence is throttled per player through a static map shared by all levels.
 */
package com.jalvelio.forge.event;

import com.jalvelio.EcoSystem;
import com.jalvelio.capability.ChunkEnvironmentData;
import com.jalvelio.forge.capability.ChunkEnvironmentCapability;
import com.jalvelio.forge.capability.ChunkEnvironmentProvider;
import com.jalvelio.forge.network.EcoNetworkHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.BabyEntitySpawnEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge event subscriptions that modify ChunkEnvironmentData.
 * All events funnel through {@link #modify} which handles the LevelChunk
 * lookup, capability retrieval, state mutation, dirty-marking, and debug log.
 *
 * Friction sources implemented:
 *   Presence           — player tick (throttled 5s), sleep, structure placement
 *   Exploitation       — ore/log/crop break, structure placement, emptying a bucket
 *   Soin               — plant/hive placement, breeding, bonemeal, feeding/healing
 *   Violence           — mob kill, villager kill, explosion, fire, poison
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ChunkEnvironmentForgeEvents {

    /**
     * All handlers are static and registered through the class annotation on the FORGE bus, so no
     * instance is needed.
     */
    private ChunkEnvironmentForgeEvents() {}

    /**
     * Keyed by p.m_142081_() and storing the level time value of that player's last counted tick;
     * entries are written in onPlayerTick and never removed here.
     */
    private static final Map<UUID, Long> lastMoveTick = new HashMap<>();
    private static final Map<ResourceKey<Level>, Integer> decayTick = new HashMap<>();

    /* ── Capabilities ──────────────────────────────────────── */

    @SubscribeEvent
    public static void onAttachChunkCapabilities(AttachCapabilitiesEvent<LevelChunk> e) {
        // Gives every LevelChunk its own new provider under the id ecosystem:chunk_env; modify
        // finds the data only through this capability, so chunks without it are silently skipped.
        e.addCapability(new ResourceLocation("ecosystem", "chunk_env"), new ChunkEnvironmentProvider());
    }

    /* ── Helper ────────────────────────────────────────────── */

    private static void modify(ServerLevel level, BlockPos pos, EnvModifier consumer, String cause) {
        // Positions for which level.m_46749_(pos) is false are dropped before any chunk lookup, so
        // the event changes nothing.
        if (!level.m_46749_(pos)) return;
        LevelChunk chunk = level.m_46745_(pos);
        // If the capability is absent, ifPresent runs nothing: no change, no m_8092_ call and no
        // log line. The cast requires the capability to hold a ChunkEnvironmentData, otherwise it
        // throws ClassCastException.
        chunk.getCapability(ChunkEnvironmentCapability.CHUNK_ENV).ifPresent(envData -> {
            ChunkEnvironmentData d = (ChunkEnvironmentData) envData;
            consumer.accept(d);
            // Called after every change, including one that adds several values at once, so one
            // event gives one call here and one debug line.
            chunk.m_8092_(true);
            // Shifting right by 4 divides by 16 rounding toward negative infinity, so coordinates
            // 37 and -1 print as 2 and -1.
            EcoSystem.LOGGER.fine(String.format("[EcoSystem/1.18/Debug] chunk[%d,%d] %-20s %s",
                    pos.m_123341_() >> 4, pos.m_123343_() >> 4, cause, d.toDebugString()));
            // Checked after each change, so a chunk at or above 700 in either value logs a warning
            // on every later event that touches it, not just once.
            if (d.getExploitation() >= 700
                || d.getViolence() >= 700) {
                EcoSystem.LOGGER.warning("[EcoSystem] ALERT " + d.toDebugString());
            }
        });
    }

    /**
     * Lets handlers pass a lambda that changes the data in place; it runs only inside modify's
     * ifPresent.
     */
    @FunctionalInterface
    interface EnvModifier { void accept(ChunkEnvironmentData data); }

    /* ── Server tick ───────────────────────────────────────── */

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
    }

    /* ── Player movement (Presence) ────────────────────────── */

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent e) {
        if (e.phase != TickEvent.Phase.END) return;
        Player p = e.player;
        if (!(p.m_183503_() instanceof ServerLevel level)) return;
        // The throttle compares level time values: with last 200, now 299 gives 99 and returns,
        // now 300 gives 100 and counts.
        long now = level.m_46467_();
        long last = lastMoveTick.getOrDefault(p.m_142081_(), 0L);
        if (now - last < 100) return; // at most once per 100 ticks (5s) per player
        // The time is recorded before modify runs, so the throttle holds even when modify changes
        // nothing.
        lastMoveTick.put(p.m_142081_(), now);
        modify(level, p.m_142538_(), d -> d.addPresence(2), "move");
        // The network send happens only on counted ticks and only for a ServerPlayer, after the
        // presence change.
        if (p instanceof ServerPlayer sp) EcoNetworkHandler.sendTo(sp);
    }

    /* ── Block break (Exploitation) ────────────────────────── */

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent e) {
        Player p = e.getPlayer();
        if (!(p.m_183503_() instanceof ServerLevel level)) return;
        BlockState state = e.getState();
        BlockPos pos = e.getPos();

        // Checked in this order and only the first match counts, so a state matching both the ore
        // tag and the f_13106_ tag adds 15, not 10.
        if (state.m_204336_(Tags.Blocks.ORES)) {
            modify(level, pos, d -> d.addExploitation(15), "mine_ore");
        } else if (state.m_204336_(BlockTags.f_13106_)) {
            modify(level, pos, d -> d.addExploitation(10), "chop_log");
        } else if (state.m_60734_() instanceof CropBlock crop && crop.m_52307_(state)) {
            modify(level, pos, d -> d.addExploitation(8), "harvest_crop");
        }
    }

    /* ── Block place ───────────────────────────────────────── */

    @SubscribeEvent
    public static void onBlockPlace(BlockEvent.EntityPlaceEvent e) {
        if (!(e.getEntity() instanceof Player p)) return;
        if (!(p.m_183503_() instanceof ServerLevel level)) return;
        BlockState state = e.getPlacedBlock();
        BlockPos pos = e.getPos();

        // Only placements by a Player reach here; the first matching case wins, so a sapling gives
        // 15 even if it also carries a later tag.
        if (state.m_60734_() instanceof SaplingBlock) {
            modify(level, pos, d -> d.addSoin(15), "plant_sapling");
        } else if (state.m_204336_(BlockTags.f_13041_) || state.m_204336_(BlockTags.f_13037_)) {
            modify(level, pos, d -> d.addSoin(8), "plant_flower");
        } else if (state.m_60713_(Blocks.f_50718_) || state.m_60713_(Blocks.f_50717_)) {
            modify(level, pos, d -> d.addSoin(10), "place_hive");
        } else if (state.m_204336_(BlockTags.f_144274_) || state.m_60713_(Blocks.f_50195_) || state.m_60713_(Blocks.f_50440_)) {
            modify(level, pos, d -> d.addSoin(5), "place_natural");
        } else if (state.m_204336_(BlockTags.f_13073_)) {
            modify(level, pos, d -> d.addSoin(10), "replant_crop");
        } else if (isArtificial(state)) {
            // One modify call adds 3 presence and 5 exploitation together, so the chunk is marked
            // and logged once for both.
            modify(level, pos, d -> { d.addPresence(3); d.addExploitation(5); }, "structure");
        }
    }

    /* ── Interactions (fire, water, poison) ─────────────────── */

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickBlock e) {
        if (!(e.getEntity().m_183503_() instanceof ServerLevel level)) return;
        Item item = e.getItemStack().m_41720_();
        BlockPos pos = e.getPos();

        // The held item is compared by identity against fixed Items constants, in this order; any
        // other item adds nothing.
        if (item == Items.f_42409_) {
            modify(level, pos, d -> d.addViolence(15), "set_fire");
        } else if (item == Items.f_42447_) {
            modify(level, pos, d -> d.addSoin(8), "place_water");
        } else if (item == Items.f_42446_ && level.m_8055_(pos).m_60713_(Blocks.f_49990_)) {
            modify(level, pos, d -> d.addExploitation(6), "empty_bucket");
        } else if (item == Items.f_42592_) {
            modify(level, pos, d -> d.addViolence(18), "poison_water");
        }
    }

    /* ── BonemealEvent ─────────────────────────────────────── */

    @SubscribeEvent
    public static void onBonemeal(BonemealEvent e) {
        if (!(e.getWorld() instanceof ServerLevel level)) return;
        modify(level, e.getPos(), d -> d.addSoin(12), "bonemeal");
    }

    /* ── Living death ──────────────────────────────────────── */

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent e) {
        LivingEntity dead = e.getEntityLiving();
        if (!(dead.m_183503_() instanceof ServerLevel level)) return;
        // Only deaths whose e.getSource().m_7639_() is a Player count; any other result, null
        // included, fails instanceof and returns.
        if (!(e.getSource().m_7639_() instanceof Player)) return;
        BlockPos pos = dead.m_142538_();

        // Villager is tested first, then the passive and neutral lists, then Monster; a dead
        // entity in none of these adds nothing.
        if (dead instanceof Villager) {
            modify(level, pos, d -> d.addViolence(20), "kill_villager");
        } else if (isPassive(dead)) {
            modify(level, pos, d -> d.addViolence(12), "kill_passive");
        } else if (isNeutral(dead)) {
            modify(level, pos, d -> d.addViolence(10), "kill_neutral");
        } else if (dead instanceof Monster) {
            modify(level, pos, d -> d.addViolence(3), "kill_hostile");
        }
    }

    /* ── Explosion ─────────────────────────────────────────── */

    @SubscribeEvent
    public static void onExplosion(ExplosionEvent.Detonate e) {
        if (!(e.getWorld() instanceof ServerLevel level)) return;
        Entity src = e.getExplosion().getExploder();
        // The explosion position is converted into a BlockPos, and the chunk holding it receives
        // the change.
        BlockPos pos = new BlockPos(e.getExplosion().getPosition());

        // Only PrimedTnt and Creeper exploders count; any other exploder, null included, adds
        // nothing.
        if (src instanceof PrimedTnt) {
            modify(level, pos, d -> d.addViolence(25), "tnt");
        } else if (src instanceof Creeper) {
            modify(level, pos, d -> d.addViolence(8), "creeper");
        }
    }

    /* ── Breeding (Soin) ───────────────────────────────────── */

    @SubscribeEvent
    public static void onBaby(BabyEntitySpawnEvent e) {
        LivingEntity parent = e.getParentA();
        // Only parent A is checked; the change goes to the chunk where that parent stands.
        if (!(parent instanceof Animal) || !(parent.m_183503_() instanceof ServerLevel level)) return;
        modify(level, parent.m_142538_(), d -> d.addSoin(10), "breed");
    }

    /* ── Sleep (Presence) ──────────────────────────────────── */

    @SubscribeEvent
    public static void onSleep(PlayerSleepInBedEvent e) {
        if (!(e.getEntity().m_183503_() instanceof ServerLevel level)) return;
        modify(level, e.getPos(), d -> d.addPresence(5), "sleep");
    }

    /* ── Heal / feed (Soin) ────────────────────────────────── */

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract e) {
        if (!(e.getEntity().m_183503_() instanceof ServerLevel level)) return;
        if (!(e.getTarget() instanceof Animal animal)) return;
        Item item = e.getItemStack().m_41720_();
        // Builds a one-item stack of the held item for the test, so stack size and extra data of
        // the held stack play no part.
        if (animal.m_6898_(new ItemStack(item))) {
            BlockPos pos = animal.m_142538_();
            // With m_21223_ 6 and m_21233_ 10 this counts as heal (+8); when the two are equal it
            // counts as feed (+6).
            if (animal.m_21223_() < animal.m_21233_()) {
                modify(level, pos, d -> d.addSoin(8), "heal");
            } else {
                modify(level, pos, d -> d.addSoin(6), "feed");
            }
        }
    }

    /* ── Helpers ────────────────────────────────────────────── */

    private static boolean isPassive(LivingEntity e) {
        // Checked after Villager in onLivingDeath, so only these twelve types give 12.
        return e instanceof Cow || e instanceof Pig || e instanceof Sheep
                || e instanceof Chicken || e instanceof Rabbit || e instanceof Fox
                || e instanceof Bee || e instanceof Horse || e instanceof Llama
                || e instanceof Turtle || e instanceof Squid || e instanceof Cat;
    }

    /**
     * Used after isPassive, so only these four types give 10.
     */
    private static boolean isNeutral(LivingEntity e) {
        return e instanceof Wolf || e instanceof PolarBear
                || e instanceof Dolphin || e instanceof Axolotl;
    }

    /**
     * Reached only when no plant, hive, natural or crop case matched in onBlockPlace; true for
     * five fixed blocks or any state with the f_13091_ tag.
     */
    private static boolean isArtificial(BlockState s) {
        Block b = s.m_60734_();
        return b == Blocks.f_50087_ || b == Blocks.f_50094_ || b == Blocks.f_50091_
                || s.m_204336_(BlockTags.f_13091_) || b == Blocks.f_50076_ || b == Blocks.f_50081_;
    }
}
