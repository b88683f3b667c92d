// Stand-in for the ad SDK (com.torrino.sjmsdk), which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.ad;

public interface SjmAdListener {
    void onSjmAdLoaded();

    void onSjmAdClicked();

    void onSjmAdShow();
}
