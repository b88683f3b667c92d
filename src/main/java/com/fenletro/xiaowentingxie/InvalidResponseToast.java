package com.fenletro.xiaowentingxie;

import android.widget.Toast;

/**
 * Posted when the lesson-list reply is empty or unreadable. It only shows a toast and leaves the
 * current list unchanged.
 */
public class InvalidResponseToast implements Runnable {
    public final LessonListCallback callback;

    public InvalidResponseToast(LessonListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity,"未接收到有效数据!请检查网络!",Toast.LENGTH_SHORT).show();

    }
}
