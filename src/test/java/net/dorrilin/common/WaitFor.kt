package net.dorrilin.common

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helper: runs the main looper, 50 ms of its clock at a time, until condition holds; fails after 20 s. */
fun waitFor(condition: () -> Boolean) {
    // The 20 s limit is wall-clock time, not looper time.
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // The short real sleep lets background threads move on between looper runs.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}
