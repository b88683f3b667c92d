/*
 * Runs a login screen that animates two header images and, when the button is tapped, posts the
 * typed username as a form field to the user_login endpoint under the base URL held by the
 * MyGlobal application object. The request runs asynchronously, so every Toast from its callbacks
 * goes through runOnUiThread. A reply with code 0 copies the user's fields into MyGlobal, saves
 * the openid through Wconfig and closes the activity, while code 1 shows the server's info
 * message. An empty body, or a body that fails to parse as JSON, shows a network-data Toast
 * instead.
 */
package com.fenletro.xiaowentingxie;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;
import app.ui.PrefsHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLogin extends AppCompatActivity {
    /**
     * Both images are looked up inside the animation setup methods, so they stay null until
     * onCreate has called those methods.
     */
    private ImageView img_kouhao, img_logo;
    /**
     * Set in onCreate from the application context, then read by the click handler and by the
     * response callback.
     */
    private MyGlobal myGlobal;

    /**
     * Saves the openid under the key WXopenid in the preferences named loginconfig through
     * PrefsHelper; it is called only after a code 0 reply.
     */
    private void Wconfig(String openid) {
        PrefsHelper prefsHelper = new PrefsHelper(this, "loginconfig");
        prefsHelper.putString("WXopenid", openid);
    }

    private void setImgAnimator() {
        img_logo = findViewById(R.id.img_logo);
        // Spins the logo one full turn per cycle; with a repeat count of 2 it plays three times,
        // giving three turns in 3 × 400 = 1200 ms, the same length as the slogan fade-in.
        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(img_logo, "rotation", 0f, 360f);
        rotationAnim.setDuration(400);
        rotationAnim.setRepeatCount(2);
        rotationAnim.setRepeatMode(ObjectAnimator.RESTART);
        rotationAnim.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(rotationAnim);
        set.start();
    }
    private void setImg_In_Animator() {
        img_kouhao = findViewById(R.id.img_kouhao);
        // Fades the slogan image from fully transparent to opaque over 1200 ms.
        Animation fadein = new AlphaAnimation(0f, 1f);
        fadein.setDuration(1200);
        fadein.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The image becomes enabled only once the fade has finished.
                img_kouhao.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The animation is attached rather than started, so it runs when the view is next drawn,
        // and the VISIBLE call on the next line lets that happen.
        img_kouhao.setAnimation(fadein);
        img_kouhao.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        ActivityInitHelper initHelper = new ActivityInitHelper(this, this);
        initHelper.init();
        setImgAnimator();
        setImg_In_Animator();
        // The cast requires the app's Application class to be MyGlobal; otherwise it throws
        // ClassCastException here, before the click listener is set.
        myGlobal = (MyGlobal) getApplicationContext();

        final Button button = (Button) findViewById(R.id.phone_login);
        final EditText usernameInput = findViewById(R.id.username);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String username = usernameInput.getText().toString();
                String url = myGlobal.getBaseUrl() + "/api/user/user_login";
                // An empty username returns at once, so no request is sent and no Toast appears.
                if (TextUtils.isEmpty(username)) return;
                if (TextUtils.isEmpty(url)) return;

                // A new client is built on each tap; only the write timeout is set, to 5 seconds,
                // and the other timeouts keep OkHttp's defaults.
                OkHttpClient client = new OkHttpClient.Builder()
                        .writeTimeout(5, TimeUnit.SECONDS)
                        .build();
                FormBody formBody = new FormBody.Builder()
                        .add("username", username)
                        .build();
                Request request = new Request.Builder()
                        .url(url)
                        .post(formBody)
                        .build();

                // enqueue returns at once, and onFailure or onResponse later runs on an OkHttp
                // worker thread rather than the UI thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(PhoneLogin.this, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                            }
                        });
                        Log.d("XWTXAPP", e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // string() reads the whole body into memory, and the body can be read only
                        // once.
                        String responseData = response.body().string();
                        if (TextUtils.isEmpty(responseData)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PhoneLogin.this, "未获取到有效的网络数据！", Toast.LENGTH_SHORT).show();
                                }
                            });
                            Log.d("XWTXAPP", "未获取到有效的网络数据！");
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(responseData);
                                // Only codes 0 and 1 are handled; any other code, such as 2, falls
                                // through with no Toast, and the screen stays open.
                                if (jsonObject.getInt("code") == 0) {

                                    // Each getString or getInt throws JSONException if its key is
                                    // missing or cannot be converted, and control then moves to
                                    // the catch below.
                                    myGlobal.setSessionKey(jsonObject.getString("openid"));
                                    myGlobal.setNickname(jsonObject.getString("usernick"));
                                    // get followed by toString accepts a non-string userimg value
                                    // and passes on its text form.
                                    myGlobal.loadAvatar(jsonObject.get("userimg").toString());
                                    myGlobal.setLoginFlag(jsonObject.getInt("is_vip"));
                                    myGlobal.setSchoolCode(jsonObject.getString("vip_end_date"));
                                    myGlobal.setUserId(jsonObject.getString("userid"));
                                    myGlobal.setNewUser(jsonObject.getInt("is_new_user"));
                                    myGlobal.setToken(jsonObject.getString("token"));
                                    myGlobal.setTodaySign(jsonObject.getInt("todaysign"));
                                    myGlobal.setContinuousSignNum(jsonObject.getInt("continuous_sign_num"));
                                    myGlobal.setGold(jsonObject.getInt("gold"));

                                    Wconfig(jsonObject.get("openid").toString());
                                    // The login screen closes only after every field has been
                                    // stored and the openid has been saved.
                                    finish();
                                } else if (jsonObject.getInt("code") == 1) {

                                    // The message is read on the worker thread and kept in a final
                                    // local so the Runnable can show it on the UI thread.
                                    final String string = jsonObject.getString("info");
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(PhoneLogin.this, string, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }

                            } catch (JSONException e) {
                                // A body that is not JSON, or that lacks an expected key, is
                                // logged and then reported with the same message as an empty body.
                                Log.d("XWTXAPP", e.toString());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(PhoneLogin.this, "未获取到有效的网络数据！", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }

                    }
                });

                //主动关闭client
                client.connectionPool().evictAll();

            }
        });
    }
}
