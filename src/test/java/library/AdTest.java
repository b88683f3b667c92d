package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import ad.core.BaseAd;
import app.ad.adapter.SigmobSdkInit;
import app.ad.adapter.SigmobSplashAd;

import com.sigmob.windad.WindAds;
import com.torrino.sjmsdk.SjmGameActivity;
import com.torrino.sjmsdk.SjmUser;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmAdListener;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;
import com.torrino.sjmsdk.adcore.fullvideofeed.ExpressFullVideoFeedAdBase;
import com.torrino.sjmsdk.core.bridge.BridgeReceiver;
import com.torrino.sjmsdk.core.bridge.BridgeRegistry;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;
import com.torrino.sjmsdk.core.oaidhelper.vendor.HeytapOpenIdProxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adrequest.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private final List<String> events = new ArrayList<>();
    /**
     * get() returns the activity without running onCreate, which is enough for it to act as a
     * Context and as the starter whose started intents the shadow records.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /**
     * Each callback appends one word, and an error appends its code and message separated by a
     * space, so a whole run can be checked as one list string.
     */
    private final SjmSplashAdListener splashListener = new SjmSplashAdListener() {
        @Override public void onSjmAdLoaded() { events.add("loaded"); }
        @Override public void onSjmAdShow() { events.add("show"); }
        @Override public void onSjmAdClicked() { events.add("click"); }
        @Override public void onSjmAdSkip() { events.add("skip"); }
        @Override public void onSjmAdDismissed() { events.add("close"); }
        @Override public void onSjmAdError(SjmAdError error) { events.add(error.getErrorCode() + " " + error.getErrorMsg()); }
    };

    @Test
    public void sigmobStartsOnlyFromACompleteConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null config and a config without appKey must both refuse to start.
        assertFalse(new SigmobSdkInit(context, null).initSdk());
        assertFalse(new SigmobSdkInit(context, new JSONObject().put("appId", "1")).initSdk());
        // With appId, appKey and state_switch 1, the start succeeds, the stub records appId "1",
        // and personalized ads are turned off.
        assertTrue(new SigmobSdkInit(context, new JSONObject().put("appId", "1").put("appKey", "k").put("state_switch", 1)).initSdk());
        assertEquals("1", WindAds.sharedAds().options.appId);
        assertFalse(WindAds.sharedAds().personalizedAdvertisingOn);
        // Without state_switch, the flag goes back on; WindAds is one shared instance, so this
        // proves the init sets the flag each time and does not just keep the earlier false.
        assertTrue(new SigmobSdkInit(context, new JSONObject().put("appId", "2").put("appKey", "k")).initSdk());
        assertTrue(WindAds.sharedAds().personalizedAdvertisingOn);
    }

    @Test
    public void sigmobSplashPricesBidsAndReportsToItsBase() throws Exception {
        SigmobSplashAd ad = new SigmobSplashAd(activity, splashListener, "p1", 3);
        // A win notice on a fresh adapter, before any config or load, must not throw.
        ad.sendWinNotice();
        // A price of 199 must give an ad price of 159.
        ad.parseConfig(new JSONObject().put("price", 199));
        assertEquals(159, ad.getAdPrice());
        // With a price of 200 and a string sharing value, the ad price is 160, while getPrice
        // keeps the raw 200.
        ad.parseConfig(new JSONObject().put("price", 200).put("sharing", "half"));
        assertEquals(160, ad.getAdPrice());
        assertEquals(200, ad.getPrice());

        // The stub WindSplashAD fails every load with code 200000 and message "no ad", and the
        // adapter passes that to the listener with ": p1" appended.
        ad.loadAd();
        assertEquals("200000 no ad: p1", events.get(0));
        // Reason 0 is sent as the low-price loss code "1", and a winner named "ks" as ADN_ID "4";
        // the stub keeps only the last map it was sent.
        ad.sendLossNotice(0, 300, "ks");
        assertEquals("1", ad.splashAd.lossNotice.get("LOSS_REASON"));
        assertEquals("4", ad.splashAd.lossNotice.get("ADN_ID"));
        // Reason 1 becomes the timeout code "2", and a winner with any other name becomes ADN_ID
        // "10001".
        ad.sendLossNotice(1, 300, "other");
        assertEquals("2", ad.splashAd.lossNotice.get("LOSS_REASON"));
        assertEquals("10001", ad.splashAd.lossNotice.get("ADN_ID"));
        ad.sendWinNotice();
        assertEquals("CNY", ad.splashAd.winNotice.get("CURRENCY"));
        // Calling the Sigmob listener methods directly plays the SDK's part; each call must reach
        // the app listener in order, after the load error at index 0.
        ad.onSplashAdShow("p1");
        ad.onSplashAdClick("p1");
        ad.onSplashAdSkip("p1");
        ad.onSplashAdClose("p1");
        assertEquals("[show, click, skip, close]", events.subList(1, 5).toString());
    }

    @Test
    public void aBaseAdLoadsOnlyWhileItsErrorCodeAllowsAndShowsOnlyWhenLoaded() {
        // The subclass sends errors to events with an "error " prefix, because the listener passed
        // in records no errors itself.
        BaseAd ad = new BaseAd(activity, "p2", new SjmAdListener() {
            @Override public void onSjmAdLoaded() { events.add("loaded"); }
            @Override public void onSjmAdClicked() { events.add("click"); }
            @Override public void onSjmAdShow() { events.add("show"); }
        }) {
            @Override public void onSjmAdError(SjmAdError adError) { events.add("error " + adError.getErrorCode()); }
        };
        // sendCount is raised only by the stub AdRequester.send, so it counts send attempts; error
        // code 40020 must block the load.
        AdRequest request = new AdRequest();
        ad.setErrorCode(40020);
        ad.load(request);
        assertEquals(0, request.sendCount);
        // Error code 5004 lets the load through, giving exactly one send.
        ad.setErrorCode(5004);
        ad.load(request);
        assertEquals(1, request.sendCount);
        // Of these two show calls, one before setState(2) and one after, only one "show" may reach
        // the listener.
        ad.onSjmAdShow();
        ad.setState(2);
        ad.onSjmAdShow();
        ad.onSjmAdLoaded();
        // Reporting an already shown ad gives error 999002.
        ad.reportAlreadyShown();
        assertEquals("[show, loaded, error 999002]", events.toString());
    }

    @Test
    public void feedErrorsWhileLoadingAreRateLimitedByCodeAndGoToTheLoader() {
        // requestAd is emptied so that no request goes out; the lambda is the app's error
        // listener.
        ExpressFullVideoFeedAdBase ad = new ExpressFullVideoFeedAdBase(activity, "feed-1", new SjmSize(1, 1),
                error -> events.add("app " + error.getErrorCode())) {
            @Override public void requestAd(int data) { }
        };
        ad.setLoadListener((posId, token, error) -> events.add("loader " + posId + " " + error.getErrorCode()));
        // reportKey is set before reportAdStart so that the tracker takes it along with token t1.
        ad.reportKey = "rk";
        ad.reportAdStart("t1", "home");
        // While the ad is loading, errors go to the loader listener and not to the app listener.
        ad.setAdLoading(true);
        // Limits are keyed as posId:code:sub; 5004 is stored with sub 0, 6000 only when its
        // message carries sub 100135, and 7000 not at all, which leaves exactly two feed-1
        // entries.
        ad.onSjmAdError(new SjmAdError(5004, "limited"));
        ad.onSjmAdError(new SjmAdError(6000, "sub 100135"));
        ad.onSjmAdError(new SjmAdError(6000, "sub 999"));
        ad.onSjmAdError(new SjmAdError(7000, "other"));
        assertTrue(SjmSdkConfig.instance().adIdLimits.contains("feed-1:5004:0"));
        assertTrue(SjmSdkConfig.instance().adIdLimits.contains("feed-1:6000:100135"));
        assertFalse(SjmSdkConfig.instance().adIdLimits.contains("feed-1:7000:0"));
        // The prefix filter leaves out entries that other ads put in the shared config.
        assertEquals(2, SjmSdkConfig.instance().adIdLimits.stream().filter(l -> l.startsWith("feed-1:")).count());
        // Once the ad has loaded, the same 5004 error reaches the app listener, which gives the
        // final "app 5004" entry.
        ad.onSjmAdLoaded();
        ad.onSjmAdError(new SjmAdError(5004, "limited"));
        assertEquals("[loader feed-1 5004, loader feed-1 6000, loader feed-1 6000, loader feed-1 7000, app 5004]", events.toString());
        assertEquals("Event_Start:onSjmAdStart", ad.eventTracker.events.get(0));
        assertEquals("t1", ad.eventTracker.token);
        assertEquals("rk", ad.eventTracker.reportKey);
    }

    @Test
    public void theBridgeDeliversMessagesAndStartsTheGameScreen() {
        Context context = RuntimeEnvironment.getApplication();
        BridgeReceiver receiver = BridgeRegistry.registerBridge(context, events::add);
        // Robolectric queues the broadcast on the main looper, so the looper must be idled before
        // the receiver runs.
        context.sendBroadcast(new Intent("SjmSDK_Message").putExtra("message", "hello"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("[hello]", events.toString());
        // Unregistering a second time, even with a null context, must not throw, and later
        // broadcasts must not arrive.
        BridgeRegistry.unregisterBridge(context, receiver);
        BridgeRegistry.unregisterBridge(null, receiver);
        context.sendBroadcast(new Intent("SjmSDK_Message").putExtra("message", "again"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, events.size());

        SjmUser user = new SjmUser();
        user.userID = "u1";
        user.ptype = 2;
        // A null ad id is sent as an empty string extra, and the int ptype 2 as the string "2".
        BridgeRegistry.startGameActivity(activity, user, "https://game.example/", null, "app");
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(SjmGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("", game.getStringExtra("adId"));
        assertEquals("2", game.getStringExtra("ptype"));
    }

    @Test
    public void theHeytapProxyCallsTheOpenIdServiceOverItsBinder() {
        // The fake service accepts only the interface token com.heytap.openid.IOpenID, because
        // enforceInterface throws otherwise, and it reads three strings in order; so the proxy
        // must write the token, command, caller and signature in that order, and read the
        // exception header before the reply string.
        IBinder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.heytap.openid.IOpenID");
                String command = data.readString();
                String caller = data.readString();
                reply.writeNoException();
                reply.writeString(command + "/" + caller + "/" + data.readString());
                return true;
            }
        };
        assertEquals("OUID/pkg/sig", new HeytapOpenIdProxy(service).callService("OUID", "pkg", "sig"));
        // A service that puts a SecurityException in its reply must make callService return null,
        // not throw.
        IBinder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeException(new SecurityException("denied"));
                return true;
            }
        };
        assertNull(new HeytapOpenIdProxy(failing).callService("OUID", "pkg", "sig"));
    }
}
