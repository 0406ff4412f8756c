/*
 * register sets up one channel with two messages: a request with no payload sent to the server,
 * and a sync carrying a chunk health and a category. A request makes the server call sendTo for
 * its sender, and the client stores the reply in EcoClientCache. register must run before sendTo
 * or any sync request, since both use the channel it creates.
 */
package com.jalvelio.forge.network;

import com.jalvelio.client.EcoClientCache;
import com.jalvelio.forge.capability.ChunkEnvironmentCapability;
import com.jalvelio.forge.data.ForgeEcoDimensionData;
import com.jalvelio.util.HealthCategory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/** The mod's channel: the server sends a player its chunk's health and its dimension's category. */
public final class EcoNetworkHandler {

    private static SimpleChannel channel;

    private EcoNetworkHandler() {}

    record SyncMessage(float chunkHealth, HealthCategory dimensionCategory) {
        void encode(FriendlyByteBuf buf) {
            buf.writeFloat(chunkHealth);
            // A null category travels as -1, which decode turns back into null.
            buf.writeInt(dimensionCategory == null ? -1 : dimensionCategory.ordinal());
        }

        static SyncMessage decode(FriendlyByteBuf buf) {
            float health = buf.readFloat();
            int category = buf.readInt();
            // Categories travel by ordinal, so both sides must share HealthCategory's order.
            return new SyncMessage(health, category < 0 ? null : HealthCategory.values()[category]);
        }
    }

    record RequestMessage() {}

    public static void register() {
        // Both sides must report protocol "1" to connect.
        channel = NetworkRegistry.newSimpleChannel(new ResourceLocation("ecosystem", "main"), () -> "1", "1"::equals, "1"::equals);
        channel.registerMessage(0, SyncMessage.class, SyncMessage::encode, SyncMessage::decode, (msg, ctx) -> {
            // enqueueWork moves the cache update onto the main thread instead of the network
            // thread.
            ctx.get().enqueueWork(() -> EcoClientCache.accept(msg.chunkHealth(), msg.dimensionCategory()));
            ctx.get().setPacketHandled(true);
        });
        channel.registerMessage(1, RequestMessage.class, (msg, buf) -> {}, buf -> new RequestMessage(), (msg, ctx) -> {
            ServerPlayer player = ctx.get().getSender();
            // A message with no sender player is marked handled and ignored.
            if (player != null) ctx.get().enqueueWork(() -> sendTo(player));
            ctx.get().setPacketHandled(true);
        });
        EcoClientCache.syncRequest = () -> channel.sendToServer(new RequestMessage());
    }

    public static void sendTo(ServerPlayer player) {
        ServerLevel level = (ServerLevel) player.m_183503_();
        float health = ChunkEnvironmentCapability.get(level.m_46745_(player.m_142538_())).getHealth();
        HealthCategory category = ForgeEcoDimensionData.getForLevel(level).getDimensionData().getCategory();
        channel.send(PacketDistributor.PLAYER.with(() -> player), new SyncMessage(health, category));
    }
}
