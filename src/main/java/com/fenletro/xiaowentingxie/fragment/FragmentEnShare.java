/*
 * Shows shared word lists fetched from the server. Once the view is inflated, it posts the user's
 * token and id to the share endpoint and turns each returned record into a string map. It then
 * hands the list back to the main thread. There the rows are sorted newest first by their time
 * string and bound to the en_list ListView, with avatars loaded through Glide. Tapping a row opens
 * a dialog whose confirm button starts ENListenWrite with that row's word and finishes the host
 * activity.
 */
package com.fenletro.xiaowentingxie.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenletro.xiaowentingxie.ENListenWrite;
import com.fenletro.xiaowentingxie.R;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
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

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class FragmentEnShare extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Cast from the application context in InitView. It supplies the base URL, token and user id
     * for the request, and the prefix for avatar paths in the list.
     */
    private MyGlobal myGlobal;

    private String mParam1;
    private String mParam2;
    /**
     * Root view from onCreateView. showdata looks the ListView up in it, so it must be assigned
     * before the server reply is handled.
     */
    private View view;
    private Context context;
    private String EN_History_filename;
    private ListView listView;
    /**
     * The dialog, the adapter and most Toasts use this context; a restored fragment takes
     * getContext() in InitView.
     */
    public FragmentEnShare(Context context) {
        this.context=context;

    }
    /**
     * No-argument constructor used by newInstance and by the framework when it recreates the
     * fragment; context then stays null until InitView fills it.
     */
    public FragmentEnShare() {
    }
    /**
     * Fills context and myGlobal before the request starts, since GetShareDataForServer reads the
     * base URL, token and user id from myGlobal at once.
     */
    private void InitView(View v){
        if (context == null)
            context = getContext();
        myGlobal =(MyGlobal)getContext().getApplicationContext();
        GetShareDataForServer();
    }
    /**
     * Packs the two strings into the argument bundle, which onCreate copies back into mParam1 and
     * mParam2; unlike constructor arguments, the bundle survives recreation of the fragment.
     */
    public static FragmentEnShare newInstance(String param1, String param2) {
        FragmentEnShare fragment = new FragmentEnShare();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * The dialog text is fixed; of the two arguments, only word is passed on to the next screen.
     */
    private void setpop(String title, String word) {
//        弹出式窗口
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);    //创建对话框并设置题目、内容
        builder.setTitle("提示"); // -----标题

        final TextView textView = new TextView(this.context);
        textView.setText("\n\t\t想要跟着学霸学习吗?");
        textView.setTextSize(18);
        builder.setView(textView); // -----内容

        builder.setPositiveButton("跟学", new DialogInterface.OnClickListener() { //添加按钮

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ENListenWrite receives the row's word with every lesson field set to an empty
                // string, add_word_flag 1 and saveflag 0.
                Intent intent = new Intent(context, ENListenWrite.class);
                intent.putExtra("word",word);
                intent.putExtra("press_unit", "");
                intent.putExtra("_class", "");
                intent.putExtra("xueqi", "");
                intent.putExtra("lession_number", "");
                intent.putExtra("lession_title", "");
                intent.putExtra("add_word_flag",1);
                intent.putExtra("saveflag",0);
                startActivity(intent);
                // Finishing the host activity leaves ENListenWrite on top, so going back from it
                // does not return to this list.
                getActivity().finish();
            }
        });
        // Cancel has no action of its own; AlertDialog buttons dismiss the dialog by themselves.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {    //添加取消
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.setCancelable(true); //设置对话框是可取消的

        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true); //点击对话框以外的区域让对话框消失

        dialog.show();//显示对话框
    }

    /**
     * Must run on the main thread because it builds the adapter and touches views. An empty list
     * returns without setting any adapter, so the ListView stays as inflated.
     */
    private void showdata(final List<Map<String,String>> list){
        if (list.size()>0) {
            // Sorts in place by comparing the time strings in reverse, so later times come first
            // only while their text order matches time order, as with a fixed-width format; for
            // example "12:30" is placed before "09:15".
            Collections.sort(list, new Comparator() {
                public int compare(Object o1, Object o2) {
                    Map<String, String> m1 = (Map<String, String>) o1;
                    Map<String, String> m2 = (Map<String, String>) o2;
                    return m2.get("time").compareTo(m1.get("time")); // 降序排列
                }
            });

            listView = view.findViewById(R.id.en_list);
            // Each key in strings fills the view id at the same index in ids, so both arrays must
            // keep the same length and order; lession_number stays in the map but is not bound to
            // any view.
            String[] strings = {"usernick", "headimg", "press_unit", "_class", "xueqi","lession_title","word","study_count","time"};
            int[] ids = {R.id.usernick, R.id.headimg, R.id.press_unit, R.id._class, R.id.xueqi,R.id.lession_title,R.id.word,R.id.study_count,R.id.time};

            SimpleAdapter simpleAdapter = new SimpleAdapter(context, list, R.layout.layout_share_item, strings, ids);
            simpleAdapter.setViewBinder(new SimpleAdapter.ViewBinder() {
                @Override
                public boolean setViewValue(View view, Object data, String textRepresentation) {
                    // An ImageView slot gets its value as a path appended to the base URL, with
                    // the headimg drawable shown until the image loads.
                    if (view instanceof ImageView) {
                        ImageView imageView = (ImageView) view;
                        BaseRequestOptions options = (RequestOptions) new RequestOptions().transform(new RoundedCorners(10));
                        // The transforms call sets center crop followed by 10-pixel rounded
                        // corners, so the image is cropped to fill the view before its corners are
                        // rounded.
                        options.transforms(new CenterCrop(),new RoundedCorners(10));
                        ((RequestBuilder) Glide.with(getContext())
                                .load(myGlobal.getBaseUrl()+data.toString())
                                .placeholder(R.drawable.headimg))
                                .apply(options)
                                .into(imageView);
                        // Returning true tells SimpleAdapter the view is already bound; returning
                        // false below lets SimpleAdapter apply its default binding, which sets the
                        // text on the TextViews.
                        return true;
                    }

                    return false;
                }
            });
            listView.setAdapter(simpleAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                    // i indexes the same sorted list object that the adapter displays, so the
                    // tapped row and the word passed on always match.
                    setpop(list.get(i).get("usernick"),list.get(i).get("word"));
                }
            });
        }
    }
    /**
     * Posts token, user id and type "1". OkHttp runs the callbacks on a worker thread, so every
     * Toast and list update goes through runOnUiThread. A reply that comes after the fragment has
     * left its screen is dropped.
     */
    public void GetShareDataForServer(){
        //1 准备url地址
        String loginUrl = myGlobal.getBaseUrl()+"/api/lession/queryusershare";
        //2 创建okhttpClient
        OkHttpClient okHttpClient= new OkHttpClient.Builder()
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
        //3 创建请求方式 form表单
        FormBody formBody= new FormBody.Builder()
                .add("token",myGlobal.getToken())
                .add("userid",myGlobal.getAppUserId())
                .add("type","1")
                .build();
        //4 创建请求
        Request request = new Request.Builder()
                .url(loginUrl)
                .post(formBody)
                .build();
        //5 发送请求
        Call call = okHttpClient.newCall(request);
        //6 处理响应
        call.enqueue(new Callback() {
            // Covers connection errors and timeouts. A new client is built on every call, with a
            // 5-second write timeout and the library's default connect and read timeouts.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context,"请检查网络!",Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final FragmentActivity activity = getActivity();
                if (activity == null) return;

                // Reads the whole body into memory and closes it, still on the OkHttp worker
                // thread.
                final String jsonResult =response.body().string();
                // 字符串处理
                if (!TextUtils.isEmpty(jsonResult)){
                    try {
                        JSONObject jsonObject = new JSONObject(jsonResult);
                        int resultCode = jsonObject.getInt("code");
                        // Only code 0 counts as success; any other code gets the generic data
                        // error Toast and no list is shown.
                        if (resultCode==0){
                            // getString yields text whether the server sends result as a JSON
                            // array or as a string holding one, and that text is then parsed as an
                            // array.
                            JSONArray jsonArray= new JSONArray(jsonObject.getString("result"));
                            List<Map<String,String>> list = new ArrayList<>();
                            Random r = new Random();
                            // One multiplier from 0 to 14 is drawn per response and shared by
                            // every row, and a row's study count is its word length times it. For
                            // example, a 12-character word with 3 drawn shows "36人跟学", and a draw
                            // of 0 shows 0 on every row.
                            int i = r.nextInt(15);
                            // Every record must carry all nine fields read below; one missing key
                            // throws JSONException, which drops the whole list and shows the
                            // decoding Toast instead.
                            for(int j=0;j<jsonArray.length();j++){
                                Map<String,String>  m= new HashMap<>();
                                String  usernick=jsonArray.getJSONObject(j).getString("usernick");
                                String word=jsonArray.getJSONObject(j).getString("word");

                                m.put("usernick",usernick);
                                m.put("headimg",jsonArray.getJSONObject(j).getString("headimg"));
                                m.put("word",word);
                                m.put("press_unit",jsonArray.getJSONObject(j).getString("press_unit"));
                                m.put("_class",jsonArray.getJSONObject(j).getString("_class"));
                                m.put("lession_number",jsonArray.getJSONObject(j).getString("lession_number"));
                                m.put("lession_title",jsonArray.getJSONObject(j).getString("lession_title"));
                                m.put("xueqi",jsonArray.getJSONObject(j).getString("xueqi"));
                                m.put("time",jsonArray.getJSONObject(j).getString("time"));
                                m.put("study_count",String.valueOf(word.length()*i) +"人跟学");

                                list.add(m);
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showdata(list);
                                }
                            });
                        }else{
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(context,"获取数据出错!",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity,"数据解码错误!",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }else{
                    // The HTTP status code is not read. An empty body of any status reaches this
                    // branch, while a non-empty one goes to JSON parsing.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context,"未收到服务器回应!",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });


        //7 关闭连接池中的空闲连接
        okHttpClient.connectionPool().evictAll();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; the context
        // constructor leaves both fields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_en_share, container, false);
        // view is assigned before InitView because the request started there may finish and call
        // showdata, which looks up the ListView inside view.
        InitView(view);
        return view;
    }
}
