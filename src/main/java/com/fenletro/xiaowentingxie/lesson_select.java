/*
 * Activity that only inflates the activity_lesson_select layout in onCreate; it sets no listeners
 * and loads no data.
 */
package com.fenletro.xiaowentingxie;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class lesson_select extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_select);
    }
}
