/*
 * Stand-in for android-spinnerwheel's AbstractWheelTextAdapter (not served): the item count and
 * texts a WheelVerticalView shows, with only the members the app calls.
 */
package antistatic.spinnerwheel.adapters;

import android.content.Context;

public abstract class AbstractWheelTextAdapter {

    public static final int NO_RESOURCE = 0;

    protected Context context;
    protected int itemResourceId;
    protected int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
