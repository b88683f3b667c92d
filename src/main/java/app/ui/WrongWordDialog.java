/*
 * Offers two actions on one stored word in a bottom-sheet dialog: open the customer activity with
 * that word, or ask the server to delete it by id. setWord and setWordId must be called before the
 * buttons are tapped, because the click handlers read the fields at click time. Deletion is
 * fire-and-forget: the request is enqueued and the dialog closes at once, while the response is
 * only logged.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.fenletro.xiaowentingxie.R;
import com.fenletro.xiaowentingxie.customer;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WrongWordDialog extends Dialog {
    public Context context;
    public String word;
    public int wordId;

    public final void deleteWord(int wid){
        MyGlobal app = (MyGlobal)context.getApplicationContext();
        String openid = app.getSessionKey();
        // The session key is sent as wx_openid and the token is appended, all as unencoded query
        // parameters.
        String url = app.getBaseUrl()+"/api/wrong/del_word_book?wx_openid="+openid+"&id="+wid+"&token="+app.getToken();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).method("GET",null).build();
        // enqueue runs the call on an OkHttp background thread, so the callbacks below only log
        // and touch no views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("XWTXAPP",e.toString());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read as a string before parsing. Code 1 is logged as a failed delete
                // and any other code as success.
                String resStr = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        Log.d("XWTXAPP", "DEL_FAIL");
                    } else {
                        Log.d("XWTXAPP", "DEL_OK");
                    }

                }catch (JSONException e){
                    Log.d("XWTXAPP",e.toString());
                }
            }
        });
        // evictAll closes only idle pooled connections, so the call just enqueued is not cut off.
        client.connectionPool().evictAll();
        dismiss();
    }
    public WrongWordDialog(Context context, int themeResId) {


        super(context, themeResId);
        this.context = context;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_bottom_dialog_wrong_manager);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        window.setAttributes(lp);
        Button btSpeck = (Button) findViewById(R.id.btn_go_speack);
        Button btDel = (Button) findViewById(R.id.btn_del);



        btSpeck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, customer.class );
                // The word is passed along with empty strings for the lesson-related extras.
                intent.putExtra("word", word);
                intent.putExtra("press_unit", "");
                intent.putExtra("_class", "");
                intent.putExtra("xueqi", "");
                intent.putExtra("lession_number", "");
                intent.putExtra("lession_title", "");
                context.startActivity(intent);

                dismiss();
            }
        });

        btDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses whatever id setWordId last stored; if it was never called, the field's
                // default of 0 is sent.
                deleteWord(wordId);
                dismiss();
            }
        });
    }
}
