// Stand-in for the ad SDK's loader; the app only uses its listener, which no registry here serves: a plain stand-in that lets the app run.
package loader;

import com.torrino.sjmsdk.ad.SjmAdError;

public class AdLoader {
    public interface LoadListener {
        void onLoadError(String posId, String token, SjmAdError error);
    }
}
