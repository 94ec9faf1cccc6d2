/*
 * Ties a fixed item index to a View click, so one shared ClickCallback learns which item was
 * tapped and which view received the tap.
 */
package app.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public IndexClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
