// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view.OptionsPickerView): up to three linked option wheels.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Wheels here are the platform NumberPicker, unlike Android-PickerView, which draws its own
 * WheelView.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<? extends List<? extends T>> options2;
    private List<? extends List<? extends List<? extends T>>> options3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (context == null) {
            return;
        }
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel3.setVisibility(View.GONE);
        // Both lower wheels go back to their first row on each change, which the library does only
        // with isRestoreItem(true); by default it keeps the row index, capped at the new list's
        // end.
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> {
            fill(wheel2, itemAt(options2, newValue), 0);
            fill(wheel3, itemAt(itemAt(options3, newValue), 0), 0);
        });
        wheel2.setOnValueChangedListener((picker, oldValue, newValue) ->
                fill(wheel3, itemAt(itemAt(options3, wheel1.getValue()), newValue), 0));
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * The second list holds one sub-list per first-level item, the third one per second-level item.
     * Wildcards let Kotlin pass e.g. ArrayList<ArrayList<String>> for a picker built as build<Any>().
     */
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
            List<? extends List<? extends List<? extends T>>> options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        if (context == null) {
            return;
        }
        wheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        wheel3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        fill(wheel1, options1Items, 0);
        fill(wheel2, itemAt(options2Items, 0), 0);
        fill(wheel3, itemAt(itemAt(options3Items, 0), 0), 0);
    }

    @Override
    protected void onSubmit(View submit) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    options2 != null ? wheel2.getValue() : 0, options3 != null ? wheel3.getValue() : 0, submit);
        }
    }

    /** An empty or missing list shows one blank row. */
    private static void fill(NumberPicker wheel, List<?> items, int selected) {
        int count = items == null || items.isEmpty() ? 1 : items.size();
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            Object item = items == null || items.isEmpty() ? null : items.get(i);
            texts[i] = item == null ? "" : item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.min(selected, count - 1));
        wheel.setWrapSelectorWheel(false);
    }

    private static <E> E itemAt(List<? extends E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
