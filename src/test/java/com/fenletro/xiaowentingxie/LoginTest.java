/*
 * Drives the app's login flows against the loopback backend that ServerTest starts. It covers
 * phone login by nickname, automatic login by the openid stored in the "loginconfig" preferences,
 * and the WeChat auth and share replies handed to WXEntryActivity. Each test builds screens with
 * Robolectric and clicks their views. It then uses waitFor to run the main looper until replies
 * arriving on network threads have taken effect, and reads the resulting session, nickname and
 * token from MyGlobal. The last test switches to answerWith's proxy to check failing, empty and
 * refused replies.
 */
package com.fenletro.xiaowentingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenletro.xiaowentingxie.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.ui.PrefsHelper;

public class LoginTest extends ServerTest {
    /**
     * Types the name and taps login without waiting, so each caller decides whether a reply is
     * expected.
     */
    private PhoneLogin phoneLogin(String name) {
        PhoneLogin screen = Robolectric.buildActivity(PhoneLogin.class).setup().get();
        ((EditText) screen.findViewById(R.id.username)).setText(name);
        screen.findViewById(R.id.phone_login).performClick();
        return screen;
    }

    @Test
    public void phoneLoginFillsTheSessionAndARestartLogsInByTheStoredOpenid() {
        // Ticking the agreement lets "other login" start PhoneLogin instead of showing the
        // agreement toast.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((CheckBox) main.get().findViewById(R.id.cb_agree)).setChecked(true);
        main.get().findViewById(R.id.other_login).performClick();
        assertEquals(PhoneLogin.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        PhoneLogin screen = phoneLogin("小明");
        // The screen finishes only once the server's reply is handled, so the session is read
        // after this.
        waitFor(screen::isFinishing);
        assertEquals("小明", app().getNickname());
        assertNotNull(app().getToken());
        assertTrue(app().getAvatarData().startsWith("data:image/png;base64,"));
        // The openid saved at login equals the session key, and a later launch logs in with it.
        String openid = new PrefsHelper(app(), "loginconfig").getString("WXopenid");
        assertEquals(app().getSessionKey(), openid);
        // Once signed in, resuming the launch screen moves straight on to index.
        main.pause().resume();
        assertEquals(index.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        // Clearing the in-memory session leaves only the stored openid, so a fresh MainActivity
        // must log in by it and restore the nickname.
        app().setSessionKey(null);
        app().setNickname(null);
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> "小明".equals(app().getNickname()));
        Intent next = shadowOf(restarted).getNextStartedActivity();
        assertEquals(index.class.getName(), next.getComponent().getClassName());
        assertEquals(openid, app().getSessionKey());
    }

    @Test
    public void aRefusedNameShowsTheServersInfoAndAnEmptyNameSendsNothing() {
        PhoneLogin screen = phoneLogin("a b");
        // A name containing a space is refused, and the toast repeats the server's text while the
        // screen stays open.
        waitFor(() -> "用户名需为2到20个字符，且不含空格".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // An unchanged user count shows that the empty name created no user on the server.
        int users = server.users.size();
        phoneLogin("");
        assertEquals(users, server.users.size());
        assertNull(app().getSessionKey());
    }

    @Test
    public void anUnknownStoredOpenidEnablesTheLoginButtonsAgain() {
        // The server does not know this openid, so automatic login fails and both buttons must end
        // up enabled.
        new PrefsHelper(app(), "loginconfig").putString("WXopenid", "o-unknown");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.wx_login).isEnabled());
        assertTrue(main.findViewById(R.id.other_login).isEnabled());
        assertNull(app().getSessionKey());
    }

    @Test
    public void weChatAuthIsTradedForAUserAndAShareReplySetsTheShareCount() {
        app().setWxApi(WXAPIFactory.createWXAPI(app(), app().getAppId(), true));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "code-1";
        // A successful auth carries a code that the app trades with the server for a user, here
        // named "微信用户".
        entry.onResp(auth);
        waitFor(entry::isFinishing);
        assertEquals("微信用户", app().getNickname());
        assertEquals(app().getSessionKey(), new PrefsHelper(app(), "loginconfig").getString("WXopenid"));

        WXEntryActivity shared = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A reply whose transaction is "img" counts as a share at once, and the screen finishes
        // without waiting on the network.
        BaseResp share = new SendAuth.Resp();
        share.transaction = "img";
        shared.onResp(share);
        assertEquals(1, app().getShareCount());
        assertTrue(shared.isFinishing());
    }

    @Test
    public void failedOrUnreadableLoginRepliesLeaveEveryWayToLogInOpen() throws Exception {
        // Every path gets an HTML page, so the picture upload sent by a signed-in launch reads
        // unreadable JSON; awaitAnswers then checks that no thread threw.
        answerWith(ERROR_PAGE);
        app().setSessionKey("o-1");
        app().setToken("t-1");
        Robolectric.buildActivity(MainActivity.class).setup();
        awaitAnswers("/api/user/upload_user_pictrue", 1);
        app().setSessionKey(null);
        phoneLogin("小明");
        waitFor(() -> "未获取到有效的网络数据！".equals(ShadowToast.getTextOfLatestToast()));

        new PrefsHelper(app(), "loginconfig").putString("WXopenid", "o-1");
        // A null body points the app at a port that refuses connections.
        for (String body : new String[]{ERROR_PAGE, "", null}) {
            answerWith(body);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> main.findViewById(R.id.wx_login).isEnabled());
            assertTrue(main.findViewById(R.id.other_login).isEnabled());
        }

        app().setWxApi(WXAPIFactory.createWXAPI(app(), app().getAppId(), true));
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled auth finishes the screen at once, without a request.
        cancelled.onResp(auth);
        assertTrue(cancelled.isFinishing());
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "code-2";
        // The auth exchange must still finish the screen when its reply is empty or never
        // connects.
        for (String body : new String[]{"", null}) {
            answerWith(body);
            WXEntryActivity unanswered = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
            unanswered.onResp(auth);
            waitFor(unanswered::isFinishing);
        }
    }
}
