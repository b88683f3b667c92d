/*
 * Shows an English lesson browser: the user's nickname and round avatar, a three-level picker of
 * edition, grade and term, and a list of matching lessons that opens ENListenWrite. onCreate runs
 * Init first, because it sets myGlobal, which every request reads for the base URL and token; then
 * it asks the server for the editions. When that reply arrives, init_lesson_data builds the grade
 * and term levels on the UI thread and calls InitSelectView, which loads a default list and wires
 * the picker. Lesson queries go to LessonListCallback, whose posted tasks call show_lession_list
 * back.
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

import androidx.annotation.NonNull;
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
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EngLishLession extends LessonListActivity {
    /**
     * First picker level: edition names from the server, appended on the OkHttp callback thread
     * and later read by init_lesson_data and the picker.
     */
    private final List<String> pressUnitItem = new ArrayList<>();
    /**
     * Second picker level: one grade list per edition, kept index-aligned with pressUnitItem.
     */
    private final List<List<String>> classItem = new ArrayList<>();
    /**
     * Third picker level, indexed [edition][grade][term] as options1, options2, options3 in the
     * select listener.
     */
    private final List<List<List<String>>>xueqiItem=new ArrayList<>();
    /**
     * Current edition, grade and term; given defaults in InitSelectView and overwritten on each
     * picker confirm.
     */
    private String unit,_class,xueqi;

    MyGlobal myGlobal;
    /**
     * Posts the token to the edition endpoint; on a code-0 reply it appends each element's
     * press_unit to pressUnitItem and then runs init_lesson_data on the UI thread. Each failure
     * path only shows a toast, so the picker and lesson list are not set up then.
     */
    private void Get_books_and_init_spinner(){
        String server_url=myGlobal.getBaseUrl()+"/api/lesson/en_lesson/get_en_press_unit";
        final OkHttpClient client = new OkHttpClient.Builder().writeTimeout(5, TimeUnit.SECONDS).build();

        FormBody.Builder formbody = new FormBody.Builder();
        FormBody form_body = formbody.add("token", myGlobal.getToken()).build();
        Request request=new Request.Builder()
                .url(server_url)
                .post(form_body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp calls back off the main thread, so every toast here is posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(EngLishLession.this,"请检测网络连接!",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if(response.body()==null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(EngLishLession.this,"未从服务器获取到任何有效回应!",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                String result = response.body().string();
                if(TextUtils.isEmpty(result)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(EngLishLession.this,"未从服务器获取到任何有效数据!",Toast.LENGTH_SHORT).show();
                        }
                    });
                }else {
                    try{
                        JSONObject joobj=new JSONObject(result);
                        // A nonzero code is a server-side error: the toast is shown and nothing is
                        // added to pressUnitItem.
                        if(joobj.getInt("code")!=0){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(EngLishLession.this,"获取数据出错!",Toast.LENGTH_SHORT).show();
                                }
                            });
                            return ;
                        }else{
                            // The result field is read as a string and parsed again as an array of
                            // objects, each holding one press_unit; e.g. three objects give three
                            // editions.
                            JSONArray jaray=new JSONArray(joobj.getString("result"));
                            String[] press_unit=new String[jaray.length()];
                            for(int i=0;i<jaray.length();i++){
                                press_unit[i]=jaray.getJSONObject(i).getString("press_unit");
                                pressUnitItem.add(jaray.getJSONObject(i).getString("press_unit"));
                            }

                            // init_lesson_data sizes the other levels from pressUnitItem, so it is
                            // posted only after every edition has been added.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    init_lesson_data();
                                }
                            });
                        }

                    }catch (JSONException e){
                        runOnUiThread(new Runnable(){
                            @Override
                            public void run() {
                                Toast.makeText(EngLishLession.this,"解析数据出错!",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }

        });
        client.connectionPool().evictAll();//回收空闲连接资源
    }
    /**
     * Must run before any request, since myGlobal supplies the base URL and token; the application
     * object is cast to MyGlobal.
     */
    private void Init(){
        myGlobal =(MyGlobal)getApplicationContext();
        TextView usernick=(TextView)findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());

        setuserimg();           //设置用户头像
    }

    /**
     * Sets a default selection and loads its lessons at once; tapping the select_lesson row then
     * builds and shows a picker over the three lists.
     */
    private void InitSelectView(){
        TextView show_lesson=findViewById(R.id.show_lesson);
        unit="冀教三起点";
        // This literal grade value is sent unchanged as _class for the first load.
        _class="2";
        xueqi="上册";
        get_lession_list(_class,unit,xueqi);
        LinearLayout lay_select_lesson=findViewById(R.id.select_lesson);
        lay_select_lesson.setOnClickListener(view->{

            Typeface typeface;
            // Resources.getFont exists only from API 26, so older devices pass a null typeface to
            // the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = Typeface.create(getResources().getFont(R.font.hansans_normal), Typeface.NORMAL);
            } else {
                typeface = null;
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(EngLishLession.this,
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // The label joins the three chosen names with spaces, e.g. rows 0, 1,
                            // 0 give the first edition, then 二年级 and 上册.
                            String tx_show_lesson=pressUnitItem.get(options1)+" "+classItem.get(options1).get(options2)+" "+xueqiItem.get(options1).get(options2).get(options3);
                            show_lesson.setText(tx_show_lesson);
                            //获取课本后获取课表
                            unit=pressUnitItem.get(options1);
                            _class=classItem.get(options1).get(options2);
                            xueqi=xueqiItem.get(options1).get(options2).get(options3);
                            // The grade sent is the row index options2 as text, so the second
                            // grade row sends "1", while _class keeps the grade name.
                            get_lession_list(Integer.toString(options2),unit,xueqi);
                        }
                    })
                    .setBgColor(getColor(R.color.page_bg))
                    .setCancelColor(getColor(R.color.white))
                    .setTextColorCenter(getColor(R.color.white))
                    .setDividerColor(getColor(R.color.white))
                    .setSubmitColor(getColor(R.color.blue))
                    .setTitleText("选择课本")//标题栏文本
                    .setSubmitText("确定")//确认按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTypeface(typeface)
                    .setHoverTextColor(true)
                    .build();
            // Linked picker: the grades shown depend on options1 and the terms on options1 and
            // options2, which is why the three lists must stay aligned by index.
            pvOptions.setPicker(pressUnitItem,classItem,xueqiItem);
            pvOptions.show();
        });
    }

    /**
     * Each call makes a fresh list that LessonListCallback fills on the callback thread and then
     * shows, so each query's rows land in their own list.
     */
    private void get_lession_list(String lession_class,String press_unit,String xueqi){
        List<HashMap<String,Object>> lession_list=new ArrayList<>();
        String server_url=myGlobal.getBaseUrl()+"/api/lession/en_lesson/get_en_lession";
        final OkHttpClient client = new OkHttpClient.Builder().writeTimeout(3, TimeUnit.SECONDS).readTimeout(5,TimeUnit.SECONDS).build();

        FormBody.Builder formbody = new FormBody.Builder();
        FormBody form_body = formbody.add("_class", lession_class).add("press_unit",press_unit).add("xueqi",xueqi).add("token", myGlobal.getToken()).build();
        Request request=new Request.Builder()
                .url(server_url)
                .post(form_body)
                .build();
        client.newCall(request).enqueue(new LessonListCallback(this,press_unit,lession_list));
        client.connectionPool().evictAll();//回收空闲连接资源
    }
    /**
     * Builds six grades and two terms per grade for every edition, then hands over to
     * InitSelectView. Every edition receives the same list objects, so all editions offer
     * identical options.
     */
    private void init_lesson_data(){
        List<String> myxueqi=new ArrayList<>();
        List<String> myclass=new ArrayList<>();

        List<List<String>> mylession=new ArrayList<>();

        List<String> lesson=new ArrayList<>();
        List<String> options=new ArrayList<>();
        options.add("一年级");
        options.add("二年级");
        options.add("三年级");
        options.add("四年级");
        options.add("五年级");
        options.add("六年级");
        myclass.addAll(options);


        lesson.add("上册");
        lesson.add("下册");
        myxueqi.add(lesson.get(0));
        myxueqi.add(lesson.get(1));
        // Six entries, one per grade in myclass, all referring to the same myxueqi list.
        mylession.add(myxueqi);
        mylession.add(myxueqi);
        mylession.add(myxueqi);
        mylession.add(myxueqi);
        mylession.add(myxueqi);
        mylession.add(myxueqi);
        // Adds one grade list and one term list per edition, which keeps classItem and xueqiItem
        // the same size as pressUnitItem.
        for(int i=0;i< pressUnitItem.size();i++){
            classItem.add(myclass);

        }
        for (int i=0;i<pressUnitItem.size();i++){
            xueqiItem.add(mylession);
        }
        InitSelectView();
    }
    /**
     * Loads the avatar data through Glide with a placeholder and center crop, then shows the
     * result as a circle.
     */
    private void setuserimg(){
        ImageView headImage = (ImageView) findViewById(R.id.headimg);
        myGlobal.getAvatarPath();
        Glide.with(this)
                .asBitmap()
                .load(myGlobal.getAvatarData())
                .placeholder(getDrawable(R.drawable.circleimg)) //占位图
                .centerCrop()
                .into(new BitmapImageViewTarget(headImage){
                    @Override
                    public void setResource(Bitmap resource) {
                        // The square bitmap is set first; the circular drawable set next replaces
                        // it on the same view.
                        super.setResource(resource);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(EngLishLession.this
                                        .getBaseContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        headImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
    /**
     * Binds each map to a layout_en_lession_lv_item row through the from/to key-view pairs and, on
     * tap, passes that row's values as extras to ENListenWrite. An empty list clears the view,
     * which NoLessonToast relies on.
     */
    final void show_lession_list(List<HashMap<String,Object>> lession_list){
        ListView list_view=findViewById(R.id.lv_en_lesson_list);

        String[] from={"lession_id","xueqi","lession_number","lession_title","lession_content"};
        int[] to={R.id.lession_id,R.id.xueqi, R.id.lession_number, R.id.lession_title, R.id.lession_content};
        SimpleAdapter simp_adapter = new SimpleAdapter(this,lession_list, R.layout.layout_en_lession_lv_item,from,to);
        list_view.setAdapter(simp_adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(EngLishLession.this,ENListenWrite.class);
                intent.putExtra("press_unit",lession_list.get(position).get("press_unit").toString());
                // lession_id holds the lesson's class field from the server, so it is sent under
                // the _class key.
                intent.putExtra("_class",lession_list.get(position).get("lession_id").toString());
                intent.putExtra("xueqi",lession_list.get(position).get("xueqi").toString());
                intent.putExtra("lession_number",lession_list.get(position).get("lession_number").toString());
                intent.putExtra("lession_title",lession_list.get(position).get("lession_title").toString());
                intent.putExtra("word",lession_list.get(position).get("lession_content").toString());
                intent.putExtra("saveflag",1);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before Init, which looks up views with findViewById.
        setContentView(R.layout.activity_eng_lish_lession);

        new ActivityInitHelper(this, this).init();

        Init();                                                      //Activity初始化


        // Runs after Init because the request needs myGlobal for its URL and token.
        Get_books_and_init_spinner();

    }
}
