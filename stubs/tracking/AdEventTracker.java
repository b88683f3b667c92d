// Stand-in for the ad SDK's per-ad event tracker, which no registry here serves: a plain stand-in that lets the app run.
package tracking;

public class AdEventTracker extends EventTracker {
    public final String adId;

    public AdEventTracker(String reportKey, String adId) {
        this.reportKey = reportKey;
        this.adId = adId;
    }
}
