/*
 * Opens the search screen with the user's nickname and raises the soft keyboard on the search
 * field each time the screen resumes.
 */
package com.fenletro.xiaowentingxie;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;

public class search extends AppCompatActivity {

    private MyGlobal myGlobal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        myGlobal = (MyGlobal) this.getApplicationContext();
        ActivityInitHelper myAppUtil = new ActivityInitHelper(this, this);
        myAppUtil.init();

        TextView tv_nick = findViewById(R.id.usernick);
        tv_nick.setText(myGlobal.getNickname());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called from onResume rather than onCreate, so the keyboard comes back whenever the user
        // returns to this screen.
        showKeyboard();
    }


    private void showKeyboard() {
        EditText editText = findViewById(R.id.search);
        // The field must hold focus first, because showSoftInput acts on the focused view.
        editText.requestFocus();
        //调出键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        // The input method may ignore SHOW_IMPLICIT, so the request is repeated with SHOW_FORCED.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

}
