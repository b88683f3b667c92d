/*
 * Shows a page with a VIP purchase image and a WeChat share image. Tapping the share image sends a
 * bundled picture with a 90×160 thumbnail through the IWXAPI kept in MyGlobal. The word and lang
 * extras from the starting intent are kept. On a later resume, if MyGlobal's share count is 1, the
 * page resets the count, opens the matching finish screen with the word and closes itself. lang 0
 * picks finish_detail and any other value picks ENLestenWriteFinish.
 */
package com.fenletro.xiaowentingxie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenletro.xiaowentingxie.tools.MyGlobal;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.ui.ActivityInitHelper;

public class Sharepage extends AppCompatActivity {
private  MyGlobal myGlobal;
private IWXAPI api;
private ActivityInitHelper myAppUtil;
private String word;
private  int lang;

private void  Gotofinish(String word)
{
    Intent itnext;
    if (lang==0)
    {
        itnext = new Intent(Sharepage.this, finish_detail.class);
    }
    else
    {
        itnext = new Intent(Sharepage.this, com.fenletro.xiaowentingxie.ENLestenWriteFinish.class );
    }
    itnext.putExtra("word",word);
    startActivity(itnext);
}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharepage);
        myGlobal = (MyGlobal) getApplicationContext();
        myAppUtil = new ActivityInitHelper(this,this);
        ImageView iv = findViewById(R.id.buy_vip);
        ImageView iv_wx = findViewById(R.id.sharewx);
        Intent it_get = getIntent();
        word  = it_get.getStringExtra("word");
        // A missing lang extra reads as 0, so that intent leads to finish_detail.
        lang = it_get.getIntExtra("lang",0);
        myAppUtil.init();
        api = myGlobal.getWxApi();
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent itVip = new Intent(Sharepage.this,online_buy_vip.class);
                Sharepage.this.startActivity(itVip);
            }
        });
        iv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.shareimage);
                final WXImageObject img = new WXImageObject(bitmap);
                final WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = img;
                // Scaling has to happen before bitmap.recycle() on the next line, since a recycled
                // bitmap can no longer be read.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 90, 160, true);
                bitmap.recycle();
                byte[] bytes = myAppUtil.bitmapToBytes(thumbBmp, true);
                msg.thumbData = bytes;
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "img"; // 用于唯一标识一个请求
                req.message = msg;
                /*SendMessageToWX.Req.WXSceneSession是分享到对话
                SendMessageToWX.Req.WXSceneTimeline是分享到朋友圈
                SendMessageToWX.Req.WXSceneFavorite是分享到收藏*/
                req.scene = 1;
                // The boolean result of sendReq is ignored, so a failed handoff to WeChat gives
                // the user no feedback.
                api.sendReq(req);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (myGlobal.getShareCount()==1) {
            // The count is cleared before leaving, so a second resume does not open the finish
            // screen again.
            myGlobal.setShareCount(0);
            Gotofinish(word);
            // Closing the share page means Back from the finish screen skips it.
            finish();
        }
    }
}
