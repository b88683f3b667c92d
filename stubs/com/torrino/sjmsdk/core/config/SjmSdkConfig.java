// Stand-in for the ad SDK (com.torrino.sjmsdk); it records the ad ids put under a rate limit, which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.core.config;

import java.util.LinkedHashSet;
import java.util.Set;

public class SjmSdkConfig {
    private static final SjmSdkConfig config = new SjmSdkConfig();
    /**
     * One entry "adId:code:subCode" per limit.
     */
    public final Set<String> adIdLimits = new LinkedHashSet<>();

    public static SjmSdkConfig instance() {
        return config;
    }

    public synchronized void addAdIdLimit(String adId, int code, int subCode) {
        adIdLimits.add(adId + ":" + code + ":" + subCode);
    }
}
