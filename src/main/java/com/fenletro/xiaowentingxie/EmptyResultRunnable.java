/*
 * Runnable that, when run, passes a new empty list to the callback's activity through
 * show_lession_list and shows a short toast saying no matching lessons were found.
 */
package com.fenletro.xiaowentingxie;

import android.widget.Toast;

import java.util.ArrayList;

public class EmptyResultRunnable implements Runnable {
    public final LessonListCallback callback;

    public EmptyResultRunnable(LessonListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.show_lession_list(new ArrayList<>());
        Toast.makeText(callback.activity, "未查询到相关课程!", Toast.LENGTH_SHORT).show();
    }
}
