/*
 * Shared set-up for activities: init makes the window draw its content under a transparent status
 * bar, initHeader fills the nickname and a round avatar from the application-wide MyGlobal, and
 * bitmapToBytes turns a bitmap into PNG bytes. The helper keeps the context and activity it is
 * built with. initHeader looks up the usernick and headimg views, so the activity's layout must
 * already be set before it is called, as every caller here does right after setContentView.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fenletro.xiaowentingxie.R;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

import java.io.ByteArrayOutputStream;

/**
 * The set-up every screen shares: content drawn under a transparent status bar, as
 * commit_question.setScreen and online_buy_vip.initScreen write it out.
 */
public class ActivityInitHelper {
    public Context context;
    public Activity activity;

    public ActivityInitHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void init() {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when the window is not translucent-status and draws
        // system bar backgrounds, hence the flag cleared here and the one added two steps down.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lays the content out under the status bar with stable insets, so once the bar is
        // transparent the screen itself shows through it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * The header of index, usershare and wrong: the nickname, and the avatar cropped round.
     */
    public void initHeader() {
        // The application object is cast to MyGlobal, so the app's Application class must be
        // MyGlobal or this throws ClassCastException.
        MyGlobal myGlobal = (MyGlobal) context.getApplicationContext();
        TextView usernick = activity.findViewById(R.id.usernick);
        usernick.setText(myGlobal.getNickname());
        ImageView imageView = activity.findViewById(R.id.headimg);
        // Glide loads the avatar data as a bitmap, shows the circle placeholder until it arrives,
        // and center-crops it to the view.
        Glide.with(activity)
                .asBitmap()
                .load(myGlobal.getAvatarData())
                .placeholder(context.getDrawable(R.drawable.circleimg))
                .centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // The default target sets the square bitmap first; the circular drawable
                        // then replaces it, so the view ends up showing the round version.
                        super.setResource(bitmap);
                        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        roundedBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(roundedBitmapDrawable);
                    }
                });
    }

    /**
     * PNG bytes of the bitmap, as WeChat takes a thumbnail; needRecycle frees the bitmap after.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes only after compress has written every byte to the stream, so the
        // returned array stays valid; the caller must not draw the bitmap afterwards.
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }
}
