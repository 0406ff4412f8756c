package com.jalvelio.data;

import com.jalvelio.util.HealthCategory;

/** A dimension's aggregated health and category; no category before its first aggregation. */
public class DimensionEcoData {

    /**
     * Health reads 1 before any update, but category stays null; the null category is what marks
     * "not yet aggregated".
     */
    private float health = 1f;
    private HealthCategory category;

    /** Created per dimension id; the id itself is not kept. */
    public DimensionEcoData(String dimensionId) {}

    public void update(float health) {
        this.health = health;
        // The category is always recomputed together with the health.
        this.category = HealthCategory.fromHealth(health);
    }

    public float getHealth() { return health; }
    public HealthCategory getCategory() { return category; }
}
