/*
 * Shows one word at a time from a comma-separated list passed in the "word" extra, drawing one
 * server-hosted GIF per character. The screen can speak the word aloud and offers to add it to the
 * user's wrong-word book on the server. onCreate builds the list and shows the first word. Tapping
 * an item clears the image row and shows that word. The speak and wrong-book buttons both read the
 * word back from tv_word, which therefore holds the current word.
 */
package com.fenletro.xiaowentingxie;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.fenletro.xiaowentingxie.tools.My_TTS;

import app.ui.ActivityInitHelper;
import app.ui.LessonDetailAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class finish_detail extends AppCompatActivity {

    /**
     * Created by InitTts in onCreate before the speak button's listener is attached.
     */
    private My_TTS myTts;

    /**
     * Row that receives one ImageView per character; item clicks empty it before ShowGif adds the
     * next word's images.
     */
    private LinearLayout linearLayoutImage;
    /**
     * Holds the word on screen; the speak and add-to-wrong-book handlers take their word from its
     * text.
     */
    private TextView tv_word;
    private ImageView iv_wrong;
    private ImageView iv_speack;
    private TextView usernick;
    private MyGlobal myGlobal;

    private void InitTts() {
        myTts = new My_TTS(this);
        myTts.initDefaultEngine();
    }

    /**
     * myGlobal is assigned first because the nickname line and setuserimg both read it.
     */
    private void InitViewId() {
        myGlobal = (MyGlobal) getApplicationContext();
        //初始化控件
        linearLayoutImage = findViewById(R.id.lv_image_show);
        tv_word = findViewById(R.id.word);
        usernick = findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());
        setuserimg();
        iv_speack = findViewById(R.id.speack);
        iv_wrong = findViewById(R.id.wrong);
    }

    /**
     * Splits the word into single chars and adds, for each one, a 72dp square ImageView that Glide
     * fills with "/static/word/<char>.gif", falling back to the close drawable on error. The word
     * is then written to tv_word.
     */
    private void ShowGif(String word) {
        int end = 0;
        // If the array has one more entry than the word has chars, the first entry is taken to be
        // a leading empty string and skipped by starting at 1. For "山水", two entries against two
        // chars starts at 0.
        String[] chars = word.split("");
        if (chars.length != word.length()) {
            end = 1;
        }


        for (int i = end; i < chars.length; i++) {
            ImageView img = new ImageView(this);
            //2. 设置宽高
            int height = (int) ((72 * getResources().getDisplayMetrics().density));
            int widht = (int) (72 * getResources().getDisplayMetrics().density);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widht, height);
            // Leaves a 1 px gap to the left of each character image.
            layoutParams.setMargins(1, 0, 0, 0);
            img.setLayoutParams(layoutParams);
            //3.使用glide加载
            String filename = System.getProperty("dictation.baseUrl", "https://www.dictation.example") + "/static/word/" + chars[i] + ".gif";

            Glide.with(this).load(filename)//请求路径
                    .override(widht, height)//指定图像大小
                    .error(R.drawable.close)
                    .into(img);//设置目标位置
            //将imageView添加到LinearLayout中
            linearLayoutImage.addView(img);
        }
        tv_word.setText(word);
    }

    /**
     * Asks for confirmation. "加入" posts wx_openid (filled from the session key), word and token to
     * add_word_to_wrong_book with a 10-second write timeout. A reply "code" of 0 shows success;
     * any other code or unparsable JSON shows failure. An empty body gets its own "nothing
     * received" toast, separate from the network-failure one.
     */
    private void setpop(String word) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        TextView textView = new TextView(this);
        textView.setText("    是否将\"" + word + "\"加入错字本?");
        textView.setTextSize(18);
        builder.setView(textView);

// 设置确定按钮及其点击事件监听器
        builder.setPositiveButton("加入", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyGlobal myGlobal = (MyGlobal) getApplicationContext();
                String url = myGlobal.getBaseUrl() + "/api/wrong/add_word_to_wrong_book";
                //创建OkHttp
                OkHttpClient client = new OkHttpClient.Builder()
                        //设置写超时10秒
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .build();
                //创建请求体
                FormBody.Builder build = new FormBody.Builder();
                build.add("wx_openid", myGlobal.getSessionKey())
                        .add("word", word)
                        .add("token", myGlobal.getToken());
                FormBody form = build.build();
                //创建请求对象
                Request request = new Request.Builder()
                        .post(form)
                        .url(url)
                        .build();
                //发送请求获取响应
                client.newCall(request).enqueue(new Callback() {
                    //请求失败执行的方法
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(()->Toast.makeText(finish_detail.this,"FC:请检查网络连接!", Toast.LENGTH_SHORT).show());
                    }

                    //请求成功执行的方法
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Runs on OkHttp's background thread, so each result toast below goes
                        // through runOnUiThread.
                        String info = response.body().string();//获取服务器返回的数据
                        if (!TextUtils.isEmpty(info)) {
                            try {
                                JSONObject jsonObject = new JSONObject(info);
                                int code = jsonObject.getInt("code");
                                if (code==0){
                                    runOnUiThread(()->Toast.makeText(finish_detail.this,"添加成功!", Toast.LENGTH_SHORT).show());
                                }else {
                                    runOnUiThread(()->Toast.makeText(finish_detail.this,"添加失败!", Toast.LENGTH_SHORT).show());
                                }
                            } catch (JSONException e) {
                                runOnUiThread(()->Toast.makeText(finish_detail.this,"添加失败!", Toast.LENGTH_SHORT).show());
                            }
                        }else{
                            runOnUiThread(()->Toast.makeText(finish_detail.this,"FC:未接收到任何信息!", Toast.LENGTH_SHORT).show());
                        }
                    }
                });
                //回收连接池
                client.connectionPool().evictAll();

            }
        });

        // Cancelling only shows a toast; nothing is sent.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(finish_detail.this, "已取消", Toast.LENGTH_SHORT).show();
            }
        });

// 设置弹窗可取消
        builder.setCancelable(true);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        // 点击空白处关闭
        alertDialog.setCanceledOnTouchOutside(true);
        // 显示弹窗
        alertDialog.show();
    }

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
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_deatil);
        // Runs the shared activity setup before the TTS engine and views are prepared.
        new ActivityInitHelper(this,this).init();
        InitTts();
        InitViewId();
        //获得传过来的数据words
        List<Map<String, Object>> words = new ArrayList<>();
        // Expects a comma-separated string: "山,水,火" yields three list items. An empty string
        // yields one empty item, for which ShowGif adds no images.
        String word_str = getIntent().getStringExtra("word");
        String[] strings = word_str.split(",");
        for (int i = 0; i < strings.length; i++) {
            Map<String, Object> listItem = new HashMap<>();
            listItem.put("word", strings[i]);
            words.add(listItem);
        }
        //将字符写入listview
        ListView lv_lession_deatil_list = findViewById(R.id.lv_lession_deatil_list);
        // Each list entry is a map whose single "word" key holds one word; the click handler reads
        // the same key back.
        LessonDetailAdapter lessonDetailAdapter = new LessonDetailAdapter(this, words);
        lv_lession_deatil_list.setAdapter(lessonDetailAdapter);

        //显示第一个字
        ShowGif(words.get(0).get("word").toString());


        lv_lession_deatil_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //清空linearLayout
                linearLayoutImage.removeAllViewsInLayout();
                //显示图片
                String word_item = words.get(position).get("word").toString();
                //显示点击的字
                ShowGif(word_item);


            }
        });

        // Speaks whatever word tv_word currently shows.
        iv_speack.setOnClickListener(v -> myTts.speak(tv_word.getText().toString()));
        iv_wrong.setOnClickListener(v ->
                {
                    // Offers the word currently shown, so the choice follows the last word
                    // displayed.
                    String word1 = tv_word.getText().toString();
                    setpop(word1);
                }
        );


    }

}
