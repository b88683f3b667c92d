/*
 * Shows the words from a finished English dictation, passed in as a comma-separated "word" intent
 * extra, and fills a detail panel for the selected word from the server. onCreate runs Init first,
 * which reads the user header, sets up speech and builds list, and then showListData binds the
 * list, shows the first word and requests its details. Each selection goes through get_word_tran,
 * which posts the token and word asynchronously. WordTranCallback parses the JSON reply on
 * OkHttp's thread and hands the result to the UI thread, where show_data writes it. The shared
 * field latestWord is set before each request and checked on each reply, so a reply for an older
 * tap is dropped.
 */
package com.fenletro.xiaowentingxie;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.ui.ActivityInitHelper;
import app.ui.WordDetailAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.fenletro.xiaowentingxie.tools.My_TTS;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//英语听写结束界面
public class ENLestenWriteFinish extends AppCompatActivity {
    /**
     * Speaks the shown word when the speaker icon is tapped; it is created and started in Init
     * before any tap can reach it.
     */
    My_TTS myTts;
    /**
     * The application object, cast in Init; it supplies the nickname, avatar, base URL and token
     * used for display and requests.
     */
    MyGlobal myGlobal;
    /**
     * One map per word under the key "word"; the adapter and the item click listener share it, so
     * a row position indexes straight into it.
     */
    List<HashMap<String, Object>> list;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlesten_write_finish);
        // Must run before showListData, because it creates list and myGlobal, which showListData
        // and get_word_tran use.
        Init();
        showListData(list);
    }

    private void Init() {
        new ActivityInitHelper(this, this).init();
        myGlobal = (MyGlobal) getApplicationContext();
        TextView mine_username = findViewById(R.id.usernick);
        mine_username.setText(myGlobal.getNickname());
        setuserimg();

        myTts = new My_TTS(this);
        myTts.initGoogleEngine();
        myTts.setSpeechRate(0.6f);
        ImageView speack = findViewById(R.id.speack);
        tv_word = findViewById(R.id.word);
        speack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tv_word is filled in show_data, so this speaks the word last filled in from a
                // reply.
                String word = tv_word.getText().toString();
                myTts.speak(word);
            }
        });

        list = new ArrayList<HashMap<String, Object>>();
        String temp = getIntent().getStringExtra("word");
        // A missing extra throws here. Java's split drops trailing empty parts, so "cat,dog,,"
        // gives two rows, while duplicates each keep their own row.
        String[] wordArr = temp.split(",");
        for (int i = 0; i < wordArr.length; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("word", wordArr[i]);
            list.add(map);
        }
    }

    /**
     * Bound in Init and bound again to the same view id in show_data, so the speak listener always
     * reads the shown word.
     */
    TextView tv_word;
    /**
     * Written on the UI thread before each request and read on OkHttp's thread in onResponse,
     * where it decides whether a reply is still wanted.
     */
    String latestWord;

    private void showListData(final List<HashMap<String, Object>> list) {
        ListView lv_en_word_list = findViewById(R.id.lv_en_word_list);
        WordDetailAdapter adapter = new WordDetailAdapter(this, list);
        lv_en_word_list.setAdapter(adapter);
        // Needs at least one entry: an extra made only of commas yields an empty list, and this
        // get throws.
        String word = list.get(0).get("word").toString();
        final TextView wordView = (TextView) findViewById(R.id.word);
        wordView.setText(word);
        // The first word's details are requested at once, so the panel fills without a tap.
        get_word_tran(word);
        lv_en_word_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, Object> data = list.get(position);
                String val = data.get("word").toString();
                // This is the view that tv_word reads, so the speaker speaks the tapped word right
                // away, before its reply arrives.
                wordView.setText(val);
                get_word_tran(val);
            }
        });
    }

    private void get_word_tran(final String val) {
        // A new client with a five-second read timeout is built for each request, so taps share no
        // connections; a slower reply ends in onFailure.
        String url = myGlobal.getBaseUrl() + "/api/lession/en_lesson/get_en_word_tran";
        //1.创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        //2.通过FormBody.Builder添加请求体
        FormBody body = new FormBody.Builder()
                .add("token", myGlobal.getToken())
                .add("word",val)
                .build();
        //3.发送请求

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        Call call = okHttpClient.newCall(request);
        // Runs asynchronously. Only the reply for the latest tap fills the view.
        latestWord = val;
        call.enqueue(new ENLestenWriteFinish.WordTranCallback(ENLestenWriteFinish.this, val));
        // Closes only idle connections in this request's own pool.
        okHttpClient.connectionPool().evictAll();
    }

    /**
     * Remembers the word it was made for, so a reply can be matched against latestWord. Every view
     * change is posted through runOnUiThread because OkHttp calls back off the UI thread.
     */
    private class WordTranCallback implements Callback {
        final ENLestenWriteFinish activity;
        final String requestedWord;

        public WordTranCallback(ENLestenWriteFinish activity, String requestedWord) {
            this.activity = activity;
            this.requestedWord = requestedWord;
        }

        /**
         * Used when the reply's code is not 0: it shows the server's info text and fills the panel
         * with placeholders, but keeps the requested word.
         */
        private class ServerErrorToast implements Runnable {
            final WordTranCallback callback;
            final String message;

            public ServerErrorToast(WordTranCallback callback, String message) {
                this.callback = callback;
                this.message = message;
            }

            @Override
            public void run() {
                Toast.makeText(callback.activity, message, Toast.LENGTH_SHORT).show();
                // 在错误情况下，也显示请求的单词
                callback.activity.show_data(
                        callback.requestedWord,
                        "一句短语,无译文",
                        "无音标",
                        "无音标",
                        "No Example",
                        "无例句"
                );
            }
        }

        /**
         * Shows only a toast, so the panel keeps the previous word's details; onFailure does not
         * check latestWord.
         */
        private class NetworkErrorToast implements Runnable {
            final WordTranCallback callback;

            public NetworkErrorToast(WordTranCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                Toast.makeText(callback.activity, "请检查网络连接!", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Carries the six parsed fields to the UI thread, where they are passed on to show_data.
         */
        private class ShowWordDataTask implements Runnable {
            final WordTranCallback callback;
            final String word;
            final String chinese;
            final String symbolUk;
            final String symbolUs;
            final String expEn;
            final String expCn;

            public ShowWordDataTask(WordTranCallback callback, String word, String chinese, String symbolUk, String symbolUs, String expEn, String expCn) {
                this.callback = callback;
                this.word = word;
                this.chinese = chinese;
                this.symbolUk = symbolUk;
                this.symbolUs = symbolUs;
                this.expEn = expEn;
                this.expCn = expCn;
            }

            @Override
            public void run() {
                callback.activity.show_data(word, chinese, symbolUk, symbolUs, expEn, expCn);
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Reached for connection errors and timeouts, including the five-second read timeout.
            activity.runOnUiThread(new ENLestenWriteFinish.WordTranCallback.NetworkErrorToast(this));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read in full and can be read only once.
            String responseData = response.body().string();
            // With an empty body, or a reply to an earlier tap, nothing is shown, not even a toast.
            if (TextUtils.isEmpty(responseData) || !requestedWord.equals(activity.latestWord)) {
                // 如果响应内容是空的，避免解析报错，不做任何操作
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(responseData);
                int code = jsonObject.getInt("code");
                if (code != 0) {
                    // A non-zero code without an "info" key throws, and the reply ends in the log
                    // with no toast.
                    Object errorInfoObject = jsonObject.get("info");
                    String errorInfo = errorInfoObject.toString();
                    activity.runOnUiThread(new ENLestenWriteFinish.WordTranCallback.ServerErrorToast(this, errorInfo));
                    return;
                }

                // All six fields are required; a missing one, or a body that is not JSON, shows
                // nothing.
                String chinese = jsonObject.getString("chinese");
                String symbolUk = jsonObject.getString("symbol_uk");
                String symbolUs = jsonObject.getString("symbol_us");
                String expEn = jsonObject.getString("exp_en");
                String expCn = jsonObject.getString("exp_cn");
                // The shown word comes from the reply, not from requestedWord, so it takes the
                // server's spelling.
                String word = jsonObject.getString("word");

                activity.runOnUiThread(new ENLestenWriteFinish.WordTranCallback.ShowWordDataTask(this, word, chinese, symbolUk, symbolUs, expEn, expCn));
            } catch (JSONException e) {
                // Parse errors are logged only, and the panel keeps its previous text.
                Log.d("XWTXAPP", e.toString());
            }
        }
    }


    /**
     * Loads the avatar with Glide, showing the circle placeholder while it loads and
     * center-cropping the result, then swaps the square bitmap for a circular drawable.
     */
    private void setuserimg() {
        final ImageView headimg = (ImageView) findViewById(R.id.headimg);
            myGlobal.getAvatarPath();
            Glide.with(this).asBitmap()
                    .load(myGlobal.getAvatarData())
                    .placeholder(getDrawable(R.drawable.circleimg))
                    .centerCrop()
                    .into(new BitmapImageViewTarget(headimg) {
                        @Override
                        public void setResource(Bitmap resource) {
                            // The default target sets the plain bitmap first, and the next lines
                            // replace it with the rounded copy.
                            super.setResource(resource);
                            RoundedBitmapDrawable circularBitmapDrawableFactory = RoundedBitmapDrawableFactory.create(ENLestenWriteFinish.this.getBaseContext().getResources(), resource);
                            circularBitmapDrawableFactory.setCircular(true);
                            headimg.setImageDrawable(circularBitmapDrawableFactory);
                        }
                    });
    }

    /**
     * Each field changes only for non-empty input, so an empty value leaves the old text. The text
     * "null", which getString returns for a JSON null, clears the field instead.
     */
    final void show_data(final String word, final String chinese, final String symbolUk, final String symbolUs
            , final String exp_en, final String exp_cn
    ) {
        tv_word = (TextView) findViewById(R.id.word);
        TextView tv_chinese = (TextView) findViewById(R.id.chinese);
        TextView tv_symbol_us = (TextView) findViewById(R.id.symbol_us);
        TextView tv_symbol_uk = (TextView) findViewById(R.id.symbol_uk);
        TextView tv_exp_en = (TextView) findViewById(R.id.exp_en);
        TextView tv_exp_cn = (TextView) findViewById(R.id.exp_cn);


        if (!TextUtils.isEmpty(word)) {
            tv_word.setText(word);
        }

        if (!TextUtils.isEmpty(chinese)) {
            // Meanings separated by "|" go on separate lines, so "n. cat|v. scratch" shows as two
            // lines.
            String text = chinese.replace("|", "\n");
            if ("null".equals(text)) {
                text = "";
            }
            tv_chinese.setText(text);
        }

        if (!TextUtils.isEmpty(symbolUs)) {
            String text = symbolUs;
            if ("null".equals(text)) {
                text = "";
            }
            tv_symbol_us.setText(text);
        }

        if (!TextUtils.isEmpty(symbolUk)) {
            String text = symbolUk;
            if ("null".equals(text)) {
                text = "";
            }
            tv_symbol_uk.setText(text);
        }

        if (!TextUtils.isEmpty(exp_en)) {
            String text = exp_en;
            if ("null".equals(text)) {
                text = "";
            }
            tv_exp_en.setText(text);
        }

        if (!TextUtils.isEmpty(exp_cn)) {
            String text = exp_cn;
            if ("null".equals(text)) {
                text = "";
            }
            tv_exp_cn.setText(text);
        }
    }

}
