/*
 * Starts the Sigmob WindAds SDK from a JSON config that holds appId, appKey and an optional
 * state_switch. initSdk returns true only after startWithOptions has been called.
 */
package app.ad.adapter;

import android.content.Context;
import android.util.Log;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

import org.json.JSONObject;

import adbase.BaseAdConfig;

public class SigmobSdkInit extends BaseAdConfig {
    public SigmobSdkInit(Context context, JSONObject config) {
        super(context, config);
    }

    @Override
    public boolean initSdk() {
        if (config == null || getContext() == null) return false;
        try {
            // getString throws JSONException when appId or appKey is absent, and the outer catch
            // turns that into a false result.
            String objAppId = config.getString("appId");
            String objAppKey = config.getString("appKey");
            int usePersonalAlgorithm = 0;
            try {
                // An absent or non-numeric state_switch leaves the value at 0, and only the value
                // 1 turns personalized ads off.
                usePersonalAlgorithm = config.getInt("state_switch");
            } catch (Throwable ignored){}
            if(objAppId == null) return false;
            Log.d("test","init.sig.objAppId="+objAppId);
            WindAds ads = WindAds.sharedAds();
            ads.setPersonalizedAdvertisingOn(usePersonalAlgorithm != 1);
            ads.startWithOptions(getContext(), new WindAdOptions(objAppId, objAppKey));
            return true;
        } catch (Exception e){}
        return false;
    }
}
