package com.fenletro.xiaowentingxie;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.List;

/**
 * A screen that shows the lessons LessonListCallback parses: lession and EngLishLession.
 */
public abstract class LessonListActivity extends AppCompatActivity {
    abstract void show_lession_list(List<HashMap<String, Object>> lession_list);
}
