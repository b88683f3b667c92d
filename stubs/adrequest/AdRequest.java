// Stand-in for the ad SDK's request body, which no registry here serves: a plain stand-in that lets the app run.
package adrequest;

public class AdRequest {
    /**
     * How many times it was handed to an AdRequester.
     */
    public int sendCount;
}
