// Stand-in for PickerView (com.bigkoo.pickerview), which no registry here serves: collects the
// picker's texts, colours and font, and builds the picker dialog.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OnOptionsSelectListener listener;
    public int bgColor = 0xFFFFFFFF;
    public int cancelColor = 0xFF000000;
    public int submitColor = 0xFF000000;
    public int textColorCenter = 0xFF000000;
    public int dividerColor = 0xFFCCCCCC;
    public String titleText = "";
    public String submitText = "OK";
    public String cancelText = "Cancel";
    public Typeface typeface;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setBgColor(int color) {
        bgColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        titleText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setTypeface(Typeface font) {
        typeface = font;
        return this;
    }

    /**
     * Whether the chosen row keeps the centre text colour; each wheel always shows it here.
     */
    public OptionsPickerBuilder setHoverTextColor(boolean hover) {
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(this);
    }
}
