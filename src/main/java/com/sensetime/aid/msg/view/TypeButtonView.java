/*
 * A selectable option tile. It inflates its own layout and toggles the check icon, background
 * drawable and the title's selected state from setSelected.
 */
package com.sensetime.aid.msg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensetime.aid.msg.R;

public class TypeButtonView extends RelativeLayout {

    public TextView titleView;
    public ImageView checkIcon;
    public View backgroundView;
    public Context context;
    public boolean selected = false;

    public TypeButtonView(Context context) {
        this(context, null);
    }

    public TypeButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public final void initViews() {
        // Inflated without a parent and then added, so the root takes this RelativeLayout's
        // default layout parameters.
        View view = View.inflate(context, R.layout.button_msg_type_view, null);
        titleView = view.findViewById(R.id.tv_msg_type_item_name);
        checkIcon = view.findViewById(R.id.im_msg_invite_item_right);
        backgroundView = view.findViewById(R.id.rl_msg_type_item_bg);
        addView(view);
        // Starts unselected: icon hidden and the unselected background applied.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Passes the state to the title so any state-dependent styling on it follows the
        // selection.
        titleView.setSelected(selected);
        if (selected) {
            checkIcon.setVisibility(VISIBLE);
            backgroundView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_d3d0_r4));
        } else {
            // INVISIBLE keeps the icon's space, so the title does not shift when selection
            // changes.
            checkIcon.setVisibility(INVISIBLE);
            backgroundView.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_f7f7f7_r4));
        }
        invalidate();
    }

    public void setViewText(String text) {
        titleView.setText(text);
    }
}
