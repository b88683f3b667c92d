/*
 * Handles callbacks from the WeChat SDK. onCreate passes the launching intent to the SDK handle
 * held by the application object, and the SDK then calls onReq or onResp. A response whose
 * transaction is "img" is taken as a share and only sets the share count. Any other successful
 * response is read as an authorization, and its code is sent with a GET to the server's openid
 * endpoint. The JSON reply fills the shared MyGlobal object, and the openid is also saved to
 * preferences; each path in onResp ends by closing the activity, either at once or from the
 * network callback.
 */
package com.fenletro.xiaowentingxie.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.ui.PrefsHelper;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Shared application state; onResp reads and writes it, so it must be assigned before
     * handleIntent.
     */
    public MyGlobal app;
    ////写入用户信息到局部储存
    public final void saveOpenId(String wxOpenid) {
        PrefsHelper prefs = new PrefsHelper(this,"loginconfig");
        prefs.putString("WXopenid",wxOpenid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the manifest's application class to be MyGlobal.
        app = (MyGlobal) this.getApplicationContext();
        app.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("XWTXAPP","req");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Objects.equals accepts a null transaction, which then takes the login path below. A
        // share response returns here whatever its errCode, so a cancelled share also sets the
        // count to 1.
        if(Objects.equals(baseResp.transaction, "img")){
            Log.d("XWTXAPP", baseResp.transaction);
            app.setShareCount(1);
            finish();
            return;
        }
        Log.d("XWTXAPP","到这里了!");
        String baseUrl = app.getBaseUrl() + "/api/user/get_wx_openid?code=";
        Bundle wx_data = new Bundle();
        // Only a successful authorization is exchanged with the server. Other error codes close
        // the screen without a request.
        if(baseResp.errCode == BaseResp.ErrCode.ERR_OK){
            // The generic response is copied into a Bundle and rebuilt as SendAuth.Resp to get at
            // its code field.
            baseResp.toBundle(wx_data);
            SendAuth.Resp sendAuthResp = new SendAuth.Resp(wx_data);
            String response_code = sendAuthResp.code;
            OkHttpClient client = new OkHttpClient.Builder()
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .build();
            // The code is appended to the URL as is, e.g. base + "/api/user/get_wx_openid?code=" +
            // "abc123".
            client.newCall(new Request.Builder()
                    .url(baseUrl + response_code)
                    .get()
                    .build()).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    Toast.makeText(WXEntryActivity.this,"请检查网络连接！",Toast.LENGTH_SHORT).show();
                                }
                            });
                            Log.d("XWTXAPP",e.toString());
                            finish();
                        }
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // string() reads the whole body into memory and can be called only
                            // once per response.
                            String result = response.body().string();
                            if(TextUtils.isEmpty(result)) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run()
                                    {
                                        Toast.makeText(WXEntryActivity.this,"微信登陆:未接收到任何有效信息!",Toast.LENGTH_SHORT).show();
                                    }
                                });
                                finish();
                            }
                            else{
                                try {
                                    // A missing key or a wrong type throws JSONException, which is
                                    // logged. Setters that already ran keep their values, and the
                                    // openid is not saved.
                                    JSONObject jsonObject = new JSONObject(result);
                                    // The openid is read twice: once here as the session key and
                                    // again for the stored preference.
                                    app.setSessionKey(jsonObject.get("openid").toString());
                                    app.setNickname(jsonObject.get("usernick").toString());
                                    app.loadAvatar(jsonObject.get("userimg").toString());
                                    app.setSchoolCode(jsonObject.getString("vip_end_date"));
                                    app.setLoginFlag(jsonObject.getInt("is_vip"));
                                    app.setUserId(jsonObject.getString("userid"));
                                    app.setToken(jsonObject.getString("token"));
                                    app.setTodaySign(jsonObject.getInt("todaysign"));
                                    app.setContinuousSignNum(jsonObject.getInt("continuous_sign_num"));
                                    app.setNewUser(jsonObject.getInt("is_new_user"));
                                    app.setGold(jsonObject.getInt("gold"));
                                    saveOpenId(jsonObject.get("openid").toString());
                                    finish();
                                } catch (JSONException e) {
                                    Log.d("XWTXAPP",e.toString());
                                    finish();
                                }
                            }
                        }
                    });
            client.connectionPool().evictAll();
        } else {
            finish();
        }
    }
}
