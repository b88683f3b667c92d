// Stand-in for the ad SDK's event tracker; it queues the events it is given, which no registry here serves: a plain stand-in that lets the app run.
package tracking;

import java.util.ArrayList;
import java.util.List;

import adrequest.AdRequest;

public class EventTracker extends AdRequest {
    public String reportKey;
    public String adType;
    public String token;
    public String fromPage;
    public final List<String> events = new ArrayList<>();

    public void addEvent_LifeCycle(String event, String info) {
        events.add(event + ":" + info);
    }
}
