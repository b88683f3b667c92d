/*
 * Turns one lesson-list reply into maps appended to lessonList, then posts a UI task:
 * ShowLessonListTask on code 0, NoLessonToast on any other code, InvalidResponseToast on an empty
 * or unparseable body, and NetworkErrorToast when the request fails. Parsing runs on OkHttp's
 * callback thread; only the posted tasks touch views through activity.
 */
package com.fenletro.xiaowentingxie;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LessonListCallback implements Callback {
    public final LessonListActivity activity;
    public final String pressUnit;
    /**
     * Filled completely before ShowLessonListTask is posted, so the UI task reads a finished list.
     */
    public final List lessonList;

    public LessonListCallback(LessonListActivity engLishLession, String press_unit, List<HashMap<String, Object>> lession_list) {
        this.activity = engLishLession;
        this.pressUnit = press_unit;
        this.lessonList = lession_list;

    }
    @Override
    public void onResponse(Call call, Response response) throws IOException{
        String result = response.body().string();
        if(TextUtils.isEmpty(result)){
            activity.runOnUiThread(new InvalidResponseToast(this));
        }else {
            try {
                JSONObject joobj=new JSONObject(result);
                // Code 0 means lessons were found; any other code clears the shown list through
                // NoLessonToast.
                if(joobj.getInt("code")==0){
                    JSONArray jaray = new JSONArray(joobj.getString("result"));
                    for (int i=0;i<jaray.length();i++){
                        JSONObject lession_joobj=jaray.getJSONObject(i);
                        HashMap<String,Object> mymap=new HashMap<>();
                        mymap.put("press_unit",pressUnit);
                        // The lesson's class field is stored under lession_id, which
                        // show_lession_list later sends as _class.
                        mymap.put("lession_id",lession_joobj.getString("class"));
                        mymap.put("xueqi",lession_joobj.getString("xueqi"));
                        mymap.put("lession_number",lession_joobj.getString("lession_number"));
                        mymap.put("lession_title",lession_joobj.getString("lession_title"));
                        mymap.put("lession_content",lession_joobj.getString("lession_content"));
                        lessonList.add(mymap);
                    }
                    activity.runOnUiThread(new ShowLessonListTask(this));
                }else{
                    activity.runOnUiThread(new NoLessonToast(this));

                }
            } catch (JSONException e) {
                // Rows parsed before the error stay in lessonList but are never shown.
                activity.runOnUiThread(new InvalidResponseToast(this));
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new NetworkErrorToast(this));
    }
}
