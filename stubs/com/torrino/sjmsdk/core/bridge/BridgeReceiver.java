// Stand-in for the ad SDK (com.torrino.sjmsdk); it hands each message broadcast to its listener, which no registry here serves: a plain stand-in that lets the app run.
package com.torrino.sjmsdk.core.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BridgeReceiver extends BroadcastReceiver {
    public interface MessageListener {
        void onMessage(String message);
    }

    public final MessageListener listener;

    public BridgeReceiver(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        listener.onMessage(intent.getStringExtra("message"));
    }
}
