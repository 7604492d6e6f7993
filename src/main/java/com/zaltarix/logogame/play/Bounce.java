/*
 * An interpolator computing f(t) = 1 − e^(−t/amplitude)·cos(frequency·t), which gives 0 at t = 0,
 * swings past 1 and decays toward it.
 */
package com.zaltarix.logogame.play;

import android.view.animation.Interpolator;

/**
 * Overshoots and settles: a decaying oscillation that ends at 1.
 */
public class Bounce implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public Bounce(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // For example, with amplitude 0.2 and frequency 20, t = 1 gives about 0.997, so the value
        // ends near 1 rather than exactly at 1.
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
