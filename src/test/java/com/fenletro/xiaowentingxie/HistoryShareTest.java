/*
 * Covers the saved-history screen and the shared-dictation list, as a signed-in user. The history
 * test writes entries straight into the per-user stores that the dictation screens use, keyed by
 * time text, and then reads both ViewPager tabs. The sharing test posts a share from English
 * dictation, finds it in the shared list, follows it and shares again. The last test runs the
 * shared list against an unreadable reply, and against a reply held back until after the screen is
 * destroyed.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import app.ui.PrefsHelper;

public class HistoryShareTest extends ServerTest {
    @Before
    public void signedIn() {
        signIn("小丽");
    }

    /**
     * Builds one row with no convertView and reads a TextView from it, so row text can be checked
     * without laying out the list.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void bothTabsListSavedDictationsNewestFirstKeepThemWhenRecreatedAndDeleteOnConfirm() {
        // Keys are time texts, and each list shows the later key first.
        PrefsHelper cn = new PrefsHelper(app(), app().getAppUserId() + "_YW_history");
        cn.putString("2026-12-01 08:00:00", "天 地");
        cn.putString("2026-12-02 08:00:00", "人 你");
        new PrefsHelper(app(), app().getAppUserId() + "_YY_history").putString("2026-12-03 08:00:00", "red,blue");
        // recreate() rebuilds the activity, so the asserts also cover the lists surviving a
        // configuration change.
        historyrecord screen = Robolectric.buildActivity(historyrecord.class).setup().recreate().get();
        ViewPager pages = screen.findViewById(R.id.vp);
        // Tab 0 of the pager lists the _YW_history store and tab 1 the _YY_history store.
        ListView chinese = pages.getChildAt(0).findViewById(R.id.lv_history_list);
        ListView english = pages.getChildAt(1).findViewById(R.id.lv_history_list);
        assertEquals("2026-12-02 08:00:00", row(chinese, 0, R.id.title));
        assertEquals("天 地", row(chinese, 1, R.id.content));
        assertEquals("red,blue", row(english, 0, R.id.content));

        // Clicking a row asks to delete it. Confirming removes it from both the list and the
        // stored prefs once the main looper is idled, and leaves the other tab untouched.
        chinese.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, chinese.getAdapter().getCount());
        assertEquals("天 地", row(chinese, 0, R.id.content));
        assertEquals(1, cn.getAll().size());
        assertEquals(1, english.getAdapter().getCount());

        // Deleting the one remaining entry leaves the Chinese list empty.
        chinese.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, chinese.getAdapter().getCount());
    }

    @Test
    public void aShareAppearsInTheSharedListAndFollowingItOpensEnglishDictation() {
        // These lesson extras go into the share that the list later shows.
        Intent intent = new Intent(app(), ENListenWrite.class).putExtra("word", "window,door").putExtra("press_unit", "人教PEP")
                .putExtra("_class", "3").putExtra("xueqi", "上册").putExtra("lession_number", "Unit 1").putExtra("lession_title", "My classroom");
        ENListenWrite dictation = Robolectric.buildActivity(ENListenWrite.class, intent).setup().get();
        ((CheckBox) dictation.findViewById(R.id.IsShare)).setChecked(true);
        dictation.findViewById(R.id.TempSave).performClick();
        waitFor(() -> server.shares.size() == 1);

        // The list adapter is set only after the server answers, so the test waits for it.
        usershare host = Robolectric.buildActivity(usershare.class).setup().recreate().get();
        ListView list = host.findViewById(R.id.en_list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("小丽", row(list, 0, R.id.usernick));
        assertEquals("window,door", row(list, 0, R.id.word));
        // Only the suffix is fixed; the count before it comes from the server.
        assertTrue(row(list, 0, R.id.study_count).endsWith("人跟学"));
        // Following the share asks for confirmation. Once the dialog's work has run, an
        // ENListenWrite Intent with the shared words is started and the list screen finishes.
        list.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent follow = shadowOf(app()).getNextStartedActivity();
        assertEquals(ENListenWrite.class.getName(), follow.getComponent().getClassName());
        assertEquals("window,door", follow.getStringExtra("word"));
        assertTrue(host.isFinishing());

        ENListenWrite followed = Robolectric.buildActivity(ENListenWrite.class, follow).setup().get();
        ((CheckBox) followed.findViewById(R.id.IsShare)).setChecked(true);
        followed.findViewById(R.id.TempSave).performClick();
        // Saving this followed dictation shows a title dialog first, and the title entered there
        // becomes lession_title of the second share.
        AlertDialog title = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) title.findViewById(R.id.sharetitle)).setText("跟学");
        title.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.shares.size() == 2);
        assertEquals("跟学", server.shares.get(1).optString("lession_title"));
    }

    @Test
    public void theSharedListReportsAnUnreadableReplyAndDropsOneThatComesAfterItCloses() throws Exception {
        // The unreadable list reply gives the decode-error toast instead of a list.
        answerWith(ERROR_PAGE);
        Robolectric.buildActivity(usershare.class).setup();
        awaitAnswers("/api/lession/queryusershare", 1);
        assertEquals("数据解码错误!", ShadowToast.getTextOfLatestToast());

        // The second screen is destroyed while its list request is still held by the closed latch,
        // so the reply reaches a destroyed screen.
        hold = new CountDownLatch(1);
        ActivityController<usershare> left = Robolectric.buildActivity(usershare.class).setup();
        left.pause().stop().destroy();
        hold.countDown();
        awaitAnswers("/api/lession/queryusershare", 2);
    }
}
