/*
 * Holds the shared state of one ad placement and routes its events to an SjmAdListener. Loading
 * goes through load, which sends an AdRequest via AdRequester only while canLoad is true, and
 * setErrorCode recomputes canLoad from AdStatus. Errors are funnelled through the abstract
 * onSjmAdError, and show events reach the listener only when AdStatus.canShow accepts the current
 * state.
 */
package ad.core;

import android.app.Activity;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmAdListener;

import adrequest.AdRequest;
import adrequest.AdRequester;

import http.HttpClient;

import status.AdStatus;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class BaseAd {

    public String token;
    /**
     * Held weakly so the ad does not keep the Activity alive; getActivity can return null once it
     * has been collected.
     */
    public WeakReference<Activity> activityRef;
    public SjmAdListener listener;
    public int state = 0;
    public String placementId;
    public String posId;
    public float visibleRatio = 0.8f;
    public int minVisibleMillis = 200;
    public boolean shown = false;
    public JSONObject response;
    public int errorCode = 0;
    public boolean canLoad = true;

    public BaseAd(Activity activity, String placementId, SjmAdListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.placementId = placementId;
        this.listener = listener;
    }

    public void onCallbackResult(int pid, int statusCode, String msg) {
    }

    public void load(AdRequest data) {
        // canLoad starts true and changes only in setErrorCode, so after an error code that
        // AdStatus rejects, every later load does nothing.
        if (canLoad) {
            sendRequest(data);
        }
    }

    public void setResponse(JSONObject response) {
        this.response = response;
    }

    public void setState(int state) {
        this.state = state;
    }

    public final void sendRequest(AdRequest data) {
        // The Activity passed here may be null if the weak reference was cleared.
        new AdRequester(getActivity(), new HttpClient.ResponseCallback() {

            @Override
            public void onResponse(JSONObject resp, String adsId) {
            }

        }
        ).send(data);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        canLoad = AdStatus.canLoad(errorCode);
    }

    public abstract void onSjmAdError(SjmAdError adError);

    public void onPrepare() {
    }

    public int getMinVisibleMillis() {
        return minVisibleMillis;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public void reportNotLoaded() {
        // Each report method builds a fixed code and message and hands it to the subclass's
        // onSjmAdError.
        onSjmAdError(new SjmAdError(999001, "广告尚未加载成功！"));
    }

    public void reportAlreadyShown() {
        onSjmAdError(new SjmAdError(999002, "此条广告已经展示过，请再次请求广告后进行广告展示！"));
    }

    public void reportRenderFailed() {
        onSjmAdError(new SjmAdError(999004, "广告渲染失败！"));
    }

    public int getState() {
        return this.state;
    }

    /**
     * Returns the same value as getMinVisibleMillis, which is 200 unless a caller changes the
     * field.
     */
    public int getExposureThreshold() {
        return minVisibleMillis;
    }

    public void onSjmAdLoaded() {
        if (null != listener) {
            listener.onSjmAdLoaded();
        }
    }

    public void onSjmAdClicked() {
        if (null != listener) {
            listener.onSjmAdClicked();
        }
    }

    public void onSjmAdShow() {
        // state starts at 0 and changes through setState; while AdStatus.canShow rejects it, show
        // events are dropped.
        if (AdStatus.canShow(state)) {
            if (null != listener) {
                listener.onSjmAdShow();
            }
        }
    }

}
