// Stand-in for the ad SDK (com.torrino.sjmsdk), which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.ad;

public interface SjmSplashAdListener {
    void onSjmAdLoaded();

    void onSjmAdShow();

    void onSjmAdClicked();

    void onSjmAdSkip();

    void onSjmAdDismissed();

    void onSjmAdError(SjmAdError error);
}
