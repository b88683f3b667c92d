// Stand-in for the ad SDK's HTTP client; the app only uses its callback, which no registry here serves: a plain stand-in that lets the app run.
package http;

import org.json.JSONObject;

public class HttpClient {
    public interface ResponseCallback {
        void onResponse(JSONObject resp, String adsId);
    }
}
