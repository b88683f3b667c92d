/*
 * Exercises the home screen, the settings version row and the wrong-word book, as a signed-in
 * user. The home test shows that the three dictation entries open a RewardVideoDialog and start
 * nothing until setLoginFlag(1). It then shows that five other entries each start their screen,
 * and checks the list and grid filled from the server. The wrong-word test fills the book through
 * a result screen, then practises, shares and deletes from it. The last test feeds unreadable
 * replies to home and to the book's delete.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.RewardVideoDialog;
import app.ui.WrongWordDialog;

public class HomeTest extends ServerTest {
    @Before
    public void signedIn() {
        signIn("小华");
    }


    @Test
    public void homeShowsTheUserGatesDictationOnVipAndOpensTheOtherEntries() {
        index home = Robolectric.buildActivity(index.class).setup().get();
        assertEquals("小华", ((TextView) home.findViewById(R.id.usernick)).getText().toString());
        // Before the flag is set, each of these entries starts no screen and shows a
        // RewardVideoDialog. The dialog is dismissed so the next entry is checked against its own
        // dialog.
        for (int id : new int[]{R.id.lession, R.id.en_lesson, R.id.customer}) {
            home.findViewById(id).performClick();
            assertNull(opened(home));
            assertTrue(ShadowDialog.getLatestDialog() instanceof RewardVideoDialog);
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The two arrays are parallel: each id must start the class at the same index.
        int[] ids = {R.id.history, R.id.wrong, R.id.share, R.id.setting, R.id.search};
        Class<?>[] screens = {historyrecord.class, wrong.class, usershare.class, setting.class, search.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), opened(home));
        }
        // After setLoginFlag(1), the same lesson entry starts the lesson screen instead of the
        // dialog.
        app().setLoginFlag(1);
        home.findViewById(R.id.lession).performClick();
        assertEquals(lession.class.getName(), opened(home));

        ListView explains = home.findViewById(R.id.shuowenjiezhi_list);
        GridView grid = home.findViewById(R.id.good_obj);
        // Both adapters are set only after the home data arrives, so the test waits for both
        // before counting rows.
        waitFor(() -> explains.getAdapter() != null && grid.getAdapter() != null);
        assertEquals(2, explains.getAdapter().getCount());
        TextView title = explains.getAdapter().getView(1, null, explains).findViewById(R.id.tv_title);
        assertEquals("人", title.getText().toString());
        assertEquals(3, grid.getAdapter().getCount());
        TextView gridTitle = grid.getAdapter().getView(2, null, grid).findViewById(R.id.title);
        assertEquals("铅笔", gridTitle.getText().toString());
    }

    @Test
    public void aNewerServerVersionLightsSettingsRow() {
        Robolectric.buildActivity(index.class).setup();
        // The version check starts with home. Once the flag is 1, the stored URL is the server's
        // base URL plus the apk path.
        waitFor(() -> app().getNewVersionFlag() == 1);
        assertEquals(server.url() + "/static/app/dictation-2.apk", app().getNewVersionUrl());
        setting settings = Robolectric.buildActivity(setting.class).setup().get();
        assertTrue(settings.findViewById(R.id.check_new_version).isEnabled());
        // The row is enabled only after a newer version was found, and a click starts an Intent
        // whose data is that URL.
        settings.findViewById(R.id.check_new_version).performClick();
        assertEquals(app().getNewVersionUrl(), shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void theWrongWordBookListsAddedWordsPractisesSharesAndDropsADeletedOne() throws Exception {
        // No row is picked before the add, so the word sent is the first one, 人, and the book then
        // holds that single entry.
        finish_detail result = Robolectric.buildActivity(finish_detail.class,
                new Intent(app(), finish_detail.class).putExtra("word", "人,冬雪")).setup().get();
        result.findViewById(R.id.wrong).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.wrongBooks.containsKey(app().getSessionKey()));

        wrong book = Robolectric.buildActivity(wrong.class).setup().get();
        ListView list = book.findViewById(R.id.lv_wrong_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        TextView word = list.getAdapter().getView(0, null, list).findViewById(R.id.word);
        assertEquals("人", word.getText().toString());
        list.performItemClick(null, 0, 0);
        // The practice button starts customer with the entry's word. Building that Intent shows
        // the practice speaks 人.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_speack).performClick();
        customer practice = Robolectric.buildActivity(customer.class, shadowOf(book).getNextStartedActivity()).setup().get();
        assertEquals("人", spoken(practice, "myTts"));
        ((CheckBox) practice.findViewById(R.id.IsShare)).setChecked(true);
        practice.findViewById(R.id.TempSave).performClick();
        // Sharing from practice asks for a title, and the test finds the share by that title.
        AlertDialog title = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(R.id.sharetitle)).setText("错字练习");
        title.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !server.shares.isEmpty() && server.shares.get(server.shares.size() - 1).optString("lession_title").equals("错字练习"));

        // A second click on the row opens a WrongWordDialog, whose delete empties the server's
        // book.
        list.performItemClick(null, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WrongWordDialog);
        dialog.findViewById(R.id.btn_del).performClick();
        waitFor(() -> server.wrongBooks.get(app().getSessionKey()).isEmpty());
        // The list only empties after the main looper clock moves on, so it is advanced one second
        // before the count is awaited.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitFor(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    public void homeAndTheWrongWordBookReportUnreadableReplies() throws Exception {
        // Home sends both the index-data and version requests, and both get the unreadable reply
        // before the data-error toast is checked.
        answerWith(ERROR_PAGE);
        Robolectric.buildActivity(index.class).setup();
        awaitAnswers("/api/index/get_index_data", 1);
        awaitAnswers("/api/config/get_new_version", 1);
        assertEquals("获取数据出错!", ShadowToast.getTextOfLatestToast());

        // The reply becomes a valid one-word book so the list loads. It is then set back to
        // ERROR_PAGE so only the delete and the reload after it fail.
        reply = "{\"code\":0,\"result\":[{\"id\":1,\"word\":\"人\"}]}";
        wrong book = Robolectric.buildActivity(wrong.class).setup().get();
        ListView list = book.findViewById(R.id.lv_wrong_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        reply = ERROR_PAGE;
        list.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_del).performClick();
        awaitAnswers("/api/wrong/del_word_book", 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The second book request is the reload after the delete, and its unreadable reply gives
        // the no-data toast.
        awaitAnswers("/api/wrong/get_word_book", 2);
        assertEquals("未获取到有效网络数据！", ShadowToast.getTextOfLatestToast());
    }
}
