// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves: it keeps the options it is started with and serves no ad.
package com.sigmob.windad;

import android.content.Context;

public class WindAds {
    private static final WindAds ads = new WindAds();
    public boolean personalizedAdvertisingOn = true;
    public WindAdOptions options;

    public static WindAds sharedAds() {
        return ads;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return true;
    }
}
