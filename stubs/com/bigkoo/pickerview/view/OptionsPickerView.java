// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (library not served): one or
// two linked wheel columns (each item shown by its toString); the second column lists the children of the item
// chosen in the first. Confirm hands the chosen positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private int option1;
    private int option2;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
    }

    private static String[] names(List<?> items) {
        if (items == null || items.isEmpty()) {
            return new String[]{""};
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        return names;
    }

    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        String[] names = names(items);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.max(0, Math.min(selected, names.length - 1)));
    }

    private List<T> children(int index) {
        return options2Items != null && index >= 0 && index < options2Items.size() ? options2Items.get(index) : null;
    }

    @Override
    protected void addColumns(LinearLayout row) {
        wheel1 = column(row);
        fill(wheel1, options1Items, option1);
        if (options2Items != null) {
            wheel2 = column(row);
            fill(wheel2, children(wheel1.getValue()), option2);
            wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheel2, children(newVal), 0));
        } else {
            wheel2 = null;
        }
    }

    @Override
    protected void onConfirm(View v) {
        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }
        option1 = wheel1.getValue();
        List<T> children = children(option1);
        option2 = wheel2 == null || children == null || children.isEmpty() ? -1 : wheel2.getValue();
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, -1, v);
        }
    }
}
