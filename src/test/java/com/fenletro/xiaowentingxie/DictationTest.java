/*
 * Drives the dictation screens under Robolectric against the ServerTest server, as a signed-in
 * user. It covers the Chinese and English dictation activities, their result screens and the
 * own-dictation chooser. Each test builds an activity from an Intent carrying lesson extras and
 * clicks its views. It then checks the visible texts, the word handed to the speech field, the
 * stored history, the next started Intent and what the server recorded. The failure tests set
 * ERROR_PAGE as the reply, and use the hold latch to release a reply only after its activity has
 * been destroyed.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.ui.PrefsHelper;

public class DictationTest extends ServerTest {
    @Before
    public void signedIn() {
        // History keys and the share and wrong-book checks below all depend on this user's id and
        // session key.
        signIn("小刚");
    }


    /**
     * A dictation screen with the text filled in and shuffling off, not yet started.
     */
    private static <T extends android.app.Activity> T ready(Class<T> type, String words, String title) {
        // The extras match a lesson launch: the text under "word", add_word_flag and saveflag at
        // 1, and lesson fields such as lession_title, which a later share reports.
        Intent intent = new Intent(app(), type).putExtra("word", words).putExtra("add_word_flag", 1).putExtra("saveflag", 1)
                .putExtra("press_unit", "部编版").putExtra("_class", "0").putExtra("xueqi", "上册")
                .putExtra("lession_number", "第1课").putExtra("lession_title", title);
        // setup() takes the activity through create, start and resume so its views exist.
        // Shuffling is switched off after that so the spoken order follows the text order these
        // tests assert.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        ((Switch) screen.findViewById(R.id.sw_shuiji)).setChecked(false);
        return screen;
    }

    @Test
    public void chineseDictationSpeaksEachWordInTurnAndFinishesToTheResult() throws Exception {
        // The text mixes spaces and a comma and has two spaces before 你. The result word
        // "天,地,人,,你" shows each separator becomes a comma, so the double space leaves an empty
        // slot. The total of 4 shows that slot is not counted.
        customer screen = ready(customer.class, "天 地,人  你", "天地人");
        screen.findViewById(R.id.speack).performClick();
        assertEquals("4", text(screen, R.id.total));
        assertEquals("天", spoken(screen, "myTts"));
        // Pressing last on the first word keeps the index at 1 and repeats 天, so the index does
        // not drop below 1.
        screen.findViewById(R.id.last).performClick();
        assertEquals("1", text(screen, R.id.idx));
        assertEquals("天", spoken(screen, "myTts"));
        // Three next presses go from word 1 to word 4, the last one, and that is when finish is
        // enabled.
        for (int i = 0; i < 3; i++) screen.findViewById(R.id.next).performClick();
        assertEquals("你", spoken(screen, "myTts"));
        assertTrue(screen.findViewById(R.id.finish).isEnabled());

        // The meaning comes back from the server asynchronously, so the test waits until the
        // spoken text is the meaning of 你 instead of asserting at once.
        screen.findViewById(R.id.word_mean).performClick();
        waitFor(() -> "你，称对方。".equals(spokenOrNull(screen)));
        // Speaking again after the meaning returns to the current word: the index is still 4 and 你
        // is spoken.
        screen.findViewById(R.id.speack).performClick();
        assertEquals("4", text(screen, R.id.idx));
        assertEquals("你", spoken(screen, "myTts"));

        screen.findViewById(R.id.finish).performClick();
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(finish_detail.class.getName(), result.getComponent().getClassName());
        assertEquals("天,地,人,,你", result.getStringExtra("word"));
        // The default of 1 makes this check fail if the lang extra is missing, not only if it
        // differs.
        assertEquals(0, result.getIntExtra("lang", 1));
    }

    /**
     * Turns the checked exception from spoken into an AssertionError so the lookup can sit inside
     * a waitFor condition.
     */
    private static String spokenOrNull(Object screen) {
        try {
            return spoken(screen, "myTts");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void savingKeepsTheTextInHistoryAndSharesItWithItsTitle() throws Exception {
        customer screen = ready(customer.class, "上下,口耳目", "金木水火土");
        ((CheckBox) screen.findViewById(R.id.IsShare)).setChecked(true);
        screen.findViewById(R.id.TempSave).performClick();
        // The stored value has a space where the input had a comma: "上下,口耳目" is kept as "上下 口耳目".
        Map<String, ?> history = new PrefsHelper(app(), app().getAppUserId() + "_YW_history").getAll();
        assertEquals("上下 口耳目", history.values().iterator().next());
        // The share is posted asynchronously, so the test waits for the server to record one and
        // then reads the latest.
        waitFor(() -> server.shares.size() > 0);
        JSONObject share = server.shares.get(server.shares.size() - 1);
        assertEquals("金木水火土", share.getString("lession_title"));
        assertEquals("0", share.getString("type"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void englishDictationSplitsOnCommasShowsEachTranslationAndSavesItsHistory() throws Exception {
        // The separators here are a full-width comma and a full-width full stop. Once speaking
        // starts, both become plain commas in the edit field, giving three words.
        ENListenWrite screen = ready(ENListenWrite.class, "hello，red。blue", "Colours");
        screen.findViewById(R.id.speack).performClick();
        assertEquals("hello,red,blue", text(screen, R.id.et));
        assertEquals("3", text(screen, R.id.total));
        assertEquals("hello", spoken(screen, "my_En_TTS"));
        // The translation and phonetics come from the server, so the test waits for the
        // translation before reading symbol_uk.
        waitFor(() -> "int. 你好\n喂".equals(text(screen, R.id.chinese)));
        assertEquals("həˈləʊ", text(screen, R.id.symbol_uk));
        // Starting the English dictation already stores the text under the _YY_history key, with
        // no save click.
        Map<String, ?> history = new PrefsHelper(app(), app().getAppUserId() + "_YY_history").getAll();
        assertEquals("hello,red,blue", history.values().iterator().next());

        // Each next press fetches that word's translation again, so the test waits for its
        // phonetic to change before going on.
        screen.findViewById(R.id.next).performClick();
        waitFor(() -> "red".equals(text(screen, R.id.symbol_uk)));
        screen.findViewById(R.id.next).performClick();
        waitFor(() -> "bluː".equals(text(screen, R.id.symbol_uk)));
        assertEquals("blue", spoken(screen, "my_En_TTS"));
        screen.findViewById(R.id.finish).performClick();
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(ENLestenWriteFinish.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void chineseResultShowsStrokesSpeaksAndAddsToTheWrongWordBook() throws Exception {
        // Two comma-separated words give two children in lv_image_show.
        finish_detail screen = Robolectric.buildActivity(finish_detail.class,
                new Intent(app(), finish_detail.class).putExtra("word", "天地,人")).setup().get();
        assertEquals(2, ((LinearLayout) screen.findViewById(R.id.lv_image_show)).getChildCount());
        ((ListView) screen.findViewById(R.id.lv_lession_deatil_list)).performItemClick(null, 1, 1);
        assertEquals("人", text(screen, R.id.word));
        screen.findViewById(R.id.speack).performClick();
        assertEquals("人", spoken(screen, "myTts"));
        // Adding to the wrong-word book asks for confirmation. The positive button sends the
        // current word, and the server files it under the session key.
        screen.findViewById(R.id.wrong).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.wrongBooks.containsKey(app().getSessionKey()));
        assertEquals("人", server.wrongBooks.get(app().getSessionKey()).get(0).getString("word"));
    }

    @Test
    public void englishResultFillsTheTranslationOfTheChosenWord() throws Exception {
        // On open, this screen fetches the first word's translation. Picking row 1 then fetches
        // door's translation, example pair and US phonetic.
        ENLestenWriteFinish screen = Robolectric.buildActivity(ENLestenWriteFinish.class,
                new Intent(app(), ENLestenWriteFinish.class).putExtra("word", "window,door")).setup().get();
        waitFor(() -> "n. 窗户".equals(text(screen, R.id.chinese)));
        ((ListView) screen.findViewById(R.id.lv_en_word_list)).performItemClick(null, 1, 1);
        waitFor(() -> "Close the door.".equals(text(screen, R.id.exp_en)));
        assertEquals("关上门。", text(screen, R.id.exp_cn));
        assertEquals("dɔːr", text(screen, R.id.symbol_us));
        screen.findViewById(R.id.speack).performClick();
        // This result screen speaks through its myTts field, while the English dictation screen
        // uses my_En_TTS.
        assertEquals("door", spoken(screen, "myTts"));
    }

    @Test
    public void chineseDictationOutlivesUnreadableRepliesAndAMeaningThatComesAfterItCloses() throws Exception {
        // With ERROR_PAGE as the reply, both the meaning request and the share get an unreadable
        // answer. The meaning answer is awaited first so the share is tried after it.
        answerWith(ERROR_PAGE);
        customer screen = ready(customer.class, "上下", "金木");
        screen.findViewById(R.id.speack).performClick();
        screen.findViewById(R.id.word_mean).performClick();
        awaitAnswers("/api/dict/query_word_mean", 1);
        ((CheckBox) screen.findViewById(R.id.IsShare)).setChecked(true);
        screen.findViewById(R.id.TempSave).performClick();
        waitFor(() -> "分享失败!".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh closed latch holds back the next reply until countDown. The screen is destroyed
        // while its meaning request is pending, and then a readable reply is released to a closed
        // screen.
        hold = new CountDownLatch(1);
        ActivityController<customer> left = Robolectric.buildActivity(customer.class,
                new Intent(app(), customer.class).putExtra("word", "上下")).setup();
        left.get().findViewById(R.id.word_mean).performClick();
        left.pause().stop().destroy();
        reply = "{\"code\":0,\"result\":\"上，下\"}";
        hold.countDown();
        // Waiting for the second answer on this path proves the late reply was delivered after the
        // destroy.
        awaitAnswers("/api/dict/query_word_mean", 2);
    }

    @Test
    public void englishDictationAndBothResultsReportUnreadableReplies() throws Exception {
        answerWith(ERROR_PAGE);
        ENListenWrite english = ready(ENListenWrite.class, "red", "Colours");
        english.findViewById(R.id.speack).performClick();
        // The translation request sent when speaking starts gets the unreadable reply before the
        // share is tried.
        awaitAnswers("/api/lession/en_lesson/get_en_word_tran", 1);
        ((CheckBox) english.findViewById(R.id.IsShare)).setChecked(true);
        english.findViewById(R.id.TempSave).performClick();
        waitFor(() -> "分享失败!".equals(ShadowToast.getTextOfLatestToast()));

        // The result screen's translation reply is held until after speak is pressed, so the click
        // happens while the request is pending.
        hold = new CountDownLatch(1);
        ENLestenWriteFinish result = Robolectric.buildActivity(ENLestenWriteFinish.class,
                new Intent(app(), ENLestenWriteFinish.class).putExtra("word", "red")).setup().get();
        result.findViewById(R.id.speack).performClick();
        hold.countDown();
        awaitAnswers("/api/lession/en_lesson/get_en_word_tran", 2);

        finish_detail chinese = Robolectric.buildActivity(finish_detail.class,
                new Intent(app(), finish_detail.class).putExtra("word", "人")).setup().get();
        ((ListView) chinese.findViewById(R.id.lv_lession_deatil_list)).performItemClick(null, 0, 0);
        chinese.findViewById(R.id.wrong).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // A failed wrong-book add shows its own toast text, distinct from the share-failure one.
        waitFor(() -> "添加失败!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownDictationOpensChineseOrEnglishWithEmptyLessonExtras() {
        // The chooser opens with no extras. Its chinese button starts customer with an empty word,
        // and its english button starts ENListenWrite with saveflag 1.
        myListenWrite screen = Robolectric.buildActivity(myListenWrite.class).setup().get();
        screen.findViewById(R.id.chinese).performClick();
        Intent chinese = shadowOf(screen).getNextStartedActivity();
        assertEquals(customer.class.getName(), chinese.getComponent().getClassName());
        assertEquals("", chinese.getStringExtra("word"));
        screen.findViewById(R.id.english).performClick();
        Intent english = shadowOf(screen).getNextStartedActivity();
        assertEquals(ENListenWrite.class.getName(), english.getComponent().getClassName());
        assertEquals(1, english.getIntExtra("saveflag", 0));
    }
}
