/*
 * Runs the VIP purchase screen. The user picks a yearly plan (buy_type 12) or a one-month plan
 * (buy_type 1), sees struck-through prices and a per-second countdown, and pays through WeChat
 * Pay. Tapping pay posts buy_type, the session key and the token to the createpreord endpoint. A
 * reply code of 0 carries signed prepay fields, which are copied into a PayReq and sent to the
 * WeChat app; any other code shows the server's result text as a toast. The countdown Runnable and
 * the plan listeners share delay and handler on the main thread.
 */
package com.fenletro.xiaowentingxie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class online_buy_vip extends AppCompatActivity {
    MyGlobal myGlobal;

    //购买类型
    private int buy_type=12;

    /**
     * Seconds left on the countdown. The value 90 applies only to the first run; each plan tap
     * resets it to 60.
     */
    private int delay = 90;

    Handler handler;
    /**
     * Ticks once per second on the main thread. It decrements before showing the text, so the
     * first tick after opening reads 89. At 0 it shows the ended message and clears the queue
     * instead of reposting, which stops the chain. After a tap sets delay to 60, the ended message
     * appears 60 ticks later.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            delay--;
            TextView tip=findViewById(R.id.text_tip);
            tip.setText("还有 "+delay+" 秒恢复原价，请尽快支付！");
            if (delay == 0) {
                tip.setText("本次优惠已结束，请重新选择！");
                // Removes every pending callback and message of this handler, not only this
                // runnable.
                handler.removeCallbacksAndMessages(null);
            } else {
                handler.postDelayed(runnable, 1000);
            }
        }
    };

    //初始化屏幕
    private void initScreen() {
        // Draws the layout under a transparent status bar. setStatusBarColor takes effect only
        // with the translucent flag cleared and the system-bar-background flag added.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    /**
     * Strikes through the whole current text of both price views. It reads whatever text the
     * layout holds, so it must run after setContentView.
     */
    private void setDeleteLine() {
        TextView money=findViewById(R.id.onemoney);
        String s1_money = money.getText().toString();
        SpannableString spannableString2 = new SpannableString(s1_money);
        StrikethroughSpan zdstk2 = new StrikethroughSpan();
        // The span runs from index 0 to the text length, so an empty price text gets no visible
        // strike.
        spannableString2.setSpan(zdstk2, 0, s1_money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        money.setText(spannableString2);

        TextView money2=findViewById(R.id.yearmoney);
        String s1_money2 = money2.getText().toString();
        SpannableString spannableString3 = new SpannableString(s1_money2);
        StrikethroughSpan zdstk3 = new StrikethroughSpan();
        spannableString3.setSpan(zdstk3, 0, s1_money2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        money2.setText(spannableString3);
    }

    /**
     * Same round-avatar load as on the other screens: Glide bitmap, circleimg placeholder, then a
     * circular drawable.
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
        setContentView(R.layout.activity_online_buy_vip);

        initScreen();

        // Created on the main thread, so the runnable it posts runs on the UI thread, where
        // touching views is allowed.
        handler = new Handler();

        myGlobal = (MyGlobal) this.getApplicationContext();

        //设置名字
        TextView usernick = findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());

        //设置头像
        setuserimg();

        LinearLayout buyYearLayout=findViewById(R.id.linear_buy_year);
        LinearLayout buy1MonthLayout=findViewById(R.id.linear_buy_1_month);

        //设置支付按钮
        Button btn1=(Button)findViewById(R.id.buy_pay);

        setDeleteLine();

        // First countdown tick fires one second after the screen opens.
        handler.postDelayed(runnable,1000);

        // The initial highlight matches the default buy_type of 12.
        buyYearLayout.setBackgroundResource(R.drawable.shape_buy_vip_selected);
        buy1MonthLayout.setBackgroundResource(R.drawable.shape_buy_vip_false);

        buyYearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type=12;
                buyYearLayout.setBackgroundResource(R.drawable.shape_buy_vip_selected);
                buy1MonthLayout.setBackgroundResource(R.drawable.shape_buy_vip_false);
                // Switching plans restarts the countdown at 60. Clearing the queue first keeps a
                // single tick chain; two chains would each decrement delay every second.
                delay=60;
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(runnable,1000);
            }
        });

        buy1MonthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy_type=1;
                buy1MonthLayout.setBackgroundResource(R.drawable.shape_buy_vip_selected);
                buyYearLayout.setBackgroundResource(R.drawable.shape_buy_vip_false);
                delay=60;
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(runnable,1000);
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once so further taps do not send another order request.
                btn1.setEnabled(false);
                String url = myGlobal.getBaseUrl() + "/api/wxpay/createpreord";

                // A read that waits more than 5 seconds fails the call through onFailure.
                OkHttpClient client = new OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build();
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("buy_type", Integer.toString(buy_type));
                // The session key is sent under the form field name openid.
                builder.add("openid", myGlobal.getSessionKey());
                builder.add("token", myGlobal.getToken());
                RequestBody body = builder.build();
                Request request = new Request.Builder()
                        .url(url)
                        .post(body)
                        .build();

                // enqueue returns immediately, and both callbacks run on an OkHttp worker thread.
                // That is why every toast goes through runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(online_buy_vip.this, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // string() reads the whole body and closes it, so the body can be consumed
                        // only once.
                        final String responseText = response.body().string();
                        Log.d("XWTXAPP", "onResponse: " + responseText);
                        if (TextUtils.isEmpty(responseText)) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(online_buy_vip.this, "未接收到任何有效信息", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            try {
                                final JSONObject object = new JSONObject(responseText);
                                // A missing or non-integer code throws JSONException, which the
                                // catch below rethrows as a RuntimeException on the worker thread.
                                int returncode = object.getInt("code");
                                if(returncode != 0){
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The toast shows the server's result field. If that
                                                // field is absent, the rethrown exception is raised
                                                // on the UI thread.
                                                Toast.makeText(online_buy_vip.this, object.get("result").toString(), Toast.LENGTH_SHORT).show();
                                            } catch (JSONException e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    });
                                }else{
                                    // The SDK is registered with the locally stored app id, while
                                    // PayReq.appId is taken from the server reply.
                                    String appid = myGlobal.getAppId();
                                    IWXAPI api = WXAPIFactory.createWXAPI(online_buy_vip.this, appid,true);
                                    api.registerApp(appid);
                                    PayReq request = new PayReq();
                                    // Each field is copied verbatim from the prepay reply.
                                    // getString throws on any missing key, so sendReq is reached
                                    // only when all seven keys are present.
                                    request.appId = object.getString("appid");
                                    request.partnerId = object.getString("partnerid");
                                    request.prepayId= object.getString("prepayid");
                                    request.packageValue = object.getString("package");
                                    request.nonceStr= object.getString("noncestr");
                                    request.timeStamp= object.getString("timestamp");
                                    request.sign= object.getString("sign");
                                    // Hands the order to the WeChat app; the payment outcome is
                                    // not read in this class.
                                    api.sendReq(request);
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
                // Runs right after enqueue, before the reply arrives. evictAll closes only idle
                // pooled connections, so the in-flight call is not one of them.
                client.connectionPool().evictAll();
            }
        });
    }

}
