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

/**
 * Callback for one lesson-list request. It fills lessonList on OkHttp's background thread and
 * posts all UI work to the activity.
 */
public class LessonListCallback implements Callback {
    public final lession activity;
    public final String pressUnit;
    /**
     * Belongs to a single request, because get_lession_list passes in a fresh list each time.
     */
    public final List lessonList;

    public LessonListCallback(lession activity, String pressUnit, List lessonList) {
        this.activity = activity;
        this.pressUnit = pressUnit;
        this.lessonList = lessonList;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new NetworkErrorToast(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String responseBody = response.body().string();
        if (!TextUtils.isEmpty(responseBody)) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.getInt("code") == 0) {
                    // "result" is parsed from its string form, the same way as the press-unit
                    // request.
                    JSONArray resultList = new JSONArray(jsonObject.getString("result"));
                    for (int index = 0; index < resultList.length(); index++) {
                        JSONObject item = resultList.getJSONObject(index);
                        HashMap<String, Object> lessonItem = new HashMap<>();
                        lessonItem.put("press_unit", pressUnit);
                        // The server's "class" field is stored under the key "lession_id".
                        lessonItem.put("lession_id", item.getString("class"));
                        lessonItem.put("xueqi", item.getString("xueqi"));
                        lessonItem.put("lession_number", item.getString("lession_number"));
                        lessonItem.put("lession_title", item.getString("lession_title"));
                        lessonItem.put("lession_content", item.getString("lession_content"));
                        lessonList.add(lessonItem);
                    }
                    // Posted only after the loop ends, so the adapter sees the complete list.
                    activity.runOnUiThread(new ShowListRunnable(this));
                } else {
                    // A nonzero code clears the list and tells the user nothing matched.
                    activity.runOnUiThread(new EmptyResultRunnable(this));
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else {
            activity.runOnUiThread(new NoDataToast(this));
        }
    }
}
