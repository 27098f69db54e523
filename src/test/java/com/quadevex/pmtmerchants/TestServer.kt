package com.quadevex.pmtmerchants

import android.os.Looper
import com.quadevex.stub.backend.StubBackend
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server for a test class, and the setting that points the app at it. The app reads
 * the setting (AppConfig.BASE_URL) when it starts, so start this in @BeforeClass.
 */
object TestServer {
    lateinit var backend: StubBackend

    fun start() {
        backend = StubBackend.start(0)
        System.setProperty("pmt.base_url", backend.baseUrl())
    }

    fun stop() = backend.stop()

    /** Runs the main looper, letting the server answer, until [done] or the timeout. */
    fun runMainLooperUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
