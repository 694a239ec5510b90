package com.zendebex.informationforrizhao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import portal.PortalServer;

/**
 * The host's part for the start and the tests: runs the portal stand-in in this JVM, points HTTP
 * at it through the proxy properties, and idles the main looper while OkHttp's answers arrive.
 */
public final class TestHost {
    private TestHost() {
    }

    /**
     * Only the server started by serve. It is stopped whenever another server is chosen, so only
     * one answers at a time.
     */
    private static HttpServer own;

    public static void startPortal() {
        stopOwn();
        pointAt(PortalServer.start());
    }

    /** Points HTTP at a server of the test's own on 127.0.0.1 that answers every request with handler. */
    public static void serve(HttpHandler handler) throws Exception {
        stopOwn();
        // Port 0 takes any free port, read back for the proxy. A backlog of 0 means the system
        // default.
        own = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        own.createContext("/", handler);
        own.start();
        pointAt(own.getAddress().getPort());
    }

    /** Points HTTP at a server of the test's own that answers every request with code and body. */
    public static void answer(int code, String body) throws Exception {
        serve(exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
    }

    private static void stopOwn() {
        if (own != null) {
            own.stop(0);
            own = null;
        }
    }

    private static void pointAt(int port) {
        // HTTP requests go through a proxy at this port. Any host in the app's addresses therefore
        // reaches the local server, with the full address in the request line.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        // OkHttp would go on using the connections that it holds open to the last server.
        try {
            // client is a static field of OkHttpUtils read by reflection. If the field is not
            // found, this fails as IllegalStateException.
            Field client = OkHttpUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            ((OkHttpClient) client.get(null)).connectionPool().evictAll();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Idles the main looper for about ms of real time, its clock moving with it, running what
     * arrives meanwhile.
     */
    public static void settle(long ms) {
        // The loop runs at least once, so even settle(0) steps. The final idle then runs whatever
        // is already due.
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper, its clock moving, until done answers true, for at most ten seconds. */
    public static boolean waitFor(Callable<Boolean> done) throws Exception {
        // Stops after 10 s and returns false instead of throwing, so callers assert on the result.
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
        // Moves the looper clock 20 ms, then sleeps 20 ms of real time. This gives OkHttp's
        // threads time to post, and keeps looper time close to real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
