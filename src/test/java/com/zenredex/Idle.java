/*
 * Polls a condition for up to ten seconds. Before each check it runs the main looper's queued
 * tasks, and it sleeps 20 ms between checks so background threads can post results.
 */
package com.zenredex;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/** Waits for background work (Rx, executors) with a bounded loop that idles the main looper. */
public final class Idle {
    private Idle() {
    }

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a result arriving on the last pass
            // still counts.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for background work");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
