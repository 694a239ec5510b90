package com.zendebex.informationforrizhao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import portal.PortalServer;

/**
 * The host's part for the start and the tests: runs the portal stand-in in this JVM, points HTTP
 * at it through the proxy properties, and idles the main looper while OkHttp's answers arrive.
 */
public final class TestHost {
    private TestHost() {
    }

    public static void startPortal() {
        int port = PortalServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * Idles the main looper for about ms of real time, its clock moving with it, running what
     * arrives meanwhile.
     */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, its clock moving, until done answers true, for at most ten seconds. */
    public static boolean waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            step();
            if (done.call()) {
                return true;
            }
        }
        return false;
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
