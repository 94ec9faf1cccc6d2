/*
 * Holds a single TextView as its content; tapping it closes the popup, then calls the listener if
 * one is set. show places the popup under the anchor. Because the popup is focusable and touchable
 * outside, a tap elsewhere or the back key closes it.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sensetime.aid.my.R;

/**
 * 个人信息页的更多操作: one option, account deletion, shown below its anchor.
 */
public class OptionPickerDialog extends PopupWindow {

    public OnOptionClickListener listener;

    public OptionPickerDialog(Context context) {
        super(context);
        TextView option = new TextView(context);
        option.setId(R.id.tv_option_unregister);
        option.setText(R.string.unrigister_accout);
        option.setGravity(Gravity.CENTER);
        option.setPadding(40, 30, 40, 30);
        option.setTextColor(ContextCompat.getColor(context, R.color.color333333));
        // Bound once here; the listener field is read only at click time, so the listener can be
        // set after construction.
        option.setOnClickListener(this::onOptionClick);
        setContentView(option);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.white)));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void onOptionClick(View v) {
        // Dismissed first, so the popup is gone even if the listener opens another screen or
        // dialog.
        dismiss();
        if (listener != null) {
            listener.onOptionClick();
        }
    }

    public void setOnOptionClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnOptionClickListener {
        void onOptionClick();
    }
}
