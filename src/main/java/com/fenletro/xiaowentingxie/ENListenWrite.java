/*
 * Runs an English dictation session: text typed in or passed by intent is split on commas into
 * items, optionally shuffled, and an English TTS engine speaks each item, repeating it every few
 * seconds until the user moves on. While an item plays, its translation and phonetic symbols are
 * fetched over HTTP and shown in the tip area. Three seek bars set speed, pitch and the repeat
 * interval, and the text can be saved to per-user history and shared to the server. The start,
 * pause, next, last and finish handlers share speak_idx, list and resume_play, and one Handler
 * carries the repeat loop, which each handler clears before posting a new one.
 */
package com.fenletro.xiaowentingxie;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.Voice;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.fenletro.xiaowentingxie.tools.My_TTS;

import app.ui.ActivityInitHelper;
import app.ui.PrefsHelper;
import app.ui.PunctuationNormalizer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ENListenWrite extends AppCompatActivity {
    private ImageView iv_speack,iv_pause,iv_next,iv_last;
    private TextView tv_idx,tv_total,tv_yushu,tv_yudiao,tv_delay;
    private EditText et;
    private SeekBar sb_yushu,sb_yudiao,sb_jiange;
    private Handler handler;
    /**
     * speak_idx is the 0-based position of the current item in list and is read by the repeat
     * runnable each time it fires; temp_idx is the 1-based number shown to the user.
     */
    private int speak_idx=0,temp_idx=0;
    /**
     * Repeat interval in milliseconds; the interval bar sets it in whole seconds.
     */
    private long delayms = 3000;
    private String content;
    private String[] Context_Arr;
    private List<String> list;
    private My_TTS my_En_TTS,my_Cn_TTS;
    MyGlobal myGlobal;
    private  Switch sw_random;
    /**
     * 1 means start_Speack shuffles the items when it rebuilds the list. It starts at 1 to match
     * the switch's initial colouring in onCreate.
     */
    private int random_flag=1;
    private LinearLayout linearLayout_wenben, linearLayout_tip_area,linearLayout_finish,lv_downtts;
    /**
     * 0 makes the next start re-read and re-split the text; pause sets it to 1 so start continues
     * at the current item, and finish sets it back to 0.
     */
    private int resume_play=0;
    private LinearLayout btn_TempSave;

    private int playing =0;

    private String press_unit,_class,xueqi,lession_number,lession_title;

    /**
     * Stores the dictation text under a timestamp key with second resolution, so two saves within
     * the same second use the same key. Each user has a separate store, named from the user id
     * plus a fixed suffix.
     */
    private void SaveHistory(String s) {

        // 当前时间
        String time = "";
        // java.time is used only from API 26 (Android O); older devices use SimpleDateFormat with
        // the same pattern, so keys look the same on both paths.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            time = now.format(formatter);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            time = sdf.format(new Date());
        }

        // 获取用户id
        String userId = myGlobal.getAppUserId();

        // 存到自己的文件
        String userHistory = userId + "_YY_history";
        PrefsHelper prefsHelper = new PrefsHelper(this, userHistory);
        prefsHelper.putString(time,s);
    }


    /**
     * Fills the voice picker with two labels whose positions match the two Voice objects, so
     * position 0 picks the first voice and position 1 the second. my_En_TTS must already exist,
     * which setinit ensures by calling this last.
     */
    private void SwVoice(){
        Spinner brandSpinner = findViewById(R.id.sw_voice);
        String[] brandNames = {"男声","女声"};
        List<Voice> voices = new ArrayList<>();
        voices.add(new Voice("en-us-x-iom-local", Locale.US, 400, 200, false, null));
        voices.add(new Voice("en-gb-x-gba-local", Locale.US, 400, 200, false, null));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                brandNames);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        brandSpinner.setAdapter(adapter);
        brandSpinner.setSelection(0);
        // Applies the default voice at once instead of waiting for the first selection callback.
        my_En_TTS.setVoice(voices.get(0));

        brandSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected row view is recoloured white so it stays readable on the screen's
                // background.
                my_En_TTS.setVoice(voices.get(position));
                ((TextView) parent.getChildAt(0)).setTextColor(Color.WHITE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
        // The voice picker is shown only when getGoogleTtsInstalled() is 1.
        if(myGlobal.getGoogleTtsInstalled() != 1) {
            brandSpinner.setVisibility(View.GONE);
        }
    }


    /**
     * Posts the token and the word as a form and fills the tip area from the reply. Callbacks
     * arrive on a worker thread, so each UI update goes through runOnUiThread.
     */
    private void get_word_tran(String word) {

        String url = myGlobal.getBaseUrl() + "/api/lession/en_lesson/get_en_word_tran";

        OkHttpClient client;
        // A fresh client with a 5-second read timeout is built for every lookup; a slow server
        // gives onFailure and the network toast.
        client = new OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build();

        // 构造表单数据
        RequestBody requestBody = new FormBody.Builder()
                .add("token", myGlobal.getToken())
                .add("word",word)
                .build();


        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ENListenWrite.this,"请检查网络连接!",Toast.LENGTH_SHORT).show();

                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String resp  = response.body().string();
                // An empty body is dropped with no message, and the tip area keeps whatever it
                // showed before.
                if(TextUtils.isEmpty(resp))
                    return;
                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    int respcode= jsonObject.getInt("code");
                    // A non-zero code counts as an error. Passing the literal "null" to show_data
                    // makes both symbol fields show the no-phonetic placeholder and clears the
                    // Chinese text, and the server's info text is shown as a toast.
                    if(respcode!=0){
                        String resperror = jsonObject.get("info").toString();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                show_data("null","null","null");
                                Toast.makeText(ENListenWrite.this,resperror,Toast.LENGTH_SHORT).show();
                            }
                        });

                        return;
                    }
                    String chinese = jsonObject.getString("chinese");
                    String symbol_uk= jsonObject.getString("symbol_uk");
                    String symbol_us= jsonObject.getString("symbol_us");
                    String pronunciation= jsonObject.getString("exp_en");
                    String word_chinese = jsonObject.getString("exp_cn");
                    String word= jsonObject.getString("word");

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show_data(symbol_uk,symbol_us,chinese);
                        }
                    });
                } catch (JSONException e) {
                    // Missing keys or a body that is not JSON only produce a log entry; the screen
                    // is not updated.
                    Log.d("XWTXAPP",e.toString());
                }

            }
        });
        client.connectionPool().evictAll();
    }

    /**
     * Reads the lesson fields used by share() and the initial text from the intent. It has to run
     * after setinit, because it writes into et, which setinit looks up.
     */
    private void recv_word(){
        Intent i = getIntent();
        String title = i.getStringExtra("word");
        press_unit = i.getStringExtra("press_unit");
        _class = i.getStringExtra("_class");
        xueqi =i.getStringExtra("xueqi");
        lession_number = i.getStringExtra("lession_number");
        lession_title = i.getStringExtra("lession_title");
        // An absent extra gives 1, so history is written on each fresh start unless the caller
        // passes 0.
        SaveFlag = i.getIntExtra("saveflag",1);

        // Only a non-empty word replaces the text box contents; an empty one leaves the layout's
        // text.
        if(title.length()>0){
            et.setText(title);
        }
    }

    /**
     * Wires the views and both TTS engines. myGlobal must be assigned before any call reads it,
     * including the nickname, the avatar and SwVoice. English items use the engine from
     * initGoogleEngine, while the Chinese completion prompt uses the engine from
     * initDefaultEngine.
     */
    private void  setinit(){
        ActivityInitHelper activityInitHelper = new ActivityInitHelper(this,this);
        activityInitHelper.init();
        myGlobal = (MyGlobal) getApplicationContext();

        my_En_TTS=new My_TTS(ENListenWrite.this);
        my_En_TTS.initGoogleEngine();

        my_Cn_TTS=new My_TTS(ENListenWrite.this);
        my_Cn_TTS.initDefaultEngine();

        TextView username = (TextView) findViewById(R.id.usernick);
        username.setText(myGlobal.getNickname());

        setuserimg();


        tv_idx=(TextView)findViewById(R.id.idx);
        tv_total=(TextView)findViewById(R.id.total);
        iv_speack=(ImageView) findViewById(R.id.speack);
        linearLayout_finish=(LinearLayout) findViewById(R.id.finish);
        iv_pause= (ImageView) findViewById(R.id.pause);
        et=(EditText)findViewById(R.id.et);
        sb_yushu=(SeekBar)findViewById(R.id.yushu);
        sb_yudiao=(SeekBar)findViewById(R.id.yudiao);
        sb_jiange=(SeekBar)findViewById(R.id.jiange);
        tv_yushu=(TextView)findViewById(R.id.yushuvalue);
        tv_yudiao=(TextView)findViewById(R.id.yudiaovalue);
        tv_delay=(TextView)findViewById(R.id.delay);
        iv_next=(ImageView) findViewById(R.id.next);
        // Previous and next stay disabled until start_Speack enables them, so neither can read
        // list before a start has built it.
        iv_next.setEnabled(false);
        iv_last=(ImageView) findViewById(R.id.last);
        iv_last.setEnabled(false);
        linearLayout_wenben = (LinearLayout) findViewById(R.id.wenben);
        linearLayout_tip_area = (LinearLayout) findViewById(R.id.tip_area);
        sw_random=(Switch) findViewById(R.id.sw_shuiji);
        handler=new Handler();
        // The finish button is enabled only once the last item is reached in the next or last
        // handlers.
        linearLayout_finish.setEnabled(false);

        lv_downtts=(LinearLayout)findViewById(R.id.downtts);

        // The TTS download entry is shown only when getGoogleTtsInstalled() is 0. onResume repeats
        // this check.
        if(myGlobal.getGoogleTtsInstalled()==0){
            lv_downtts.setVisibility(View.VISIBLE);
        }
        else
        {
            lv_downtts.setVisibility(View.GONE);
        }

        lv_downtts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://download.app.example/appdownload/googletts.apk"));
                startActivity(intent);
            }
        });


        btn_TempSave = (LinearLayout) findViewById(R.id.TempSave);
        CheckBox isShare = (CheckBox) findViewById(R.id.IsShare);


        // Normalises the text first, so the saved and shared text matches what start_Speack would
        // split.
        btn_TempSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean isShareFlag = isShare.isChecked();
                PunctuationNormalizer Pn = new PunctuationNormalizer();
                content = Pn.normalizePunctuation(et.getText().toString());
                if(!TextUtils.isEmpty(content)){
                    // 保存
                    SaveHistory(content);
                    Toast.makeText(ENListenWrite.this,"已保存到我的听写",Toast.LENGTH_SHORT).show();

                    // Sharing needs a lesson title. If the intent brought none, the dialog asks
                    // for one and then calls share itself; otherwise share runs at once.
                    if(isShareFlag){
                        // 设置标题
                        if(TextUtils.isEmpty(lession_title)){
                            showSetShareTitle();
                        }
                        else{
                            share();
                        }

                    }
                }
                else{
                    Toast.makeText(ENListenWrite.this,"听写内容不能为空!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        SwVoice();


    }
    /**
     * Loads the avatar bitmap with a placeholder and centre crop, then swaps in a circular
     * drawable made from the loaded bitmap, so the picture shows as a circle.
     */
    @SuppressLint("CheckResult")
    private void setuserimg() {
        //头像
        ImageView headimg = (ImageView) findViewById(R.id.headimg);
        myGlobal.getAvatarPath();
        // 显示头像
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(myGlobal.getAvatarData()).placeholder(getDrawable(R.drawable.circleimg)).centerCrop();
        requestBuilder.into(new BitmapImageViewTarget(headimg) {
            @Override
            public void setResource(Bitmap resource) {
                super.setResource(resource);
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getBaseContext().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                // Replaces the square bitmap set by super.setResource with the rounded one.
                headimg.setImageDrawable(circularBitmapDrawable);}
        });
    }
    /**
     * Sends the user, lesson fields and the current content to the server with type "1". The
     * request is enqueued and the activity is finished straight away, without waiting for the
     * reply; the result toasts come from the callback afterwards.
     */
    private void share() {
        String url = myGlobal.getBaseUrl() + "/api/lession/user_share";

        OkHttpClient client;
        // Only the write timeout is shortened to 3 seconds here, unlike the read timeout in
        // get_word_tran.
        client = new OkHttpClient.Builder().writeTimeout(3, TimeUnit.SECONDS).build();

        // 构造表单数据
        RequestBody requestBody = new FormBody.Builder()
                .add("userid", myGlobal.getAppUserId())
                .add("usernick", myGlobal.getNickname())
                .add("headimg", myGlobal.getAvatarPath())
                .add("token", myGlobal.getToken())
                .add("type", "1")
                .add("press_unit", press_unit)
                .add("_class", _class)
                .add("xueqi", xueqi)
                .add("lession_number", lession_number)
                .add("lession_title", lession_title)
                .add("word", content)
                .build();


        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ENListenWrite.this,"分享失败,请检查网络!",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resp  = response.body().string();

                if(TextUtils.isEmpty(resp))
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ENListenWrite.this,"分享时未收到服务器回应!",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                else {
                    try {
                        JSONObject jsonObject = new JSONObject(resp);
                        int respcode = jsonObject.getInt("code");

                        // Any non-zero code and any unparsable reply show the same failure toast.
                        if (respcode != 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ENListenWrite.this, "分享失败!", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            // 请求成功后的处理逻辑
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(ENListenWrite.this, "分享成功!", Toast.LENGTH_SHORT).show();

                                }
                            });

                        }
                    } catch (JSONException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(ENListenWrite.this, "分享失败!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        });

        client.connectionPool().evictAll();

        // Closing happens right after enqueueing, so both the direct share path and the dialog
        // path leave this screen.
        finish();

    }


    /**
     * Asks for a share title in a dialog. Only the positive button stores the text into
     * lession_title and shares; cancel, back or an outside touch just closes the dialog.
     */
    private void showSetShareTitle(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置分享标题");
        builder.setMessage("如:学校+年级+课名,才能分享给小伙伴哟!");

        View view = getLayoutInflater().inflate(R.layout.sharetitlelayout, null);
        builder.setView(view);

        final EditText titleInput = (EditText) view.findViewById(R.id.sharetitle);

        builder.setPositiveButton("分享", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                lession_title = titleInput.getText().toString();
                share();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.setCancelable(true);

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }


    /**
     * Each value is written only when non-empty, so an empty field leaves that view unchanged. The
     * literal "null" counts as missing: symbols then show a placeholder and the Chinese text is
     * cleared.
     */
    private void show_data(String symbol_uk,String symbol_us,String chinese){
        TextView tv_symbol_us = (TextView) findViewById(R.id.symbol_us);
        TextView tv_symbol_uk = (TextView) findViewById(R.id.symbol_uk);
        TextView tv_chinese = (TextView) findViewById(R.id.chinese);

        if(!TextUtils.isEmpty(symbol_us)) {
            if("null".equals(symbol_us)){
                symbol_us="[短语无音标]";
            }
            tv_symbol_us.setText(symbol_us);
        }
        if(!TextUtils.isEmpty(symbol_uk)) {
            if("null".equals(symbol_uk)){
                symbol_uk="[短语无音标]";
            }
            tv_symbol_uk.setText(symbol_uk);
        }

        if(!TextUtils.isEmpty(chinese)){
            // Pipe separators become line breaks, e.g. "a|b" shows as two lines.
            chinese = chinese.replace("|","\n");
            if("null".equals(chinese))
                chinese="";
            tv_chinese.setText(chinese);

        }
    }


    /**
     * Non-zero makes start_Speack add the text to history; recv_word overwrites this initial 0
     * from the intent.
     */
    private  int SaveFlag=0;//是否保存

    /**
     * With resume_play 0, rebuilds the item list from the text box and starts from the first item;
     * with 1, speaks list[speak_idx] again without touching the text. It then speaks the item,
     * asks for its translation and posts a runnable that repeats the current item every delayms.
     */
    private  void  start_Speack(){
        if(resume_play==0) {

            //获取最新的文本
            PunctuationNormalizer Pn = new PunctuationNormalizer();
            content = Pn.normalizePunctuation(et.getText().toString());
            // Text made only of commas is rejected, e.g. ",,," leaves nothing after the commas are
            // removed.
            if(TextUtils.isEmpty(content.replace(",","")))
            {
                Toast.makeText(ENListenWrite.this, "听写内容不能为空!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Writes the normalised text back, so what the user sees matches the items being read.
            et.setText(content);
            //写入本地历史
            if(SaveFlag!=0)
                SaveHistory(content);

            // String.split drops trailing empty pieces but keeps inner ones, e.g. "apple,,pear,"
            // gives ["apple","","pear"].
            Context_Arr=content.split(",");

            List<String> elements1 = new ArrayList<>();

            elements1 = Arrays.asList(Context_Arr);
            // Arrays.asList is fixed-size, so it is copied into an ArrayList before items are
            // removed or shuffled.
            list = new ArrayList<>(elements1);
            // The walk runs from the end so removing an entry does not shift indexes not yet
            // visited; the example above ends with 2 items.
            for(int i=list.size()-1;i>=0;i--)
            {
                 if (list.get(i).length()<1)
                     list.remove(i);
            }
            // The total is taken before shuffling; shuffling changes the order, not the count.
            int targetval = list.size();
            tv_total.setText(Integer.toString(targetval));
            if (random_flag==1){
                Collections.shuffle(list);
            }
            speak_idx=0;
        }
        playing =1;
        // Clears any loop still pending, so two repeat runnables never run at once.
        handler.removeCallbacksAndMessages(null);
        my_En_TTS.speak(list.get(speak_idx));
        get_word_tran(list.get(speak_idx));
        temp_idx=speak_idx+1;
        tv_idx.setText(Integer.toString(temp_idx));
        // The runnable reads speak_idx each time it runs and reposts itself, so one loop keeps
        // repeating whichever item is current.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                my_En_TTS.speak(list.get(speak_idx));
                handler.postDelayed(this,delayms);
            }
        },delayms);
        linearLayout_wenben.setVisibility(View.GONE);
        linearLayout_tip_area.setVisibility(View.VISIBLE);
        iv_speack.setVisibility(View.GONE);
        iv_pause.setVisibility(View.VISIBLE);
        iv_last.setEnabled(true);
        iv_next.setEnabled(true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enlisten_write);
        setinit();
        recv_word();
        ColorStateList colorStateList = ContextCompat.getColorStateList(ENListenWrite.this,R.color.main_edu);
        sw_random.setThumbTintList(colorStateList);
        sw_random.setTrackTintList(colorStateList);

        sw_random.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // On keeps the main colour on thumb and track; off uses a white thumb and a gray
                // track. random_flag only matters the next time start_Speack rebuilds the list.
                if(b){
                    ColorStateList colorStateList = ContextCompat.getColorStateList(ENListenWrite.this,R.color.main_edu);
                    sw_random.setThumbTintList(colorStateList);
                    sw_random.setTrackTintList(colorStateList);
                    random_flag=1;
                }
                else{
                    ColorStateList colorStateList = ContextCompat.getColorStateList(ENListenWrite.this,R.color.white);
                    sw_random.setThumbTintList(colorStateList);
                    colorStateList = ContextCompat.getColorStateList(ENListenWrite.this,R.color.text_gray);
                    sw_random.setTrackTintList(colorStateList);
                    random_flag=0;
                }
            }
        });

        //开始朗读按钮
        iv_speack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start_Speack();
            }
        });

        // 上一个
        iv_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back one item but never below 0; at 0 the first item is spoken again.
                if(speak_idx>0)
                    speak_idx-=1;
                else speak_idx=0;

                // Finish is enabled only when the current index is the last one, e.g. with 3 items
                // only at index 2.
                if(speak_idx>=list.size()-1)
                    linearLayout_finish.setEnabled(true);
                else
                    linearLayout_finish.setEnabled(false);

                temp_idx=speak_idx+1;
                tv_idx.setText(Integer.toString(temp_idx));
                // The old loop is cancelled before speaking and posting a new one, so the previous
                // item stops repeating.
                handler.removeCallbacksAndMessages(null);
                get_word_tran(list.get(speak_idx));
                my_En_TTS.speak(list.get(speak_idx));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        my_En_TTS.speak(list.get(speak_idx));
                        handler.postDelayed(this,delayms);
                    }
                },delayms);
                // Restores the playing controls in case the screen was paused.
                iv_speack.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
            }
        });
        //上一个按钮被点击时，变色
        iv_last.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The arrow is tinted while pressed and reset on release. Returning false lets the
                // click listener still receive the tap.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ColorStateList colorStateList = ContextCompat.getColorStateList(ENListenWrite.this,R.color.main_edu);
                        iv_last.setImageTintList(colorStateList);
                        break;
                    case MotionEvent.ACTION_UP:
                        colorStateList = ContextCompat.getColorStateList(ENListenWrite.this,R.color.white);
                        iv_last.setImageTintList(colorStateList);
                        break;
                }
                return false;
            }
        });

        //下一个按钮
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward while an item remains. Pressing next on the last item stops the
                // loop, speaks the completion prompt with the Chinese engine and enables finish,
                // e.g. with 3 items: index 0→1, 1→2, then the prompt.
                if(speak_idx<list.size()-1){
                    speak_idx+=1;
                    if(speak_idx>=list.size()-1)
                        linearLayout_finish.setEnabled(true);
                    else
                        linearLayout_finish.setEnabled(false);
                    temp_idx=speak_idx+1;
                    tv_idx.setText(Integer.toString(temp_idx));
                     handler.removeCallbacksAndMessages(null);
                    get_word_tran(list.get(speak_idx));
                    my_En_TTS.speak(list.get(speak_idx));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            my_En_TTS.speak(list.get(speak_idx));
                            handler.postDelayed(this,delayms);
                        }
                    },delayms);
                }
                else{

                    handler.removeCallbacksAndMessages(null);
                    my_Cn_TTS.speak("听写已完成,请点击完成进行检查");
                    linearLayout_finish.setEnabled(true);
                }

                iv_speack.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
            }
        });
        //下一个按钮被点击时，变色
        iv_next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ColorStateList colorStateList = ContextCompat.getColorStateList(ENListenWrite.this,R.color.main_edu);
                        iv_next.setImageTintList(colorStateList);
                        break;
                    case MotionEvent.ACTION_UP:
                        colorStateList = ContextCompat.getColorStateList(ENListenWrite.this,R.color.white);
                        iv_next.setImageTintList(colorStateList);
                        break;
                }
                return false;
            }
        });

        //暂停按钮
        iv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops both the pending repeats and any speech in progress. Setting resume_play
                // makes the next start continue at the current item, and the arrows stay disabled
                // until then.
                handler.removeCallbacksAndMessages(null);
                my_En_TTS.stop();
                iv_speack.setVisibility(View.VISIBLE);
                iv_pause.setVisibility(View.GONE);
                iv_next.setEnabled(false);
                iv_last.setEnabled(false);
                resume_play=1;
            }
        });

        //语速条
        sb_yushu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress becomes tenths: integer division gives the whole part and the remainder
                // the tenths, e.g. progress 15 gives 1 + 0.5 = 1.5, and progress 7 gives 0 + 0.7 =
                // 0.7.
                float seelval= sb_yushu.getProgress()/10+(float)(sb_yushu.getProgress()%10)/10;
                tv_yushu.setText(Float.toString(seelval));
                my_En_TTS.setSpeechRate(seelval);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //语调条
        sb_yudiao.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same tenths mapping as the speed bar, e.g. progress 10 gives 1.0, which is
                // passed to setPitch.
                float seelval = sb_yudiao.getProgress()/10+(float)(sb_yudiao.getProgress()%10)/10;
                tv_yudiao.setText(Float.toString(seelval));
                my_En_TTS.setPitch(seelval);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
//间隔条
        sb_jiange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each step is one second. Progress 3 gives 3000 ms, the same as the initial
                // delayms. The new interval only takes effect for the next post of the repeat
                // loop. The bar does not stay at 0, which would repeat without a pause.
                if (i<1) {
                    seekBar.setProgress(1);
                    return;
                }
                delayms=sb_jiange.getProgress()*1000;
                tv_delay.setText(Integer.toString(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        //结束完成按钮
        linearLayout_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the screen back in edit mode and clears resume_play before leaving, so a
                // fresh start would re-read the text.
                linearLayout_wenben.setVisibility(View.VISIBLE);
                linearLayout_tip_area.setVisibility(View.GONE);
                iv_pause.setVisibility(View.GONE);
                iv_speack.setVisibility(View.VISIBLE);
                resume_play=0;
                linearLayout_finish.setEnabled(false);

                Intent intent;

                // getScrollPos() 0 opens ENLestenWriteFinish; any other value opens Sharepage.
                // Both get the current text and lang 1.
                if(myGlobal.getScrollPos() == 0){
                    intent = new Intent(ENListenWrite.this,ENLestenWriteFinish.class);
                }
                else{
                    intent= new Intent(ENListenWrite.this, Sharepage.class);
                }

                intent.putExtra("word",et.getText().toString());
                intent.putExtra("lang",1);


                startActivity(intent);
                // This screen is closed so back navigation does not return to a finished session.
                finish();
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        my_En_TTS.stop();
        my_En_TTS.shutdown();
        speak_idx=0;
        my_En_TTS =null;
        my_Cn_TTS.stop();
        my_Cn_TTS.shutdown();
        my_Cn_TTS=null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no session key, the screen closes and the whole process exits.
        if(myGlobal.getSessionKey()==null) {
            ENListenWrite.this.finish();
            System.exit(0);
        }
        // Checked again here so the TTS download entry updates after the user comes back, for
        // example from installing the engine.
        if(myGlobal.getGoogleTtsInstalled() == 0) {
            lv_downtts.setVisibility(View.VISIBLE);
        } else {
            lv_downtts.setVisibility(View.GONE);
        }
    }
}
