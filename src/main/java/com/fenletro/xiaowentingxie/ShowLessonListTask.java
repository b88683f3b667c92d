/*
 * Posted on success to bind the filled lessonList through show_lession_list on the UI thread.
 */
package com.fenletro.xiaowentingxie;

public class ShowLessonListTask implements Runnable {
    public final LessonListCallback callback;

    public ShowLessonListTask(LessonListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.show_lession_list(callback.lessonList);
    }
}
