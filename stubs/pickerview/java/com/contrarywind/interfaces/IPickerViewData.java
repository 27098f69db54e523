// Stand-in for WheelView's IPickerViewData (com.contrarywind.interfaces.IPickerViewData): an option item with its own display text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
