// Stand-in for the ad SDK's requester; there is no ad server, so it only counts what it sends, which no registry here serves: a plain stand-in that lets the app run.
package adrequest;

import android.app.Activity;

import http.HttpClient;

public class AdRequester {
    public final Activity activity;
    public final HttpClient.ResponseCallback callback;

    public AdRequester(Activity activity, HttpClient.ResponseCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void send(AdRequest request) {
        request.sendCount++;
    }
}
