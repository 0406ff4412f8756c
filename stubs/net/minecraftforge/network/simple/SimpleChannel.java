// Forge stand-in; delivers within this process.
package net.minecraftforge.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.PacketDistributor;
public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> routes = new HashMap<>();
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<Context>> handler) {
        routes.put(type, (message, sender) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            buf.flip();
            handler.accept(decoder.apply(buf), () -> new Context(sender));
        });
    }
    public void send(PacketDistributor.PacketTarget target, Object message) {
        // A message is delivered only when the target is the local player, with a null sender.
        if (target.player() == Minecraft.m_91087_().f_91074_) routes.get(message.getClass()).accept(message, null);
    }
    public void sendToServer(Object message) {
        routes.get(message.getClass()).accept(message, (ServerPlayer) Minecraft.m_91087_().f_91074_);
    }
    public record Context(ServerPlayer getSender) {
        /**
         * Runs at once here, not on the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
        public void setPacketHandled(boolean handled) {}
    }
}
