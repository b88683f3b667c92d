// Stand-in for the ad SDK (com.torrino.sjmsdk); it keeps the app id and serves no ad, which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk;

import android.content.Context;

public class SjmSdk {
    public static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}
