/*
 * A history tab: on creating its view it inflates its layout and has the hosting historyrecord
 * screen fill the list view with records stored under the user id plus a suffix. Subclasses pick
 * the layout and suffix through the protected constructor, while the public ones default to the
 * Chinese layout and the _YW_history key.
 */
package com.fenletro.xiaowentingxie.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenletro.xiaowentingxie.R;
import com.fenletro.xiaowentingxie.historyrecord;
import com.fenletro.xiaowentingxie.tools.MyGlobal;

/**
 * The Chinese tab of historyrecord: the records customer saves under userId + "_YW_history",
 * listed by historyrecord.show_history_record.
 */
public class FragmentCNHistory extends Fragment {
    private final Context context;
    private final int layout;
    private final String suffix;

    public FragmentCNHistory() {
        this(null);
    }

    public FragmentCNHistory(Context context) {
        this(context, R.layout.fragment_cn_history, "_YW_history");
    }

    protected FragmentCNHistory(Context context, int layout, String suffix) {
        this.context = context;
        this.layout = layout;
        this.suffix = suffix;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        // Restored through the no-argument constructor, the fragment reaches its screen itself.
        Context screen = context != null ? context : getActivity();
        // The screen is cast to historyrecord next, so hosting this fragment in any other activity
        // throws ClassCastException. The key is the user id followed by the suffix; a user id of
        // 42 gives "42_YW_history".
        MyGlobal myGlobal = (MyGlobal) screen.getApplicationContext();
        ((historyrecord) screen).show_history_record(view.findViewById(R.id.lv_history_list), myGlobal.getAppUserId() + suffix);
        return view;
    }
}
