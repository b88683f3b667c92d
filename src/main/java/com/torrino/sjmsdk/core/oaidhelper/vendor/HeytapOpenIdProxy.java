/*
 * Client proxy for a Heytap OpenID binder, where callService sends one transaction with three
 * strings and reads back a string. getOaid returns an empty string.
 */
package com.torrino.sjmsdk.core.oaidhelper.vendor;

import android.os.IBinder;
import android.os.Parcel;

import com.torrino.sjmsdk.core.oaidhelper.base.OpenIdBinderBase;

public class HeytapOpenIdProxy extends OpenIdBinderBase {

    public HeytapOpenIdProxy(IBinder iBinder) {

        super(iBinder);
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String callService(String command, String callerPkg, String via) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String result = null;
        try {
            // The interface token must match the remote descriptor, or the service rejects the
            // call.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(command);
            data.writeString(callerPkg);
            data.writeString(via);
            binder.transact(1, data, reply, 0);
            // A remote exception is rethrown here, caught below, and callService then returns
            // null.
            reply.readException();
            result = reply.readString();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both parcels are recycled on every path, after the result has been read.
            data.recycle();
            reply.recycle();
        }
        return result;
    }
}
