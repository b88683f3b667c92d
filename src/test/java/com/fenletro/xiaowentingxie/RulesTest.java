/*
 * Checks the dictation rules of several screens for a user signed in through PhoneLogin before
 * each test. These cover text cleaning and punctuation normalizing, the customer screen's shuffled
 * playback and seek bars, the refusal of comma-only text, the reward that unlocks dictation, the
 * lesson callback's error toasts, and the share list's order and study counts. What was spoken is
 * read from the shadow of each screen's My_TTS engine. Timed repeats are driven by advancing the
 * main looper's clock.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.PunctuationNormalizer;
import app.ui.RewardVideoDialog;
import app.ui.TextCleaner;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RulesTest extends ServerTest {
    @Before
    public void signedIn() {
        signIn("小强");
    }


    @Test
    public void textIsCleanedOfLatinLettersAndPunctuationOrNormalizedToCommas() {
        // Latin letters are dropped and each punctuation mark becomes a space, so "a天，地.b人。" keeps
        // 天, 地 and 人, each followed by a space.
        assertEquals("天 地 人 ", new TextCleaner().cleanText("a天，地.b人。"));
        // Curly quotation marks are removed outright rather than turned into spaces.
        assertEquals("上下", new TextCleaner().cleanText("“上下”"));
        // The full-width comma, slash, full-width period and newline each become one comma, which
        // gives the two trailing commas.
        assertEquals("red,blue,green,,", new PunctuationNormalizer().normalizePunctuation("red，blue/green。\n"));
    }

    @Test
    public void shufflingKeepsTheTotalPauseKeepsThePlaceAndTheBarsSetRatePitchAndInterval() throws Exception {
        // With add_word_flag 1 the shuffle switch starts on, and the four space-separated words
        // give a total of 4.
        customer screen = Robolectric.buildActivity(customer.class, new Intent(app(), customer.class)
                .putExtra("word", "春风 夏雨 秋霜 冬雪").putExtra("add_word_flag", 1)).setup().get();
        assertTrue(((Switch) screen.findViewById(R.id.sw_shuiji)).isChecked());
        screen.findViewById(R.id.speack).performClick();
        assertEquals("4", text(screen, R.id.total));
        assertTrue(Arrays.asList("春风", "夏雨", "秋霜", "冬雪").contains(spoken(screen, "myTts")));
        screen.findViewById(R.id.next).performClick();
        String second = spoken(screen, "myTts");
        // Pausing and then speaking again resumes at the second word and repeats it, rather than
        // restarting.
        screen.findViewById(R.id.pause).performClick();
        screen.findViewById(R.id.speack).performClick();
        assertEquals("2", text(screen, R.id.idx));
        assertEquals(second, spoken(screen, "myTts"));

        ((SeekBar) screen.findViewById(R.id.yushu)).setProgress(15);
        assertEquals("1.5", text(screen, R.id.yushuvalue));
        ((SeekBar) screen.findViewById(R.id.yudiao)).setProgress(8);
        assertEquals("0.8", text(screen, R.id.yudiaovalue));
        ((SeekBar) screen.findViewById(R.id.jiange)).setProgress(7);
        assertEquals("7", text(screen, R.id.delay));
        screen.findViewById(R.id.next).performClick();
        ShadowTextToSpeech tts = tts(screen, "myTts");
        int said = tts.getSpokenTextList().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(said, tts.getSpokenTextList().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(said + 1, tts.getSpokenTextList().size());
    }

    @Test
    public void dictationRefusesTextOfOnlyCommasAndRepeatsAtLeastASecondApart() {
        // The Chinese and English dictation screens both get text made only of commas.
        android.app.Activity[] screens = {
                Robolectric.buildActivity(customer.class, new Intent(app(), customer.class)
                        .putExtra("word", "，，").putExtra("add_word_flag", 1)).setup().get(),
                Robolectric.buildActivity(ENListenWrite.class, new Intent(app(), ENListenWrite.class)
                        .putExtra("word", ",，").putExtra("add_word_flag", 1)).setup().get()};
        for (android.app.Activity screen : screens) {
            ShadowToast.reset();
            screen.findViewById(R.id.speack).performClick();
            assertEquals("听写内容不能为空!", ShadowToast.getTextOfLatestToast());
            ((SeekBar) screen.findViewById(R.id.jiange)).setProgress(0);
            assertEquals("1", text(screen, R.id.delay));
        }
    }

    @Test
    public void aRewardUnlocksDictationAndSendsTheFinishToTheSharePage() {
        // Dictation starts locked for a fresh user.
        assertEquals(0, app().isAvailable());
        index home = Robolectric.buildActivity(index.class).setup().get();
        home.findViewById(R.id.customer).performClick();
        RewardVideoDialog dialog = (RewardVideoDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Firing the ad reward callback unlocks dictation, and setting mode 0 locks it again.
        dialog.onSjmAdReward("trade", "user");
        assertEquals(1, app().isAvailable());
        app().setMode(0);
        assertEquals(0, app().isAvailable());

        customer screen = Robolectric.buildActivity(customer.class, new Intent(app(), customer.class)
                .putExtra("word", "春风").putExtra("add_word_flag", 0)).setup().get();
        screen.findViewById(R.id.next).performClick();
        screen.findViewById(R.id.finish).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Sharepage.class.getName(), next.getComponent().getClassName());
        // The default of 1 makes this check fail if the lang extra is missing rather than set to
        // 0.
        assertEquals(0, next.getIntExtra("lang", 1));
    }

    @Test
    public void theLessonCallbackToastsOnAnEmptyOrUnreadableReplyAndOnANetworkFailure() throws Exception {
        lession screen = Robolectric.buildActivity(lession.class).setup().get();
        // The callback is driven directly with a null call and hand-built responses, so no request
        // is made.
        LessonListCallback callback = new LessonListCallback(screen, "部编版", new ArrayList<>());
        Request request = new Request.Builder().url(server.url()).build();
        for (String body : new String[]{"", ERROR_PAGE}) {
            ShadowToast.reset();
            callback.onResponse(null, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, body)).build());
            // The toast is posted to the main thread, so the looper must run before the toast is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("未接收到有效数据!请检查网络!", ShadowToast.getTextOfLatestToast());
        }
        callback.onFailure(null, new IOException("refused"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请检查网络连接！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesAreListedNewestFirstWithAStudyCountProportionalToTheWord() throws Exception {
        // The timestamps make window the newest, then hi, then red.
        for (String[] s : new String[][]{{"2026-12-01 09:00:00", "red"}, {"2026-12-03 09:00:00", "window"}, {"2026-12-02 09:00:00", "hi"}}) {
            server.shares.add(new JSONObject().put("type", "1").put("time", s[0]).put("word", s[1]).put("usernick", "u")
                    .put("headimg", "/static/avatar/1.png").put("press_unit", "").put("_class", "").put("lession_number", "")
                    .put("lession_title", "").put("xueqi", "").put("userid", "1"));
        }
        usershare host = Robolectric.buildActivity(usershare.class).setup().get();
        ListView list = host.findViewById(R.id.en_list);
        waitFor(() -> list.getAdapter() != null);
        String[] words = new String[3];
        int[] counts = new int[3];
        for (int i = 0; i < 3; i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            words[i] = ((TextView) row.findViewById(R.id.word)).getText().toString();
            counts[i] = Integer.parseInt(((TextView) row.findViewById(R.id.study_count)).getText().toString().replace("人跟学", ""));
        }
        assertEquals("[window, hi, red]", Arrays.toString(words));
        // The words have 6, 2 and 3 letters, so if each count is a common factor times the word's
        // length, each division yields that factor.
        assertEquals(counts[0] / 6, counts[1] / 2);
        assertEquals(counts[1] / 2, counts[2] / 3);
    }
}
