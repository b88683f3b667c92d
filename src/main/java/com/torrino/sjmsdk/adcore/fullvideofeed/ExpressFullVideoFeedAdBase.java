/*
 * Base for an express full-video feed ad that records its lifecycle events and routes errors by
 * load state. The constructor sets the ids and an event tracker, and reportAdStart stamps the
 * token, report key and page on the tracker before the start event. Subclasses implement
 * requestAd. While isAdLoading is set, onSjmAdError records rate limits for chosen error codes and
 * tells loadListener; otherwise it tells adListener. onSjmAdLoaded clears the flag, so after a
 * successful load later errors reach adListener.
 */
package com.torrino.sjmsdk.adcore.fullvideofeed;

import android.app.Activity;
import android.util.Log;

import ad.core.BaseAd;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFeedFullVideoListener;
import com.torrino.sjmsdk.core.config.SjmSdkConfig;

import loader.AdLoader;
import tracking.AdEventTracker;
import tracking.EventTracker;

import java.util.HashSet;
import java.util.List;

public abstract class ExpressFullVideoFeedAdBase extends BaseAd {
    /**
     * Static, so every instance shares it; it is filled the first time getLimitErrorCodes is
     * called.
     */
    public static HashSet limitErrorCodes;

    public String adId;
    public String reportKey;
    public String adType;

    public SjmExpressFeedFullVideoListener adListener;
    public SjmSize viewSize;
    public boolean isAdLoading;

    public String adToken;
    public EventTracker eventTracker;
    public AdLoader.LoadListener loadListener;

    public ExpressFullVideoFeedAdBase(Activity activity, String uId, SjmSize viewSize, SjmExpressFeedFullVideoListener listener) {
        super(activity, uId, null);

        // posId is the key used for rate limits and for loader callbacks.
        this.posId = uId;
        adType = "ExpressFullVideoFeedAd";
        adListener = listener;
        this.viewSize = viewSize;

        // reportKey is still null here; the tracker only gets it when reportAdStart copies it
        // across.
        eventTracker = new AdEventTracker(reportKey, uId);
        eventTracker.adType = "ExpressFullVideoFeed";
    }

    public void setLoadListener(AdLoader.LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * The token and the report key, which is set after construction, are put on the tracker before
     * the start event so this and every later event carry them.
     */
    public void reportAdStart(String ttoken, String fromPage) {
        adToken = ttoken;

        eventTracker.reportKey = reportKey;
        eventTracker.token = adToken;
        eventTracker.fromPage = fromPage;
        eventTracker.addEvent_LifeCycle("Event_Start", "onSjmAdStart");

        super.load(eventTracker);
    }

    // 需要限流的错误码
    public final HashSet getLimitErrorCodes() {
        // The set is built once, on first use, with the six codes below.
        if (limitErrorCodes == null) {
            limitErrorCodes = new HashSet();
            limitErrorCodes.add(5013);
            limitErrorCodes.add(5004);
            limitErrorCodes.add(5005);
            limitErrorCodes.add(5009);
            limitErrorCodes.add(5021);
            limitErrorCodes.add(40020);
        }
        return limitErrorCodes;
    }

    public abstract void requestAd(final int data);

    @Override
    public void onSjmAdError(SjmAdError error) {

        Log.d("main", "onSjmAdError.isAdLoading=" + isAdLoading);
        // When the flag is set, the error goes to loadListener rather than adListener, after any
        // limit has been recorded.
        if (isAdLoading) {
            if (getLimitErrorCodes().contains(error.getErrorCode())) {
                // 添加总错误代码，然后限流
                SjmSdkConfig.instance().addAdIdLimit(posId, error.getErrorCode(), 0);
            }

            // Code 6000 is not in the limit set, so only the four sub-codes found in the message
            // text record a limit. The first match in this order wins, so a message naming both
            // 100135 and 100126 records only 100135.
            if (error.getErrorCode() == 6000) {
                // 按错误信息中的子错误码限流
                if (error.getErrorMsg().contains("100133")) {
                    SjmSdkConfig.instance().addAdIdLimit(posId, 6000, 100133);
                } else if (error.getErrorMsg().contains("100135")) {
                    SjmSdkConfig.instance().addAdIdLimit(posId, 6000, 100135);
                } else if (error.getErrorMsg().contains("100126")) {
                    SjmSdkConfig.instance().addAdIdLimit(posId, 6000, 100126);
                } else if (error.getErrorMsg().contains("106001")) {
                    SjmSdkConfig.instance().addAdIdLimit(posId, 6000, 106001);
                }
            }

            eventTracker.addEvent_LifeCycle("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.load(eventTracker);

            if (loadListener != null) {
                loadListener.onLoadError(posId, adToken, error);
            }
        } else {
            if (adListener != null) {
                adListener.onSjmAdError(error);
            }

            eventTracker.addEvent_LifeCycle("Event_Error", error.getErrorCode() + ":" + error.getErrorMsg());
            super.load(eventTracker);
        }
    }

    @Override
    public void onSjmAdLoaded() {
        super.onSjmAdLoaded();
        // Cleared after the base class handles the load, so errors after this go to adListener.
        isAdLoading = false;

        eventTracker.addEvent_LifeCycle("Event_Load", "onSjmAdLoaded");
        super.load(eventTracker);
    }

    public void setAdLoading(boolean adLoading) {
        isAdLoading = adLoading;
    }

    /**
     * Does nothing here.
     */
    public void onListLoaded(List list) {
    }

}
