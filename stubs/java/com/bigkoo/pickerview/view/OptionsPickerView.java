package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served): one to three linked wheels (the
 * second and third lists follow the choice on the wheel before); confirm reports the three indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker w1, w2, w3;

    public OptionsPickerView(PickerOptions pickerOptions) { super(pickerOptions); }

    /**
     * This only stores the three lists for initWheels to read later, unlike Android-PickerView,
     * which loads them into its wheels as soon as setPicker is called.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    private static void setItems(NumberPicker np, List<?> items) {
        String[] texts = new String[items == null || items.isEmpty() ? 1 : items.size()];
        texts[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            Object o = items.get(i);
            texts[i] = o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o);
        }
        int value = Math.min(np.getValue(), texts.length - 1);
        np.setDisplayedValues(null);
        np.setMinValue(0);
        np.setMaxValue(texts.length - 1);
        np.setDisplayedValues(texts);
        np.setValue(value);
    }

    private static <E> List<E> at(List<E> list, int i) { return list != null && i < list.size() ? list : null; }

    private void refresh() {
        int i1 = w1.getValue();
        if (w2 != null) setItems(w2, at(options2Items, i1) == null ? null : options2Items.get(i1));
        if (w3 != null) {
            List<List<T>> l3 = at(options3Items, i1) == null ? null : options3Items.get(i1);
            setItems(w3, at(l3, w2.getValue()) == null ? null : l3.get(w2.getValue()));
        }
    }

    @Override
    protected void initWheels() {
        w1 = addWheel(null);
        w2 = options2Items == null ? null : addWheel(null);
        w3 = options3Items == null || w2 == null ? null : addWheel(null);
        setItems(w1, options1Items);
        refresh();
        NumberPicker.OnValueChangeListener l = (p, o, n) -> refresh();
        w1.setOnValueChangedListener(l);
        if (w2 != null) w2.setOnValueChangedListener(l);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null)
            mPickerOptions.optionsSelectListener.onOptionsSelect(w1.getValue(), w2 == null ? 0 : w2.getValue(), w3 == null ? 0 : w3.getValue(), v);
    }
}
