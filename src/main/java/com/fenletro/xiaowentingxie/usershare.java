package com.fenletro.xiaowentingxie;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.fenletro.xiaowentingxie.fragment.FragmentEnShare;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;

/**
 * Hosts FragmentEnShare, the list of shared dictations; following a share finishes this screen.
 */
public class usershare extends AppCompatActivity {
    MyGlobal myGlobal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usershare);
        new ActivityInitHelper(this, this).init();
        myGlobal = (MyGlobal) getApplicationContext();
        TextView usernick = findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());
        setuserimg();
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new FragmentEnShare(this)).commit();
    }

    private void setuserimg() {
        ImageView imageView = findViewById(R.id.headimg);
        Glide.with(this)
                .asBitmap()
                .load(myGlobal.getAvatarData())
                .placeholder(getDrawable(R.drawable.circleimg))
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        super.setResource(bitmap);
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getBaseContext().getResources(), bitmap);
                        roundedBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myGlobal.getSessionKey() == null) {
            finish();
            System.exit(0);
        }
    }
}
