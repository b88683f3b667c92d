/*
 * Lesson browser: on creation it shows the user's nickname and circular avatar, then fetches the
 * list of press units from the server. Once they arrive, init_lesson_data pairs each press unit
 * with the same six grades and two terms. InitSelectView then loads a default lesson list and
 * wires a three-level picker whose choice starts a new lesson query. Lesson queries are answered
 * through LessonListCallback, and show_lession_list fills the list view, where tapping a row opens
 * lession_detail with that row's fields. The three picker lists are shared state filled in that
 * order before the picker can open.
 */
package com.fenletro.xiaowentingxie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;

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

public class lession extends LessonListActivity {
    MyGlobal myGlobal;
    /**
     * Current selection; set to defaults in InitSelectView and overwritten on each picker
     * confirmation.
     */
    private String unit;
    private String _class;
    private String xueqi;
    /**
     * First picker level: press unit names in server order, appended by the press-unit request and
     * never cleared, so its indexes must line up with the rows of classItem and xueqiItem.
     */
    private final List<String> pressUnitItem = new ArrayList<>();
    /**
     * Second level: one row per press unit, and every row is the same shared list of six grade
     * names built in init_lesson_data.
     */
    private final List<List<String>> classItem = new ArrayList<>();
    /**
     * Third level: per press unit and per grade, the term names; all rows refer to the same inner
     * lists, so changing one would change every row.
     */
    private final List<List<List <String>>> xueqiItem = new ArrayList<>();
    /**
     * Fetches press units asynchronously with a 5-second read timeout; OkHttp handles the response
     * on a worker thread, so every UI change is posted with runOnUiThread. Only a response whose
     * code is 0 leads to init_lesson_data; a failure, a null or empty body, another code or bad
     * JSON just shows a toast, leaving the picker lists empty and no lesson list loaded.
     */
    private void Get_books_and_init_spinner(){
        String url = myGlobal.getBaseUrl() + "/api/lession/get_press_unit?token=" +myGlobal.getToken();
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(lession.this, "请检测网络连接!", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if(response.body() == null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(lession.this, "未从服务器获取到任何有效回应!", Toast.LENGTH_SHORT).show();
                        }
                    });

                }else{
                    // string() reads and closes the body, so the body can be read only once; the
                    // text is then checked for emptiness before parsing.
                    String buf = response.body().string();
                    JSONObject jb;

                    if(TextUtils.isEmpty(buf)){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(lession.this, "未从服务器获取到任何有效数据!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        try {
                            jb = new JSONObject(buf);
                            if(jb.getInt("code")==0){
                                // The result field is read as text and parsed again as an array,
                                // and each element needs a press_unit string; if the third element
                                // lacks it, the first two stay in pressUnitItem but the
                                // JSONException branch runs and init_lesson_data never does.
                                JSONArray result_list = new JSONArray(jb.getString("result"));
                                String[] items_press_unit = new String[result_list.length()];
                                for (int i=0; i < result_list.length(); i++){
                                    items_press_unit[i] = result_list.getJSONObject(i).getString("press_unit");
                                    pressUnitItem.add(result_list.getJSONObject(i).getString("press_unit"));
                                }
                                // init_lesson_data touches views, hence the UI thread;
                                // pressUnitItem is fully filled before this is posted.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        init_lesson_data();
                                    }
                                });
                            }else{
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(lession.this, "获取数据出错!", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(lession.this, "解析数据出错!", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                }
            }
        });
        // 释放连接池中的全部连接
        client.connectionPool().evictAll();

    }

    /**
     * Must run after pressUnitItem, classItem and xueqiItem are filled, since the picker indexes
     * all three with the same positions. It first requests the default lesson list, then installs
     * a click handler that builds a fresh picker on each tap.
     */
    private void InitSelectView(){
        TextView showLessonV = findViewById(R.id.show_lesson);

        // Set the default values.
        unit = "部编版";
        // The grade goes to the server as a zero-based index, so "0" means the first grade,
        // matching the index the picker sends.
        _class = "0";
        xueqi = "上册";
        get_lession_list(_class, unit, xueqi);

        LinearLayout selectLLayout = findViewById(R.id.select_lesson);
        selectLLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Typeface tf;
                // Resources.getFont needs API 26; on older versions null is passed to setTypeface.
                if(Build.VERSION.SDK_INT>=26){
                    final Typeface myFt = getResources().getFont(R.font.hansans_normal);
                    tf = Typeface.create(myFt, Typeface.NORMAL);
                }else{
                    tf = null;
                }

                OptionsPickerView pvOptions = new OptionsPickerBuilder(lession.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = pressUnitItem.get(options1)
                                + " " + classItem.get(options1).get(option2)
                                + " " + xueqiItem.get(options1).get(option2).get(options3);
                        showLessonV.setText(tx);

                        unit = (pressUnitItem.get(options1));
                        // The field keeps the grade name, but the request below sends the grade's
                        // index instead; choosing the third grade stores 三年级 and sends "2".
                        _class = (classItem.get(options1).get(option2));
                        xueqi = (xueqiItem.get(options1).get(option2).get(options3));

                        get_lession_list(Integer.toString(option2), unit, xueqi);
                    }
                })
                        .setBgColor(getColor(R.color.page_bg))
                                .setCancelColor(getColor(R.color.white))
                                .setCancelText("取消")
                        .setTextColorCenter(getColor(R.color.white))
                        .setDividerColor(getColor(R.color.white))
                        .setSubmitColor(getColor(R.color.blue))
                        .setTitleText("选择课本")
                        .setSubmitText("确定")
                        .setTypeface(tf)
                        .setHoverTextColor(true)
                        .build();


                // Passing all three lists links the levels: option2 indexes the chosen press
                // unit's grade row, and options3 indexes the term list under that grade; with the
                // shared rows option2 runs 0–5 and options3 0–1.
                pvOptions.setPicker(pressUnitItem, classItem, xueqiItem);
                pvOptions.show();
            }

        });
    }

    /**
     * Starts an asynchronous lesson query for one grade index, press unit and term, with the
     * parameters concatenated into the URL as given. A new empty list and the press unit go to
     * LessonListCallback, which OkHttp invokes with the response on its own thread.
     */
    private void get_lession_list(String _class, String press_unit, String xueqi){
        List lession_list = new ArrayList();
        String url = myGlobal.getBaseUrl() + "/api/lession/get_lession?_class=" + _class + "&press_unit=" + press_unit + "&xueqi=" + xueqi + "&token=" +myGlobal.getToken();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).method("GET", null).build();
        Call call = client.newCall(request);
        LessonListCallback callback = new LessonListCallback(this, press_unit, lession_list);
        call.enqueue(callback);

        // As in the press-unit request, this runs before the response and affects only idle
        // connections.
        client.connectionPool().evictAll();
    }

    /**
     * Builds the fixed grade and term levels: item3 holds the two terms, item1 holds six
     * references to item3, and each press unit gets a reference to item2 and to item1. With two
     * press units, classItem becomes [item2, item2] and xueqiItem [item1, item1], all sharing the
     * same inner lists. With no press units both stay empty, yet InitSelectView still loads the
     * default list. Each call appends rows, so it expects to run once.
     */
    private void init_lesson_data(){
        List item3 = new ArrayList();
        List<String> item2 = new ArrayList<>();
        List<List<String>> item1 = new ArrayList<>();

        item3.add("上册");
        item3.add("下册");
        item2.add("一年级");
        item2.add("二年级");
        item2.add("三年级");
        item2.add("四年级");
        item2.add("五年级");
        item2.add("六年级");
        for (int i = 0; i < item2.size(); i++) {
            item1.add(item3);
        }
        for (int i = 0; i < pressUnitItem.size(); i++) {
            classItem.add(item2);
        }
        for (int i = 0; i < pressUnitItem.size(); i++) {
            xueqiItem.add(item1);
        }
        InitSelectView();
    }

    /**
     * Loads the avatar as a bitmap with a placeholder and center crop; setResource first lets the
     * base target set the square bitmap, then replaces it with a circular drawable of the same
     * bitmap.
     */
    private void setuserimg(){
        ImageView imageView = findViewById(R.id.headimg);
        myGlobal.getAvatarPath();

        Glide.with(this)
                .asBitmap()
                .load(myGlobal.getAvatarData())
                .placeholder(getDrawable((R.drawable.circleimg))) // 占位图
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap bitmap) {
                super.setResource(bitmap);
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getBaseContext().getResources(), bitmap);
                roundedBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(roundedBitmapDrawable);
            }
        });
    }

    /**
     * Replaces the list view's adapter and click listener on each call, binding the five map keys
     * to the five row views in order. Every row map also needs non-null press_unit, lession_id,
     * xueqi, lession_number, lession_title and lession_content values, because the click handler
     * calls toString on each; a missing key throws when that row is tapped.
     */
    final void show_lession_list(List<HashMap<String, Object>> lession_list){
        ListView lv = findViewById(R.id.lv_lession_list);
        String[] from = {"lession_id", "xueqi", "lession_number", "lession_title", "lession_content"};
        int[] to = {R.id.lession_id, R.id.xueqi, R.id.lession_number, R.id.lession_title, R.id.lession_content };

        SimpleAdapter sAdapter = new SimpleAdapter(this, lession_list, R.layout.layout_lession_lv_item, from, to);
        lv.setAdapter(sAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent1 = new Intent(lession.this, lession_detail.class);
                intent1.putExtra("press_unit", lession_list.get(position).get("press_unit").toString());
                // The _class extra is filled from the row's lession_id value.
                intent1.putExtra("_class", lession_list.get(position).get("lession_id").toString());
                intent1.putExtra("xueqi", lession_list.get(position).get("xueqi").toString());
                intent1.putExtra("lession_number", lession_list.get(position).get("lession_number").toString());
                intent1.putExtra("lession_title", lession_list.get(position).get("lession_title").toString());
                intent1.putExtra("word", lession_list.get(position).get("lession_content").toString());
                startActivity(intent1);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below.
        setContentView(R.layout.activity_lesson);

        ActivityInitHelper aih = new ActivityInitHelper(this, this);
        aih.init();

        // myGlobal must be set before setuserimg and the press-unit request, since both read it.
        myGlobal = (MyGlobal) getApplicationContext();
        //用户昵称
        TextView usernick = findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());
        setuserimg();

        // Starts the chain of press units, then picker lists, then the default lesson list.
        Get_books_and_init_spinner();

    }


    @Override
    public void onResume() {
        super.onResume();

        // 没有会话时退出
        if(myGlobal.getSessionKey()==null){
            // finish runs first, then System.exit(0) ends the whole process; the check repeats
            // each time the activity resumes.
            finish();
            System.exit(0);//退出应用程序
        }
    }
}
