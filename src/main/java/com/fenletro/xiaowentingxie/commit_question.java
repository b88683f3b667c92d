/*
 * Lets the signed-in user type a question and post it, with the stored token, to the server's
 * commit_question endpoint, closing the screen when the reply carries code 0. onCreate shows the
 * nickname and avatar held by the application-wide MyGlobal object. It also wires the commit
 * button, which checks the text length before calling CommitQuestion. The network reply arrives on
 * an OkHttp background thread, so every toast is routed through runOnUiThread.
 */
package com.fenletro.xiaowentingxie;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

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

public class commit_question extends AppCompatActivity {

    /**
     * Application object cast in onCreate; setuserimg and CommitQuestion read it, so they only
     * work after onCreate has assigned it.
     */
    private MyGlobal myGlobal;

    /**
     * Sends the text and token as a form POST with a 5-second write timeout. The reply body is
     * parsed as JSON, and only "code" equal to 0 counts as success.
     */
    private void CommitQuestion(String content) {
        String url = myGlobal.getBaseUrl() + "/api/config/commit_question";
        OkHttpClient client = new OkHttpClient.Builder()
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("content", content);
        builder.add("token", myGlobal.getToken());
        FormBody reqbody = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .post(reqbody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Stays null when there is no body, so the isEmpty check below treats a missing
                // body like an empty one.
                String id = null;
                if (response.body() != null) {
                    id = response.body().string();
                } else {
                    runOnUiThread(() -> Toast.makeText(commit_question.this, "未收到服务器回应,请检查网络连接!", Toast.LENGTH_SHORT).show());
                }
                if (!TextUtils.isEmpty(id)) {
                    try {
                        JSONObject jsonObject = new JSONObject(id);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            runOnUiThread(() -> Toast.makeText(commit_question.this, "提交成功!", Toast.LENGTH_SHORT).show());
                            // Success closes this activity and returns to the previous screen.
                            finish();
                        } else {
                            runOnUiThread(() -> Toast.makeText(commit_question.this, "提交失败!", Toast.LENGTH_SHORT).show());
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON, or has no "code" key, is logged and reported as
                        // a failed submission.
                        Log.d("XWTXAPP",e.toString());
                        runOnUiThread(() -> Toast.makeText(commit_question.this, "提交失败!", Toast.LENGTH_SHORT).show());
                    }
                } else {
                    runOnUiThread(() -> Toast.makeText(commit_question.this, "未收到服务器回应,请检查网络连接!", Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(commit_question.this, "请检查网络连接", Toast.LENGTH_SHORT).show());
                Log.d("XWTXAPP",e.toString());
            }
        });
        //回收连接池
        client.connectionPool().evictAll();
    }

    private void setScreen(){
        //透明状态栏
        Window window = getWindow();
        //取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //内容延伸到状态栏下方，并防止系统栏隐藏时内容区域大小发生变化
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //需要设置这个才能设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }
    /**
     * Loads the avatar data through Glide as a circle-cropped bitmap, showing the circleimg
     * drawable until it arrives. setResource then wraps the bitmap in a circular
     * RoundedBitmapDrawable before showing it.
     */
    private void setuserimg() {
        ImageView imageView = findViewById(R.id.headimg);
        myGlobal.getAvatarPath();

        String avatarData = myGlobal.getAvatarData();
        Glide.with(this)
                .asBitmap()
                .load(avatarData)
                .placeholder(getDrawable(R.drawable.circleimg))
                .circleCrop()
                .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void setResource(Bitmap resource) {
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getBaseContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                        }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_question);
        // Must run before the nickname, avatar and click handler below, which all read myGlobal.
        myGlobal = (MyGlobal) getApplicationContext();
        TextView usernick = findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());
        setScreen();
        setuserimg();
        Button btn_commit = findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(v ->
                {
                    // The text is read on each click, so the current contents are what gets sent.
                    EditText question_content = findViewById(R.id.question_content);
                    String content = question_content.getText().toString();
                    // Accepts 1 to 500 characters inclusive: empty text (length 0) or 501
                    // characters only shows the toast and sends nothing.
                    if (content.length() >= 1 && content.length() <= 500) {
                        CommitQuestion(content);
                    } else {
                        Toast.makeText(commit_question.this, "字数应在1-200之间", Toast.LENGTH_SHORT).show();
                    }
                }

        );
    }
}
