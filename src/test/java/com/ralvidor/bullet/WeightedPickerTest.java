/*
 * Checks WeightedPicker.pick statistically. Each index of the built-in weights should come up
 * close to its weight read as a percentage, and a zero weight should never be picked.
 */
package com.ralvidor.bullet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class WeightedPickerTest {

    @Test
    public void everyIndexComesUpNearItsShare() {
        int draws = 100000;
        int[] counts = new int[WeightedPicker.weights.length];
        for (int i = 0; i < draws; i++) {
            counts[WeightedPicker.pick(WeightedPicker.weights)]++;
        }
        for (int i = 0; i < counts.length; i++) {
            // Over 100000 draws, index i must land within two percentage points of weights[i] /
            // 100; this assumes the built-in weights add up to 100.
            assertEquals(WeightedPicker.weights[i] / 100, counts[i] / (double) draws, 0.02);
        }
    }

    @Test
    public void zeroWeightNeverComesUp() {
        for (int i = 0; i < 10000; i++) {
            // With weights {3, 0, 2}, index 1 must not appear in 10000 draws.
            assertNotEquals(1, WeightedPicker.pick(new double[] {3.0, 0.0, 2.0}));
        }
    }
}
