/*
 * Runnable that, when run, hands the callback's lessonList to its activity's show_lession_list, so
 * the list view shows whatever that list holds at that moment.
 */
package com.fenletro.xiaowentingxie;

public class ShowListRunnable implements Runnable {
    public final LessonListCallback callback;

    public ShowListRunnable(LessonListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.show_lession_list(callback.lessonList);
    }
}
