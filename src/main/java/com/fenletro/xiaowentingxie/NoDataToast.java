/*
 * Runnable that, when run, only shows a short toast on the callback's activity saying no valid
 * data arrived and asking to check the network.
 */
package com.fenletro.xiaowentingxie;

import android.widget.Toast;

public class NoDataToast implements Runnable {
    public final LessonListCallback callback;

    public NoDataToast(LessonListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, "未接收到有效数据!请检查网络!", Toast.LENGTH_SHORT).show();
    }
}
