/*
 * Wraps a vendor service binder as an IInterface. Subclasses supply getOaid, and by default
 * isSupported returns false and callService returns null.
 */
package com.torrino.sjmsdk.core.oaidhelper.base;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OpenIdBinderBase implements IInterface {
    protected final IBinder binder;

    public OpenIdBinderBase(IBinder binder) {
        this.binder = binder;
    }

    public abstract String getOaid();

    @Override
    public IBinder asBinder() {
        return binder;
    }

    public boolean isSupported() {
        return false;
    }

    public String callService(String command, String callerPkg, String via) {
        return null;
    }
}
