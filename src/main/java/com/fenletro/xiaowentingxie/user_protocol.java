/*
 * Shows the static user agreement layout under the shared transparent status bar; it loads nothing
 * and sets no header.
 */
package com.fenletro.xiaowentingxie;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActivityInitHelper;

/**
 * Shows the user agreement, opened from MainActivity and setting.
 */
public class user_protocol extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_protocol);
        new ActivityInitHelper(this, this).init();
    }
}
