// Stand-in for the Huawei analytics SDK, which no registry here serves: one instance per app, which reports nothing.
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
    private static HiAnalytics instance;
    public final Context context;

    private HiAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized HiAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
