/*
 * Loads HUD visibility and corner from a properties file, created with the defaults when missing,
 * into static fields.
 */
package com.jalvelio.client;

import com.jalvelio.util.EcoDebugConfig;
import com.jalvelio.util.HealthCategory;

import java.nio.file.Path;
import java.util.Properties;

/** The HUD settings in config/ecosystem-client.properties. */
public final class EcoClientConfig {

    public static boolean hudVisible = true;
    public static String hudPosition = "TOP_LEFT";

    private EcoClientConfig() {}

    public static void loadOrCreate(Path configDir) {
        Properties props = EcoDebugConfig.load(configDir.resolve("ecosystem-client.properties"),
                "hudVisible=true\nhudPosition=TOP_LEFT\n");
        hudVisible = Boolean.parseBoolean(props.getProperty("hudVisible"));
        // A key left out of the file keeps its default, since load reads the defaults before the
        // file.
        hudPosition = props.getProperty("hudPosition");
    }

    public static HealthCategory getEffectiveCategory() {
        return EcoClientCache.shownCategory;
    }
}
