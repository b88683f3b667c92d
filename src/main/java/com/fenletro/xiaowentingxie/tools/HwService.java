/*
 * Keeps a context and the application's MyGlobal, and starts HiAnalytics for that context when
 * initAnalytics is called; the constructor's cast requires the application object to be a
 * MyGlobal.
 */
package com.fenletro.xiaowentingxie.tools;

import android.content.Context;

import com.huawei.hms.analytics.HiAnalytics;

public class HwService {
    public Context context;
    public MyGlobal myGlobal;
    public HwService(Context context){
        this.context=context;
        myGlobal =(MyGlobal)context.getApplicationContext();
    }
    public void initAnalytics() {
        // 初始化 SDK
        HiAnalytics.getInstance(context);
    }
}
