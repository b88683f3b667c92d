/*
 * An activity that reads a list of words aloud for dictation practice, one word at a time,
 * repeating each word on a timer until the user moves on. When playback starts, the editor text is
 * cleaned, split on spaces, stripped of empty pieces and, if the random switch is on, shuffled
 * into `list`. A main-thread `Handler` then re-speaks `list.get(speak_idx)` every `delayms`
 * through `My_TTS`, while the last, next and pause buttons move or stop that loop. `speak_idx`,
 * `resume_play` and the handler's one pending runnable are the shared state that every control
 * reads and resets. Side features save the cleaned text to a per-user history, share it to a
 * server, look up the current word's meaning over HTTP, and hand the text to a checking screen
 * when the user finishes.
 */
package com.fenletro.xiaowentingxie;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.fenletro.xiaowentingxie.tools.My_TTS;

import app.ui.ActivityInitHelper;
import app.ui.PrefsHelper;
import app.ui.TextCleaner;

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
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class customer extends AppCompatActivity {
    private TextView tv_idx,tv_total;
    private ImageView iv_speack,iv_pause,iv_last,iv_next;
    private EditText et;
    private My_TTS myTts;
    private List<String> list;
    /**
     * `speak_idx` is the 0-based position of the word being repeated in `list`. `temp_idx` is that
     * position plus one, as shown in `tv_idx`. When `random_flag` is 1, a freshly built list is
     * shuffled.
     */
    private int speak_idx=0,temp_idx=0,random_flag=1;
    private Handler handler;
    private long delayms=5*1000;     //多长时间启动一次读取
    private SeekBar sb_yushu,sb_yudiao,sb_jiange;
    private Switch sw_random;
    private TextView tv_yushu,tv_yudiao,tv_delay;
    private String[] Context_Arr;
    private AnimatorSet set;
    private LinearLayout linearLayout_finish;
    private LinearLayout linearLayout_donghua,linearLayout_wenben;
    MyGlobal myGlobal;
    /**
     * When this is 0, the next `start_Speack` rebuilds the word list from the editor. When it is
     * 1, the rebuild is skipped and playback resumes at the current `speak_idx`. Pause and the
     * word-meaning button set it to 1, and the finish button sets it back to 0.
     */
    private int resume_play=0;
    private LinearLayout btn_TempSave;
    /**
     * `content` holds the last cleaned editor text. The save button, `start_Speack` and `share`
     * all read or write it, so a share sends whichever of them set it last.
     */
    private String content,lession_number,lession_title,press_unit,_class,xueqi;
    private LinearLayout linearLayout_word_mean;
    /**
     * Only `start_Speack` sets this, and only to 1, so the word-meaning button stays refused until
     * playback has started at least once.
     */
    private int playing=0;
    /**
     * A nonzero value, taken from the launching intent, makes every fresh start of playback also
     * write the text to history.
     */
    private int SaveFlag=0;

    /**
     * OkHttp runs these callbacks on a background thread, so the toast is posted with
     * runOnUiThread. A result code of 0 speaks the returned meaning, any other code speaks a
     * not-found message, and an empty or unreadable body, or a reply after the screen has closed,
     * is ignored.
     */
    private void GetWordMean(String strword)
    {
        // The word and the session token go straight into the query string of a GET request.
        MyGlobal myGlobal=(MyGlobal)getApplicationContext();
        String Url= myGlobal.getBaseUrl()+"/api/dict/query_word_mean?word="+strword+"&token="+myGlobal.getToken();
        // A new client is built for each lookup. Its `evictAll` call after `enqueue` closes only
        // idle pooled connections, so the queued request still runs.
        OkHttpClient client = new OkHttpClient.Builder().writeTimeout(5, TimeUnit.SECONDS).build();
        Request request= new Request.Builder().url(Url).get().build();
        final Call call=client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                customer.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(customer.this,"请检查网络连接！",Toast.LENGTH_SHORT).show();
                    }
                });
                Log.d("XWTXAPP",e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String info=response.body().string();
                // `onDestroy` sets `myTts` to null, so the field is copied once into a local. The
                // null check and the later `speak` call then use the same object.
                final My_TTS tts=myTts;
                if (TextUtils.isEmpty(info) || tts==null)
                    return;
                try {
                    JSONObject jsonObject=new JSONObject(info);
                    int code=jsonObject.getInt("code");
                    if (code==0) {
                        // `toString()` is applied to whatever value `result` holds, so a
                        // non-string result is spoken as its JSON text.
                        String wordmean=jsonObject.get("result").toString();
                        Log.d("XWTXAPP",wordmean);
                        tts.speak(wordmean);
                    }else{
                        Log.d("XWTXAPP","未查询到该词条");
                        tts.speak("未查询到该词条");
                    }
                } catch (JSONException e) {
                    Log.d("XWTXAPP",e.toString());
                }
            }
        });
        client.connectionPool().evictAll();
    }

    private void SaveHistory(String strtext)
    {
        // The current time, to the second, becomes the key under which the text is stored. Each
        // save therefore lands under its own timestamp key in the user's history store.
        String NowDateTime;
        // `java.time` exists only from API 26, so older devices format with `SimpleDateFormat`.
        // Both branches use the same pattern, so the keys have the same form on every device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime localDateTime = LocalDateTime.now();
            DateTimeFormatter dateTimeFormatter
                    = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            NowDateTime = localDateTime.format(dateTimeFormatter);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = new Date();
            NowDateTime = format.format(date);
        }
        // The store name is the app user id followed by `_YW_history`. Each signed-in user
        // therefore writes to a separate history.
        String hitory_table_name=myGlobal.getAppUserId()+"_YW_history";
        PrefsHelper prefsHelper=new PrefsHelper(this,hitory_table_name);
        prefsHelper.putString(NowDateTime,strtext);
    }

    private void recv_word() {
        Intent intent=getIntent();
        String str=intent.getStringExtra("word");
        press_unit=intent.getStringExtra("press_unit");
        _class=intent.getStringExtra("_class");
        xueqi=intent.getStringExtra("xueqi");
        lession_number=intent.getStringExtra("lession_number");
        lession_title=intent.getStringExtra("lession_title");
        // Both flags default to 0 when the launching intent omits them. `SaveFlag` must be read
        // here, before `start_Speack` may run below, because `start_Speack` consults it.
        int add_word_flag= intent.getIntExtra("add_word_flag",0);
        SaveFlag=intent.getIntExtra("saveflag",0);
        // Any non-empty text is placed in the editor. When add_word_flag is 0,
        // playback starts at once. A nonzero value only fills the text in.
        if (str.length()>0)
        {
            et.setText(str);
            if (add_word_flag==0)
                start_Speack();
        }
    }

    //设置动画效果
    private void setImgAnimator() {
        // The icon makes one full turn every 6 seconds at constant speed, forever. The set is
        // stored in `set` so that playback can call `resume()` and pause can call `pause()`.
        ImageView image = (ImageView) findViewById(R.id.music_icon);
        ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotation", 0f, 360f);
        animator.setDuration(3 * 2000);//6秒旋转一次
        animator.setRepeatCount(ObjectAnimator.INFINITE);//动画无限循环
        animator.setRepeatMode(ObjectAnimator.RESTART);//动画重新从头开始执行
        animator.setInterpolator(new LinearInterpolator());//线性插入器，匀速
        // `start()` is called only here. Every later state change goes through `pause()` and
        // `resume()` on this same set.
        set = new AnimatorSet();
        set.playTogether(animator);
        set.start();
    }

    private void setinit() {
        new ActivityInitHelper(this,this).init();
        // `myGlobal` must be assigned before `setuserimg`, which reads the avatar from it two
        // lines later.
        myGlobal=(MyGlobal) getApplicationContext();
        myTts = new My_TTS(this);
        // The speech engine is created once per activity and released in `onDestroy`.
        myTts.initDefaultEngine();
        TextView usernick=(TextView)findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());
        setuserimg();
        tv_idx=(TextView) findViewById(R.id.idx);
        tv_total=(TextView)findViewById(R.id.total);
        iv_speack =(ImageView) findViewById(R.id.speack);
        linearLayout_finish=(LinearLayout)findViewById(R.id.finish);
        iv_pause =(ImageView)findViewById(R.id.pause);
        et =(EditText) findViewById(R.id.et);
        sb_yushu=(SeekBar)findViewById(R.id.yushu);
        sb_yudiao=(SeekBar)findViewById(R.id.yudiao);
        sb_jiange=(SeekBar)findViewById(R.id.jiange);
        tv_yushu=(TextView)findViewById(R.id.yushuvalue);
        tv_yudiao=(TextView)findViewById(R.id.yudiaovalue);
        tv_delay=(TextView)findViewById(R.id.delay);
        iv_next=(ImageView) findViewById(R.id.next);
        // Last and next stay disabled until playback builds `list`, because their click handlers
        // call `list.get` and `list.size`.
        iv_next.setEnabled(false);
        iv_last=(ImageView) findViewById(R.id.last);
        iv_last.setEnabled(false);
        linearLayout_donghua=(LinearLayout)findViewById(R.id.donggua);
        linearLayout_wenben=(LinearLayout)findViewById(R.id.wenben);
        linearLayout_word_mean=(LinearLayout)findViewById(R.id.word_mean);
        sw_random=(Switch)findViewById(R.id.sw_shuiji);
        // A no-argument `Handler` binds to the looper of the thread that creates it. Here that is
        // the main thread, so every repeat runnable runs on the UI thread.
        handler = new Handler();
        // Finish is enabled only once the last word is reached, and word-meaning only once
        // playback is running.
        linearLayout_finish.setEnabled(false);
        linearLayout_word_mean.setEnabled(false);

        //保存函数
        btn_TempSave=(LinearLayout)findViewById(R.id.TempSave);
        final CheckBox checkBox=(CheckBox) findViewById(R.id.IsShare);
        btn_TempSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share checkbox is read at the moment of the click, not when the listener is
                // set up.
                Boolean IsShare=checkBox.isChecked();
                TextCleaner textCleaner=new TextCleaner();
                // The saved text is cleaned before the emptiness check, so text the cleaner
                // reduces to nothing is rejected with the empty-content toast.
                content =textCleaner.cleanText(et.getText().toString());
                if (!TextUtils.isEmpty(content)) {
                    //保存到历史记录
                    SaveHistory(content);
                    Toast.makeText(customer.this,"已保存到我的听写",Toast.LENGTH_SHORT).show();
                    // Sharing needs a lesson title. A title that came with the launching intent is
                    // used directly; otherwise a dialog asks for one, and sharing happens only if
                    // the user confirms it.
                    if (IsShare)
                    {
                        if(!TextUtils.isEmpty(lession_title))
                            share();
                        else
                            showSetTitle();
                    }
                } else {
                    Toast.makeText(customer.this, "听写内容不能为空!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        setImgAnimator();
    }

    private void setuserimg() {
        final ImageView headimg=(ImageView)findViewById(R.id.headimg);
        String Path=myGlobal.getAvatarPath();
        // Glide loads the avatar data as a bitmap, centre-cropped, with the circle drawable shown
        // until the load completes.
        com.bumptech.glide.Glide.with(this).asBitmap().load(myGlobal.getAvatarData()).placeholder(getDrawable(R.drawable.circleimg)).centerCrop()
                .into(new BitmapImageViewTarget(headimg) {
                    @Override
                    public void setResource(Bitmap bitmap) {
                        super.setResource(bitmap);
                        // The square bitmap that `super` just set is replaced by a circular
                        // rounded drawable of the same bitmap.
                        RoundedBitmapDrawable drawable= RoundedBitmapDrawableFactory.create(customer.this.getBaseContext().getResources(),bitmap);
                        drawable.setCircular(true);
                        headimg.setImageDrawable(drawable);
                    }
        });
    }

    private void share()
    {
        String url= myGlobal.getBaseUrl()+"/api/lession/user_share";
        OkHttpClient client = new OkHttpClient.Builder().writeTimeout(3, TimeUnit.SECONDS).build();
        String userid=myGlobal.getAppUserId();
        // The form carries the user identity, token and avatar path, the lesson fields from the
        // launching intent or the title dialog, `type` set to "0", and the cleaned word text in
        // `word`.
        FormBody requestBody = new FormBody.Builder().add("usernick", myGlobal.getNickname()).add("token",myGlobal.getToken())
                .add("type","0").add("press_unit",press_unit).add("_class",_class)
                .add("xueqi",xueqi).add("lession_number",lession_number).add("lession_title",lession_title)
                .add("word",content).add("userid",userid).add("headimg",myGlobal.getAvatarPath())
                .build();
        Request request= new Request.Builder().url(url).post(requestBody).build();
        final Call call=client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                customer.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(customer.this,"分享失败,请检查网络!",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String info=response.body().string();
                if (TextUtils.isEmpty(info)) {
                    customer.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(customer.this, "分享时未收到服务器回应!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                try {
                    JSONObject jsonObject=new JSONObject(info);
                    int code=jsonObject.getInt("code");
                    if (code!=0)
                    {
                        customer.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(customer.this,"分享失败!",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        customer.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(customer.this,"分享成功!",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (JSONException e) {
                    customer.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(customer.this,"分享失败!",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }


        });
        client.connectionPool().evictAll();
        // The activity closes right after the request is queued, without waiting for the reply.
        // The toasts from the callbacks appear after this screen is gone.
        finish();
    }

    private void showSetTitle()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置分享标题");
        builder.setMessage("如:学校+年级+课名,才能分享给小伙伴哟!");
        LayoutInflater inflater=getLayoutInflater();
        View view= inflater.inflate(R.layout.sharetitlelayout,null);
        builder.setView(view);
        final EditText ed_lession_title=(EditText) view.findViewById(R.id.sharetitle);
        builder.setPositiveButton("分享", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The typed text replaces `lession_title` as is, before `share` reads it into the
                // form.
                lession_title=ed_lession_title.getText().toString();
                share();
            }
        });
        // Cancel, touching outside the dialog, or the back key only closes the dialog. Nothing is
        // shared in those cases.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    private void start_Speack()
    {
        // A fresh start, with `resume_play` at 0, re-reads and cleans the editor. A resume skips
        // this whole block and keeps the existing list, order and index.
        if (resume_play==0) {
            TextCleaner textCleaner=new TextCleaner();
            content=textCleaner.cleanText(et.getText().toString());
            if (TextUtils.isEmpty(content.trim())) {
                Toast.makeText(this, "听写内容不能为空!", Toast.LENGTH_SHORT).show();
                return;
            }else{
                    // The cleaned text is written back into the editor, so the finish screen later
                    // receives the same words that were spoken.
                    et.setText(content);
                    if (SaveFlag!=0)
                        SaveHistory(content);
            }
            // Splitting on a single space turns a run of spaces into empty pieces. For example,
            // "a␣␣b" splits into "a", "", "b", which the loop below reduces to "a", "b", so the
            // total shown is 2.
            Context_Arr=content.split(" ");  //按照空格分割
            List<String> tmp_List = new ArrayList<String>();
            // `Arrays.asList` returns a fixed-size view of the array. It is copied into an
            // `ArrayList` so that `remove` and `shuffle` can change it.
            tmp_List=Arrays.asList(Context_Arr);
            list=new ArrayList<String>(tmp_List);
            // Walking backwards means each removal shifts only elements that have already been
            // checked, so no empty piece is skipped.
            for(int i=list.size()-1;i>=0;i--) {
                if (list.get(i).length()<1)
                    list.remove(i);
            }
            tv_total.setText(Integer.toString(list.size()));
            // Shuffling happens only on a fresh build, so turning the switch mid-session takes
            // effect the next time the list is rebuilt.
            if (random_flag==1)
                Collections.shuffle(list);  //随机打乱
            speak_idx=0;
        }
        playing=1;
        // Any previous repeat runnable is removed first, so a second press never leaves two repeat
        // loops speaking in parallel.
        handler.removeCallbacksAndMessages(null);
        // After a resume, this re-speaks the word at the saved index. For example, pausing on the
        // third word keeps `speak_idx` at 2, and pressing play speaks `list.get(2)` and shows 3.
        myTts.speak(list.get(speak_idx));
        temp_idx=speak_idx+1;
        tv_idx.setText(Integer.toString(temp_idx));

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable reads `speak_idx` when it fires, and reposts itself with whatever
                // `delayms` holds at that moment. The same word therefore repeats at the current
                // interval until the index changes.
                myTts.speak(list.get(speak_idx));
                handler.postDelayed(this, delayms);
            }
        },delayms);
        // Playback mode hides the text area, swaps the play icon for pause, and shows the spinning
        // icon. It also enables the navigation and word-meaning controls that were disabled while
        // idle.
        linearLayout_wenben.setVisibility(View.GONE);
        iv_speack.setVisibility(View.GONE);
        iv_pause.setVisibility(View.VISIBLE);
        linearLayout_donghua.setVisibility(View.VISIBLE);
        iv_last.setEnabled(true);
        iv_next.setEnabled(true);
        linearLayout_word_mean.setEnabled(true);
        set.resume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // `setinit` must run before `recv_word`, which may call `start_Speack` and needs the
        // views, `myTts`, `handler` and `set` already in place.
        setinit();
        recv_word();

        //设置Switch的样式
        ColorStateList colorStateList= ContextCompat.getColorStateList(this, R.color.main_edu);
        sw_random.setThumbTintList(colorStateList);
        sw_random.setTrackTintList(colorStateList);
        sw_random.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Only the switch colours and `random_flag` change here. A list that is
                    // already playing keeps its current order.
                    if (b)
                    {
                        ColorStateList temp= ContextCompat.getColorStateList(customer.this, R.color.main_edu);
                        sw_random.setThumbTintList(temp);
                        sw_random.setTrackTintList(temp);
                        random_flag=1;
                    }else{
                        ColorStateList temp= ContextCompat.getColorStateList(customer.this, R.color.white);
                        sw_random.setThumbTintList(temp);
                        ColorStateList temp2= ContextCompat.getColorStateList(customer.this, R.color.text_gray);
                        sw_random.setTrackTintList(temp2);
                        random_flag=0;

                    }
            }
        });

        iv_speack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start_Speack();
            }
        });

        iv_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back stops at the first word, so pressing last on index 0 simply re-speaks
                // word 1.
                if (speak_idx > 0) {
                    speak_idx--;
                }else {
                    speak_idx=0;
                }
                // Finish is enabled only while the last word is selected. For example, with 4
                // words it turns on at index 3 and off again after stepping back to 2.
                if (speak_idx>=list.size()-1) {
                    linearLayout_finish.setEnabled(true);
                }else{
                    linearLayout_finish.setEnabled(false);
                }
                temp_idx=speak_idx+1;
                tv_idx.setText(Integer.toString(temp_idx));    //index从1开始,显示加一
                // The old repeat loop is cancelled and a new one is started. The newly selected
                // word is spoken at once and then every `delayms`.
                handler.removeCallbacksAndMessages(null);
                myTts.speak(list.get(speak_idx));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myTts.speak(list.get(speak_idx));
                        handler.postDelayed(this, delayms);
                    }
                },delayms);
                iv_speack.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
            }
        });

        //按下时改变图片颜色
        iv_last.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The icon takes the accent tint on press and returns to white on release. The
                // touch is still passed on, so the click handler runs as well.
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        ColorStateList colorStateList2= ContextCompat.getColorStateList(customer.this, R.color.main_edu);
                        iv_last.setImageTintList(colorStateList2);
                        break;
                    case MotionEvent.ACTION_UP:
                        ColorStateList colorStateList3= ContextCompat.getColorStateList(customer.this, R.color.white);
                        iv_last.setImageTintList(colorStateList3);
                        break;
                }
                return false; //要为false，不然还是onclick
            }
        });

        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next advances only while a later word exists. For example, with 3 words,
                // pressing next on index 2 takes the else branch.
                if (speak_idx < list.size()-1) {
                    speak_idx++;
                    if (speak_idx>=list.size()-1) {
                        linearLayout_finish.setEnabled(true);
                    }else{
                        linearLayout_finish.setEnabled(false);
                    }
                    temp_idx=speak_idx+1;
                    tv_idx.setText(Integer.toString(temp_idx));    //index从1开始,显示加一
                    handler.removeCallbacksAndMessages(null);
                    myTts.speak(list.get(speak_idx));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            myTts.speak(list.get(speak_idx));
                            handler.postDelayed(this, delayms);
                        }
                    },delayms);
                }else{
                    // At the last word the repeat loop ends, a completion prompt is spoken once,
                    // and finish is enabled for checking.
                    handler.removeCallbacksAndMessages(null);
                    myTts.speak("听写已完成,请点击完成进行检查");
                    linearLayout_finish.setEnabled(true);
                }
                iv_speack.setVisibility(View.GONE);
                iv_pause.setVisibility(View.VISIBLE);
            }
        });

        iv_next.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        ColorStateList colorStateList2= ContextCompat.getColorStateList(customer.this, R.color.main_edu);
                        iv_next.setImageTintList(colorStateList2);
                        break;
                    case MotionEvent.ACTION_UP:
                        ColorStateList colorStateList3= ContextCompat.getColorStateList(customer.this, R.color.white);
                        iv_next.setImageTintList(colorStateList3);
                        break;
                }
                return false; //要为false，不然还是onclick
            }
        });

        iv_pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing cancels the repeat loop and cuts off speech in progress. It disables
                // navigation and word-meaning, and marks the session so that play resumes at the
                // same word instead of rebuilding the list.
                handler.removeCallbacksAndMessages(null);
                myTts.stop();
                iv_speack.setVisibility(View.VISIBLE);
                iv_pause.setVisibility(View.GONE);
                set.pause();
                iv_next.setEnabled(false);
                iv_last.setEnabled(false);
                linearLayout_word_mean.setEnabled(false);
                resume_play=1;
            }
        });

        //拖动条改变事件
        sb_yushu.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The bar's integer progress is read as tenths. For example, progress 15 gives
                // 15/10 = 1 plus (15%10)/10.0 = 0.5, so a rate of 1.5, and progress 10 gives 1.0.
                float fval=sb_yushu.getProgress()/10+(sb_yushu.getProgress()%10)/10.0f;
                tv_yushu.setText(Float.toString(fval));
                myTts.setSpeechRate(fval);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sb_yudiao.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Pitch uses the same tenths conversion, so progress 8 gives 0 + 0.8 = 0.8.
                float fval=sb_yudiao.getProgress()/10+(sb_yudiao.getProgress()%10)/10.0f;
                tv_yudiao.setText(Float.toString(fval));
                myTts.setPitch(fval);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        sb_jiange.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The progress is a number of seconds. Progress 5 gives 5000 ms, which matches the
                // default, and the label shows the seconds. The new interval takes effect on the
                // next repeat. The bar does not stay at 0, which would repeat without a pause.
                if (i<1) {
                    // Setting the progress to 1 fires this listener again with `i` equal to 1.
                    // That second call is what sets `delayms` to 1000 ms and updates the label.
                    seekBar.setProgress(1);
                    return;
                }
                delayms=sb_jiange.getProgress()*1000L;
                tv_delay.setText(Integer.toString(i));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        linearLayout_word_mean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookup is refused when the editor is empty or playback has never started,
                // since `list` is built only by `start_Speack`.
                if (et.length()<1 || playing==0) {
                    myTts.speak("在听写过程中才能获取释义.");
                    return;
                }
                // The repeat loop and current speech are stopped so the spoken meaning is not
                // drowned out. `resume_play` is set to 1 so that play continues from the same
                // word.
                handler.removeCallbacksAndMessages(null);
                myTts.stop();
                resume_play=1;
                iv_pause.setVisibility(View.GONE);//暂停按钮隐藏
                iv_speack.setVisibility(View.VISIBLE);
                GetWordMean(list.get(speak_idx));
            }
        });

        linearLayout_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent finish_intent;
                linearLayout_donghua.setVisibility(View.GONE);
                linearLayout_wenben.setVisibility(View.VISIBLE);
                iv_pause.setVisibility(View.GONE);
                iv_speack.setVisibility(View.VISIBLE);
                resume_play=0;
                linearLayout_finish.setEnabled(false);
                // A scroll position of 0 opens `finish_detail`; any other value opens `Sharepage`.
                if (myGlobal.getScrollPos()==0)
                    finish_intent=new Intent(customer.this,finish_detail.class);
                else
                    finish_intent=new Intent(customer.this, Sharepage.class);

                // This local `content` hides the field of the same name, so finishing leaves the
                // field unchanged.
                String content=et.getText().toString();
                TextCleaner textCleaner=new TextCleaner();
                String str=textCleaner.cleanText(content);
                // Words are handed over comma-separated. For example, "apple pear" becomes
                // "apple,pear".
                str=str.replace(" ",",");
                finish_intent.putExtra("word",str);
                finish_intent.putExtra("lang",0);
                startActivity(finish_intent);
                // The activity closes after launching the checking screen, so back does not return
                // to this dictation.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable first means no repeat fires after `myTts` is shut down and
        // set to null below.
        handler.removeCallbacksAndMessages(null);
        myTts.stop();
        myTts.shutdown();
        speak_idx=0;
        // Setting `myTts` to null is what lets a late word-meaning reply see that the screen has
        // closed and return without speaking.
        myTts =null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing session key closes this screen and then ends the whole process with
        // `System.exit(0)`.
        if (myGlobal.getSessionKey()==null) {
            finish();
            System.exit(0);
        }
    }
}
