package com.fenletro.xiaowentingxie;

import android.widget.Toast;

/**
 * Posted to the UI thread when the lesson-list request fails.
 */
public class NetworkErrorToast implements Runnable {
    public final LessonListCallback callback;

    public NetworkErrorToast(LessonListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, "请检查网络连接！", Toast.LENGTH_SHORT).show();
    }
}
