// Stand-in for the JPush SDK (cn.jpush), which no registry here serves: it keeps the settings it is given and pushes nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static boolean debugMode;
    public static Context context;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
