/*
 * Posted when the server returns a nonzero code: binds an empty list so earlier lessons disappear,
 * then shows a no-lessons toast.
 */
package com.fenletro.xiaowentingxie;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NoLessonToast implements Runnable {
    public final LessonListCallback callback;

    public NoLessonToast(LessonListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        List<HashMap<String,Object>> null_lession_list=new ArrayList<>();
        callback.activity.show_lession_list(null_lession_list);
        Toast.makeText(callback.activity,"未查询到相关课程!",Toast.LENGTH_SHORT).show();
    }
}
