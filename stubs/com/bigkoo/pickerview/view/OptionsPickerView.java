// Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: a dialog with
// one wheel per level, the second and third following the choice above them; the submit button
// hands the chosen indices to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView {
    public final OptionsPickerBuilder builder;
    public final Dialog dialog;
    public final NumberPicker[] wheels = new NumberPicker[3];
    public final Button submit;
    public final Button cancel;
    private List<String> options1 = Collections.emptyList();
    private List<List<String>> options2 = Collections.emptyList();
    private List<List<List<String>>> options3 = Collections.emptyList();

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        dialog = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        LinearLayout bar = new LinearLayout(builder.context);
        cancel = button(builder.cancelText, builder.cancelColor);
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setTextColor(builder.textColorCenter);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(builder.typeface);
        submit = button(builder.submitText, builder.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        View divider = new View(builder.context);
        divider.setBackgroundColor(builder.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(builder.context);
            wheels[i].setTextColor(builder.textColorCenter);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        dialog.setContentView(root);
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillLower(newVal, 0));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheels[2], level3(wheels[0].getValue(), newVal), 0));
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), v);
        });
    }

    private Button button(String text, int color) {
        Button b = new Button(builder.context);
        b.setText(text);
        b.setTextColor(color);
        b.setTypeface(builder.typeface);
        return b;
    }

    public void setPicker(List<String> options1, List<List<String>> options2, List<List<List<String>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(wheels[0], options1, 0);
        fillLower(0, 0);
    }

    /**
     * This stub always shows a Dialog, whereas PickerView by default attaches its picker to the
     * activity's window and uses a dialog only when set to dialog mode.
     */
    public void show() {
        dialog.show();
    }

    private void fillLower(int first, int second) {
        fill(wheels[1], first < options2.size() ? options2.get(first) : null, second);
        fill(wheels[2], level3(first, second), 0);
    }

    private List<String> level3(int first, int second) {
        if (first >= options3.size() || second >= options3.get(first).size()) {
            return null;
        }
        return options3.get(first).get(second);
    }

    private static void fill(NumberPicker wheel, List<String> items, int value) {
        wheel.setDisplayedValues(null);
        int size = items == null ? 0 : items.size();
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(size - 1, 0));
        wheel.setDisplayedValues(size == 0 ? new String[]{""} : items.toArray(new String[0]));
        wheel.setValue(Math.min(value, Math.max(size - 1, 0)));
    }
}
