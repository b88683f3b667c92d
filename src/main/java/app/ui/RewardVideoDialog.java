/*
 * Shows a bottom-sheet dialog that offers either the online_buy_vip activity or a rewarded video.
 * Choosing the video configures an SjmRewardVideoAd, starts loading it and then dismisses the
 * dialog. The dialog stays registered as the ad listener, so later callbacks still arrive:
 * onSjmAdVideoCached shows the video and onSjmAdReward updates flags on the MyGlobal application
 * object. The context must be an Activity whose application class is MyGlobal, because both are
 * cast.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.Toast;

import com.torrino.sjmsdk.SjmSdk;
import com.torrino.sjmsdk.ad.SjmAdError;
import com.torrino.sjmsdk.ad.SjmRewardVideoAd;
import com.torrino.sjmsdk.ad.SjmRewardVideoAdListener;
import com.fenletro.xiaowentingxie.R;
import com.fenletro.xiaowentingxie.online_buy_vip;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

public class RewardVideoDialog extends Dialog implements SjmRewardVideoAdListener {
    public Context context;
    public SjmRewardVideoAd rewardVideoAd;
    public MyGlobal app;
    public RewardVideoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.app = ((MyGlobal) context.getApplicationContext());
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_bottom_dialog_vip);

        // The SDK is initialised with the client key each time the dialog is created, before the
        // reward ad below is constructed.
        SjmSdk.init(this.context,app.getClientKey());

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // Full width and a zero vertical offset keep the dialog flush with the bottom edge set by
        // the gravity above.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = 0;
        window.setAttributes(lp);
        Button btVip = (Button) findViewById(R.id.buy_vip);
        ImageView btClose = (ImageView) findViewById(R.id.iv_close);

        btVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, online_buy_vip.class );
                dismiss();
                context.startActivity(intent);
            }
        });
        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
//激励式视频
        rewardVideoAd = new SjmRewardVideoAd((Activity) context, this.app.getClientSecret(), this);
        @SuppressLint("WrongViewCast")
        Button btLookAd = (Button) findViewById(R.id.look_ad);
        btLookAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The client key doubles as the user id, and the reward is set to one unit before
                // loading.
                rewardVideoAd.setUserId(app.getClientKey());
                rewardVideoAd.setRewardName("次免费使用");//视频奖励的名称
                rewardVideoAd.setRewardAmount(1);//奖励数量
                rewardVideoAd.setExtra("extStr");
                rewardVideoAd.loadAd();
                // The dialog is dismissed while loading continues. Results come back through the
                // listener methods below, which use the stored context rather than the dialog's
                // views.
                dismiss();
            }
        });
    }

    @Override
    public void onSjmAdError(SjmAdError error) {
        // A load failure only shows a toast and logs, and no retry is attempted.
        Toast.makeText(context, "拉取资源失败,请检查网络后重试!", Toast.LENGTH_SHORT).show();
        Log.d("XWTXAPP", "onSjmAdError ");
    }

    @Override
    public void onSjmAdLoaded(String s) {
        Log.d("XWTXAPP", "加载成功! ");
    }

    @Override
    public void onSjmAdTradeId(String s, String s1, boolean b) {

    }

    @Override
    public void onSjmAdVideoCached() {
        Log.d("XWTXAPP", "视频缓存完成! ");

        // The video is shown only after this callback, so a load that never finishes caching never
        // shows anything.
        rewardVideoAd.showAD();//视频缓存成功可进行展示
    }

    @Override
    public void onSjmAdExpose() {

    }

    @Override
    public void onSjmAdClick() {


    }

    @Override
    public void onSjmAdReward(String s, String s1) {
        Toast.makeText(context, "您已获得1次免费会员,关闭广告开始使用!", Toast.LENGTH_LONG).show();
        // Grants the reward by setting the application's login flag and scroll position to 1;
        // nothing else in this class reads them.
        app.setLoginFlag(1);
        app.setScrollPos(1);
    }

    @Override
    public void onSjmAdClose() {

    }

    @Override
    public void onSjmAdVideoComplete() {

    }

    @Override
    public void onSjmAdShow() {
        Toast.makeText(context, "倒计时结束后跳过广告即可!", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSjmAdShowError(SjmAdError sjmAdError) {

        Log.d("XWTXAPP", "onSjmAdShowError ");
    }


}
