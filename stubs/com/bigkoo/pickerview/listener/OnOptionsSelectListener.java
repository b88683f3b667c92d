// Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: the callback of
// the options picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /**
     * The chosen index at each of the three levels.
     */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
