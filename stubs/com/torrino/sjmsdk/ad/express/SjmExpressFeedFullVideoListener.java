// Stand-in for the ad SDK (com.torrino.sjmsdk), which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.ad.express;

import com.torrino.sjmsdk.ad.SjmAdError;

public interface SjmExpressFeedFullVideoListener {
    void onSjmAdError(SjmAdError error);
}
