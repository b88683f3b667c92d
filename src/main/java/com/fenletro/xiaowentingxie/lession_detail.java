/*
 * Lesson detail screen: it splits the comma-separated word extra into a list, shows one animated
 * image per character of the selected word, and speaks through My_TTS. Tapping a list row swaps
 * the images to that word, and the speak button reads the word currently shown in tv_word. A
 * switch toggles add_word_flag, and the play button forwards the lesson extras plus that flag to
 * the customer activity and closes this one. InitViewId must run right after setContentView, since
 * it looks up views and sets myGlobal for setuserimg.
 */
package com.fenletro.xiaowentingxie;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.fenletro.xiaowentingxie.tools.My_TTS;

import app.ui.ActivityInitHelper;
import app.ui.LessonDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class lession_detail extends AppCompatActivity {
    private MyGlobal myGlobal;
    private TextView usernick;
    private ImageView iv_go_play;
    private ImageView iv_speack;
    private Switch sw_add_word;
    private TextView tv_word;
    private My_TTS myTts;
    private LinearLayout linearLayoutImage;
    /**
     * 1 while the switch is on, 0 when off; starts at 1 to match the on-style tint applied in
     * onCreate.
     */
    private int add_word_flag = 1;

    /**
     * Created in onCreate before any click handler that calls speak is installed.
     */
    private void InitTts(){
        myTts = new My_TTS(this);
        myTts.initDefaultEngine();
    }
    private void InitViewId(){
        myGlobal = (MyGlobal) getApplicationContext();
        linearLayoutImage = findViewById(R.id.lv_image_show);
        tv_word = findViewById(R.id.word);
        usernick = findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());
        iv_go_play = findViewById(R.id.go_play);
        iv_speack = findViewById(R.id.speack);
        sw_add_word = findViewById(R.id.add_word);

        setuserimg();
    }

    /**
     * Appends one 72 dp square image per character of word to linearLayoutImage and sets tv_word
     * to the whole word; it never clears earlier images, so callers remove them first.
     */
    private void ShowGif(String word){
        int start_index = 0;
        String[] word_list = word.split("");
        // Older Java runtimes return a leading empty string from split(""), so a length that
        // differs from the word's means that entry is present and is skipped. "春天" gives two
        // entries, or three starting with "". An empty word gives [""], length 1 against 0, so
        // nothing is added.
        if(word_list.length!=word.length()){
            start_index=1;
        }
        for(int i=start_index; i<word_list.length;i++){
            ImageView imageView = new ImageView(this);
            float density = getResources().getDisplayMetrics().density;
            // Converts 72 dp to pixels with the screen density, so density 2.0 gives 144 px; the
            // same size goes to Glide's override so the image is decoded at view size.
            int widthInPixels = (int) (72 * density);
            int heightInPixels = (int) (72 * density);
            // 创建LayoutParams对象并设置宽度和高度
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthInPixels, heightInPixels );
            // 设置左、上、右、下的margin,使用px值
            int leftMargin = 1;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;
            layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            // 将LayoutParams应用到ImageView上
            imageView.setLayoutParams(layoutParams);
            // 使用Glide加载GIF图片到ImageView
            String imgUrl = System.getProperty("dictation.assetsUrl", "https://assets.example") + "/static/word/"+word_list[i]+".gif";
            Glide.with(this)
                    .load(imgUrl)
                    .override(widthInPixels, heightInPixels)
                    .placeholder(R.drawable.close) // 设置加载中时的占位图
                    .into(imageView);
            linearLayoutImage.addView(imageView);
        }
        tv_word.setText(word);
    }

    /**
     * Same circular-avatar load as the lesson list: the base target sets the bitmap, then it is
     * replaced by a circular drawable.
     */
    private void setuserimg(){
        ImageView imageView = findViewById(R.id.headimg);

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lession_deatil);
        // Runs before ActivityInitHelper and the rest, since later steps use myGlobal and the view
        // fields it assigns.
        InitViewId();

        ActivityInitHelper aih = new ActivityInitHelper(this, this);
        aih.init();
        InitTts();

        List word_list = new ArrayList();
        Intent intent1 = getIntent();
        // word must be present; a missing extra makes the split below throw.
        String word = intent1.getStringExtra("word");
        String press_unit = intent1.getStringExtra("press_unit");
        String _class = intent1.getStringExtra("_class");
        String xueqi = intent1.getStringExtra("xueqi");
        String lession_number = intent1.getStringExtra("lession_number");
        String lession_title = intent1.getStringExtra("lession_title");


        // "春天,花朵" yields two maps, {word=春天} and {word=花朵}; an empty string still yields one empty
        // entry.
        String[] word_str = word.split(",");

        for(int i=0; i < word_str.length; i++){
             HashMap map = new HashMap();
             map.put("word", word_str[i]);
             word_list.add(map);
        }
        // The switch starts with the on-style tint to match add_word_flag 1.
        final ColorStateList thumbColorStateList = ContextCompat.getColorStateList(this, R.color.main_edu);
        final ColorStateList trackColorStateList = ContextCompat.getColorStateList(this, R.color.main_edu);
        sw_add_word.setThumbTintList(thumbColorStateList);
        sw_add_word.setTrackTintList(trackColorStateList);

        sw_add_word.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked restores the main_edu tint and sets the flag to 1; unchecked uses a
                // white thumb and gray track and sets it to 0.
                if (isChecked == true) {
                    ColorStateList thumbColorStateList = ContextCompat.getColorStateList(lession_detail.this, R.color.main_edu);
                    sw_add_word.setThumbTintList(thumbColorStateList);
                    sw_add_word.setTrackTintList(thumbColorStateList);
                    add_word_flag = 1;
                } else if (isChecked == false) {
                    ColorStateList thumbColorStateList = ContextCompat.getColorStateList(lession_detail.this, R.color.white);
                    sw_add_word.setThumbTintList(thumbColorStateList);
                    ColorStateList trackColorStateList = ContextCompat.getColorStateList(lession_detail.this, R.color.text_gray);
                    sw_add_word.setTrackTintList(trackColorStateList);
                    add_word_flag = 0;
                }
            }
        });

        // Forwards this lesson's extras unchanged plus add_word_flag and a fixed saveflag of 1 to
        // customer, then finishes so going back does not return here.
        iv_go_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTts.speak("准备好了吗?要开始听写喽!");
                Intent intent = new Intent(lession_detail.this, customer.class);
                intent.putExtra("word", word);
                intent.putExtra("press_unit", press_unit);
                intent.putExtra("_class", _class);
                intent.putExtra("xueqi", xueqi);
                intent.putExtra("lession_number", lession_number);
                intent.putExtra("lession_title", lession_title);
                intent.putExtra("add_word_flag", add_word_flag);
                intent.putExtra("saveflag", 1);
                startActivity(intent);
                finish();
            }
        });
        ListView lv = findViewById(R.id.lv_lession_deatil_list);
        LessonDetailAdapter adapter = new LessonDetailAdapter(this, word_list);
        lv.setAdapter(adapter);

        // Shows the first word's images on entry.
        ShowGif(((HashMap) word_list.get(0)).get("word").toString());

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the previous word's images, since ShowGif only appends.
                linearLayoutImage.removeAllViewsInLayout();
                String target_word = ((HashMap) word_list.get(position)).get("word").toString();
                ShowGif(target_word);

            }
        });

        iv_speack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads tv_word, which ShowGif sets, so it speaks the word currently shown.
                String word_speack = tv_word.getText().toString();
                myTts.speak(word_speack);

            }
        });
    }
}
