// Minecraft stand-in.
package net.minecraft.commands;
import java.util.List;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
public record CommandSourceStack(ServerLevel m_81372_, Vec3 m_81371_, List<String> replies) {
    /**
     * The toAdmins flag is ignored here, and the text is only stored and printed; Minecraft sends
     * it to the source and may tell operators.
     */
    public void m_81354_(TextComponent message, boolean toAdmins) {
        replies.add(message.text());
        System.out.println("[chat] " + message.text());
    }
}
