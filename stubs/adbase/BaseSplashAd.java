// Stand-in for the ad SDK's splash adapter base; it forwards each event to the app's listener, which no registry here serves: a plain stand-in that lets the app run.
package adbase;

import android.app.Activity;
import android.view.ViewGroup;

import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;

import org.json.JSONObject;

public abstract class BaseSplashAd {
    public final Activity activity;
    public final SjmSplashAdListener adListener;
    public final String placementId;
    public final int fetchDelay;
    public int price;
    public float sharingRatio = 1f;

    public BaseSplashAd(Activity activity, SjmSplashAdListener adListener, String placementId, int fetchDelay) {
        this.activity = activity;
        this.adListener = adListener;
        this.placementId = placementId;
        this.fetchDelay = fetchDelay;
    }

    public int getAdPrice() {
        return price;
    }

    public int getPrice() {
        return price;
    }

    public void parseConfig(JSONObject json) {
    }

    public void showAd(ViewGroup container) {
    }

    public void loadAd() {
    }

    public void loadAndShow(ViewGroup container) {
    }

    public void sendWinNotice() {
    }

    public void sendLossNotice(int reason, int price, String sdkName) {
    }

    public void onAdLoaded() {
        adListener.onSjmAdLoaded();
    }

    public void onAdError(SjmAdError error) {
        adListener.onSjmAdError(error);
    }

    public void onAdShow() {
        adListener.onSjmAdShow();
    }

    public void onAdClick() {
        adListener.onSjmAdClicked();
    }

    public void onAdSkip() {
        adListener.onSjmAdSkip();
    }

    public void onAdClose() {
        adListener.onSjmAdDismissed();
    }
}
