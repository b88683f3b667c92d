// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves: an error code with its message.
package com.sigmob.windad;

public class WindAdError {
    public static final int ERROR_NO_AD = 200000;
    private final int errorCode;
    private final String message;

    public WindAdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
