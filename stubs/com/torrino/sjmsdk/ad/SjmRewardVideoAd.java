// Stand-in for the ad SDK (com.torrino.sjmsdk); it has no video to serve, so a load answers through onSjmAdError and never rewards, which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.ad;

import android.app.Activity;

public class SjmRewardVideoAd {
    public static final int ERROR_NO_AD = 100001;
    public final Activity activity;
    public final String posId;
    public final SjmRewardVideoAdListener listener;
    public String userId;
    public String rewardName;
    public int rewardAmount;
    public String extra;

    public SjmRewardVideoAd(Activity activity, String posId, SjmRewardVideoAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void loadAd() {
        listener.onSjmAdError(new SjmAdError(ERROR_NO_AD, "no ad"));
    }

    public void showAD() {
        listener.onSjmAdShowError(new SjmAdError(ERROR_NO_AD, "no ad"));
    }
}
