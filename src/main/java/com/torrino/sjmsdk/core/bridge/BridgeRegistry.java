/*
 * Connects the host app to the SDK's game screen. registerBridge listens for "SjmSDK_Message"
 * broadcasts and returns the receiver that unregisterBridge later needs. startGameActivity passes
 * the user and game details to SjmGameActivity as extras.
 */
package com.torrino.sjmsdk.core.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.torrino.sjmsdk.SjmGameActivity;
import com.torrino.sjmsdk.SjmUser;

public abstract class BridgeRegistry {

    public static BridgeReceiver registerBridge(Context context, final BridgeReceiver.MessageListener listener) {
        Log.d("test", "registerBridge");
        BridgeReceiver bridge_ = new BridgeReceiver(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction("SjmSDK_Message");

        // The caller must keep the returned receiver and hand it to unregisterBridge; Android
        // throws when unregistering a receiver that is not registered.
        context.registerReceiver(bridge_, filter);
        return bridge_;
    }

    public static void startGameActivity(Context context, SjmUser user, String gameurl, String adId, String appId) {
        Intent intent = new Intent(context, SjmGameActivity.class);
        intent.addCategory("SjmSdk__GameCategory");

        Bundle bundle = new Bundle();
        bundle.putString("uId", user.userID);
        bundle.putString("uName", user.userName);
        bundle.putString("uAvatar", user.userAvatar);
        bundle.putInt("uIntegral", user.userIntegral);
        bundle.putString("ext", user.ext);
        bundle.putString("deviceid", user.deviceid);
        // ptype is passed as its string form, while userIntegral stays an int.
        bundle.putString("ptype", user.ptype + "");
        bundle.putString("url", gameurl);
        // A null adId becomes an empty string, but appId is passed as given.
        if (adId == null) {
            adId = "";
        }
        bundle.putString("adId", adId);
        bundle.putString("appId", appId);

        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void unregisterBridge(Context context, BridgeReceiver bridge_) {
        // A null context or receiver is ignored instead of throwing.
        if (context == null || bridge_ == null) {
            return;
        }
        context.unregisterReceiver(bridge_);
    }

}
