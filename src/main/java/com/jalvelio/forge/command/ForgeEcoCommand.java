/*
 * Registers a literal /eco command that reads the chunk at the source's position and the saved
 * dimension data of the source's level, and sends both back to the source as two text messages.
 */
package com.jalvelio.forge.command;

import com.jalvelio.forge.capability.ChunkEnvironmentCapability;
import com.jalvelio.forge.data.ForgeEcoDimensionData;
import com.jalvelio.util.HealthCategory;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.RegisterCommandsEvent;

/** /eco: the environment of the chunk the source stands in, and its dimension's category. */
public final class ForgeEcoCommand {

    private ForgeEcoCommand() {}

    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("eco").executes(ctx -> {
            CommandSourceStack source = ctx.getSource();
            ServerLevel level = source.m_81372_();
            String chunk = ChunkEnvironmentCapability.get(level.m_46745_(new BlockPos(source.m_81371_()))).toDebugString();
            HealthCategory category = ForgeEcoDimensionData.getForLevel(level).getDimensionData().getCategory();
            source.m_81354_(new TextComponent("[EcoSystem] chunk: " + chunk), false);
            // The category stays null until the dimension's first aggregation, which the example
            // session shows on its first /eco.
            source.m_81354_(new TextComponent("[EcoSystem] dimension: " + (category == null ? "no category yet" : category)), false);
            // Returns 1 as the command's success count.
            return 1;
        }));
    }
}
