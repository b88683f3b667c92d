package com.fenletro.xiaowentingxie.fragment;

import android.content.Context;

import com.fenletro.xiaowentingxie.R;

/**
 * The English tab of historyrecord: the records ENListenWrite saves under userId + "_YY_history".
 */
public class FragmentEnHistory extends FragmentCNHistory {
    public FragmentEnHistory() {
        this(null);
    }

    public FragmentEnHistory(Context context) {
        super(context, R.layout.fragment_en_history, "_YY_history");
    }
}
