// Stand-in for the Sigmob ad SDK (com.sigmob.windad), which no registry here serves: the reasons a bid is lost, with their codes.
package com.sigmob.windad;

public enum WindAdBiddingLossReason {
    LOSS_REASON_LOW_PRICE("1"),
    LOSS_REASON_RETURN_TIMEOUT("2");

    private final String code;

    WindAdBiddingLossReason(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
