// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves: it has no ad to serve, so every load answers through onSplashAdLoadFail; it keeps the bid notices it is sent.
package com.sigmob.windad.Splash;

import android.view.ViewGroup;

import com.sigmob.windad.WindAdError;

import java.util.Map;

public class WindSplashAD {
    public final WindSplashAdRequest request;
    public final WindSplashADListener listener;
    public Map<String, Object> winNotice;
    public Map<String, Object> lossNotice;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onSplashAdLoadFail(new WindAdError(WindAdError.ERROR_NO_AD, "no ad"), request.placementId);
    }

    public void loadAndShow(ViewGroup container) {
        loadAd();
    }

    public void show(ViewGroup container) {
        listener.onSplashAdShowError(new WindAdError(WindAdError.ERROR_NO_AD, "no ad"), request.placementId);
    }

    public String getEcpm() {
        return "0";
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        winNotice = info;
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        lossNotice = info;
    }
}
