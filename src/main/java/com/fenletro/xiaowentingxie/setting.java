/*
 * Builds the settings screen from MyGlobal. Nickname, avatar, user id and school code are shown
 * when non-empty, and rows open the VIP purchase, protocol, feedback and address pages or a
 * browser. The new-version row is shown and enabled only when getNewVersionFlag returns 1. Logout
 * clears the session key and the stored WXopenid, then restarts MainActivity in a fresh task.
 * onResume ends the process when the session key is null and hides the VIP area when getLoginFlag
 * returns 1.
 */
package com.fenletro.xiaowentingxie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;
import app.ui.PrefsHelper;

//设置页面
public class setting extends AppCompatActivity {

    MyGlobal myGlobal;
    ActivityInitHelper myAppUtil;
    /**
     * Kept as a field because onResume sets its visibility on every return to the screen.
     */
    LinearLayout buy_vip_area;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        init();
    }


    private void init() {
        myGlobal = (MyGlobal) this.getApplicationContext();
        myAppUtil = new ActivityInitHelper(this, this);
        myAppUtil.init();

        buy_vip_area=findViewById(R.id.buy_vip_area);

        TextView tv_nick = findViewById(R.id.usernick);
        // TextUtils.isEmpty is true for both null and "", and in either case the layout's default
        // text stays.
        if (!TextUtils.isEmpty(myGlobal.getNickname()))
            tv_nick.setText(myGlobal.getNickname());
        setuserimg();

        TextView userid = findViewById(R.id.userid);
        if (!TextUtils.isEmpty(myGlobal.getAppUserId()))
            userid.setText("(ID:"+myGlobal.getAppUserId()+")");

        Button btn_buy_vip=(Button)findViewById(R.id.btn_buy_vip);
        btn_buy_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(setting.this,online_buy_vip.class);
                startActivity(intent);
            }
        });

        LinearLayout see_protocol=findViewById(R.id.see_protocol);
        see_protocol.setOnClickListener(v -> startActivity(new Intent(setting.this, user_protocol.class)));

        LinearLayout question=findViewById(R.id.question);
        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(setting.this,commit_question.class);
                startActivity(intent);
            }
        });

        LinearLayout userinfo=findViewById(R.id.userinfo);
        userinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(setting.this,address_info.class);
                startActivity(intent);
            }
        });

        LinearLayout answer=findViewById(R.id.answer);
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is appended to the base URL as-is, and the result opens in whatever app
                // handles ACTION_VIEW.
                String url = myGlobal.getBaseUrl();
                url += "/api/user/answer";
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                startActivity(intent);
            }
        });

        //检查新版本
        LinearLayout btn_check_new_version=findViewById(R.id.check_new_version);
        btn_check_new_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address opened is the value of getNewVersionUrl. This row is clickable only
                // when getNewVersionFlag is 1.
                String url = myGlobal.getNewVersionUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                startActivity(intent);
            }
        });
        //new_version_flag
        LinearLayout nvf=findViewById(R.id.new_version_flag);
        TextView tv_vipenddate=findViewById(R.id.vipenddate);
        // The school code is displayed in the view whose id is vipenddate.
        if (!TextUtils.isEmpty(myGlobal.getSchoolCode()))
            tv_vipenddate.setText(myGlobal.getSchoolCode());
        Button btn_logout=findViewById(R.id.logout);
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the in-memory session key and the saved WXopenid are cleared before
                // MainActivity starts.
                myGlobal.setSessionKey(null);
                PrefsHelper sharedPreferences = new PrefsHelper(setting.this, "loginconfig");
                sharedPreferences.putString("WXopenid", null);
                Intent it_exit = new Intent(setting.this, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, including
                // this one, so Back cannot return to settings.
                it_exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(it_exit);
            }
        });
        // Decided only once, in init. A flag change while this activity lives shows up only after
        // it is recreated.
        if (myGlobal.getNewVersionFlag() == 1) {
            btn_check_new_version.setEnabled(true);
            nvf.setVisibility(View.VISIBLE);
        } else {
            btn_check_new_version.setEnabled(false);
            nvf.setVisibility(View.GONE);
        }

    }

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
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getBaseContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        userimg.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // A null session key, as set by logout, makes onResume finish this activity and then exit
        // the whole process.
        if (myGlobal.getSessionKey() == null) {
            finish();
            System.exit(0);
        }

        // Rechecked on every resume, so the VIP area follows the current login flag after the user
        // returns from other pages.
        if (myGlobal.getLoginFlag() == 1){
            buy_vip_area.setVisibility(View.GONE);
        }else {
            buy_vip_area.setVisibility(View.VISIBLE);
        }
    }

}
