/*
 * Stores the context it is constructed with and defines no other behaviour.
 */
package com.fenletro.xiaowentingxie.tools;

import android.content.Context;

public class data_tools {
    public Context context;

    public data_tools(Context context){
        this.context=context;

    }

}
