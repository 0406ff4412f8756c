package com.jalvelio.util;

import com.jalvelio.EcoSystem;

import java.io.IOException;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/** The debug switch in config/ecosystem-debug.properties: on, every environment change logs a trace. */
public final class EcoDebugConfig {

    private EcoDebugConfig() {}

    public static void loadOrCreate(Path configDir) {
        boolean debug = Boolean.parseBoolean(
                load(configDir.resolve("ecosystem-debug.properties"), "debug=false\n").getProperty("debug"));
        // Set on every call, so reloading the file switches the trace both on and back off.
        EcoSystem.LOGGER.setLevel(debug ? Level.FINE : Level.INFO);
        if (debug) {
            // The console handler passes only INFO and above until lowered too.
            for (Handler h : Logger.getLogger("").getHandlers()) h.setLevel(Level.FINE);
        }
    }

    /** Reads a config file, written with its defaults when missing. */
    public static Properties load(Path file, String defaults) {
        Properties props = new Properties();
        try {
            // The defaults are read first, so keys missing from the file keep their default
            // values.
            props.load(new StringReader(defaults));
            if (Files.notExists(file)) {
                Files.createDirectories(file.getParent());
                Files.writeString(file, defaults);
            }
            props.load(new StringReader(Files.readString(file)));
        } catch (IOException e) {
            EcoSystem.LOGGER.warning("[EcoSystem] " + file + ": " + e);
        }
        return props;
    }
}
