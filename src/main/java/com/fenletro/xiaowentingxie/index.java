/*
 * Home screen. onCreate sets the layout, applies the shared window and header set-up, wires each
 * entry view to its screen, then fires two asynchronous requests: one fills the explanation list
 * and picture grid, the other flags a newer app version in MyGlobal. Replies arrive on OkHttp
 * threads, and each view change or toast is posted back with runOnUiThread. onResume ends the app
 * when MyGlobal holds no session key.
 */
package com.fenletro.xiaowentingxie;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;
import app.ui.ExplainListAdapter;
import app.ui.GridImageAdapter;
import app.ui.RewardVideoDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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
 * Home screen: the user's header, the feature entries, the explanation list and the picture grid.
 * The three dictation entries open only for a user that isAvailable; others get the reward dialog.
 */
public class index extends AppCompatActivity {
    /**
     * Assigned once in onCreate and read by the click listeners and both request callbacks.
     */
    MyGlobal myGlobal;

    /**
     * Opens screen on a tap; a dictation entry first passes the VIP check.
     */
    private void setEntry(int id, final Class<?> screen, final boolean dictation) {
        findViewById(id).setOnClickListener(v -> {
            // isAvailable must equal exactly 1; any other value, such as 0, shows the reward
            // dialog and the screen is not opened.
            if (dictation && myGlobal.isAvailable() != 1) {
                new RewardVideoDialog(index.this, R.style.dialog_style).show();
                return;
            }
            startActivity(new Intent(index.this, screen));
        });
    }

    /**
     * One reply fills both lists: "swjz" the explanations, "grid" the pictures.
     */
    private void GetIndexData() {
        // The token travels in the query string; the GET has no body.
        String url = myGlobal.getBaseUrl() + "/api/index/get_index_data?token=" + myGlobal.getToken();
        // Each call builds its own client with a five-second read timeout; a slower reply ends in
        // onFailure and its network toast.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(index.this, "请检查网络连接！", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (TextUtils.isEmpty(body)) {
                    runOnUiThread(() -> Toast.makeText(index.this, "未获取到有效网络数据！", Toast.LENGTH_SHORT).show());
                    return;
                }
                try {
                    JSONObject jo = new JSONObject(body);
                    // Any code other than 0 counts as an error; a missing code key throws and
                    // reaches the same toast through the catch.
                    if (jo.getInt("code") != 0) {
                        runOnUiThread(() -> Toast.makeText(index.this, "获取数据出错!", Toast.LENGTH_SHORT).show());
                        return;
                    }
                    JSONObject result = jo.getJSONObject("result");
                    // Both arrays are parsed before anything is posted to the UI, so a missing
                    // swjz or grid key fails the whole reply and neither list is filled.
                    List<HashMap<String, Object>> explains = toList(result.getJSONArray("swjz"));
                    List<HashMap<String, Object>> grid = toList(result.getJSONArray("grid"));
                    // Adapters are set on the main thread, the only thread allowed to touch views.
                    runOnUiThread(() -> {
                        ListView lv = findViewById(R.id.shuowenjiezhi_list);
                        lv.setAdapter(new ExplainListAdapter(index.this, explains));
                        GridView gv = findViewById(R.id.good_obj);
                        gv.setAdapter(new GridImageAdapter(index.this, grid));
                    });
                } catch (JSONException e) {
                    runOnUiThread(() -> Toast.makeText(index.this, "获取数据出错!", Toast.LENGTH_SHORT).show());
                }
            }
        });
        // Closes the pool's idle connections; the call just enqueued is not idle yet, so it
        // carries on.
        client.connectionPool().evictAll();
    }

    /**
     * Copies each JSON object in the array into a HashMap of its keys and raw values, keeping
     * array order; nested values stay JSON types. For example [{"a":1}] becomes a one-element list
     * holding {a=1}. An element that is not an object throws JSONException.
     */
    private static List<HashMap<String, Object>> toList(JSONArray array) throws JSONException {
        List<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, item.get(key));
            }
            list.add(map);
        }
        return list;
    }

    /**
     * A server version above the app's own lights setting's new-version row with the reply's url.
     */
    private void CheckNewVersion() {
        String url = myGlobal.getBaseUrl() + "/api/config/get_new_version";
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build();
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            // A failed check is silent and leaves the new-version flag as it was.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (TextUtils.isEmpty(body)) return;
                try {
                    JSONObject jo = new JSONObject(body);
                    // The flag is set only when code is 0 and version_code exceeds the installed
                    // one: server 12 against installed 11 sets it, 11 against 11 does not.
                    if (jo.getInt("code") == 0 && jo.getInt("version_code") > appVersionCode()) {
                        myGlobal.setNewVersionUrl(jo.getString("url"));
                        myGlobal.setNewVersionFlag(1);
                    }
                } catch (JSONException ignored) {
                    // An unreadable reply leaves the row as it is, like an empty one.
                }
            }
        });
        client.connectionPool().evictAll();
    }

    private int appVersionCode() {
        try {
            // The integer build number that the server's version_code is compared against.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, its version counts as 0, so any positive
            // server version flags an update.
            return 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        ActivityInitHelper helper = new ActivityInitHelper(this, this);
        helper.init();
        // initHeader fetches MyGlobal itself, so it does not depend on the myGlobal field assigned
        // on the next line.
        helper.initHeader();
        myGlobal = (MyGlobal) getApplicationContext();

        setEntry(R.id.lession, lession.class, true);
        setEntry(R.id.en_lesson, EngLishLession.class, true);
        setEntry(R.id.customer, myListenWrite.class, true);
        setEntry(R.id.history, historyrecord.class, false);
        setEntry(R.id.wrong, wrong.class, false);
        setEntry(R.id.share, usershare.class, false);
        setEntry(R.id.setting, setting.class, false);
        setEntry(R.id.search, search.class, false);

        // The two requests run in parallel, and their replies may land in either order.
        GetIndexData();
        CheckNewVersion();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 没有会话时退出
        if (myGlobal.getSessionKey() == null) {
            // System.exit after finish ends the whole process, not only this screen.
            finish();
            System.exit(0);
        }
    }
}
