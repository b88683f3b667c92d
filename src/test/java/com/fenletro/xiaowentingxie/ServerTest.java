package com.fenletro.xiaowentingxie;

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

import java.lang.reflect.Field;
import java.nio.file.Paths;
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
