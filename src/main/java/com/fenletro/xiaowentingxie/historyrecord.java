/*
 * Shows the user's dictation history in two swipeable tabs, Chinese and English, each backed by a
 * fragment that receives this activity. Pages turn with a cube-like rotation supplied by
 * transformPage. show_history_record reads every entry of a preferences file through PrefsHelper
 * and sorts the entries by key in descending order before listing them. Tapping an entry opens
 * setpop, which deletes that key and then calls show_history_record again to redraw the list.
 * onCreate must assign myGlobal before building the file name and the avatar, which both read it.
 */
package com.fenletro.xiaowentingxie;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.fenletro.xiaowentingxie.fragment.FragmentCNHistory;
import com.fenletro.xiaowentingxie.fragment.FragmentEnHistory;
import com.fenletro.xiaowentingxie.tools.MyFragmentAdapter;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;
import app.ui.PrefsHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class historyrecord extends AppCompatActivity implements ViewPager.PageTransformer {
    /**
     * Preferences file name for this user's history, built in onCreate.
     */
    private String History_filename;
    private ListView lv_history_list;

    private MyGlobal myGlobal;


    /**
     * The title and fragment lists are parallel: index 0 is the Chinese history and index 1 the
     * English one. MyFragmentAdapter receives both, and the TabLayout takes its tab labels from
     * that adapter.
     */
    private void InitFragment() {
        List<String> title = new ArrayList<>();
        List<Fragment> list = new ArrayList<>();
        List<View> viewList = new ArrayList<>();
        title.add("语文听写记录");
        title.add("英语听写记录");
        View inflate = View.inflate(this, R.layout.fragment_cn_history, null);
        View inflate2 = View.inflate(this, R.layout.fragment_en_history, null);
        viewList.add(inflate);
        viewList.add(inflate2);
        list.add(new FragmentCNHistory(historyrecord.this));
        list.add(new FragmentEnHistory(historyrecord.this));
        ViewPager vp = findViewById(R.id.vp);
        // Puts a 32 px gap between adjacent pages.
        vp.setPageMargin(32);
        FragmentManager fm = getSupportFragmentManager();
        MyFragmentAdapter adapter = new MyFragmentAdapter(fm, list, title);
        vp.setAdapter(adapter);
        // Draws pages in reverse order and hands each page's offset to transformPage below.
        vp.setPageTransformer(true, this);
        TabLayout tablayout = findViewById(R.id.tablayout);
        tablayout.setSelectedTabIndicatorColor(getColor(R.color.white));
        tablayout.setupWithViewPager(vp);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Turns the page about its vertical axis in proportion to its offset: position 0.5 gives
        // 45 degrees and -1 gives -90.
        float rotation = position * 90;
        int width = page.getWidth();
        // Pages at or to the right of centre hinge on their left edge, and pages up to one width
        // to the left hinge on their right edge. The two pages therefore rotate around their
        // shared edge. For a page 1080 px wide at -0.5, the pivot is 1080 and the rotation -45
        // degrees. Pages farther than one width away fall back to a pivot of 0.
        if (position > 0 && position <= 1 || position == 0) {
            page.setPivotX(0);
        } else if (position < 0 && position >= -1) {
            page.setPivotX(width);
        } else {
            page.setPivotX(0);
        }
        page.setRotationY(rotation);
    }


    /**
     * Confirms deletion of the entry whose key is result. The list and file name are passed in, so
     * the same dialog serves any history list.
     */
    private void setpop(String result, ListView lv_history_list, String History_filename) {
        // 设置弹窗标题
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
// 设置弹窗内容
        TextView textView = new TextView(this);
        textView.setText("    是否将该听写记录删除?");
        textView.setTextSize(18);
        builder.setView(textView);

// 设置确定按钮及其点击事件监听器
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes the key from the preferences file, then rebuilds the list from the file.
                // The click already runs on the UI thread, so runOnUiThread performs the refresh
                // immediately.
                new PrefsHelper(historyrecord.this,History_filename).remove(result);
                runOnUiThread(() -> show_history_record(lv_history_list, History_filename));
            }
        });

// 设置取消按钮及其点击事件监听器
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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

    /**
     * Loads the avatar as a circle-cropped bitmap with a placeholder and shows it as a circular
     * RoundedBitmapDrawable.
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

    //History 听写界面本地历史记录
    public void show_history_record(ListView lv_history_list, String History_filename) {

        // Every stored key becomes a row title and its value, converted with toString, becomes the
        // row content.
        Map<String, ?> allEntries = new PrefsHelper(this, History_filename).getAll();


        List<Map<String, String>> listItems = new ArrayList<>();

        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            Map<String, String> listItem = new HashMap<>();
            String key = entry.getKey();
            String value = entry.getValue().toString();
            listItem.put("title", key);
            listItem.put("content", value);
            listItems.add(listItem);
        }
        // Orders rows by descending string comparison of keys, so "b" lists before "a", and "9"
        // lists before "10".
        Collections.sort(listItems, new Comparator<Map<String, String>>() {
                    @Override
                    public int compare(Map<String, String> o1, Map<String, String> o2) {
                        return o2.get("title").compareTo(o1.get("title"));
                    }

                }
        );

        // Maps each row's "title" and "content" values to the matching TextViews in the item
        // layout.
        String[] titles = new String[]{"title", "content"};
        int[] viewIds = new int[]{R.id.title, R.id.content};
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, listItems, R.layout.layout_history_record_item, titles, viewIds);
        lv_history_list.setAdapter(simpleAdapter);
        lv_history_list.setOnItemClickListener((parent, view, position, id) -> {

            // The position indexes the sorted list, so the key offered for deletion is the row the
            // user tapped.
            String result = listItems.get(position).get("title");
            setpop(result, lv_history_list, History_filename);

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyrecord);
        myGlobal = (MyGlobal) getApplicationContext();
        new ActivityInitHelper(this, this).init();
        // One history file per user: an app user id of 42 gives "42_YW_history".
        History_filename = myGlobal.getAppUserId() + "_YW_history";
        TextView usernick = findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());
        InitFragment();

        setuserimg();


    }
}
