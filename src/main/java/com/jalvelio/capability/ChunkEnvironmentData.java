/*
 * Holds four scores, each kept within 0..1000 by clamping after every add, so a negative n lowers
 * a score but never below 0. Health is worked out on each call, not stored.
 */
package com.jalvelio.capability;

import java.util.Locale;

/** A chunk's four environment scores, each within 0..1000, and the health they give. */
public class ChunkEnvironmentData implements IChunkEnvironmentData {

    private int presence;
    private int exploitation;
    private int soin;
    private int violence;

    public void addPresence(int n) { presence = clamp(presence + n); }
    public void addExploitation(int n) { exploitation = clamp(exploitation + n); }
    public void addSoin(int n) { soin = clamp(soin + n); }
    public void addViolence(int n) { violence = clamp(violence + n); }

    public int getPresence() { return presence; }
    public int getExploitation() { return exploitation; }
    public int getSoin() { return soin; }
    public int getViolence() { return violence; }

    @Override
    public float getHealth() {
        // For example, violence 250 with the others at 0 gives pressure 250 and health 1 - 250/500
        // = 0.50; soin lowers pressure, and pressure of 500 or more gives 0.
        float pressure = presence * 0.25f + exploitation * 0.5f + violence - soin * 0.5f;
        return Math.max(0f, Math.min(1f, 1f - pressure / 500f));
    }

    @Override
    public String toDebugString() {
        return String.format(Locale.ROOT, "presence=%d exploitation=%d soin=%d violence=%d health=%.2f",
                presence, exploitation, soin, violence, getHealth());
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(1000, value));
    }
}
