/*
 * Stand-in for android-spinnerwheel's WheelVerticalView (antistatic.spinnerwheel, not served): a
 * NumberPicker showing the adapter's texts, with only the members the app calls.
 */
package antistatic.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

public class WheelVerticalView extends NumberPicker {

    public WheelVerticalView(Context context) {
        super(context);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Item texts are copied once here, so later adapter changes show only after another
     * setViewAdapter call, unlike the library's wheel, which reads its adapter as it draws.
     */
    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        int count = adapter.getItemsCount();
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItemText(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        if (count > 0) {
            setDisplayedValues(values);
        }
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }
}
