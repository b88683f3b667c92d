package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.fenletro.xiaowentingxie.tools.My_TTS;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Runs the app against the backend replacement on loopback, started before the app is made.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(Paths.get("stubs/server/data.json"));
        System.setProperty("dictation.baseUrl", server.url());
        System.setProperty("dictation.assetsUrl", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        if (proxy != null) {
            proxy.stop(0);
            proxy = null;
        }
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** A page such as a proxy or a failing web server answers with in place of JSON. */
    protected static final String ERROR_PAGE = "<html><body>502 Bad Gateway</body></html>";
    /** The body the proxy answers every request with. */
    protected static volatile String reply;
    /** The proxy holds each request until this is open. */
    protected static volatile CountDownLatch hold;
    private static HttpServer proxy;
    private static final Map<String, Integer> answered = new ConcurrentHashMap<>();
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    /**
     * Points the app at a proxy on loopback that answers every request with the given body, or
     * with a null body at a port that refuses connections, and records what any thread throws
     * uncaught, which on a device ends the app.
     */
    protected static void answerWith(String body) throws Exception {
        if (proxy == null) {
            proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            proxy.createContext("/", exchange -> {
                try {
                    hold.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                byte[] page = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, page.length == 0 ? -1 : page.length);
                exchange.getResponseBody().write(page);
                exchange.close();
                answered.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
            });
            proxy.setExecutor(Executors.newCachedThreadPool());
            proxy.start();
        }
        reply = body;
        hold = new CountDownLatch(0);
        answered.clear();
        crashes.clear();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        Field baseUrl = MyGlobal.class.getDeclaredField("baseUrl");
        baseUrl.setAccessible(true);
        int port = proxy.getAddress().getPort();
        if (body == null) {
            try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = closed.getLocalPort();
            }
        }
        baseUrl.set(app(), "http://127.0.0.1:" + port);
    }

    /**
     * Waits until the proxy has answered the given number of requests for a path and their
     * callbacks have run, then fails on anything a thread threw.
     */
    protected static void awaitAnswers(String path, int count) {
        waitFor(() -> answered.getOrDefault(path, 0) >= count);
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() >= end);
        assertEquals("[]", crashes.toString());
    }

    protected static MyGlobal app() {
        return (MyGlobal) RuntimeEnvironment.getApplication();
    }

    /**
     * Signs in through PhoneLogin, as a user does, and returns once the session is filled.
     */
    protected static void signIn(String name) {
        PhoneLogin screen = Robolectric.buildActivity(PhoneLogin.class).setup().get();
        ((EditText) screen.findViewById(R.id.username)).setText(name);
        screen.findViewById(R.id.phone_login).performClick();
        waitFor(screen::isFinishing);
    }

    /**
     * The speech engine behind a screen's My_TTS field.
     */
    protected static ShadowTextToSpeech tts(Object screen, String field) throws Exception {
        Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return shadowOf(((My_TTS) f.get(screen)).tts);
    }

    /**
     * The text a screen's My_TTS field last spoke.
     */
    protected static String spoken(Object screen, String field) throws Exception {
        return tts(screen, field).getLastSpokenText();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The class of the screen the given one started last, or null.
     */
    protected static String opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Runs the main looper until the condition holds, as replies arrive on OkHttp's threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }
}
