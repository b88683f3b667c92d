// Stand-in for the ad SDK's adapter config base, which no registry here serves: a plain stand-in that lets the app run.
package adbase;

import android.content.Context;

import org.json.JSONObject;

public abstract class BaseAdConfig {
    public final Context context;
    public final JSONObject config;

    public BaseAdConfig(Context context, JSONObject config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public abstract boolean initSdk();
}
