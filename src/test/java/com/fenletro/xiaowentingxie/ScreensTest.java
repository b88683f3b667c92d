/*
 * Opens the remaining screens for a user signed in through PhoneLogin before each test, and checks
 * what each shows or starts. These are the agreement page reached from the launch screen, push
 * setup and its declared services, search and lesson select, and the reward dialog's two choices.
 * The tests also cover the round avatar in settings and the Google speech engine flag that English
 * dictation reads. Views are found by id or by walking the view tree, and started screens come
 * from the shadow of the activity that started them.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.fenletro.xiaowentingxie.tools.JPushService;
import com.fenletro.xiaowentingxie.tools.JPushmsgsvr;
import com.fenletro.xiaowentingxie.tools.My_TTS;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.RewardVideoDialog;
import cn.jpush.android.api.JPushInterface;

public class ScreensTest extends ServerTest {
    @Before
    public void signedIn() {
        signIn("小芳");
    }

    @Test
    public void theAgreementOpensFromTheLaunchScreenAndShowsItsText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.see_protocol).performClick();
        Intent protocol = shadowOf(main).getNextStartedActivity();
        assertEquals(user_protocol.class.getName(), protocol.getComponent().getClassName());
        user_protocol screen = Robolectric.buildActivity(user_protocol.class, protocol).setup().get();
        // The agreement text is the first child of the first child of the content view's root, so
        // this walk must match the layout.
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) ((ViewGroup) page.getChildAt(0)).getChildAt(0);
        assertEquals(screen.getString(R.string.privacy), text.getText().toString());
    }

    @Test
    public void launchStartsPushAndAnalyticsAndDeclaresThePushServices() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Launching hands the application context to the push library.
        assertEquals(app(), JPushInterface.context);
        for (Class<?> service : new Class<?>[]{JPushService.class, JPushmsgsvr.class}) {
            // getServiceInfo throws for a service the manifest does not declare, so both must be
            // declared.
            assertNotNull(app().getPackageManager().getServiceInfo(new ComponentName(app(), service), 0));
        }
        // Creating and destroying the service checks that its lifecycle runs without throwing.
        Robolectric.buildService(JPushService.class).create().destroy();
    }

    @Test
    public void searchAndLessonSelectOpenByTheirIntents() {
        search screen = Robolectric.buildActivity(search.class).setup().get();
        assertEquals("小芳", ((TextView) screen.findViewById(R.id.usernick)).getText().toString());
        assertTrue(screen.findViewById(R.id.search).hasFocus());
        assertNotNull(Robolectric.buildActivity(lesson_select.class).setup().get().findViewById(android.R.id.content));
    }

    @Test
    public void theRewardDialogOffersVipOrAVideoThatTheStandInNeverServes() {
        index home = Robolectric.buildActivity(index.class).setup().get();
        home.findViewById(R.id.en_lesson).performClick();
        RewardVideoDialog dialog = (RewardVideoDialog) ShadowDialog.getLatestDialog();
        // The video fails to load, which shows the toast and leaves dictation locked.
        dialog.findViewById(R.id.look_ad).performClick();
        assertEquals("拉取资源失败,请检查网络后重试!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, app().isAvailable());
        home.findViewById(R.id.en_lesson).performClick();
        // A second tap opens a fresh dialog, whose VIP button starts the purchase screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.buy_vip).performClick();
        assertEquals(online_buy_vip.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAvatarShowsRoundInTheHeader() {
        setting screen = Robolectric.buildActivity(setting.class).setup().get();
        ImageView head = screen.findViewById(R.id.headimg);
        // The avatar loads asynchronously, so the test waits for the rounded drawable before
        // checking it is circular.
        waitFor(() -> head.getDrawable() instanceof RoundedBitmapDrawable);
        assertTrue(((RoundedBitmapDrawable) head.getDrawable()).isCircular());
    }

    @Test
    public void theGoogleEngineIsNotedWhenInstalledAndEnglishDictationOffersItsVoices() {
        ResolveInfo engine = new ResolveInfo();
        engine.serviceInfo = new ServiceInfo();
        engine.serviceInfo.packageName = "com.google.android.tts";
        engine.serviceInfo.name = "GoogleTtsService";
        // Registering a service for the TTS intent under the Google package makes that engine
        // appear installed.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), engine);
        My_TTS tts = new My_TTS(app());
        tts.initGoogleEngine();
        // Firing init with SUCCESS by hand makes the app record the Google engine as installed, as
        // 1.
        shadowOf(tts.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(1, app().getGoogleTtsInstalled());
        ENListenWrite dictation = Robolectric.buildActivity(ENListenWrite.class,
                new Intent(app(), ENListenWrite.class).putExtra("word", "")).setup().get();
        // With that flag set, English dictation shows the voice switch and hides the download
        // button.
        assertEquals(View.VISIBLE, dictation.findViewById(R.id.sw_voice).getVisibility());
        assertEquals(View.GONE, dictation.findViewById(R.id.downtts).getVisibility());
    }
}
