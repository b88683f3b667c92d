/*
 * Runs the launch screen. It animates the logo and slogan, and offers WeChat or phone login once
 * the user-agreement box is ticked. When an openid is stored, it also tries an automatic login.
 * onCreate sets the shared MyGlobal application object first; InitData then registers the WeChat
 * API, binds the views and, if an openid exists, posts it to the auto-login endpoint. A successful
 * reply fills MyGlobal and opens index in a cleared task, while the handled failure branches
 * re-enable the login buttons. Whenever the activity comes to the front with a session key already
 * in MyGlobal, onResume uploads device details and opens index.
 */
package com.fenletro.xiaowentingxie;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.fenletro.xiaowentingxie.tools.DeviceInfoUtils;
import com.fenletro.xiaowentingxie.tools.HwService;
import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ui.ActivityInitHelper;
import app.ui.PrefsHelper;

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

public class MainActivity extends AppCompatActivity  {

  private ImageView img_logo, img_kouhao;
  private CheckBox checkBox_user_protocol;
  Button btn_wx_login, btn_other_login;
    /**
     * Null until onCreate casts the application context; InitData, the click handlers and onResume
     * all read it, so it must be set before InitData runs.
     */
    MyGlobal myGlobal = null;
  /**
   * Binds the views and handlers, then either enables the login buttons or starts auto-login;
   * regToWx runs first so api is ready before any WeChat button click.
   */
  private void InitData() {
      HwService hs = new HwService(this );
      hs.initAnalytics();
      regToWx();
      img_logo = findViewById(R.id.img_logo);
      img_kouhao = findViewById(R.id.img_kouhao);
      // 绑定微信和其它方式登陆按钮
      btn_wx_login = findViewById(R.id.wx_login);
      btn_other_login = findViewById(R.id.other_login);

      // Both login buttons start disabled. They are enabled only when no openid is stored, or when
      // the auto-login does not sign the user in, so no second login can start while auto-login
      // is pending.
      btn_wx_login.setEnabled(false);
      btn_other_login.setEnabled(false);

      TextView tv_protocol = findViewById(R.id.see_protocol);
      checkBox_user_protocol = findViewById(R.id.cb_agree);
      tv_protocol.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              Intent it = new Intent(MainActivity.this,user_protocol.class);
              startActivity(it);
          }
      });
      btn_wx_login.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The box is read at click time, so ticking it later unlocks both buttons without
              // re-binding anything.
              if (checkBox_user_protocol.isChecked()) {
                  final SendAuth.Req req = new SendAuth.Req();
                  req.scope = "snsapi_userinfo";
                  req.state = "wechat_sdk_demo_test";
                  // A false return only reaches the log; the user sees no message and nothing is
                  // retried.
                  boolean btest = api.sendReq(req);
                  if (btest) {
                      Log.d(myGlobal.logTag, "拉起WX is OK");
                  } else {
                      Log.d(myGlobal.logTag, "拉起WX is Fail");
                  }
              } else {
                  Toast.makeText(MainActivity.this, "请先阅读并同意用户协议！", Toast.LENGTH_SHORT).show();
              }
          }
      });
      btn_other_login.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // 使用手机 验证登陆
              if (checkBox_user_protocol.isChecked()) {
                  Intent it = new Intent(MainActivity.this, PhoneLogin.class);
                  startActivity(it);
              } else {
                  Toast.makeText(MainActivity.this, "请先阅读并同意用户协议！", Toast.LENGTH_SHORT).show();
              }
          }
      });
      // 检查openid是否为空，为空则不自动登陆。
      PrefsHelper myPf = new PrefsHelper(this, "loginconfig");
      // The "loginconfig" preferences keep the openid between launches; TextUtils.isEmpty counts
      // both null and "" as missing, which leaves auto-login off.
      String openid = myPf.getString("WXopenid");
      if (TextUtils.isEmpty(openid)) {
          btn_other_login.setEnabled(true);
          btn_wx_login.setEnabled(true);
      } else {
          // The buttons stay disabled here; the network-failure, non-zero-code, parse-error and
          // empty-body branches of GetUserInfoFromServer turn them back on.
          GetUserInfoFromServer(openid);
      }
  }

    private void InitPushService() {
      // 设置极光推送
      JPushInterface.setDebugMode(true);
      JPushInterface.init(this);
    }
    /**
     * Public, and also stored in MyGlobal by regToWx, so Sharepage's getWxApi returns this same
     * registered instance.
     */
    public IWXAPI api;
    private BroadcastReceiver wxReceiver;
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        String Appid = myGlobal.getAppId();
        api = myGlobal.getWxApi();
        // This new instance, built with the activity context and signature checking on, replaces
        // the one just read from MyGlobal.
        api = WXAPIFactory.createWXAPI(this, Appid, true);
        // 将该app注册到微信
        api.registerApp(Appid);
        // 将应用的appId注册到微信
        this.registerReceiver(wxReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // 将该app注册到微信
                api.registerApp(Appid);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        myGlobal.setWxApi(api);
    }

    /**
     * One run plus setRepeatCount(2) restarts gives three full turns at 400 ms each, so the logo
     * spins for about 1.2 s at constant speed.
     */
    private void setImgAnimator() {
      img_logo = findViewById(R.id.img_logo);
      final ObjectAnimator rotation = ObjectAnimator.ofFloat
              (img_logo, "rotation", 0, 360);
      rotation.setDuration(400);
      rotation.setRepeatCount(2);
      rotation.setRepeatMode(ValueAnimator.RESTART);
      rotation.setInterpolator(new LinearInterpolator());
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(rotation);
      animatorSet.start();
    }

    /**
     * The 1200 ms fade from transparent to opaque matches the length of the logo's three 400 ms
     * turns.
     */
    private void setImg_In_Animator() {
      img_kouhao = findViewById(R.id.img_kouhao);
      Animation aa = new AlphaAnimation(0.0f, 1.0f);
      aa.setDuration(1200);
      aa.setAnimationListener(new Animation.AnimationListener() {
          @Override
          public void onAnimationStart(Animation animation) {

          }
          @Override
          public void onAnimationEnd(Animation animation) {
              // The slogan view is only enabled once the fade has finished.
              img_kouhao.setEnabled(true);
          }
          @Override
          public void onAnimationRepeat(Animation animation) {

          }
      });
      img_kouhao.setAnimation(aa);
      // Made visible right after the animation is attached, so the view appears through the fade
      // starting from alpha 0.
      img_kouhao.setVisibility(View.VISIBLE);
    }
/**
 * NEW_TASK with CLEAR_TASK removes this activity and everything under it, so Back from index
 * leaves the app instead of returning to the login screen.
 */
private  void GotoIndex() {
    Intent it = new Intent(this, index.class);
    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(it);
}
    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
      ActivityInitHelper myAppUtil = new ActivityInitHelper(this, this);
      myAppUtil.init();
      // Must come before InitData, whose regToWx and click handlers read myGlobal.
      myGlobal = (MyGlobal) getApplicationContext();
      InitData();
      InitPushService();
      setImgAnimator();
      setImg_In_Animator();
    }

    // 上传用户设备信息
    private void UploadUserPictrue() {
        // Called only from onResume once a session key is known; that key is sent as "wx_openid"
        // because auto-login stores the server's openid through setSessionKey.
        DeviceInfoUtils di = new DeviceInfoUtils();
        String Server_Url = myGlobal.getBaseUrl() + "/api/user/upload_user_pictrue";
       // Only the write timeout is cut to 5 s; connect and read timeouts keep OkHttp's defaults.
       OkHttpClient client = new OkHttpClient.Builder().writeTimeout(5, TimeUnit.SECONDS).build();
       // Form keys and values do not line up by name: "imei" carries di.getFingerprint(),
       // "android_id" carries di.getBuildId(), and the SDK level goes as decimal text, e.g. 30
       // becomes "30".
       RequestBody formbody = new FormBody.Builder()
               .add("wx_openid", myGlobal.getSessionKey())
               .add("phone_brand", di.getBrand())
               .add("phone_model", di.getModel())
               .add("phone_system", di.getRelease())
               .add("phone_system_version", Integer.toString(di.getSdkVersion()))
               .add("imei",di.getFingerprint())
               .add("android_id",di.getBuildId())
               .add("token", myGlobal.getToken())
               .build();
       Request rq = new Request.Builder()
               .post(formbody)
               .url(Server_Url)
               .build();
       // Callbacks run on an OkHttp worker thread, so each toast is posted through runOnUiThread.
       client.newCall(rq).enqueue(new Callback() {
           @Override
           public void onFailure(Call call, IOException e) {
               MainActivity.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       Toast.makeText(MainActivity.this, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                   }
               });
               Log.d(myGlobal.logTag, e.toString());
           }

           @Override
           public void onResponse(Call call, Response response) throws IOException {
               String content = null;
               if (response.body() != null) {
                   // string() reads the whole body and closes it, so it can be called only once
                   // per response.
                   content = response.body().string();
               }
               if (!TextUtils.isEmpty(content)) {
                   try {
                       JSONObject jo = new JSONObject(content);
                       // Only code 1 is singled out, and it is just logged; any other code passes
                       // without effect.
                       if (jo.getInt("code") == 1) {
                           Log.d(myGlobal.logTag, "未更新用户画像");
                       }
                   } catch (JSONException e) {
                       // A non-JSON reply, or one without "code", is only logged.
                       Log.d(myGlobal.logTag, e.toString());
                   }
               } else {
                   MainActivity.this.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           Toast.makeText(MainActivity.this, "未获取到有效网络数据！", Toast.LENGTH_SHORT).show();
                       }
                   });
               }
           }
       });
       // evictAll closes only idle connections, so the request just enqueued is not cut off; each
       // call builds its own client, so no connection is reused anyway.
       client.connectionPool().evictAll();
    }

// 首页自动登陆
private void GetUserInfoFromServer(String openid) {
    // The server replies with JSON whose code 0 means the openid was accepted; the reply's fields
    // then populate MyGlobal.
    String Server_Url = myGlobal.getBaseUrl() + "/api/user/userautologin";
    OkHttpClient client = new OkHttpClient.Builder().writeTimeout(5, TimeUnit.SECONDS).build();
    RequestBody formbody = new FormBody.Builder()
            .add("wxopenid", openid)
            .build();
    Request rq = new Request.Builder()
            .url(Server_Url)
            .post(formbody)
            .build();
    client.newCall(rq).enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MainActivity.this, "请检查网络连接！", Toast.LENGTH_SHORT).show();
                    btn_other_login.setEnabled(true);
                    btn_wx_login.setEnabled(true);
                }
            });
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            String body = response.body().string();
            if (!TextUtils.isEmpty(body)) {
                try {
                    JSONObject jo = new JSONObject(body);
                    int code = jo.getInt("code");
                    // Any non-zero code, not one specific value, is treated as a rejected login
                    // and asks the user to log in again.
                    if (code != 0) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(MainActivity.this, "请重新登陆!", Toast.LENGTH_LONG).show();
                                btn_other_login.setEnabled(true);
                                btn_wx_login.setEnabled(true);
                            }
                        });
                    } else {
                        // Server keys go into MyGlobal setters whose names differ, for example
                        // vip_end_date into setSchoolCode and openid into setSessionKey. Keep each
                        // pair together when either side changes. A missing key throws after the
                        // earlier setters have already run.
                        myGlobal.setSessionKey(jo.get("openid").toString());
                        myGlobal.setNickname(jo.get("usernick").toString());
                        myGlobal.loadAvatar(jo.get("userimg").toString());
                        myGlobal.setSchoolCode(jo.getString("vip_end_date"));
                        myGlobal.setLoginFlag(jo.getInt("is_vip"));
                        myGlobal.setUserId(jo.getString("userid"));
                        myGlobal.setNewUser(jo.getInt("is_new_user"));
                        myGlobal.setToken(jo.getString("token"));
                        myGlobal.setTodaySign(jo.getInt("todaysign"));
                        myGlobal.setContinuousSignNum(jo.getInt("continuous_sign_num"));
                        myGlobal.setGold(jo.getInt("gold"));
                        // Called on the OkHttp thread; the buttons are left disabled because the
                        // jump clears this activity.
                        GotoIndex();
                    }
                } catch (JSONException e) {
                    // A parse error, including a key missing after some setters already ran, shows
                    // no toast; only the buttons are re-enabled.
                    Log.d(myGlobal.logTag,e.toString());
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            btn_other_login.setEnabled(true);
                            btn_wx_login.setEnabled(true);
                        }
                    });
                }
            } else {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, "微信登陆:未接收到任何有效信息!", Toast.LENGTH_SHORT).show();
                        btn_other_login.setEnabled(true);
                        btn_wx_login.setEnabled(true);
                    }
                });
                }
            }
        });
    }



    /**
     * Runs after onCreate and on every return to the front; a session key in MyGlobal from any
     * earlier login sends device details and opens index, which clears this activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (myGlobal.getSessionKey() != null) {
            UploadUserPictrue();
            // 更新用户画像
            GotoIndex();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in regToWx, which runs during onCreate through
        // InitData.
        unregisterReceiver(wxReceiver);
    }

}
