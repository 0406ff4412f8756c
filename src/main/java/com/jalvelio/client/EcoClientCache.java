/*
 * Keeps the server's latest values from accept. Each tickInterpolation call moves fog density, fog
 * colour and the shown health 15% of the way toward the targets set by the chunk's health. Nothing
 * moves until the first accept sets shownCategory, and categoryChangedAt records when the shown
 * category last changed.
 */
package com.jalvelio.client;

import com.jalvelio.util.HealthCategory;

/** The server's last word on the player's surroundings, and the fog and HUD values eased toward it. */
public final class EcoClientCache {

    /** Null before the first aggregation. */
    public static HealthCategory currentDimensionCategory;
    public static int currentFogColor;
    public static float currentFogDensity;
    public static Runnable syncRequest = () -> {};

    static float shownHealth;
    static HealthCategory shownCategory;
    static long categoryChangedAt;
    private static float chunkHealth;
    private static final float[] fogRgb = new float[3];

    private EcoClientCache() {}

    public static void accept(float health, HealthCategory dimensionCategory) {
        chunkHealth = health;
        currentDimensionCategory = dimensionCategory;
        // The first message jumps the shown health straight to the server value instead of easing
        // up from 0.
        if (shownCategory == null) {
            shownHealth = health;
            updateShownCategory();
        }
    }

    public static void tickInterpolation() {
        if (shownCategory == null) return;
        HealthCategory target = HealthCategory.fromHealth(chunkHealth);
        currentFogDensity = approach(currentFogDensity, target.fogDensity);
        currentFogColor = 0;
        for (int shift = 16, i = 0; i < 3; shift -= 8, i++) {
            // Each channel of the target fog colour is eased as a fraction; for example,
            // STRESSED's red 0x8C becomes 140/255, about 0.55, before being packed back into
            // 0..255.
            fogRgb[i] = approach(fogRgb[i], ((target.fogColor >> shift) & 0xFF) / 255f);
            currentFogColor |= Math.round(fogRgb[i] * 255) << shift;
        }
        shownHealth = approach(shownHealth, chunkHealth);
        updateShownCategory();
    }

    public static void notifyPlayerMoved() {
        syncRequest.run();
    }

    private static void updateShownCategory() {
        HealthCategory category = HealthCategory.fromHealth(shownHealth);
        if (category != shownCategory) {
            shownCategory = category;
            categoryChangedAt = System.currentTimeMillis();
        }
    }

    private static float approach(float current, float target) {
        return Math.abs(target - current) < 0.001f ? target : current + (target - current) * 0.15f;
    }
}
