// Stand-in for the ad SDK (com.torrino.sjmsdk), which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.ad;

public interface SjmRewardVideoAdListener {
    void onSjmAdError(SjmAdError error);

    void onSjmAdLoaded(String id);

    void onSjmAdTradeId(String tradeId, String userId, boolean verified);

    void onSjmAdVideoCached();

    void onSjmAdExpose();

    void onSjmAdClick();

    void onSjmAdReward(String tradeId, String userId);

    void onSjmAdClose();

    void onSjmAdVideoComplete();

    void onSjmAdShow();

    void onSjmAdShowError(SjmAdError error);
}
