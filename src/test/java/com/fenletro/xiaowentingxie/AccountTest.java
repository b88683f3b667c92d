/*
 * Robolectric tests of the account screens against the ServerTest server, each run after signing
 * in as 小军: settings rows and logout, posting a question and its length check, saving and
 * reloading personal info, unreadable replies, VIP orders, WeChat pay results, and the share
 * page's move on to its result screen. Requests run asynchronously, so tests wait with waitFor or
 * awaitAnswers before checking toasts or what the server stored.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenletro.xiaowentingxie.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.PrefsHelper;

public class AccountTest extends ServerTest {
    /**
     * Runs before every test, so each screen finds a signed-in user named 小军.
     */
    @Before
    public void signedIn() {
        signIn("小军");
    }


    @Test
    public void settingsShowTheUserOffersVipAndOpenEachRow() {
        // setup drives the activity through create, start and resume, so its header and rows are
        // filled before the checks.
        setting screen = Robolectric.buildActivity(setting.class).setup().get();
        assertEquals("小军", ((TextView) screen.findViewById(R.id.usernick)).getText().toString());
        assertEquals("(ID:" + app().getAppUserId() + ")", ((TextView) screen.findViewById(R.id.userid)).getText().toString());
        // A freshly signed-in user sees the buy area; further down, the same screen built with
        // login flag 1 hides it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.buy_vip_area).getVisibility());
        assertFalse(screen.findViewById(R.id.check_new_version).isEnabled());
        screen.findViewById(R.id.btn_buy_vip).performClick();
        assertEquals(online_buy_vip.class.getName(), opened(screen));
        screen.findViewById(R.id.see_protocol).performClick();
        assertEquals(user_protocol.class.getName(), opened(screen));
        screen.findViewById(R.id.question).performClick();
        assertEquals(commit_question.class.getName(), opened(screen));
        screen.findViewById(R.id.userinfo).performClick();
        assertEquals(address_info.class.getName(), opened(screen));
        screen.findViewById(R.id.answer).performClick();
        // The answer row starts a view intent whose data is the server's /api/user/answer address
        // rather than a screen, so its data string is checked.
        assertEquals(server.url() + "/api/user/answer", shadowOf(screen).getNextStartedActivity().getDataString());

        app().setLoginFlag(1);
        ActivityController<setting> vip = Robolectric.buildActivity(setting.class).setup();
        assertEquals(View.GONE, vip.get().findViewById(R.id.buy_vip_area).getVisibility());
        // Logout must clear both the in-memory session key and the saved WXopenid preference, then
        // restart at MainActivity with the task cleared.
        vip.get().findViewById(R.id.logout).performClick();
        assertNull(app().getSessionKey());
        assertNull(new PrefsHelper(app(), "loginconfig").getString("WXopenid"));
        Intent exit = shadowOf(vip.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), exit.getComponent().getClassName());
        assertTrue((exit.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aQuestionIsPostedAndATooLongOneIsRefused() {
        commit_question screen = Robolectric.buildActivity(commit_question.class).setup().get();
        EditText content = screen.findViewById(R.id.question_content);
        // A 501-character text: the char array starts as NUL characters and each one is replaced
        // by 字. The screen must refuse it with the 1-200 message.
        content.setText(new String(new char[501]).replace('\0', '字'));
        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals("字数应在1-200之间", ShadowToast.getTextOfLatestToast());
        content.setText("听写能不能调慢一点？");
        screen.findViewById(R.id.btn_commit).performClick();
        // The post is asynchronous; the screen finishing marks success, after which the server's
        // latest question is checked.
        waitFor(screen::isFinishing);
        assertEquals("听写能不能调慢一点？", server.questions.get(server.questions.size() - 1));
    }

    @Test
    public void personalInfoIsSavedAndLoadedBack() {
        address_info screen = Robolectric.buildActivity(address_info.class).setup().get();
        ((EditText) screen.findViewById(R.id.name)).setText("王小军");
        ((EditText) screen.findViewById(R.id.age)).setText("9");
        ((EditText) screen.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.address)).setText("北京市");
        ((RadioButton) screen.findViewById(R.id.RB_Women)).setChecked(true);
        screen.findViewById(R.id.save).performClick();
        // Saving is complete once the server's record for this session shows sex 女, the value the
        // women radio button maps to.
        waitFor(() -> "女".equals(server.users.get(app().getSessionKey()).optString("sex")));

        address_info again = Robolectric.buildActivity(address_info.class).setup().get();
        // A second screen loads the saved info back; the name field filling in shows the load has
        // finished before the other fields are checked.
        waitFor(() -> "王小军".equals(((EditText) again.findViewById(R.id.name)).getText().toString()));
        assertEquals("9", ((EditText) again.findViewById(R.id.age)).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.RB_Women)).isChecked());
    }

    @Test
    public void personalInfoAndQuestionsReportUnreadableReplies() throws Exception {
        // The server is set to answer with ERROR_PAGE; the load, the save and the question post
        // are each expected to show their own failure toast.
        answerWith(ERROR_PAGE);
        address_info screen = Robolectric.buildActivity(address_info.class).setup().get();
        // Waits for one answer to the user-info request before reading the toast, because the
        // toast is shown from a callback.
        awaitAnswers("/api/user/get_user_info", 1);
        assertEquals("未接收到有效数据!", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.name)).setText("王小军");
        ((EditText) screen.findViewById(R.id.age)).setText("9");
        ((EditText) screen.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.address)).setText("北京市");
        ((RadioButton) screen.findViewById(R.id.RB_Women)).setChecked(true);
        screen.findViewById(R.id.save).performClick();
        waitFor(() -> "保存失败!".equals(ShadowToast.getTextOfLatestToast()));

        commit_question question = Robolectric.buildActivity(commit_question.class).setup().get();
        ((EditText) question.findViewById(R.id.question_content)).setText("听写能不能调慢一点？");
        question.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "提交失败!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buyingVipGetsAnOrderForTheChosenPlanAndTheUserStaysNonVip() throws Exception {
        online_buy_vip screen = Robolectric.buildActivity(online_buy_vip.class).setup().get();
        // The year price must be Spanned text; a plain string would fail the cast on the next
        // line.
        CharSequence price = ((TextView) screen.findViewById(R.id.yearmoney)).getText();
        assertEquals(1, ((Spanned) price).getSpans(0, price.length(), StrikethroughSpan.class).length);
        screen.findViewById(R.id.linear_buy_1_month).performClick();
        screen.findViewById(R.id.buy_pay).performClick();
        // The pay button is expected to be disabled right after the tap, while the order request
        // is still in flight.
        assertFalse(screen.findViewById(R.id.buy_pay).isEnabled());
        waitFor(() -> server.orders.size() > 0);
        JSONObject order = server.orders.get(server.orders.size() - 1);
        // The one-month plan is expected to send buy_type "1", and the order carries the session
        // key as openid.
        assertEquals("1", order.getString("buy_type"));
        assertEquals(app().getSessionKey(), order.getString("openid"));
        // Placing an order alone leaves isAvailable at 0.
        assertEquals(0, app().isAvailable());
    }

    /**
     * Builds a WXPayEntryActivity and delivers a PayResp with the given error code straight to
     * onResp.
     */
    private WXPayEntryActivity payResult(int errCode) {
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        screen.onResp(resp);
        return screen;
    }

    @Test
    public void payResultsFailCancelOrAskTheServerWhichLeavesTheUserNonVip() {
        // Failure and cancel are expected to finish the screen at once with their toasts, so no
        // waitFor is needed.
        assertTrue(payResult(BaseResp.ErrCode.ERR_COMM).isFinishing());
        assertEquals("支付失败!", ShadowToast.getTextOfLatestToast());
        assertTrue(payResult(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        assertEquals("取消支付!", ShadowToast.getTextOfLatestToast());

        // A successful result makes the screen ask the server about the order; here the order is
        // not updated, so the screen shows that toast, opens index and leaves login flag 0.
        WXPayEntryActivity paid = payResult(BaseResp.ErrCode.ERR_OK);
        waitFor(paid::isFinishing);
        assertEquals("订单未更新,请稍后重新登陆APP重试!", ShadowToast.getTextOfLatestToast());
        assertEquals(index.class.getName(), opened(paid));
        assertEquals(0, app().getLoginFlag());
    }

    @Test
    public void sharePageGoesOnToTheResultOfItsLanguageAfterAShare() {
        // Gives MyGlobal a WeChat API object, built with the app id, for the share click to use.
        app().setWxApi(WXAPIFactory.createWXAPI(app(), app().getAppId(), true));
        ActivityController<Sharepage> english = Robolectric.buildActivity(Sharepage.class,
                new Intent(app(), Sharepage.class).putExtra("word", "red,blue").putExtra("lang", 1)).setup();
        english.get().findViewById(R.id.sharewx).performClick();
        english.get().findViewById(R.id.buy_vip).performClick();
        assertEquals(online_buy_vip.class.getName(), opened(english.get()));
        // With a share count of 1, the next resume is expected to send the English page on to
        // ENLestenWriteFinish.
        app().setShareCount(1);
        english.pause().resume();
        assertEquals(ENLestenWriteFinish.class.getName(), opened(english.get()));

        app().setShareCount(1);
        // Without a lang extra the page is Chinese; with the count already at 1 it moves on during
        // setup to finish_detail with the same words and resets the count to 0.
        Sharepage chinese = Robolectric.buildActivity(Sharepage.class,
                new Intent(app(), Sharepage.class).putExtra("word", "天,地")).setup().get();
        Intent result = shadowOf(chinese).getNextStartedActivity();
        assertEquals(finish_detail.class.getName(), result.getComponent().getClassName());
        assertEquals("天,地", result.getStringExtra("word"));
        assertEquals(0, app().getShareCount());
    }
}
