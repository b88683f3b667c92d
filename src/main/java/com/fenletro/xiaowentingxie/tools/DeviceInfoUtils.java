/*
 * Wraps the static android.os.Build identifiers and version fields in instance getters on an
 * Application subclass, so callers read them through an instance; nothing is cached between calls.
 */
package com.fenletro.xiaowentingxie.tools;

import android.app.Application;
import android.os.Build;

/**
 * 设备信息的工具类。
 */
public class DeviceInfoUtils extends Application {

    public String getBuildId() {
        return Build.ID;
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getRelease(){return Build.VERSION.RELEASE;}


}
