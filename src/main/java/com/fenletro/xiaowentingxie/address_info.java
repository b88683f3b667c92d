/*
 * Edits the user's profile: name, sex, age, phone and address. Each time the activity resumes, it
 * posts the token and user id to get_user_info and fills in any non-empty fields returned. Save
 * collects the inputs, posts them to update_user_info and closes the page when the server answers
 * code 0. The header shows the nickname from MyGlobal and a circular avatar loaded with Glide.
 * Network callbacks run off the UI thread, so their toasts and form updates are posted with
 * runOnUiThread.
 */
package com.fenletro.xiaowentingxie;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import app.ui.ActivityInitHelper;

import java.io.IOException;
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

public class address_info extends AppCompatActivity {

private MyGlobal myGlobal;
private ActivityInitHelper myAppUtil;
EditText tv_name, tv_phone, tv_age, tv_address;
/**
 * Starts as 男, so a save without touching the radio group sends that value; the group listener
 * replaces it with the checked button's label.
 */
private String sex = "男";
private String name, phone,address;
private int age = 0;
private void InitSet() {
    tv_name = findViewById(R.id.name);
    tv_name.setFilters( new InputFilter[]{new InputFilter.LengthFilter(20)});
    tv_phone = findViewById(R.id.phone);
    tv_phone.setFilters( new InputFilter[]{new InputFilter.LengthFilter(12)});
    tv_age = findViewById(R.id.age);
    // Two characters cap the age text, e.g. "99", before UpdateUserInfo parses it.
    tv_age.setFilters( new InputFilter[]{new InputFilter.LengthFilter(2)});
    tv_address = findViewById(R.id.address);
    tv_address.setFilters( new InputFilter[]{new InputFilter.LengthFilter(256)});
    RadioGroup rg = findViewById(R.id.RG_sex);
    rg.setOnCheckedChangeListener(
            new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // The button's label text itself becomes the value sent to the server.
                    // showUserInfo's setChecked calls also pass through this listener, so a loaded
                    // sex updates the field too.
                    RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
                    sex = rb.getText().toString();
                }
            }
    );
    final Button saveButton = findViewById(R.id.save);
    saveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            saveButton.setFocusable(true);
            UpdateUserInfo();
        }
    });
    TextView tv_nickname = findViewById(R.id.usernick);
    String nick  = myGlobal.getNickname();
    if (!TextUtils.isEmpty(nick)) {
        tv_nickname.setText(nick);
    }
    setuserimg();
}

// 更新用户信息到服务器
private void UpdateUserInfo() {
    name = tv_name.getText().toString();
    phone = tv_phone.getText().toString();
    String ageText = tv_age.getText().toString();
    // An empty box becomes 0 instead of failing validation, so age is the only input that may be
    // left blank; "25" parses to 25.
    age = TextUtils.isEmpty(ageText) ? 0 : Integer.parseInt(ageText);
    address = tv_address.getText().toString();
    // sex starts non-empty, so in effect this check rests on the name, phone and address boxes.
    if (name.length()>0&&sex.length()>0&&phone.length()>0&&address.length()>0) {
        String Server_Url = myGlobal.getBaseUrl() + "/api/user/update_user_info";
       OkHttpClient client = new OkHttpClient.Builder().writeTimeout(5, TimeUnit.SECONDS).build();
       RequestBody formbody = new FormBody.Builder()
               .add("userid", myGlobal.getAppUserId())
               .add("token", myGlobal.getToken())
               .add("name", name)
               .add("sex", sex)
               .add("age", Integer.toString(age))
               .add("phone", phone)
               .add("address", address)
               .build();
       Request rq = new Request.Builder()
               .url(Server_Url)
               .post(formbody)
               .build();
       client.newCall(rq).enqueue(new Callback() {
           @Override
           public void onFailure(Call call, IOException e) {
               address_info.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       Toast.makeText(address_info.this,"请检查网络!",Toast.LENGTH_SHORT).show();
                   }
               });
           }

           @Override
           public void onResponse(Call call, Response response) throws IOException {
               String content =  response.body().string();
               if (!TextUtils.isEmpty(content)) {
                   try {
                       JSONObject jo = new JSONObject(content);
                       if (jo.getInt("code")==0) {
                           address_info.this.runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                                   Toast.makeText(address_info.this,"保存成功!",Toast.LENGTH_SHORT).show();
                               }
                           });
                           // The activity is closed straight from the callback thread, after the
                           // success toast has been queued.
                           address_info.this.finish();
                       } else {
                           address_info.this.runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                                   Toast.makeText(address_info.this,"保存失败!",Toast.LENGTH_SHORT).show();
                               }
                           });
                       }
                   } catch (JSONException e) {
                       address_info.this.runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               Toast.makeText(address_info.this,"保存失败!",Toast.LENGTH_SHORT).show();
                           }
                       });
                   }
               } else {
                   address_info.this.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           Toast.makeText(address_info.this,"未收到服务器有效回应!",Toast.LENGTH_SHORT).show();
                       }
                   });
               }

           }
       });
       // Closes only idle connections, so the request just enqueued still runs.
       client.connectionPool().evictAll();
    } else {
        Toast.makeText(this, "请补充完整个人信息!", Toast.LENGTH_SHORT).show();
    }
}

// 获取服务器中的用户信息
private void getUserInfo() {
    String Server_Url = myGlobal.getBaseUrl() + "/api/user/get_user_info";
   // Unlike the save request, this client shortens the read timeout rather than the write timeout.
   OkHttpClient client = new OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build();
   RequestBody formbody = new FormBody.Builder()
           .add("token", myGlobal.getToken())
           .add("userid", myGlobal.getAppUserId())
           .build();
   Request rq = new Request.Builder()
           .url(Server_Url)
           .post(formbody)
           .build();
   client.newCall(rq).enqueue(new Callback() {
       @Override
       public void onFailure(Call call, IOException e) {
           address_info.this.runOnUiThread(new Runnable() {
               @Override
               public void run() {
                   Toast.makeText(address_info.this,"请检查网络!",Toast.LENGTH_SHORT).show();
               }
           });
       }

       @Override
       public void onResponse(Call call, Response response) throws IOException {
           String content = response.body().string();
           if (!TextUtils.isEmpty(content)) {
               try {
                   JSONObject jo = new JSONObject(content);
                   // A non-zero code returns without any toast, leaving the form as it was.
                   if (jo.getInt("code")==0) {
                       // Any missing key leaves the fields unchanged and shows the no-data toast.
                       String name = jo.getString("name");
                       String sex = jo.getString("sex");
                       String age = jo.getString("age");
                       String phone = jo.getString("phone");
                       String address = jo.getString("address");
                       showUserInfo(name,sex,age,phone,address);
                   }
               } catch (JSONException e) {
                   address_info.this.runOnUiThread(new Runnable() {
                       @Override
                       public void run() {
                           Toast.makeText(address_info.this,"未接收到有效数据!",Toast.LENGTH_SHORT).show();
                       }
                   });
               }
           } else {
               address_info.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       Toast.makeText(address_info.this,"未接收到有效数据!",Toast.LENGTH_SHORT).show();
                   }
               });

           }
       }
   });
}
// 显示服务器中的用户信息
private  void showUserInfo(String name,String sex,String age,String phone, String address) {
    // Needed because getUserInfo calls this from the OkHttp callback thread. Empty values keep
    // whatever the form already holds, so a reply never blanks a field.
    this.runOnUiThread(new Runnable() {
        @Override
        public void run() {
            RadioButton Rbman = findViewById(R.id.RB_Man);
            RadioButton Rbwomen = findViewById(R.id.RB_Women);
            if (!TextUtils.isEmpty(name)) {
              tv_name.setText(name);
            }
            if (!TextUtils.isEmpty(sex)) {
                // Any non-empty sex other than 男 checks the women button.
                if (sex.toString().equals("男")) {
                    Rbwomen.setChecked(false);
                    Rbman.setChecked(true);
                } else {
                    Rbwomen.setChecked(true);
                    Rbman.setChecked(false);
                }
            }
            if (!TextUtils.isEmpty(age)) {
                tv_age.setText(age);
            }
            if (!TextUtils.isEmpty(phone)) {
                tv_phone.setText(phone);
            }
            if (!TextUtils.isEmpty(address)) {
                tv_address.setText(address);
            }
        }
    });

}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_info);
        myGlobal = (MyGlobal) getApplicationContext();
        myAppUtil = new ActivityInitHelper(this,this);
        myAppUtil.init();
        InitSet();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also replaces unsaved edits with the server's non-empty values
        // whenever the user comes back to this page.
        getUserInfo();
    }
private  void setuserimg() {
    ImageView headImg = findViewById(R.id.headimg);
    myGlobal.getAvatarPath();
    // Glide loads getAvatarData as a bitmap and shows circleimg until it arrives; the target then
    // wraps the center-cropped result in a circular drawable.
    Glide.with(this).asBitmap().load(myGlobal.getAvatarData()).placeholder(getDrawable(R.drawable.circleimg))
            .centerCrop()
            .into(new BitmapImageViewTarget(headImg) {
        @Override
        public void setResource(Bitmap resource) {
            super.setResource(resource);
            // super.setResource has already shown the square bitmap; setImageDrawable then swaps
            // in a rounded version of the same bitmap.
            RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(getBaseContext().getResources(), resource);
            circle.setCircular(true);
            headImg.setImageDrawable(circle);
        }
    });

}


}
