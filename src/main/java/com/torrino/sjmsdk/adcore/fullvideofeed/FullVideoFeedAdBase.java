/*
 * Holds the shared state of an express full-video feed ad for subclasses, which implement loadAd
 * and may override onResume. The two constructors differ only in whether a container view is kept.
 */
package com.torrino.sjmsdk.adcore.fullvideofeed;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdListener;
import com.torrino.sjmsdk.ad.SjmSize;
import com.torrino.sjmsdk.ad.express.SjmExpressFullVideoFeedListener;

import org.json.JSONObject;

public abstract class FullVideoFeedAdBase {
    /**
     * Neither params nor baseAdListener is set in this class.
     */
    protected JSONObject params;
    protected Activity activity;
    protected String posId;
    protected String adType;
    protected SjmAdListener baseAdListener;
    protected SjmExpressFullVideoFeedListener adListener;
    protected SjmSize viewSize;
    protected ViewGroup viewContain;

    public FullVideoFeedAdBase(final Activity activity, final String uId, final SjmSize viewSize, final ViewGroup viewGroup, final SjmExpressFullVideoFeedListener sjmExpressFullVideoFeedListener) {
        this.activity = activity;
        this.posId = uId;
        this.adType = "ExpressFullVideoFeedAd";
        this.adListener = sjmExpressFullVideoFeedListener;
        this.viewSize = viewSize;
        this.viewContain = viewGroup;
    }

    /**
     * Leaves viewContain null, so subclasses built this way must not rely on a container.
     */
    public FullVideoFeedAdBase(final Activity activity, final String uId, final SjmSize viewSize, final SjmExpressFullVideoFeedListener sjmExpressFullVideoFeedListener) {
        this.activity = activity;
        this.posId = uId;
        this.adType = "ExpressFullVideoFeedAd";
        this.adListener = sjmExpressFullVideoFeedListener;
        this.viewSize = viewSize;
    }

    public abstract void loadAd(final int n);

    public void onResume() {
    }
}
