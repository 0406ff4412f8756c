package com.jalvelio.util;

/** Health bands, worst first, each with its HUD colour and the fog it calls for (density 0: none). */
public enum HealthCategory {
    /**
     * Keep the constants in ascending minHealth order: fromHealth keeps the last one met, and the
     * ordinal travels over the network.
     */
    DEGRADED(0f, 0xFF5555, 0x5A4632, 0.05f),
    STRESSED(0.4f, 0xFFAA00, 0x8C8C6E, 0.02f),
    STABLE(0.6f, 0xFFFF55, 0, 0f),
    THRIVING(0.8f, 0x55FF55, 0, 0f);

    private final float minHealth;
    public final int color;
    public final int fogColor;
    public final float fogDensity;

    HealthCategory(float minHealth, int color, int fogColor, float fogDensity) {
        this.minHealth = minHealth;
        this.color = color;
        this.fogColor = fogColor;
        this.fogDensity = fogDensity;
    }

    public static HealthCategory fromHealth(float health) {
        HealthCategory result = DEGRADED;
        for (HealthCategory c : values()) {
            // 0.5 and 0.44 both fall in STRESSED, 0.4..0.6; a negative or NaN health matches no
            // later band and stays DEGRADED.
            if (health >= c.minHealth) result = c;
        }
        return result;
    }
}
