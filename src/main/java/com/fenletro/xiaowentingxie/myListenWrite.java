/*
 * Shows the screen for choosing a dictation type. After the layout is set, InitSet fills in the
 * user's nickname and a round avatar from the shared MyGlobal application object, then wires two
 * image buttons. The Chinese image opens customer and the English image opens ENListenWrite, each
 * with the same six empty string extras. Only the English path also adds saveflag 1.
 */
package com.fenletro.xiaowentingxie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;

//选择听写类型
public class myListenWrite extends AppCompatActivity {

    /**
     * Application-wide state, taken from the application context and read here for the nickname
     * and avatar.
     */
    private MyGlobal myGlobal;
    private ActivityInitHelper myAppUtil;



    //初始化
    private void InitSet() {
        // The cast holds only if the app's Application class is MyGlobal; any other class throws
        // ClassCastException here.
        myGlobal = (MyGlobal) this.getApplicationContext();
        myAppUtil = new ActivityInitHelper(this, this);
        myAppUtil.init();

        TextView usernick = findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());

        setuserimg();

        ImageView chinese = findViewById(R.id.chinese);
        chinese.setOnClickListener(v -> {
            Intent intent = new Intent(myListenWrite.this, customer.class);
            // Every extra is an empty string rather than absent, so a receiver calling
            // getStringExtra gets "" and not null.
            intent.putExtra("press_unit", "");
            intent.putExtra("_class", "");
            intent.putExtra("xueqi", "");
            intent.putExtra("lession_number", "");
            intent.putExtra("lession_title", "");
            intent.putExtra("word", "");
            startActivity(intent);
        });

        ImageView english = findViewById(R.id.english);
        english.setOnClickListener(v -> {
            Intent intent
                    = new Intent(myListenWrite.this, ENListenWrite.class);
            intent.putExtra("press_unit", "");
            intent.putExtra("_class", "");
            intent.putExtra("xueqi", "");
            intent.putExtra("lession_number", "");
            intent.putExtra("lession_title", "");
            intent.putExtra("word", "");
            // saveflag is put as an int, so the receiving side must read it with getIntExtra.
            intent.putExtra("saveflag", 1);
            startActivity(intent);
        });
    }


    /**
     * Loads the avatar string through Glide as a bitmap and shows circleimg until it arrives. The
     * square result is then replaced with a circular RoundedBitmapDrawable.
     */
    private void setuserimg() {
        final ImageView userimg = findViewById(R.id.headimg);
        myGlobal.getAvatarPath();
        String bytes = myGlobal.getAvatarData();

        Glide.with(this)
                .asBitmap()
                .load(bytes)
                .placeholder(getDrawable(R.drawable.circleimg))
                .centerCrop()
                .into(new BitmapImageViewTarget(userimg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // super sets the plain bitmap first, and the next lines overwrite it with
                        // the circular version.
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getBaseContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        userimg.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylistenwrite);
        // Must run after setContentView, because every findViewById in InitSet needs the inflated
        // layout.
        InitSet();
    }


}
