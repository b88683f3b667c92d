// Stand-in for the ad SDK (com.torrino.sjmsdk), which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.ad;

public class SjmSize {
    public final int width;
    public final int height;

    public SjmSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
