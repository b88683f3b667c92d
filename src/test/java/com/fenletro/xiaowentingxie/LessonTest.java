/*
 * Tests the Chinese and English lesson lists, the Chinese lesson detail and the lesson picker, as
 * a signed-in user. Both list screens are passed to pick as LessonListActivity, so one helper
 * drives either. It opens the picker dialog, finds the NumberPickers and Buttons by walking the
 * dialog's view tree, sets three wheels and presses 确定. Each choice makes the screen reload from
 * the server, so the tests wait on the adapter count before reading rows.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class LessonTest extends ServerTest {
    @Before
    public void signedIn() {
        signIn("小红");
    }

    /**
     * Collects root and its descendants, depth first in child order. pick relies on that order to
     * treat the first three NumberPickers found as the wheels.
     */
    private static List<View> views(View root, Class<?> type, List<View> found) {
        if (type.isInstance(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    /**
     * Opens the picker, turns its three wheels to the given indices and confirms.
     */
    private static void pick(LessonListActivity screen, int... choice) {
        screen.findViewById(R.id.select_lesson).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        // choice must have at least three values: wheel i gets choice[i].
        for (int i = 0; i < 3; i++) ((NumberPicker) wheels.get(i)).setValue(choice[i]);
        for (View b : views(picker.getWindow().getDecorView(), Button.class, new ArrayList<>())) {
            // Every button labelled 确定 is clicked, and the others are left alone.
            if ("确定".contentEquals(((Button) b).getText())) b.performClick();
        }
    }

    private static String rowTitle(ListView list, int row) {
        // Gets a row view straight from the adapter, with no convertView, so no layout pass is
        // needed.
        View item = list.getAdapter().getView(row, null, list);
        return ((TextView) item.findViewById(R.id.lession_title)).getText().toString();
    }

    @Test
    public void chineseLessonsListTheDefaultSelectionThenAPickerChoiceAndOpenTheDetail() {
        lession screen = Robolectric.buildActivity(lession.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_lession_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("天地人", rowTitle(list, 0));

        // Index 1 on each wheel gives the header "人教版 二年级 下册" and a one-lesson list.
        pick(screen, 1, 1, 1);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("春夏秋冬", rowTitle(list, 0));
        assertEquals("人教版 二年级 下册", ((TextView) screen.findViewById(R.id.show_lesson)).getText().toString());

        // This choice has no lessons, so the list empties and a not-found toast is shown.
        pick(screen, 1, 5, 0);
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("未查询到相关课程!", ShadowToast.getTextOfLatestToast());

        // Returning to 0, 0, 0 restores the two default lessons.
        pick(screen, 0, 0, 0);
        waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(lession_detail.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the lesson's words joined by commas, together with its
        // edition.
        assertEquals("天,地,人,你,我,他", detail.getStringExtra("word"));
        assertEquals("部编版", detail.getStringExtra("press_unit"));
    }

    @Test
    public void lessonDetailShowsOneStrokeImagePerCharacterSpeaksAndStartsDictation() throws Exception {
        Intent intent = new Intent(app(), lession_detail.class).putExtra("word", "春风,夏雨").putExtra("press_unit", "人教版")
                .putExtra("_class", "1").putExtra("xueqi", "下册").putExtra("lession_number", "第1课").putExtra("lession_title", "春夏秋冬");
        lession_detail screen = Robolectric.buildActivity(lession_detail.class, intent).setup().get();
        LinearLayout images = screen.findViewById(R.id.lv_image_show);
        // Two comma-separated words give two children.
        assertEquals(2, images.getChildCount());
        ListView words = screen.findViewById(R.id.lv_lession_deatil_list);
        // Position 1 makes 夏雨 the current word, which is shown and then spoken.
        words.performItemClick(null, 1, 1);
        assertEquals("夏雨", ((TextView) screen.findViewById(R.id.word)).getText().toString());
        screen.findViewById(R.id.speack).performClick();
        assertEquals("夏雨", spoken(screen, "myTts"));

        // go_play starts customer with the same words and both add_word_flag and saveflag at 1.
        screen.findViewById(R.id.go_play).performClick();
        Intent dictation = shadowOf(screen).getNextStartedActivity();
        assertEquals(customer.class.getName(), dictation.getComponent().getClassName());
        assertEquals("春风,夏雨", dictation.getStringExtra("word"));
        assertEquals(1, dictation.getIntExtra("add_word_flag", 0));
        assertEquals(1, dictation.getIntExtra("saveflag", 0));
    }

    @Test
    public void englishLessonsListTheDefaultSelectionThenAPickerChoiceAndOpenDictation() {
        EngLishLession screen = Robolectric.buildActivity(EngLishLession.class).setup().get();
        ListView list = screen.findViewById(R.id.lv_en_lesson_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("Hello", rowTitle(list, 0));

        // Edition 1, wheel-two index 3 and term 0 give one lesson. Clicking it goes straight to
        // dictation rather than to a detail screen.
        pick(screen, 1, 3, 0);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("My classroom", rowTitle(list, 0));
        list.performItemClick(null, 0, 0);
        Intent dictation = shadowOf(screen).getNextStartedActivity();
        assertEquals(ENListenWrite.class.getName(), dictation.getComponent().getClassName());
        assertEquals("classroom,window,door", dictation.getStringExtra("word"));
        assertEquals(1, dictation.getIntExtra("saveflag", 0));
    }

    @Test
    public void bothLessonScreensToastOnUnreadableRepliesAndTheEnglishOneOffersEveryEdition() throws Exception {
        answerWith(ERROR_PAGE);
        Robolectric.buildActivity(lession.class).setup();
        awaitAnswers("/api/lession/get_press_unit", 1);
        assertEquals("解析数据出错!", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the second check depend only on the English screen's own
        // toast.
        ShadowToast.reset();
        Robolectric.buildActivity(EngLishLession.class).setup();
        awaitAnswers("/api/lesson/en_lesson/get_en_press_unit", 1);
        assertEquals("解析数据出错!", ShadowToast.getTextOfLatestToast());

        // With seven editions in the reply, index 6 on the first wheel shows 版本7, so the wheel
        // offers all seven. Index 0 and index 1 on the other wheels give 一年级 and 下册.
        JSONArray editions = new JSONArray();
        for (int i = 1; i <= 7; i++) editions.put(new JSONObject().put("press_unit", "版本" + i));
        answerWith(new JSONObject().put("code", 0).put("result", editions).toString());
        EngLishLession screen = Robolectric.buildActivity(EngLishLession.class).setup().get();
        awaitAnswers("/api/lesson/en_lesson/get_en_press_unit", 1);
        pick(screen, 6, 0, 1);
        assertEquals("版本7 一年级 下册", ((TextView) screen.findViewById(R.id.show_lesson)).getText().toString());
    }
}
