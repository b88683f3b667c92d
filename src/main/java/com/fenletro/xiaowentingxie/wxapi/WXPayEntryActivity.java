/*
 * Receives payment results from the WeChat SDK. onCreate creates an SDK handle, passing the value
 * held as the session key, and dispatches the intent to it. onResp acts only on pay responses. A
 * communication error or a user cancel shows a toast and closes the activity, and every other code
 * is treated as success. On success, openid and token are posted to QueryVipEndDate; a reply with
 * code 0 copies is_vip and vip_end_date into MyGlobal, and then the activity closes and opens the
 * index screen.
 */
package com.fenletro.xiaowentingxie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenletro.xiaowentingxie.index;
import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public MyGlobal app;

    /**
     * Set at the end of each onCreate and never cleared in this class, so it holds the instance
     * created last.
     */
    public static WXPayEntryActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (MyGlobal) this.getApplicationContext();

        // The third argument asks the SDK to check the signature of the calling app.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, app.getSessionKey(), true);
        wxApi.handleIntent(this.getIntent(), this);
        instance = this;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types are ignored, and the activity stays open for them.
        if(baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_COMM:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            Toast.makeText(WXPayEntryActivity.this,"支付失败!",Toast.LENGTH_LONG).show();
                        }
                    });
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            Toast.makeText(WXPayEntryActivity.this,"取消支付!",Toast.LENGTH_LONG).show();
                        }
                    });
                    finish();
                    break;
                // Any code other than the two cases above, ERR_OK or another error code, gets the
                // success toast and the status query.
                default:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            Toast.makeText(WXPayEntryActivity.this,"支付成功!",Toast.LENGTH_LONG).show();
                        }
                    });
                    // The paid state is read back from the server rather than taken from the SDK
                    // result alone.
                    String baseUrl = app.getBaseUrl() + "/api/user/QueryVipEndDate";
                    final int READ_TIME = 5;
                    final int SEND_TIME = 5;
                    OkHttpClient okHttpClient = new OkHttpClient.Builder()
                            .readTimeout(READ_TIME , TimeUnit.SECONDS)
                            .writeTimeout(SEND_TIME,TimeUnit.SECONDS)
                            .build();
                    // Both values come from MyGlobal as stored by the login flow; the openid is
                    // the session key.
                    FormBody formBody = new FormBody.Builder()
                            .add("openid",app.getSessionKey())
                            .add("token",app.getToken())
                            .build();
                    Request request = new Request.Builder().url(baseUrl).post(formBody).build();
                    okHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run()
                                {
                                    Toast.makeText(WXPayEntryActivity.this,"通信失败!请检查网络设置!",Toast.LENGTH_LONG).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String result = response.body().string();
                            // An empty body returns with no toast, and the activity stays open.
                            if(TextUtils.isEmpty(result)) return;
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // code, is_vip and vip_end_date are all read before any check, so
                                // a reply missing any one of them goes to the catch block,
                                // whatever its code.
                                int returnCode = jsonObject.getInt("code");             //0:更新时间,1:时间没有更新
                                int vipState = jsonObject.getInt("is_vip");             //是否是VIP
                                String vipEndDate = jsonObject.getString("vip_end_date");
                                if(returnCode == 1) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run()
                                        {
                                            Toast.makeText(WXPayEntryActivity.this,"查询会员状态失败,可退出APP重新登陆!",Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }
                                // Only code 0 changes state: is_vip goes to the login flag and
                                // vip_end_date is passed to setSchoolCode. Any other code, e.g. 2,
                                // shows the "order not updated" toast instead.
                                if(returnCode == 0) {
                                    app.setLoginFlag(vipState);
                                    app.setSchoolCode(vipEndDate);
                                }else
                                {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run()
                                        {
                                            Toast.makeText(WXPayEntryActivity.this,"订单未更新,请稍后重新登陆APP重试!",Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }
                                // Whatever the code, once the JSON has parsed, the activity closes
                                // and the index screen is started with an explicit intent.
                                WXPayEntryActivity.this.finish();
                                Intent MainWindow = new Intent(WXPayEntryActivity.this, index.class);
                                startActivity(MainWindow);
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                    okHttpClient.connectionPool().evictAll();
                    break;
            }
        }
    }
}
