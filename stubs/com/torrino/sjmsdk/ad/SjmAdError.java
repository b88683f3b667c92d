// Stand-in for the ad SDK (com.torrino.sjmsdk), which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.ad;

public class SjmAdError {
    private final int errorCode;
    private final String errorMsg;

    public SjmAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
