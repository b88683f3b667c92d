/*
 * Wrong-word book screen: each resume asks the server for this user's words and lists them by id
 * and word. Tapping a row opens WrongWordDialog for that word, and when the dialog closes the list
 * is requested again half a second later. Replies come on OkHttp threads and the list is set
 * through runOnUiThread; the app ends on resume when no session key is set.
 */
package com.fenletro.xiaowentingxie;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;
import app.ui.WrongWordDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wrong-word book: the words finish_detail added for this user. A tap opens WrongWordDialog
 * to practise the word in customer or delete it.
 */
public class wrong extends AppCompatActivity {
    MyGlobal myGlobal;

    private void GetWrongBook() {
        // The session key is sent as wx_openid together with the token.
        String url = myGlobal.getBaseUrl() + "/api/wrong/get_word_book?wx_openid=" + myGlobal.getSessionKey() + "&token=" + myGlobal.getToken();
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build();
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(wrong.this, "请检查网络连接！", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (TextUtils.isEmpty(body)) {
                    runOnUiThread(() -> Toast.makeText(wrong.this, "未获取到有效网络数据！", Toast.LENGTH_SHORT).show());
                    return;
                }
                try {
                    JSONObject jo = new JSONObject(body);
                    List<HashMap<String, Object>> words = new ArrayList<>();
                    // A non-zero code is not reported as an error: it yields an empty list, which
                    // still replaces the one on screen.
                    if (jo.getInt("code") == 0) {
                        JSONArray result = jo.getJSONArray("result");
                        for (int i = 0; i < result.length(); i++) {
                            HashMap<String, Object> map = new HashMap<>();
                            // id is stored as an Integer, which the tap handler's cast relies on.
                            map.put("id", result.getJSONObject(i).getInt("id"));
                            map.put("word", result.getJSONObject(i).getString("word"));
                            words.add(map);
                        }
                    }
                    // The finished list is handed whole to the UI thread; a JSON error partway
                    // through skips this and shows the toast instead.
                    runOnUiThread(() -> show_wrong_list(words));
                } catch (JSONException e) {
                    runOnUiThread(() -> Toast.makeText(wrong.this, "未获取到有效网络数据！", Toast.LENGTH_SHORT).show());
                }
            }
        });
        client.connectionPool().evictAll();
    }

    /**
     * The adapter maps the id and word keys to the row's two text views. The click listener
     * captures the same list, so a tapped position always matches its row.
     */
    private void show_wrong_list(List<HashMap<String, Object>> words) {
        ListView lv = findViewById(R.id.lv_wrong_list);
        lv.setAdapter(new SimpleAdapter(this, words, R.layout.layout_wrong_book_lv_item,
                new String[]{"id", "word"}, new int[]{R.id.id, R.id.word}));
        lv.setOnItemClickListener((parent, view, position, id) -> {
            WrongWordDialog dialog = new WrongWordDialog(wrong.this, R.style.dialog_style);
            dialog.setWord(words.get(position).get("word").toString());
            // The cast holds only because the parser stored id as an Integer.
            dialog.setWordId((Integer) words.get(position).get("id"));
            // The delete request is on its way when the dialog closes; the list is asked for
            // again once it has landed.
            dialog.setOnDismissListener(d -> new Handler(Looper.getMainLooper()).postDelayed(this::GetWrongBook, 500));
            dialog.show();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong);
        ActivityInitHelper helper = new ActivityInitHelper(this, this);
        helper.init();
        helper.initHeader();
        myGlobal = (MyGlobal) getApplicationContext();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (myGlobal.getSessionKey() == null) {
            finish();
            System.exit(0);
        }
        // Fetching here, not in onCreate, reloads the book each time the screen comes back, such
        // as after practising a word.
        GetWrongBook();
    }
}
