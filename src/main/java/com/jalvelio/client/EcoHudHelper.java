/*
 * Turns EcoClientCache's eased values into panel placement, bar fill, a pulsing colour and a
 * fade-in alpha, all computed fresh on each call.
 */
package com.jalvelio.client;

/** Display values for the HUD panel, read from {@link EcoClientCache}. */
public final class EcoHudHelper {

    private EcoHudHelper() {}

    /** The 68 x 14 panel's corner, 4 pixels in; TOP_LEFT for an unknown value. */
    public static int[] getPanelPosition(String hudPosition, int screenWidth, int screenHeight) {
        // 72 and 18 are the 68 x 14 panel plus its 4-pixel margin; on a 427 x 240 screen
        // BOTTOM_RIGHT gives (355, 222), and max keeps it at 0 on a tiny screen.
        int right = Math.max(0, screenWidth - 72);
        int bottom = Math.max(0, screenHeight - 18);
        return switch (hudPosition) {
            case "TOP_RIGHT" -> new int[] {right, 4};
            case "BOTTOM_LEFT" -> new int[] {4, bottom};
            case "BOTTOM_RIGHT" -> new int[] {right, bottom};
            default -> new int[] {4, 4};
        };
    }

    public static float getHealthBarFill() {
        return Math.max(0f, Math.min(1f, EcoClientCache.shownHealth));
    }

    public static int getAnimatedColor() {
        int base = EcoClientCache.shownCategory == null ? 0xAAAAAA : EcoClientCache.shownCategory.color;
        // The pulse swings between 0.70 and 1.00 about every 2.5 seconds, and alpha is always
        // full.
        float pulse = 0.85f + 0.15f * (float) Math.sin(System.currentTimeMillis() / 400.0);
        int color = 0xFF000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            color |= (int) (((base >> shift) & 0xFF) * pulse) << shift;
        }
        return color;
    }

    public static float getNameAlpha() {
        return Math.min(1f, (System.currentTimeMillis() - EcoClientCache.categoryChangedAt) / 500f);
    }

    public static float getBackgroundAlpha() {
        return 0.5f;
    }
}
