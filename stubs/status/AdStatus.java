// Stand-in for the ad SDK's status rules, which no registry here serves: a plain stand-in that lets the app run.
package status;

public class AdStatus {
    /**
     * 4xxxx codes say the ad slot or app is closed or not configured: no further load.
     */
    public static boolean canLoad(int errorCode) {
        return errorCode < 40000 || errorCode >= 50000;
    }

    /**
     * States: 0 new, 1 loading, 2 loaded, 3 shown. Only a loaded ad shows.
     */
    public static boolean canShow(int state) {
        return state == 2;
    }
}
