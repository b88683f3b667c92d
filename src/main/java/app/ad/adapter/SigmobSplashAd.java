/*
 * Adapts a Sigmob WindSplashAD to the BaseSplashAd contract. loadAd or loadAndShow builds a fresh
 * request and ad object, and the SDK then reports back through the WindSplashADListener methods,
 * which forward to the matching base-class hooks. parseConfig sets the price and the revenue share
 * that getAdPrice combines. showAd, sendWinNotice and sendLossNotice act on the splashAd created
 * by the last load call, so a load must come first; the two notice methods return quietly if none
 * has happened.
 */
package app.ad.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmSplashAdListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import adbase.BaseSplashAd;

public class SigmobSplashAd extends BaseSplashAd implements WindSplashADListener {
    /**
     * Replaced by each loadAd or loadAndShow call, and null until the first one.
     */
    public WindSplashAD splashAd;
    public boolean loading = false;

    public SigmobSplashAd(Activity activity, SjmSplashAdListener adListener, String placementId, int fetchDelay) {
        super(activity, adListener, placementId, fetchDelay);
    }

    @Override
    public int getAdPrice() {
        // The cast truncates: price 200 with sharingRatio 0.8 gives 160, and price 199 gives 159.
        return (int)(this.price * sharingRatio);
    }

    @Override
    public void showAd(ViewGroup container) {
        super.showAd(container);
        // Throws NullPointerException if no load call has created splashAd yet.
        this.splashAd.show(container);
    }

    @Override
    public void parseConfig(JSONObject json) {
        super.parseConfig(json);
        try {
            // Missing keys fall back to 0.8 and 200. A non-numeric sharing string throws inside
            // parseFloat and leaves sharingRatio as it was.
            String sharing = json.optString("sharing", "0.8");
            this.sharingRatio = Float.parseFloat(sharing);
        } catch (Throwable ignored) {}
        try {
            this.price = json.optInt("price",200);
        } catch (Throwable ignored) {}
    }

    @Override
    public int getPrice() {
        return price;
    }

    /**
     * Does nothing until loadAd or loadAndShow has created splashAd. Reports this ad's own eCPM
     * as the auction price, in CNY.
     */
    @Override
    public void sendWinNotice(){
        if (this.splashAd==null)return;
        Map<String, Object> price = new HashMap<String, Object>();
        price.put("AUCTION_PRICE", this.splashAd.getEcpm());
        price.put("CURRENCY", "CNY");
        this.splashAd.sendWinNotificationWithInfo(price);
    }
    /**
     * Maps a rival SDK name to a fixed ADN id string, for example ks to 4 and both TT and csjbd to
     * 2. Any other name gives 10001, and a null name throws NullPointerException from equals.
     */
    public final String toAdnId(String sn) {
        if (sn.equals("TT") || sn.equals("csjbd")) {
            return "2";
        }else if (sn.equals("ks")) {
            return "4";
        }else if (sn.equals("gdt")) {
            return "3";
        }else if (sn.equals("sig")) {
            return "1";
        }else if (sn.equals("BD")) {
            return "5";
        }
        return "10001";
    }
    @Override
    public void sendLossNotice(int reason,int price,String sdkName){
        if (this.splashAd==null)return;

        Map<String, Object> dic = new HashMap<String, Object>();

        // 竞胜方出价
        dic.put("AUCTION_PRICE", price);
        // 货币单位
        dic.put("CURRENCY", "CNY");

        String adnid = toAdnId(sdkName);

        dic.put("ADN_ID", adnid);

        // A reason of 0 is reported as a low-price loss, and every other value is reported as a
        // return timeout.
        Object lossReason = reason == 0 ? WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode()
                : WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT.getCode();

        dic.put("LOSS_REASON", lossReason);
        this.splashAd.sendLossNotificationWithInfo(dic);
    }
    @Override
    public void loadAd() {
        super.loadAd();
        this.loading = false;
        WindSplashAdRequest request = new WindSplashAdRequest(placementId, "", null);
        // Auto-hide is disabled and the fetch delay comes from the constructor; loadAndShow
        // repeats the same setup.
        request.setDisableAutoHideAd(true);
        request.setFetchDelay(fetchDelay);
        splashAd = new WindSplashAD(request,this);
        splashAd.loadAd();
    }
    /**
     * Same request setup as loadAd, but the SDK shows the ad in the container as soon as it
     * loads.
     */
    @Override
    public void loadAndShow(ViewGroup container) {
        super.loadAndShow(container);
        Log.d("test","SjmSplashAdApi.fetchAndShowIn");
        WindSplashAdRequest request = new WindSplashAdRequest(placementId, "", null);
        request.setDisableAutoHideAd(true);
        request.setFetchDelay(fetchDelay);
        splashAd = new WindSplashAD(request,this);
        splashAd.loadAndShow(container);
    }

    @Override
    public void onSplashAdLoadSuccess(String placementId) {
        super.onAdLoaded();
    }

    /**
     * Load and show outcomes arrive here from the SDK. Both failure callbacks become an SjmAdError
     * whose message ends with ": " followed by the placement id.
     */
    @Override
    public void onSplashAdLoadFail(WindAdError error, String placementId) {
        super.onAdError(new SjmAdError(error.getErrorCode(), error.getMessage()+": "+placementId));
    }

    @Override
    public void onSplashAdShow(String placementId) {
        super.onAdShow();
    }

    @Override
    public void onSplashAdClick(String placementId) {
        super.onAdClick();
    }

    @Override
    public void onSplashAdSkip(String placementId) {
        super.onAdSkip();
    }

    @Override
    public void onSplashAdShowError(WindAdError error, String placementId) {
        super.onAdError(new SjmAdError(error.getErrorCode(), error.getMessage()+": "+placementId));
    }

    @Override
    public void onSplashAdClose(String placementId) {
        super.onAdClose();
    }
}
